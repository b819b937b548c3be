// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityFireball extends Entity {
	public EntityLivingBase field_70235_a;
	private int ticksInAir;
	private double accelerationX;
	private double accelerationY;
	private double accelerationZ;

	public EntityFireball(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		this(worldIn);
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		this.func_70107_b(x, y, z);
		this.setAcceleration(accelX, accelY, accelZ);
	}

	public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		this(worldIn);
		this.field_70235_a = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		// Minecraft first adds Gaussian noise of scale 0.4 to each acceleration component for a
		// shooter's fireball; this stub aims exactly.
		this.setAcceleration(accelX, accelY, accelZ);
	}

	private void setAcceleration(double accelX, double accelY, double accelZ) {
		double length = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
		if (length < 1.0E-7D) {
			return;
		}
		this.accelerationX = accelX / length * 0.1D;
		this.accelerationY = accelY / length * 0.1D;
		this.accelerationZ = accelZ / length * 0.1D;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		if (this.field_70235_a != null && this.field_70235_a.field_70128_L) {
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (this.func_184564_k()) {
			this.func_70015_d(1);
		}
		++this.ticksInAir;
		RayTraceResult result = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.field_70235_a);
		if (result != null) {
			this.func_70227_a(result);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		ProjectileHelper.func_188803_a(this, 0.2F);
		float drag = this.func_70090_H() ? 0.8F : 0.95F;
		this.field_70159_w += this.accelerationX;
		this.field_70181_x += this.accelerationY;
		this.field_70179_y += this.accelerationZ;
		this.field_70159_w *= (double)drag;
		this.field_70181_x *= (double)drag;
		this.field_70179_y *= (double)drag;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected boolean func_184564_k() {
		return true;
	}

	/**
	 * Empty here; abstract in Minecraft, where each fireball subclass defines its impact.
	 */
	protected void func_70227_a(RayTraceResult result) {
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	/**
	 * Saves nothing; Minecraft stores the acceleration and the ticks alive.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}
}
