/*
 * Fuse driver for the blizzard bomer: EntityAISwellBase decides the state each tick, and these two
 * hooks pass it through the bomer's getCreeperState and setCreeperState.
 */
package velterel.nikkorimod.ai;

import velterel.nikkorimod.entity.mob.boss.EntityBlizzardBomer;

/**
 * Drives the blizzard bomer's fuse.
 */
public class EntityAIBlizzardBomerSwell extends EntityAISwellBase<EntityBlizzardBomer>
{
	public EntityAIBlizzardBomerSwell(EntityBlizzardBomer bomer)
	{
		super(bomer);
	}

	@Override
	protected int getState()
	{
		return this.swellingMob.getCreeperState();
	}

	@Override
	protected void setState(int state)
	{
		this.swellingMob.setCreeperState(state);
	}
}
