/*
 * A block with fixed strength values and a creative tab, registered with fire in its constructor,
 * that returns ItemStack.field_190927_a from func_185473_a for every position and state.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBeeHive extends Block {

	public BlockBeeHive() {
		super(Material.field_151575_d);

		func_149663_c("BlockBeeHive");
		func_149711_c(1.0F);
		func_149752_b(1.0F);
		func_149647_a(CreativeTabs.field_78030_b);

		// The default state comes from the block's own state container, which has no added
		// properties.
		func_180632_j(this.field_176227_L.func_177621_b());

        // Register this block as flammable with fire
        Blocks.field_150480_ab.func_180686_a(this, 5, 20);
	}


    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return ItemStack.field_190927_a;
    }

}
