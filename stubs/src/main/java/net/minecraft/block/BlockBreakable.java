// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
    protected BlockBreakable(Material material, boolean ignoreSimilarity) {
        super(material, MapColor.field_151660_b);
        this.field_149786_r = 0;
    }

    @Override
    public boolean func_149662_c(net.minecraft.block.state.IBlockState state) {
        return false;
    }
}
