/*
 * Implements an ice block with an AGE of 0 to 3 that advances on ticks until it is removed, and
 * that lasts longer when low light or enough neighbouring pieces of itself are present. Age is
 * stored directly as metadata, and func_180661_e must register AGE so the constructor can put it
 * in the default state. A neighbour change removes pieces left with fewer than two like
 * neighbours, and removal at full age spreads one step of aging to adjacent pieces.
 */
package velterel.nikkorimod.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockIce;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class BlockBreakingIce extends BlockIce {
   /**
    * Its four values map one to one onto metadata 0 to 3.
    */
   public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);


	public BlockBreakingIce() {


		this.func_149663_c("BlockBreakingIce");
		this.func_149711_c(2.0f);
		this.func_149752_b(10.0f);
		// Every placed block starts at AGE 0.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)));
		func_149647_a(CreativeTabs.field_78027_g);

	}

    @Override
	public int func_176201_c(IBlockState state)
    {
        return ((Integer)state.func_177229_b(AGE)).intValue();
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Out-of-range metadata is clamped, e.g. 7 becomes AGE 3 and -1 becomes AGE 0.
        return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(MathHelper.func_76125_a(meta, 0, 3)));
    }


    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){

        // Aging is postponed if a coin flip passes and at least 3 neighbours are this block, or if
        // light is at most 11 - AGE - func_185891_c(); e.g. with AGE 2 and func_185891_c()
        // returning 0, light 9 postpones and light 10 ages.
        if ((rand.nextInt(2) != 0 && this.countNeighbors(worldIn, pos) >= 3) || worldIn.func_175671_l(pos) <= 11 - ((Integer)state.func_177229_b(AGE)).intValue() - state.func_185891_c()){
            // Rechecks 20 to 40 ticks later rather than aging now.
            worldIn.func_175684_a(pos, this, MathHelper.func_76136_a(rand, 20, 40));
        }else {
            this.slightlyMelt(worldIn, pos, state, rand, true);
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos){
        // Reacts only when the changed neighbour is this block; a piece touching fewer than 2
        // others is removed at once.
        if (blockIn == this){
            int i = this.countNeighbors(worldIn, pos);

            if (i < 2){
                this.func_185679_b(worldIn, pos);
            }
        }
    }

   /**
    * Checks all six faces but stops counting at 4; callers only compare with 3 and 2, so the cap
    * never changes their outcome.
    */
   private int countNeighbors(World world, BlockPos pos){
        int i = 0;

        for (EnumFacing enumfacing : EnumFacing.values()){
            if (world.func_180495_p(pos.func_177972_a(enumfacing)).func_177230_c() == this){
                ++i;

                if (i >= 4){
                    return i;
                }
            }
        }

        return i;
    }



    protected void slightlyMelt(World worldIn, BlockPos pos, IBlockState state, Random rand, boolean spreadToNeighbors){
        int i = ((Integer)state.func_177229_b(AGE)).intValue();

        // Below AGE 3 the block ages one step with update flag 2 and schedules a recheck 20 to 40
        // ticks later.
        if (i < 3){
            worldIn.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(i + 1)), 2);
            worldIn.func_175684_a(pos, this, MathHelper.func_76136_a(rand, 20, 40));
        }else{
            this.func_185679_b(worldIn, pos);

            // Neighbours are aged with spreadToNeighbors false, so the spread reaches only the six
            // adjacent blocks; e.g. an AGE 1 neighbour becomes AGE 2 and goes no further.
            if (spreadToNeighbors){
                for (EnumFacing enumfacing : EnumFacing.values()){
                    BlockPos blockpos = pos.func_177972_a(enumfacing);
                    IBlockState iblockstate = worldIn.func_180495_p(blockpos);

                    if (iblockstate.func_177230_c() == this){
                        this.slightlyMelt(worldIn, blockpos, iblockstate, rand, false);
                    }
                }
            }
        }
    }


    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack){
        player.func_71029_a(StatList.func_188055_a(this));
        player.func_71020_j(0.005F);
    }


    //Leaves nothing
    protected void func_185679_b(World worldIn, BlockPos pos)
    {
        // When func_177500_n() is true the block is simply set to air; otherwise func_176226_b
        // runs with 0 before removal, and neighbours are then notified via func_190524_a.
        if (worldIn.field_73011_w.func_177500_n())
        {
            worldIn.func_175698_g(pos);
        }
        else
        {
            this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
            worldIn.func_175698_g(pos);
            worldIn.func_190524_a(pos, Blocks.field_150350_a, pos);
        }
    }

    @Override
    protected BlockStateContainer func_180661_e(){
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){
        return ItemStack.field_190927_a;
    }

}
