package velterel.nikkorimod.ai;

import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;

/**
 * Melee chase of the nikkori grass. It only has a hurt-by target, so it chases whoever hurt it.
 */
public class EntityAINikkoriGrassAttack extends EntityAINikkoriAttack<EntityNikkoriGrass>
{
	public EntityAINikkoriGrassAttack(EntityNikkoriGrass grass, double speed, boolean useLongMemory)
	{
		super(grass, speed, useLongMemory);
	}
}
