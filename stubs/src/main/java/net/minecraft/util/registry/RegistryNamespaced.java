// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
    private final Map<Integer, V> byId = new HashMap<Integer, V>();
    /**
     * Ids are looked up by value equality in this stub, whereas the game's registry matches values
     * by identity, so two distinct but equal values share one id here.
     */
    private final Map<V, Integer> ids = new HashMap<V, Integer>();
    private int nextId;

    public void func_177775_a(int id, K key, V value) {
        byId.put(id, value);
        ids.put(value, id);
        nextId = Math.max(nextId, id + 1);
        super.func_82595_a(key, value);
    }

    @Override
    public void func_82595_a(K key, V value) {
        Integer id = ids.get(value);
        func_177775_a(id != null ? id.intValue() : nextId, key, value);
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    public int func_148757_b(V value) {
        Integer i = ids.get(value);
        return i == null ? -1 : i;
    }
}
