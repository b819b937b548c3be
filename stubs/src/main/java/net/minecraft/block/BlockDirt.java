// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockDirt extends Block {
    public static final PropertyEnum<BlockDirt.DirtType> field_176386_a = PropertyEnum.<BlockDirt.DirtType>func_177709_a("variant", BlockDirt.DirtType.class);

    public BlockDirt() {
        super(Material.field_151578_c);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176386_a, BlockDirt.DirtType.DIRT));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Clamps out-of-range metadata to the nearest variant, so 5 gives PODZOL; Minecraft maps
        // any out-of-range value to DIRT.
        return this.func_176223_P().func_177226_a(field_176386_a, BlockDirt.DirtType.values()[Math.max(0, Math.min(meta, 2))]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176386_a).ordinal();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176386_a});
    }

    public static enum DirtType {
        DIRT,
        COARSE_DIRT,
        PODZOL;
    }
}
