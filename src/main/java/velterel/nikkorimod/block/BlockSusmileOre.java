/*
 * A stone-material ore block with hardness 3 that is set to need a pickaxe of harvest level 1 or
 * above.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockSusmileOre extends BlockOreMaterial {

	public BlockSusmileOre() {
		super(Material.field_151576_e, MapColor.field_151665_m);

		func_149663_c("BlockSusmileOre");
		func_149711_c(3.0F);
		setHarvestLevel("pickaxe", 1);
	}

}
