// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
	protected EntityCreature field_75441_b;
	protected int field_75439_d;
	private final double speedTowardsTarget;
	private final boolean longMemory;

	public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speedIn;
		this.longMemory = useLongMemory;
		this.func_75248_a(3);
	}

	/**
	 * Minecraft also requires a path to the target or the target already in reach, while here a
	 * live target is enough.
	 */
	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	/**
	 * Unlike Minecraft, this skips the home-distance check and keeps creative or spectator players
	 * as targets.
	 */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		if (!this.longMemory && this.field_75441_b.func_70661_as().func_75500_f()
				&& this.field_75441_b.func_70068_e(target) > this.func_179512_a(target)) {
			return false;
		}
		return true;
	}

	@Override
	public void func_75249_e() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
	}

	@Override
	public void func_75251_c() {
		this.field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target == null) {
			return;
		}
		this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		double distance = this.field_75441_b.func_70068_e(target);
		if (this.field_75441_b.func_70661_as().func_75500_f() || this.field_75441_b.func_70681_au().nextInt(10) == 0) {
			this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
		}
		this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
		this.func_190102_a(target, distance);
	}

	protected void func_190102_a(EntityLivingBase target, double distanceSq) {
		if (distanceSq <= this.func_179512_a(target) && this.field_75439_d <= 0) {
			this.field_75439_d = 20;
			this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
			this.field_75441_b.func_70652_k(target);
		}
	}

	protected double func_179512_a(EntityLivingBase target) {
		return (double)(this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + target.field_70130_N);
	}
}
