/*
 * Turns breaking this block (func_176206_d) or an explosion at it into a server-side attempt to
 * spawn an EntityNikkoriQueenWasp nearby. Up to 20 random candidate positions are tried; each
 * walks down to a solid floor and is checked for free space, and the first one that passes gets
 * the wasp, a chat message to nearby players and a sound. The wasp may be marked by setPossession
 * according to NConfig.
 */
package velterel.nikkorimod.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.sound.CustomSound;

public class BlockBeeHiveCore extends Block {


	public BlockBeeHiveCore() {
		super(Material.field_151592_s);

		func_149663_c("BlockBeeHiveCore");
		func_149711_c(1.0F);
		func_149752_b(6.0F);
		func_149647_a(CreativeTabs.field_78030_b);

		func_180632_j(this.field_176227_L.func_177621_b());

	}


    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return ItemStack.field_190927_a;
    }



    @Override
    public int func_149745_a(Random random){
    	return 0;
    }


    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state){
    	// Runs only when field_72995_K is false, so no wasp is created on the side where it is
    	// true.
    	if(!worldIn.field_72995_K){
    		// Try up to 20 random positions to spawn the queen wasp on solid ground
    		for(int i = 0; i < 20; i++){
		        // Horizontal offsets fall in [-15, 15) and the vertical offset in -16..16; e.g.
		        // nextDouble 0.9 gives +12 on x and nextInt 4 gives -12 on y.
		        double d0 = (double)pos.func_177958_n() + (RANDOM.nextDouble() - 0.5D) * 30D;
		        double d1 = pos.func_177956_o() + (double)(RANDOM.nextInt(33) - 16);
		        double d2 = (double)pos.func_177952_p() + (RANDOM.nextDouble() - 0.5D) * 30D;
		        boolean flag2 = false;
		        BlockPos blockpos = new BlockPos(d0, d1, d2);

		        EntityNikkoriQueenWasp wasp = new EntityNikkoriQueenWasp(worldIn);

		        // Players are gathered around the first candidate, in a box grown by 60 blocks
		        // each way, before the downward walk moves it.
		        List<EntityPlayer> list = worldIn.func_72872_a(EntityPlayer.class, new AxisAlignedBB(blockpos).func_186662_g(60.0D));

		        boolean flag = false;
		        // The search only proceeds if func_175667_e is true for the candidate; otherwise
		        // this attempt fails.
		        if (worldIn.func_175667_e(blockpos))
                {

                    // Moves down one block at a time until the block below has a material for
                    // which func_76230_c is true, giving up at y 0; e.g. a candidate at y 70 above
                    // a floor block at y 64 stops at y 65.
                    while (!flag && blockpos.func_177956_o() > 0)
                    {
                        BlockPos blockpos1 = blockpos.func_177977_b();
                        IBlockState iblockstate = worldIn.func_180495_p(blockpos1);

                        if (iblockstate.func_185904_a().func_76230_c())
                        {
                            flag = true;
                        }
                        else
                        {
                            --d1;
                            blockpos = blockpos1;
                        }
                    }

                    if (flag)
                    {
                        wasp.func_70107_b(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());

                        // The attempt succeeds only if the wasp's box meets no collision boxes and
                        // func_72953_d is false for it; otherwise the loop tries a new position.
                        if (worldIn.func_184144_a(wasp, wasp.func_174813_aQ()).isEmpty() && !worldIn.func_72953_d(wasp.func_174813_aQ())){
                            flag2 = true;
                        }
                    }
                }

                if (flag2)
                {
                	Random rand = new Random();

                	// Short-circuit means rand is consulted only when autoMadnessBoss is true;
                	// prob_MadnessBoss must then be positive or nextInt throws, and a value of 10
                	// gives one chance in 10.
                	if(NConfig.autoMadnessBoss && rand.nextInt(NConfig.prob_MadnessBoss) == 0){
                		wasp.setPossession();
                	}


                    worldIn.func_72838_d(wasp);
                    wasp.func_70656_aK();

			         // Only players found near the candidate before the wasp was placed get the
			         // message.
			         if(!list.isEmpty()) {
				         for (EntityPlayer entityplayer : list) {
				         	    entityplayer.func_145747_a(new TextComponentString("§3大事な物を破壊されて怒り狂う 何者かの気配を感じる…！"));
				         }
			        }



                	// Pitch is 1/(x*0.4+2) for x in [0,1), so it falls between about 0.417 and
                	// 0.5.
                	worldIn.func_184148_a((EntityPlayer)null, wasp.field_70165_t, wasp.field_70163_u, wasp.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.PLAYERS, 1.0F, 1.0F / (RANDOM.nextFloat() * 0.4F + 2.0F));
			        // Returning after the first success means at most one wasp per call; if all 20
			        // attempts fail, nothing spawns and no message or sound occurs.
			        return;
                }

		    }

		}
    }


	@Override
  	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn){
  		this.func_176206_d(worldIn, pos, worldIn.func_180495_p(pos));
  	}

}
