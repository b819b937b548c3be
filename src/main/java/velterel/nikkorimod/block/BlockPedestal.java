/*
 * A block whose material and map colour come from the caller, drawn and hit as a centred pillar.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A pillar narrower than a full block.
 */
public class BlockPedestal extends BlockOreMaterial {

	/**
	 * Runs from 2/16 to 14/16 on x and z at full height, so it is 0.75 of a block wide.
	 */
	protected static final AxisAlignedBB PEDESTAL_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);

	public BlockPedestal(Material blockMaterialIn, MapColor blockMapColorIn) {
		super(blockMaterialIn, blockMapColorIn);
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * Not opaque, so the faces of neighbouring blocks that touch it are still drawn.
	 */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PEDESTAL_AABB;
	}

}
