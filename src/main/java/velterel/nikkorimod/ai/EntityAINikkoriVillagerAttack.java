package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityLivingBase;

import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;
import velterel.nikkorimod.util.NCEntitySelectors;

/**
 * Melee chase of the nikkori villager. A target wearing the perfect mask is left alone while the
 * villager can still talk.
 */
public class EntityAINikkoriVillagerAttack extends EntityAINikkoriAttack<EntityNikkoriVillager>
{
	public EntityAINikkoriVillagerAttack(EntityNikkoriVillager villager, double speed, boolean useLongMemory)
	{
		super(villager, speed, useLongMemory);
	}

	@Override
	public boolean func_75250_a()
	{
		return !this.isSpared() && super.func_75250_a();
	}

	@Override
	public boolean func_75253_b()
	{
		return !this.isSpared() && super.func_75253_b();
	}

	private boolean isSpared()
	{
		EntityLivingBase target = this.nikkoriMob.func_70638_az();
		return target != null && this.nikkoriMob.cantalk && NCEntitySelectors.IS_EQUIPPED_NIKKORIVILLAGERMASK_PERFECT.apply(target);
	}
}
