// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> entityClass;
    /**
     * No getter returns this, unlike Forge's getName().
     */
    private final String name;

    public EntityEntry(Class<? extends Entity> entityClass, String name) {
        this.entityClass = entityClass;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
