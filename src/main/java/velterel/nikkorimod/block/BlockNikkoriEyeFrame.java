package velterel.nikkorimod.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The frame of the eye altar in the smile graveyard. Like the sealed box it cannot be broken,
 * and util/BlockBreakCheck keeps mobs from destroying it.
 */
public class BlockNikkoriEyeFrame extends Block {

	public BlockNikkoriEyeFrame() {
		super(Material.field_151576_e);

		func_149663_c("BlockNikkoriEyeFrame");
		func_149722_s();
		func_149752_b(6000000.0F);
		func_149715_a(0.5F);
		func_149672_a(SoundType.field_185852_e);
		func_149647_a(CreativeTabs.field_78030_b);
	}

	@Override
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
		return false;
	}

}
