// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityRegistry {
    /** What registerModEntity recorded for one entity class. */
    public static class EntityRegistration {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int modId;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;
        public final int eggPrimary;
        public final int eggSecondary;
        public final boolean hasEgg;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int modId, Object mod,
                int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, boolean hasEgg, int eggPrimary, int eggSecondary) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = modId;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
            this.hasEgg = hasEgg;
            this.eggPrimary = eggPrimary;
            this.eggSecondary = eggSecondary;
        }
    }

    private static final Map<ResourceLocation, EntityRegistration> BY_NAME = new LinkedHashMap<ResourceLocation, EntityRegistration>();
    private static final Map<Class<? extends Entity>, EntityRegistration> BY_CLASS = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        add(new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates, false, 0, 0));
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        add(new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates, true, eggPrimary, eggSecondary));
    }

    private static void add(EntityRegistration r) {
        if (BY_NAME.containsKey(r.registryName))
            throw new IllegalArgumentException("Duplicate entity registry name " + r.registryName);
        if (BY_CLASS.containsKey(r.entityClass))
            throw new IllegalArgumentException("Entity class registered twice: " + r.entityClass.getName());
        BY_NAME.put(r.registryName, r);
        BY_CLASS.put(r.entityClass, r);
        ForgeRegistries.ENTITIES.register(new EntityEntry(r.entityClass, r.entityName).setRegistryName(r.registryName));
    }

    public static EntityRegistration getRegistration(ResourceLocation registryName) {
        return BY_NAME.get(registryName);
    }

    public static EntityRegistration getRegistration(Class<? extends Entity> entityClass) {
        return BY_CLASS.get(entityClass);
    }
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) {
            // A null biome is skipped in this stub; Forge's addSpawn has no such check and throws
            // a NullPointerException when asking a null biome for its spawn list.
            if (biome == null)
                continue;
            List<Biome.SpawnListEntry> spawns = biome.func_76747_a(typeOfCreature);
            Biome.SpawnListEntry entry = new Biome.SpawnListEntry(entityClass, weightedProb, min, max);
            int index = indexOf(spawns, entityClass);
            // This stub swaps in a new entry object. Forge instead sets the weight and group
            // counts on the entry it found, so a reference held to the old entry keeps its old
            // values here.
            if (index >= 0)
                spawns.set(index, entry);
            else
                spawns.add(entry);
        }
    }

    public static void removeSpawn(Class<? extends EntityLiving> entityClass, EnumCreatureType typeOfCreature, Biome... biomes) {
        for (Biome biome : biomes) {
            // As in addSpawn, a null biome is skipped here, while Forge throws on it.
            if (biome == null)
                continue;
            List<Biome.SpawnListEntry> spawns = biome.func_76747_a(typeOfCreature);
            for (int i = spawns.size() - 1; i >= 0; i--)
                if (spawns.get(i).field_76300_b == entityClass)
                    spawns.remove(i);
        }
    }

    private static int indexOf(List<Biome.SpawnListEntry> spawns, Class<?> entityClass) {
        for (int i = 0; i < spawns.size(); i++)
            if (spawns.get(i).field_76300_b == entityClass)
                return i;
        return -1;
    }
}
