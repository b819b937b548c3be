// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z) {
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double)throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
		this.thrower = throwerIn;
	}

	@Override
	protected void func_70088_a() {
	}

	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float f = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		float f1 = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
		float f2 = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
		this.func_70186_c((double)f, (double)f1, (double)f2, velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) {
			this.field_70181_x += shooter.field_70181_x;
		}
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		y = y / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		z = z / (double)length + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
		x *= (double)velocity;
		y *= (double)velocity;
		z *= (double)velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)horizontal) * (180D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		// Minecraft resets its ground counter here, not the air counter.
		this.ticksInAir = 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		++this.ticksInAir;
		// Skips the thrower for 5 air ticks; Minecraft instead ignores the entity touched in the
		// first 2 ticks until the throwable has been clear of it for 2 ticks.
		RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 5, this.thrower);
		if (result != null) {
			this.func_70184_a(result);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
		this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)horizontal) * (180D / Math.PI));
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		if (!this.func_189652_ae()) {
			this.field_70181_x -= (double)this.func_70185_h();
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	/**
	 * Empty here; abstract in Minecraft, where each throwable subclass handles its hit.
	 */
	protected void func_70184_a(RayTraceResult result) {
	}

	public EntityLivingBase func_85052_h() {
		return this.thrower;
	}

	/**
	 * Saves nothing; Minecraft stores the tile position, ground state and thrower name.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
