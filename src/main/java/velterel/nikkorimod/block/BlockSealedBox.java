/*
 * Defines a block that faces one of the horizontal directions, with FACING as its only state
 * property. FACING is taken from the placer when placed, saved to metadata through the horizontal
 * index, and turned when the world rotates it. The constructor fixes the block's settings and a
 * north-facing default state. The other overrides report it as neither a full nor an opaque cube,
 * refuse destruction by entities, and give every facing the same enlarged bounding box.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlockSealedBox extends Block
{
    /**
     * Reuses BlockHorizontal's facing property instead of defining a new one; func_180661_e
     * registers it as the only property, so it alone makes up this block's state.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    /**
     * Both boxes reach 0.1 past each side of the cell (-0.1 to 1.1 in x and z) and rise to 1.2 in
     * y, making them 1.2 blocks across in every direction; the two constants hold identical
     * extents.
     */
    protected static final AxisAlignedBB Z_AXIS_AABB = new AxisAlignedBB(-0.1D, 0.0D, -0.1D, 1.1D, 1.2D, 1.1D);
    protected static final AxisAlignedBB X_AXIS_AABB = new AxisAlignedBB(-0.1D, 0.0D, -0.1D, 1.1D, 1.2D, 1.1D);
    protected static final Logger LOGGER = LogManager.getLogger();

    public BlockSealedBox(Material blockMaterialIn, MapColor blockMapColorIn)
    {
        super(blockMaterialIn,blockMapColorIn);
        this.func_149663_c("BlockSealedBox");
        this.func_149722_s();
        this.func_149752_b(6000000.0F);
        this.func_149715_a(1.0F);
        this.func_149713_g(255);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149647_a(CreativeTabs.field_78030_b);
        // The default faces north; func_180642_a replaces it on placement and func_176203_a
        // replaces it when a state is rebuilt from metadata.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    /**
     * Returning false for every entity keeps entity-driven destruction from removing this block.
     */
    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        return true;
    }

    /**
     * States of other blocks pass through unchanged; for this block only FACING is turned, so a
     * north-facing state under a clockwise quarter turn comes back facing east.
     */
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177230_c() != this ? state : state.func_177226_a(FACING, rot.func_185831_a((EnumFacing)state.func_177229_b(FACING)));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    /**
     * Rebuilds FACING from the int that func_176201_c writes (the horizontal index), keeping saved
     * metadata and state paired.
     */
    @Override
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)); }

    @Override
    public int func_176201_c(IBlockState state) { return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b(); }

    /**
     * Chooses a box by FACING's axis, but both constants hold the same extents, so every facing
     * gets the same 1.2-block box.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        EnumFacing enumfacing = (EnumFacing)state.func_177229_b(FACING);

        return enumfacing.func_176740_k() == EnumFacing.Axis.X ? X_AXIS_AABB : Z_AXIS_AABB;
    }


    /**
     * placer is dereferenced without a check, so placement needs a living entity; the block takes
     * that entity's horizontal facing.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO()); }

}
