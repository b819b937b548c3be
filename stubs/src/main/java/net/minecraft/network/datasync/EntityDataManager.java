// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<Class<? extends Entity>, Integer>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new LinkedHashMap<Integer, Object>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            id = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            int parentMax = -1;
            Class<?> c = clazz;
            while (c != Entity.class && c.getSuperclass() != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    parentMax = NEXT_ID_MAP.get(c);
                    break;
                }
            }
            id = parentMax + 1;
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        NEXT_ID_MAP.put(clazz, id);
        return new DataParameter<T>(id, serializer);
    }

    /**
     * Stores the bare value with no serializer check; the game throws for a serializer that is not
     * registered.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.entries.put(id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.entries.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Unregistered data parameter id " + key.func_187155_a() + " for " + this.entity.getClass().getName());
        }
        return (T) this.entries.get(key.func_187155_a());
    }

    public <T> void func_187217_b(DataParameter<T> key) {
        // Calls the entity's change hook and keeps no dirty flag; the game marks the entry dirty
        // for the next sync to clients.
        this.entity.func_184206_a(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        T old = this.func_187225_a(key);
        if (old == null ? value != null : !old.equals(value)) {
            this.entries.put(key.func_187155_a(), value);
            this.entity.func_184206_a(key);
        }
    }
}
