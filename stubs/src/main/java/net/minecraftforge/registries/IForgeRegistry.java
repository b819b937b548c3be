// Stand-in for Forge; not the real class.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    Class<V> getRegistrySuperType();
}
