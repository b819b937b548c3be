package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAvoidEntity;

import velterel.nikkorimod.util.NCEntitySelectors;

/**
 * Flees only from entities of the class that wear the perfect nikkori villager mask.
 */
public class EntityAIAvoidNikkorimaskEntity<T extends EntityLivingBase> extends EntityAIAvoidEntity<T>
{
	public EntityAIAvoidNikkorimaskEntity(EntityCreature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed)
	{
		super(entity, classToAvoid, NCEntitySelectors.IS_EQUIPPED_NIKKORIVILLAGERMASK_PERFECT, avoidDistance, farSpeed, nearSpeed);
	}
}
