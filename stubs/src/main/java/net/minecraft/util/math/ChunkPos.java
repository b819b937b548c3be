// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.math;

public class ChunkPos {
    /** Packs a chunk's x into the low and its z into the high 32 bits. */
    public static long func_77272_a(int x, int z) {
        return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
    }
}
