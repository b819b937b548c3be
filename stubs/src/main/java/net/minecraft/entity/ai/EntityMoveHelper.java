// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.MathHelper;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;
	private float strafeForward;
	private float strafeSide;

	public EntityMoveHelper(EntityLiving entity) {
		this.field_75648_a = entity;
		this.field_75646_b = entity.field_70165_t;
		this.field_75647_c = entity.field_70163_u;
		this.field_75644_d = entity.field_70161_v;
	}

	public boolean func_75640_a() {
		return this.field_188491_h == EntityMoveHelper.Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
	}

	public void func_188488_a(float forward, float strafe) {
		this.field_188491_h = EntityMoveHelper.Action.STRAFE;
		this.strafeForward = forward;
		this.strafeSide = strafe;
		this.field_75645_e = 0.25D;
	}

	private double groundSpeed() {
		IAttributeInstance attribute = this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d);
		double base = attribute == null ? 0.25D : attribute.func_111126_e();
		return base * this.field_75645_e;
	}

	public void func_75641_c() {
		EntityLiving entity = this.field_75648_a;
		if (this.field_188491_h == EntityMoveHelper.Action.STRAFE) {
			double speed = this.groundSpeed();
			float yaw = entity.field_70177_z * ((float)Math.PI / 180F);
			double sin = MathHelper.func_76126_a(yaw);
			double cos = MathHelper.func_76134_b(yaw);
			// Motion is set directly; Minecraft instead sets the AI move speed with forward and
			// strafe inputs, scaled so diagonal input is no faster.
			entity.field_70159_w = (this.strafeSide * cos - this.strafeForward * sin) * speed;
			entity.field_70179_y = (this.strafeForward * cos + this.strafeSide * sin) * speed;
			this.field_188491_h = EntityMoveHelper.Action.WAIT;
		} else if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
			this.field_188491_h = EntityMoveHelper.Action.WAIT;
			double dx = this.field_75646_b - entity.field_70165_t;
			double dy = this.field_75647_c - entity.field_70163_u;
			double dz = this.field_75644_d - entity.field_70161_v;
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (horizontal < 1.0E-4D && Math.abs(dy) < 1.0E-4D) {
				return;
			}
			float targetYaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			// Yaw snaps to the target at once; Minecraft turns at most 90 degrees per tick.
			entity.field_70177_z = targetYaw;
			entity.field_70761_aq = targetYaw;
			double speed = Math.min(this.groundSpeed(), horizontal);
			if (horizontal > 1.0E-4D && (entity.field_70122_E || entity.func_189652_ae() || entity.func_70090_H())) {
				// Written straight into motion rather than through the AI move speed that
				// Minecraft uses.
				entity.field_70159_w = dx / horizontal * speed;
				entity.field_70179_y = dz / horizontal * speed;
			} else if (horizontal > 1.0E-4D) {
				// In the air a walker only steers a little and keeps its momentum (a thrown mob).
				entity.field_70159_w += dx / horizontal * speed * 0.1D;
				entity.field_70179_y += dz / horizontal * speed * 0.1D;
			}
			if (dy > 0.5D && horizontal < Math.max(1.0F, entity.field_70130_N) + 0.5D && entity.field_70122_E) {
				// Jumps by setting upward motion; Minecraft starts the jump helper when the rise
				// exceeds the step height.
				entity.field_70181_x = 0.42D;
			}
		}
	}

	/**
	 * Minecraft's enum also has a JUMPING state.
	 */
	public static enum Action {
		WAIT,
		MOVE_TO,
		STRAFE;
	}
}
