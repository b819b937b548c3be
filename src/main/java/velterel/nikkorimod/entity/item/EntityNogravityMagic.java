/*
 * Base for projectiles without gravity. Each tick the motion gains a fixed acceleration and is
 * then scaled by a drag factor, so at the default 0.95 the speed approaches 0.1 × 0.95 / 0.05 =
 * 1.9. Constructors place the projectile at a point or at the shooter and normalise the given
 * direction to an acceleration of length 0.1; they may also add random scatter or a launch speed.
 * The tick ray-traces, ends the flight at flytime, sends hits to onImpact on the server, then
 * moves, turns, applies drag and spawns trail particles. Subclasses choose the drag, particle type
 * and count through the overridable getters.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Magic projectile pushed by a constant acceleration of length 0.1, like EntityNogravityThrowable,
 * leaving a trail of setParticleTypes() particles. It ignores attacks; subclasses decide what
 * happens on impact through onImpact, which runs on the server.
 */
public abstract class EntityNogravityMagic extends Entity
{
	/**
	 * The ray trace skips this entity, and its death removes the projectile. It is not saved, so
	 * after a reload it is null and both checks stop.
	 */
	public EntityLivingBase shootingEntity;
	public int ticksInAir;
	/**
	 * Overwritten every tick from setParticleLoop.
	 */
	public int particleloop;
	/**
	 * Set only by the constructor that takes a launch speed.
	 */
	public float velocity;

	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	/**
	 * The flight ends when ticksInAir equals this value. ticksInAir is already 1 at the first
	 * check, so a flytime of 0 or less never ends the flight.
	 */
	public int flytime;

	public EntityNogravityMagic(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityNogravityMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime)
	{
		this(worldIn);
		// Uses the entity's own current rotation, since there is no shooter to copy from.
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		this.func_70107_b(x, y, z);
		this.setAcceleration(accelX, accelY, accelZ);
		this.flytime = flytime;
	}

