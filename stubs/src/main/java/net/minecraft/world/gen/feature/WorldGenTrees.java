// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A small oak: a 4-6 log trunk on grass or dirt under a leaf cap. */
public class WorldGenTrees extends WorldGenAbstractTree {
    public WorldGenTrees(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        Block ground = world.func_180495_p(position.func_177977_b()).func_177230_c();
        if (ground != Blocks.field_150349_c && ground != Blocks.field_150346_d) return false;
        int height = 4 + rand.nextInt(3);
        for (int y = 0; y <= height + 1; y++) {
            // Only the trunk column is checked for air and the ground is left as it is, while the
            // game checks a wider space and sets dirt below.
            if (!world.func_175623_d(position.func_177981_b(y))) return false;
        }
        for (int y = height - 2; y <= height + 1; y++) {
            int r = y >= height ? 1 : 2;
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos p = position.func_177982_a(x, y, z);
                    if (world.func_175623_d(p)) this.func_175903_a(world, p, Blocks.field_150362_t.func_176223_P());
                }
            }
        }
        for (int y = 0; y < height; y++) this.func_175903_a(world, position.func_177981_b(y), Blocks.field_150364_r.func_176223_P());
        return true;
    }
}
