/*
 * Block with no collision box that hurts entities passed to func_180634_a: each call passes 5 to
 * func_70015_d and deals 2.0 damage of NCustomDamageSource.CDS_DARK_FIRE.
 */
package velterel.nikkorimod.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Cursed fire: no collision, no drop, and it burns whatever stands in it with dark fire damage.
 */
public class BlockDarkFire extends Block {

	public BlockDarkFire() {
		super(Material.field_151581_o);

		func_149663_c("BlockDarkFire");
		func_149715_a(1.0F);
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// A null box means no collision, so entities can move into the block.
		return null;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public int func_149745_a(Random random) {
		// A drop count of zero and an empty pick stack mean the block never yields an item,
		// neither when broken nor through func_185473_a.
		return 0;
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		// There is no check on the entity type, so any entity passed in gets both calls.
		entityIn.func_70015_d(5);
		entityIn.func_70097_a(NCustomDamageSource.CDS_DARK_FIRE, 2.0F);
	}

}
