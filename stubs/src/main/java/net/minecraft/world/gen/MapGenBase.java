// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;

public class MapGenBase {
    protected Random field_75038_b = new Random();
    protected World field_75039_c;
}
