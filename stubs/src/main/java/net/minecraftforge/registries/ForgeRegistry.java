// Stand-in for Forge; not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();
    private final List<Consumer<V>> listeners = new ArrayList<Consumer<V>>();

    public ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    public void addListener(Consumer<V> listener) {
        listeners.add(listener);
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
            throw new IllegalArgumentException("Registry entry without a name: " + value);
        if (entries.containsKey(key))
            throw new IllegalArgumentException("Duplicate registry name " + key + " in " + type.getSimpleName());
        entries.put(key, value);
        for (Consumer<V> l : listeners)
            l.accept(value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown name gives null here, while Forge's block registry returns its default entry,
        // air.
        return entries.get(key);
    }

    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }
}
