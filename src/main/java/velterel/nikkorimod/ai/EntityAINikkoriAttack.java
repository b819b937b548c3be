package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIAttackMelee;

/**
 * Melee chase of the nikkori mobs. The hit goes through the mob's own func_70652_k, so the mob is
 * the true source of the damage.
 */
public class EntityAINikkoriAttack<T extends EntityCreature> extends EntityAIAttackMelee
{
	protected final T nikkoriMob;

	public EntityAINikkoriAttack(T creature, double speed, boolean useLongMemory)
	{
		super(creature, speed, useLongMemory);
		this.nikkoriMob = creature;
	}
}
