// Stand-in for Forge; not the real class.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
    private final World world;
    private final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion) {
        this.world = world;
        this.explosion = explosion;
    }

    public World getWorld() {
        return world;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    public static class Detonate extends ExplosionEvent {
        private final List<BlockPos> blockList;
        private final List<Entity> entityList;

        /** Both lists are the explosion's own, so removing entries spares those blocks and entities. */
        public Detonate(World world, Explosion explosion, List<BlockPos> blockList, List<Entity> entityList) {
            super(world, explosion);
            this.blockList = blockList;
            this.entityList = entityList;
        }

        public List<BlockPos> getAffectedBlocks() {
            return blockList;
        }

        public List<Entity> getAffectedEntities() {
            return entityList;
        }
    }
}
