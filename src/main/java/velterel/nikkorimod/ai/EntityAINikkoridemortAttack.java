/*
 * Ranged-combat movement for EntityNikkoridemort. Each tick func_75246_d tracks how long the
 * target has been in sight and paths toward it until it has been seen for 20 ticks within
 * maxDistance; it then stops pathing and strafes. func_82196_d fires whenever attackTime has run
 * out. seeTime, strafingTime and attackTime carry state across ticks, and func_75251_c resets
 * them.
 */
package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

/**
 * Keeps the nikkoridemort at casting range: it walks up to the target, then strafes around it
 * facing it, backing off when too close, like a skeleton with a bow. The spells themselves come
 * from the boss's own update; the ranged callback is still called on the attack timer.
 */
public class EntityAINikkoridemortAttack extends EntityAIBase
{
	private final EntityNikkoridemort entity;
	private final double moveSpeedAmp;
	private final int attackCooldown;
	private final float maxAttackDistance;
	private final float maxAttackDistanceSq;
	private int attackTime = -1;
	private int seeTime;
	private boolean strafingClockwise;
	private boolean strafingBackwards;
	private int strafingTime = -1;

	public EntityAINikkoridemortAttack(EntityNikkoridemort demort, double speedAmplifier, int delay, float maxDistance)
	{
		this.entity = demort;
		this.moveSpeedAmp = speedAmplifier;
		this.attackCooldown = delay;
		this.maxAttackDistance = maxDistance;
		// Squared once, so d0 can be compared against it without taking a root.
		this.maxAttackDistanceSq = maxDistance * maxDistance;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		return this.entity.func_70638_az() != null;
	}

	@Override
	public boolean func_75253_b()
	{
		// Keeps running after the target is lost until the current path finishes.
		return this.func_75250_a() || !this.entity.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c()
	{
		// Reset so the next engagement starts by approaching and can attack on its first eligible
		// tick, since -1 is already below 1.
		this.seeTime = 0;
		this.attackTime = -1;
		this.strafingTime = -1;
	}

	@Override
	public void func_75246_d()
	{
		EntityLivingBase target = this.entity.func_70638_az();

		if (target != null)
		{
			double d0 = this.entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
			boolean canSee = this.entity.func_70635_at().func_75522_a(target);

			// seeTime counts consecutive ticks: positive while in sight, negative while hidden,
			// and cleared to 0 whenever visibility flips.
			if (canSee != this.seeTime > 0)
			{
				this.seeTime = 0;
			}

			if (canSee)
			{
				++this.seeTime;
			}
			else
			{
				--this.seeTime;
			}

			if (d0 <= (double)this.maxAttackDistanceSq && this.seeTime >= 20)
			{
				this.entity.func_70661_as().func_75499_g();
				++this.strafingTime;
			}
			else
			{
				this.entity.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
				this.strafingTime = -1;
			}

			// Every 20 ticks of strafing the direction may flip.
			if (this.strafingTime >= 20)
			{
				if ((double)this.entity.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingClockwise = !this.strafingClockwise;
				}

				if ((double)this.entity.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingBackwards = !this.strafingBackwards;
				}

				this.strafingTime = 0;
			}

			if (this.strafingTime > -1)
			{
				// Distance bands in squared units: with maxDistance 16 it strafes forward beyond
				// 192 (about 13.9 blocks) and backs off under 64 (8 blocks); between them the
				// previous direction holds.
				if (d0 > (double)(this.maxAttackDistanceSq * 0.75F))
				{
					this.strafingBackwards = false;
				}
				else if (d0 < (double)(this.maxAttackDistanceSq * 0.25F))
				{
					this.strafingBackwards = true;
				}

				this.entity.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
				this.entity.func_70625_a(target, 30.0F, 30.0F);
			}
			else
			{
				this.entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
			}

			// attackTime counts down every tick, and a shot needs sight and range but not the
			// 20-tick seeTime. f is the distance as a fraction of maxDistance, clamped to 0.1..1,
			// so at 8 blocks with maxDistance 16 it is 0.5.
			if (--this.attackTime <= 0 && canSee && d0 <= (double)this.maxAttackDistanceSq)
			{
				float f = MathHelper.func_76133_a(d0) / this.maxAttackDistance;
				this.entity.func_82196_d(target, MathHelper.func_76131_a(f, 0.1F, 1.0F));
				this.attackTime = this.attackCooldown;
			}
		}
	}
}
