// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockShulkerBox extends Block {
    public BlockShulkerBox(Material material) {
        super(material);
    }
}
