// Stand-in for Forge; not the real class.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeDictionary {
    public enum Type { FOREST, COLD, DRY, MUSHROOM, SPOOKY, DENSE, MOUNTAIN, HILLS, DEAD, SAVANNA }

    private static final Map<Biome, Set<Type>> TYPES = new IdentityHashMap<Biome, Set<Type>>();

    public static void addTypes(Biome biome, Type... types) {
        if (biome.getRegistryName() == null || ForgeRegistries.BIOMES.getValue(biome.getRegistryName()) != biome)
            throw new IllegalArgumentException("Cannot add types to unregistered biome " + biome.getRegistryName());
        Set<Type> set = TYPES.get(biome);
        if (set == null) {
            set = EnumSet.noneOf(Type.class);
            TYPES.put(biome, set);
        }
        Collections.addAll(set, types);
    }

    /**
     * Gives an empty set for a biome with no types, whereas Forge first guesses types for it from
     * its properties.
     */
    public static Set<Type> getTypes(Biome biome) {
        Set<Type> set = TYPES.get(biome);
        return set == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(set);
    }
}
