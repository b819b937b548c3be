// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int x, int z) {
        this.field_76635_g = x;
        this.field_76647_h = z;
    }
}
