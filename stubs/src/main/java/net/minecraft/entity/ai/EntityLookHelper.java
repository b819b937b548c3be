// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper {
	private final EntityLiving entity;
	private float deltaLookYaw;
	private float deltaLookPitch;
	private boolean isLooking;
	private double posX;
	private double posY;
	private double posZ;

	public EntityLookHelper(EntityLiving entity) {
		this.entity = entity;
	}

	public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
		// 0.85 of the height stands in for the eye height; Minecraft asks the target, which may
		// override it.
		double eyeY = target instanceof EntityLivingBase ? target.field_70163_u + target.field_70131_O * 0.85D
				: (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D;
		this.func_75650_a(target.field_70165_t, eyeY, target.field_70161_v, deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.deltaLookYaw = deltaYaw;
		this.deltaLookPitch = deltaPitch;
		this.isLooking = true;
	}

	/**
	 * Unlike Minecraft, the head is not held within 75 degrees of the body while the entity is
	 * following a path.
	 */
	public void func_75649_a() {
		this.entity.field_70125_A = 0.0F;
		if (this.isLooking) {
			this.isLooking = false;
			double dx = this.posX - this.entity.field_70165_t;
			double dy = this.posY - (this.entity.field_70163_u + this.entity.field_70131_O * 0.85D);
			double dz = this.posZ - this.entity.field_70161_v;
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			float pitch = (float)(-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
			this.entity.field_70125_A = approach(this.entity.field_70125_A, pitch, this.deltaLookPitch);
			this.entity.field_70759_as = approach(this.entity.field_70759_as, yaw, this.deltaLookYaw);
		} else {
			this.entity.field_70759_as = approach(this.entity.field_70759_as, this.entity.field_70761_aq, 10.0F);
		}
	}

	private static float approach(float from, float to, float maxStep) {
		float diff = MathHelper.func_76142_g(to - from);
		if (diff > maxStep) {
			diff = maxStep;
		}
		if (diff < -maxStep) {
			diff = -maxStep;
		}
		return from + diff;
	}
}
