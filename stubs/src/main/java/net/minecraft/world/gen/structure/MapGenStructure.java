// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.structure;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.MapGenBase;

public class MapGenStructure extends MapGenBase {
    protected final java.util.Map<Long, StructureStart> field_75053_d = new java.util.HashMap<Long, StructureStart>();

    /**
     * Returns an empty name, whereas Minecraft declares this method abstract.
     */
    public String func_143025_a() {
        return "";
    }

    /**
     * Always false, so func_191069_a finds no position unless a subclass overrides this; Minecraft
     * declares it abstract.
     */
    protected boolean func_75047_a(int chunkX, int chunkZ) {
        return false;
    }

    protected StructureStart func_75049_b(int chunkX, int chunkZ) {
        return new StructureStart(chunkX, chunkZ);
    }

    public boolean func_175795_b(BlockPos pos) {
        for (StructureStart s : field_75053_d.values()) {
            if (s.func_75071_a() != null && s.func_75071_a().func_175898_b(pos)) return true;
        }
        return false;
    }

    public boolean func_175796_a(World world, BlockPos pos) {
        return func_175795_b(pos);
    }

    /**
     * Always null, whereas Minecraft declares this method abstract.
     */
    @Nullable
    public BlockPos func_180706_b(World world, BlockPos pos, boolean findUnexplored) {
        return null;
    }

    /** Searches rings of spacing-sized regions outward from pos for the first chunk the generator accepts. */
    @Nullable
    protected static BlockPos func_191069_a(World world, MapGenStructure gen, BlockPos pos, int distance, int separation, int seed, boolean spread, int attempts, boolean findUnexplored) {
        int chunkX = pos.func_177958_n() >> 4;
        int chunkZ = pos.func_177952_p() >> 4;
        for (int ring = 0; ring <= attempts; ++ring) {
            for (int dx = -ring; dx <= ring; ++dx) {
                boolean edgeX = dx == -ring || dx == ring;
                for (int dz = -ring; dz <= ring; ++dz) {
                    boolean edgeZ = dz == -ring || dz == ring;
                    if (!edgeX && !edgeZ) continue;
                    int cx = chunkX + distance * dx;
                    int cz = chunkZ + distance * dz;
                    if (cx < 0) cx -= distance - 1;
                    if (cz < 0) cz -= distance - 1;
                    int rx = cx / distance;
                    int rz = cz / distance;
                    Random random = world.func_72843_D(rx, rz, seed);
                    rx *= distance;
                    rz *= distance;
                    if (spread) {
                        rx += (random.nextInt(distance - separation) + random.nextInt(distance - separation)) / 2;
                        rz += (random.nextInt(distance - separation) + random.nextInt(distance - separation)) / 2;
                    } else {
                        rx += random.nextInt(distance - separation);
                        rz += random.nextInt(distance - separation);
                    }
                    // findUnexplored is ignored here, whereas Minecraft, when it is true, also
                    // passes over chunks that are already generated.
                    if (gen.func_75047_a(rx, rz)) return new BlockPos((rx << 4) + 8, 64, (rz << 4) + 8);
                }
            }
        }
        return null;
    }
}
