// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Steers straight at the target with no path search or obstacle avoidance, unlike the game's
 * navigator, which plans a path.
 */
public class PathNavigate {
	private final EntityLiving entity;
	private final World world;
	private boolean hasTarget;
	private double targetX;
	private double targetY;
	private double targetZ;
	private Entity targetEntity;
	private double speed;
	private double lastDistance;
	private int stuckTicks;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/**
	 * Always returns true; the game returns false when it finds no path.
	 */
	public boolean func_75492_a(double x, double y, double z, double speedIn) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.start(speedIn);
		return true;
	}

	public boolean func_75497_a(Entity entity, double speedIn) {
		if (entity == null) {
			return false;
		}
		this.targetEntity = entity;
		this.start(speedIn);
		return true;
	}

	private void start(double speedIn) {
		this.speed = speedIn;
		this.hasTarget = true;
		this.stuckTicks = 0;
		this.lastDistance = Double.MAX_VALUE;
	}

	public void func_75489_a(double speedIn) {
		this.speed = speedIn;
	}

	public boolean func_75500_f() {
		return !this.hasTarget;
	}

	public void func_75499_g() {
		this.hasTarget = false;
		this.targetEntity = null;
	}

	public void func_75501_e() {
		if (!this.hasTarget) {
			return;
		}
		if (this.targetEntity != null) {
			if (this.targetEntity.field_70128_L) {
				this.func_75499_g();
				return;
			}
			this.targetX = this.targetEntity.field_70165_t;
			this.targetY = this.targetEntity.field_70163_u;
			this.targetZ = this.targetEntity.field_70161_v;
		}
		double dx = this.targetX - this.entity.field_70165_t;
		double dz = this.targetZ - this.entity.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		double reach = Math.max(0.5D, this.entity.field_70130_N / 2.0D);
		if (this.targetEntity != null) {
			reach = Math.max(reach, (this.entity.field_70130_N + this.targetEntity.field_70130_N) / 2.0D + 0.25D);
		}
		if (dist <= reach && Math.abs(this.targetY - this.entity.field_70163_u) < 1.5D) {
			this.func_75499_g();
			return;
		}
		if (dist < this.lastDistance - 0.01D) {
			this.stuckTicks = 0;
			this.lastDistance = dist;
		} else if (++this.stuckTicks > 100) {
			this.func_75499_g();
			return;
		}
		this.entity.func_70605_aq().func_75642_a(this.targetX, this.targetY, this.targetZ, this.speed);
	}
}
