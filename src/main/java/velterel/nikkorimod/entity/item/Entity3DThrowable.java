/*
 * Base for thrown entities that keep their yaw and pitch lined up with their motion as they fly.
 * func_70186_c sets the launch velocity from a direction, a speed and some random scatter. Each
 * tick then ray-traces ahead, passes any result to the subclass's onHit, moves by the current
 * motion, re-aims, and applies drag and a gravity step. ticksInAir counts ticks of flight, and
 * both counters are kept in NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown entity that falls under gravity and turns to face its flight in all three axes. The
 * first block or entity on its path is handed to onHit.
 */
public abstract class Entity3DThrowable extends Entity implements IProjectile
{
	public int ticksInGround;
	protected int ticksInAir;

	public Entity3DThrowable(World worldIn)
	{
		super(worldIn);
		// The collision box is 0.25 wide and 0.25 high.
		this.func_70105_a(0.25F, 0.25F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// f is the length of the requested direction, so dividing by it leaves a unit vector and
		// velocity alone sets the speed; for example, (3, 0, 4) becomes (0.6, 0, 0.8).
		float f = MathHelper.func_76133_a(x * x + y * y + z * z);
		// The scatter is Gaussian with a standard deviation of 0.0075 times inaccuracy on each
		// axis. It is added after normalising, so the result is only roughly unit length.
		x = x / (double)f + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		y = y / (double)f + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		z = z / (double)f + this.field_70146_Z.nextGaussian() * 0.0075D * (double)inaccuracy;
		this.field_70159_w = x * (double)velocity;
		this.field_70181_x = y * (double)velocity;
		this.field_70179_y = z * (double)velocity;
		// Aims the entity along its new motion before its first tick.
		this.turnToMotion();
		this.ticksInGround = 0;
	}

	private void turnToMotion()
	{
		// f is the horizontal speed. Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal
		// speed), both in degrees. The previous and current angles are set to the same value.
		// Motion (1, 0, 1) gives a yaw of 45 and a pitch of 0.
		float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70126_B = this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
		this.field_70127_C = this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)f) * (180D / Math.PI));
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		++this.ticksInAir;
		// Traces along this tick's motion with no excluded entity; the third argument becomes true
		// from the fifth tick onward.
		RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 5, null);

		if (raytraceresult != null)
		{
			// There is no side check, so onHit is called wherever the tick runs. The entity keeps
			// moving in this tick after the hit unless the subclass removes it.
			this.onHit(raytraceresult);
		}

		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		this.turnToMotion();

		// Drag is 0.8 in water and 0.99 otherwise, and gravity is subtracted after the drag. A
		// vertical speed of 0.5 in air becomes 0.5 × 0.99 − 0.03 = 0.465.
		float f = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double)f;
		this.field_70181_x = this.field_70181_x * (double)f - (double)this.getGravityVelocity();
		this.field_70179_y *= (double)f;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected float getGravityVelocity()
	{
		// The default fall per tick; subclasses may override it.
		return 0.03F;
	}

	public abstract void onHit(RayTraceResult result);

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		// Both counters are saved as plain ints.
		compound.func_74768_a("ticksInGround", this.ticksInGround);
		compound.func_74768_a("ticksInAir", this.ticksInAir);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.ticksInGround = compound.func_74762_e("ticksInGround");
		this.ticksInAir = compound.func_74762_e("ticksInAir");
	}
}
