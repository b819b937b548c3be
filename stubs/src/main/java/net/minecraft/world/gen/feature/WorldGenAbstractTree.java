// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    public void func_180711_a(World world, Random random, BlockPos pos) {
    }
}
