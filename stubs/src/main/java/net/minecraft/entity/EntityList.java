// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityList {
    // The game's own entities that the stand-in holds, under their game names.
    static {
        register("zombie", EntityZombie.class);
        register("villager", EntityVillager.class);
        register("villager_golem", EntityIronGolem.class);
        register("creeper", EntityCreeper.class);
        register("minecart", EntityMinecartEmpty.class);
    }

    private static void register(String name, Class<? extends Entity> entityClass) {
        ForgeRegistries.ENTITIES.register(new EntityEntry(entityClass, name).setRegistryName("minecraft:" + name));
    }

    public static ResourceLocation func_191306_a(Class<? extends Entity> entityClass) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getEntityClass() == entityClass) {
                return entry.getRegistryName();
            }
        }
        return null;
    }

    /**
     * Gives the full registry key such as minecraft:zombie, while the game returns the entry's
     * short name instead.
     */
    public static String func_75621_b(Entity entityIn) {
        ResourceLocation key = func_191306_a(entityIn.getClass());
        return key == null ? null : key.toString();
    }

    public static Entity func_188429_b(ResourceLocation name, World worldIn) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
        if (entry == null) {
            return null;
        }
        try {
            return entry.getEntityClass().getConstructor(World.class).newInstance(worldIn);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create entity " + name, e);
        }
    }
}
