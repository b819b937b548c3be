/*
 * Defines a block whose material and map colour come from the caller, with a fixed strength value,
 * sound type and creative tab set the same way for every instance.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockOreMaterial extends Block {

	public BlockOreMaterial(Material blockMaterialIn, MapColor blockMapColorIn) {
		super(blockMaterialIn, blockMapColorIn);

		// Every instance gets this same value whichever material it was given.
		func_149711_c(5.0f);
		func_149672_a(SoundType.field_185852_e);
		func_149647_a(CreativeTabs.field_78030_b);
	}

}
