// Stand-in for Forge; not the real class.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;

public class BiomeManager {
    /**
     * Only two of Forge's biome types; Forge also has DESERT and COOL.
     */
    public enum BiomeType { WARM, ICY }

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }

    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<BiomeType, List<BiomeEntry>>(BiomeType.class);
    private static final List<Biome> VILLAGE_BIOMES = new ArrayList<Biome>();

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        List<BiomeEntry> list = BIOMES.get(type);
        if (list == null) {
            list = new ArrayList<BiomeEntry>();
            BIOMES.put(type, list);
        }
        list.add(entry);
    }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        List<BiomeEntry> list = BIOMES.get(type);
        return list == null ? Collections.<BiomeEntry>emptyList() : Collections.unmodifiableList(list);
    }

    /**
     * Keeps the list here only, whereas Forge adds the biome to the village generator's spawn
     * biomes.
     */
    public static void addVillageBiome(Biome biome, boolean canSpawnStronghold) {
        if (!VILLAGE_BIOMES.contains(biome))
            VILLAGE_BIOMES.add(biome);
    }

    public static List<Biome> getVillageBiomes() {
        return Collections.unmodifiableList(VILLAGE_BIOMES);
    }
}
