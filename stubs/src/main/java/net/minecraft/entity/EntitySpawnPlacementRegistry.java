// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntitySpawnPlacementRegistry {
    /**
     * The stub's map starts empty, unlike Minecraft, which registers placements for vanilla mobs
     * up front.
     */
    private static final Map<Class<?>, EntityLiving.SpawnPlacementType> ENTITY_PLACEMENTS = new HashMap<Class<?>, EntityLiving.SpawnPlacementType>();

    public static void setPlacementType(Class<? extends Entity> entityClass, EntityLiving.SpawnPlacementType placementType) {
        ENTITY_PLACEMENTS.put(entityClass, placementType);
    }

    public static EntityLiving.SpawnPlacementType func_180109_a(Class<?> entityClass) {
        EntityLiving.SpawnPlacementType type = ENTITY_PLACEMENTS.get(entityClass);
        return type == null ? EntityLiving.SpawnPlacementType.ON_GROUND : type;
    }
}
