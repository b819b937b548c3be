// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class LivingSpawnEvent extends LivingEvent {
    /**
     * Forge has getters for the world and the position; this stub keeps them without any.
     */
    private final World world;
    private final float x;
    private final float y;
    private final float z;

    public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
        super(entity);
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Cancelable
    public static class SpecialSpawn extends LivingSpawnEvent {
        private final MobSpawnerBaseLogic spawner;

        public SpecialSpawn(EntityLiving entity, World world, float x, float y, float z, MobSpawnerBaseLogic spawner) {
            super(entity, world, x, y, z);
            this.spawner = spawner;
        }

        public MobSpawnerBaseLogic getSpawner() {
            return spawner;
        }
    }
}
