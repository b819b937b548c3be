// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/** Places an ore vein of about numberOfBlocks blocks, replacing stone only. */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;

    /**
     * The only check is for plain stone, since this stub has no constructor that takes a block
     * predicate as the game's class does.
     */
    public WorldGenMinable(IBlockState state, int blockCount) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        float angle = rand.nextFloat() * (float) Math.PI;
        double x1 = position.func_177958_n() + 8 + MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
        double x2 = position.func_177958_n() + 8 - MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
        double z1 = position.func_177952_p() + 8 + MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
        double z2 = position.func_177952_p() + 8 - MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
        double y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        double y2 = position.func_177956_o() + rand.nextInt(3) - 2;
        boolean placed = false;
        for (int i = 0; i < numberOfBlocks; ++i) {
            float f = (float) i / (float) numberOfBlocks;
            double cx = x1 + (x2 - x1) * f;
            double cy = y1 + (y2 - y1) * f;
            double cz = z1 + (z2 - z1) * f;
            double size = rand.nextDouble() * numberOfBlocks / 16.0D;
            double r = (MathHelper.func_76126_a((float) Math.PI * f) + 1.0F) * size + 1.0D;
            int minX = MathHelper.func_76128_c(cx - r / 2.0D), minY = MathHelper.func_76128_c(cy - r / 2.0D), minZ = MathHelper.func_76128_c(cz - r / 2.0D);
            int maxX = MathHelper.func_76128_c(cx + r / 2.0D), maxY = MathHelper.func_76128_c(cy + r / 2.0D), maxZ = MathHelper.func_76128_c(cz + r / 2.0D);
            for (int x = minX; x <= maxX; ++x) {
                double dx = (x + 0.5D - cx) / (r / 2.0D);
                if (dx * dx >= 1.0D) continue;
                for (int y = minY; y <= maxY; ++y) {
                    double dy = (y + 0.5D - cy) / (r / 2.0D);
                    if (dx * dx + dy * dy >= 1.0D) continue;
                    for (int z = minZ; z <= maxZ; ++z) {
                        double dz = (z + 0.5D - cz) / (r / 2.0D);
                        if (dx * dx + dy * dy + dz * dz >= 1.0D) continue;
                        BlockPos pos = new BlockPos(x, y, z);
                        if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                            world.func_180501_a(pos, oreBlock, 2);
                            placed = true;
                        }
                    }
                }
            }
        }
        // This returns whether any stone was replaced, while the game's generator returns true
        // whether or not it placed a block.
        return placed;
    }
}
