// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A crop that ages 0..7 on random ticks. */
public class BlockCrops extends Block {
    /**
     * Age never drops below 0 or exceeds 7 in this stub, which fixes the top age at 7 for every
     * crop.
     */
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    public BlockCrops() {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176488_a, Integer.valueOf(0)));
    }

    public boolean func_185525_y(IBlockState state) {
        return state.func_177229_b(field_176488_a).intValue() >= 7;
    }

    @Override
    public boolean func_149653_t() {
        return true;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        int age = state.func_177229_b(field_176488_a).intValue();
        // A fixed 1-in-5 chance per random tick here; Minecraft's crop also needs light level 9
        // above it and scales the chance by the farmland around it.
        if (age < 7 && rand.nextInt(5) == 0) world.func_180501_a(pos, state.func_177226_a(field_176488_a, Integer.valueOf(age + 1)), 2);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Clamps metadata into 0..7, where Minecraft's crop does not.
        return this.func_176223_P().func_177226_a(field_176488_a, Integer.valueOf(Math.max(0, Math.min(meta, 7))));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176488_a).intValue();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176488_a});
    }
}
