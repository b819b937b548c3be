// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.biome;

public class BiomeHell extends Biome {
    public BiomeHell(Biome.BiomeProperties properties) {
        super(properties);
    }
}
