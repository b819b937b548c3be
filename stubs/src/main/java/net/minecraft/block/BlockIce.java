// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockIce extends BlockBreakable {
    public BlockIce() {
        super(Material.field_151588_w, false);
    }

    @Override
    public boolean func_149653_t() {
        // Random ticks are on, yet nothing here melts the ice; in Minecraft, bright block light
        // turns it to water.
        return true;
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

    protected void func_185679_b(World world, BlockPos pos) {
        if (world.field_73011_w.func_177500_n()) {
            world.func_175698_g(pos);
        } else {
            this.func_176226_b(world, pos, world.func_180495_p(pos), 0);
            world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
            world.func_190524_a(pos, Blocks.field_150355_j, pos);
        }
    }
}
