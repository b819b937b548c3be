/*
 * Plain BlockOreMaterial subclass that forwards the caller's material and map color unchanged and
 * adds nothing else.
 */
package velterel.nikkorimod.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockNikkori extends BlockOreMaterial {

	public BlockNikkori(Material blockMaterialIn, MapColor blockMapColorIn) {
		super(blockMaterialIn, blockMapColorIn);
	}

}