	public EntityNogravityMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		this(worldIn);
		this.shootingEntity = shooter;
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		// The scatter has a standard deviation of 0.4 and is added before normalising. A long
		// input direction barely tilts, while a unit-length one can turn noticeably.
		this.setAcceleration(accelX + this.field_70146_Z.nextGaussian() * 0.4D, accelY + this.field_70146_Z.nextGaussian() * 0.4D, accelZ + this.field_70146_Z.nextGaussian() * 0.4D);
		this.flytime = flytime;
	}

	//速度を指定して撃ち出す場合
	public EntityNogravityMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float velocity)
	{
		this(worldIn);
		this.shootingEntity = shooter;
		// Spawns 0.1 below the shooter's eye height rather than at its feet.
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double)shooter.func_70047_e() - 0.1D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.setAcceleration(accelX, accelY, accelZ);
		this.flytime = flytime;
		this.velocity = velocity;
		// Passes the already normalised acceleration, so only its direction matters to shoot.
		this.shoot(this.accelerationX, this.accelerationY, this.accelerationZ, velocity);
	}

	public EntityNogravityMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float wide, float height)
	{
		this(worldIn, shooter, accelX, accelY, accelZ, flytime);
		// Resizes after the base constructor, which uses the default 1 × 1 box.
		this.func_70105_a(wide, height);
	}

	private void setAcceleration(double accelX, double accelY, double accelZ)
	{
		double d0 = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
		// Each component is divided by the input's length, then multiplied by 0.1; for example,
		// (3, 0, 4) gives (0.06, 0, 0.08).
		this.accelerationX = accelX / d0 * 0.1D;
		this.accelerationY = accelY / d0 * 0.1D;
		this.accelerationZ = accelZ / d0 * 0.1D;
	}

	private void shoot(double x, double y, double z, float velocity)
	{
		double d0 = (double)MathHelper.func_76133_a(x * x + y * y + z * z);
		// Launch speed is velocity × 0.2, so a velocity of 2 starts at 0.4 per tick.
		this.field_70159_w = x / d0 * velocity * 0.2D;
		this.field_70181_x = y / d0 * velocity * 0.2D;
		this.field_70179_y = z / d0 * velocity * 0.2D;
		// Yaw and pitch are computed in degrees the same way as Entity3DThrowable.turnToMotion.
		this.field_70126_B = this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)MathHelper.func_76133_a(x * x + z * z)) * 180.0D / Math.PI);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		// The server removes the projectile when its shooter is dead or when the block at its
		// position is not loaded.
		if (!this.field_70170_p.field_72995_K && ((this.shootingEntity != null && this.shootingEntity.field_70128_L) || !this.field_70170_p.func_175667_e(new BlockPos(this))))
		{
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		++this.ticksInAir;
		// The shooter is excluded from the trace, and the third argument becomes true from tick 25
		// onward.
		RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);

		// Reaching flytime marks the projectile dead, but the rest of this tick still runs,
		// including an impact found on the same tick.
		if (this.ticksInAir == this.flytime) this.func_70106_y();
		// onImpact runs only on the server.
		if (raytraceresult != null && !this.field_70170_p.field_72995_K) this.onImpact(raytraceresult);

		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		// Turns the rotation toward the new motion by a 0.2 step rather than snapping it.
		ProjectileHelper.func_188803_a(this, 0.2F);
		float f = this.func_70090_H() ? 0.8F : this.getMotionFactor();

		// The acceleration is added before drag. Starting at rest in air, speed goes 0.095, then
		// (0.095 + 0.1) × 0.95 ≈ 0.185, rising toward 1.9.
		this.field_70159_w = (this.field_70159_w + this.accelerationX) * (double)f;
		this.field_70181_x = (this.field_70181_x + this.accelerationY) * (double)f;
		this.field_70179_y = (this.field_70179_y + this.accelerationZ) * (double)f;

		this.particleloop = this.setParticleLoop();
		for (int i = 0; i < this.particleloop; i++)
		{
			this.field_70170_p.func_175688_a(this.setParticleTypes(), this.field_70165_t, this.field_70163_u, this.field_70161_v,
					(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected float getMotionFactor()
	{
		return 0.95F;
	}

	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.SMOKE_NORMAL;
	}

	public int setParticleLoop()
	{
		return 1;
	}

	protected abstract void onImpact(RayTraceResult result);

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Rejects all damage; EntityBludger overrides this to be struck.
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		// Motion and acceleration are saved as lists of three doubles.
		compound.func_74782_a("direction", this.func_70087_a(new double[] {this.field_70159_w, this.field_70181_x, this.field_70179_y}));
		compound.func_74782_a("power", this.func_70087_a(new double[] {this.accelerationX, this.accelerationY, this.accelerationZ}));
		compound.func_74768_a("life", this.ticksInAir);
		compound.func_74768_a("flytime", this.flytime);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		// Tag types 9 and 6 are list and double. The acceleration is loaded only from a
		// three-element list; otherwise it keeps its current value.
		if (compound.func_150297_b("power", 9) && compound.func_150295_c("power", 6).func_74745_c() == 3)
		{
			NBTTagList power = compound.func_150295_c("power", 6);
			this.accelerationX = power.func_150309_d(0);
			this.accelerationY = power.func_150309_d(1);
			this.accelerationZ = power.func_150309_d(2);
		}
		if (compound.func_150297_b("direction", 9) && compound.func_150295_c("direction", 6).func_74745_c() == 3)
		{
			NBTTagList direction = compound.func_150295_c("direction", 6);
			this.field_70159_w = direction.func_150309_d(0);
			this.field_70181_x = direction.func_150309_d(1);
			this.field_70179_y = direction.func_150309_d(2);
		}
		else
		{
			// A missing or malformed "direction" list removes the projectile instead of leaving it
			// stationary.
			this.func_70106_y();
		}
		// Restoring "life" with flytime keeps the remaining flight length across a reload.
		this.ticksInAir = compound.func_74762_e("life");
		this.flytime = compound.func_74762_e("flytime");
	}

	public float getBrightness(float partialTicks)
	{
		return 1.0F;
	}

	public int getBrightnessForRender(float partialTicks)
	{
		return 15728880;
	}

	public int getTicksInAir()
	{
		return this.ticksInAir;
	}
}
