// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIWander {
	public EntityAIWanderAvoidWater(EntityCreature creature, double speedIn) {
		this(creature, speedIn, 0.001F);
	}

	public EntityAIWanderAvoidWater(EntityCreature creature, double speedIn, float probabilityIn) {
		super(creature, speedIn);
	}
}
