/*
 * Lets the shared swell goal read and set the nikkori creeper's fuse state through the creeper's
 * own accessors.
 */
package velterel.nikkorimod.ai;

import velterel.nikkorimod.entity.mob.EntityNikkoriCreeper;

/**
 * Drives the nikkori creeper's fuse.
 */
public class EntityAINikkoriCreeperSwell extends EntityAISwellBase<EntityNikkoriCreeper>
{
	public EntityAINikkoriCreeperSwell(EntityNikkoriCreeper creeper)
	{
		super(creeper);
	}

	@Override
	protected int getState()
	{
		// A positive value lets the goal start even when the target is beyond 3 blocks.
		return this.swellingMob.getCreeperState();
	}

	@Override
	protected void setState(int state)
	{
		this.swellingMob.setCreeperState(state);
	}
}
