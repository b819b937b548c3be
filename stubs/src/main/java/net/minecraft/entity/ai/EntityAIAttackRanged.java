// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.math.MathHelper;

public class EntityAIAttackRanged extends EntityAIBase {
	private final EntityLiving entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private EntityLivingBase attackTarget;
	private int rangedAttackTime = -1;
	private final double entityMoveSpeed;
	private int seeTime;
	private final int attackIntervalMin;
	private final int maxRangedAttackTime;
	private final float attackRadius;
	private final float maxAttackDistance;

	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
		this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
	}

	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistanceIn) {
		if (!(attacker instanceof EntityLivingBase)) {
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		}
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (EntityLiving)attacker;
		this.entityMoveSpeed = movespeed;
		this.attackIntervalMin = minAttackTime;
		this.maxRangedAttackTime = maxAttackTime;
		this.attackRadius = maxAttackDistanceIn;
		this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.entityHost.func_70638_az();
		// A dead target is refused here in this stub, unlike Minecraft, which starts the task for
		// any non-null target.
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		this.attackTarget = target;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		this.attackTarget = null;
		this.seeTime = 0;
		this.rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		// Returns quietly when no target is held, where Minecraft's update reads the target
		// without this check.
		if (this.attackTarget == null) {
			return;
		}
		double distance = this.entityHost.func_70068_e(this.attackTarget);
		boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
		if (canSee) {
			++this.seeTime;
		} else {
			this.seeTime = 0;
		}
		if (distance <= (double)this.maxAttackDistance && this.seeTime >= 20) {
			this.entityHost.func_70661_as().func_75499_g();
		} else {
			this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
		}
		this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
		if (--this.rangedAttackTime == 0) {
			if (!canSee) {
				return;
			}
			float f = MathHelper.func_76133_a(distance) / this.attackRadius;
			float power = MathHelper.func_76131_a(f, 0.1F, 1.0F);
			this.rangedAttackEntityHost.func_82196_d(this.attackTarget, power);
			this.rangedAttackTime = MathHelper.func_76141_d(f * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
		} else if (this.rangedAttackTime < 0) {
			float f = MathHelper.func_76133_a(distance) / this.attackRadius;
			this.rangedAttackTime = MathHelper.func_76141_d(f * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
		}
	}
}
