// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/** Result ALLOW or DENY overrides the mobGriefing game rule for this entity. */
public class EntityMobGriefingEvent extends EntityEvent {
    public EntityMobGriefingEvent(Entity entity) {
        super(entity);
    }
}
