// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
	private final EntityLiving leaper;
	private final float leapMotionY;
	private EntityLivingBase leapTarget;

	public EntityAILeapAtTarget(EntityLiving leapingEntity, float leapMotionYIn) {
		this.leaper = leapingEntity;
		this.leapMotionY = leapMotionYIn;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		this.leapTarget = this.leaper.func_70638_az();
		if (this.leapTarget == null) {
			return false;
		}
		double distance = this.leaper.func_70068_e(this.leapTarget);
		if (distance < 4.0D || distance > 16.0D || !this.leaper.field_70122_E) {
			return false;
		}
		return this.leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !this.leaper.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		double dx = this.leapTarget.field_70165_t - this.leaper.field_70165_t;
		double dz = this.leapTarget.field_70161_v - this.leaper.field_70161_v;
		double length = Math.sqrt(dx * dx + dz * dz);
		if (length >= 1.0E-4D) {
			this.leaper.field_70159_w += dx / length * 0.5D * 0.8D + this.leaper.field_70159_w * 0.2D;
			this.leaper.field_70179_y += dz / length * 0.5D * 0.8D + this.leaper.field_70179_y * 0.2D;
		}
		this.leaper.field_70181_x = (double)this.leapMotionY;
	}
}
