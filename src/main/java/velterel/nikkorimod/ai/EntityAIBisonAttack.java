package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.entity.mob.EntityNikkoriBison;

/**
 * Charge of the nikkori bison. An animal has no attack damage attribute and no damaging
 * func_70652_k, so the hit is dealt here. RAGED is on while the charge runs.
 */
public class EntityAIBisonAttack extends EntityAINikkoriAttack<EntityNikkoriBison>
{
	/** The bison's attack value; its attribute guard never gets to set it. */
	private static final float ATTACK_DAMAGE = 10.0F;

	public EntityAIBisonAttack(EntityNikkoriBison bison, double speed, boolean useLongMemory)
	{
		super(bison, speed, useLongMemory);
	}

	@Override
	public void func_75249_e()
	{
		super.func_75249_e();
		this.nikkoriMob.setRaged(true);
	}

	@Override
	public void func_75251_c()
	{
		super.func_75251_c();
		this.nikkoriMob.setRaged(false);
	}

	@Override
	protected void func_190102_a(EntityLivingBase enemy, double distToEnemySqr)
	{
		if (distToEnemySqr <= this.func_179512_a(enemy) && this.field_75439_d <= 0)
		{
			this.field_75439_d = 20;
			this.nikkoriMob.func_184609_a(EnumHand.MAIN_HAND);
			enemy.func_70097_a(DamageSource.func_76358_a(this.nikkoriMob), ATTACK_DAMAGE);
		}
	}
}
