/*
 * Plain subclass of EntityAINikkoriAttack with no overrides, so the skater uses the shared melee
 * chase with the given speed and memory flag.
 */
package velterel.nikkorimod.ai;

import velterel.nikkorimod.entity.mob.boss.EntityBlizzardSkater;

/**
 * Melee chase of the blizzard skater.
 */
public class EntityAIBlizzardSkaterAttack extends EntityAINikkoriAttack<EntityBlizzardSkater>
{
	public EntityAIBlizzardSkaterAttack(EntityBlizzardSkater skater, double speed, boolean useLongMemory)
	{
		super(skater, speed, useLongMemory);
	}
}
