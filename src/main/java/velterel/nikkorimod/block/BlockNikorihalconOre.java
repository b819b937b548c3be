/*
 * A rock-material ore with stone map colour and hardness 3, which only a pickaxe of harvest level
 * 3 or more can mine.
 */
package velterel.nikkorimod.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

import velterel.nikkorimod.item.NCustomItem;

/**
 * Drops the nikorihalcon gem itself, as the gem has no smelting recipe.
 */
public class BlockNikorihalconOre extends BlockOreMaterial {

	public BlockNikorihalconOre() {
		super(Material.field_151576_e, MapColor.field_151665_m);

		func_149663_c("BlockNikorihalconOre");
		func_149711_c(3.0F);
		setHarvestLevel("pickaxe", 3);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return NCustomItem.nikorihalcon;
	}

}
