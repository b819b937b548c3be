/*
 * Non-gravity projectile whose drag depends on lockOn. While unlocked the drag is 0.6, which holds
 * it near 0.1 × 0.6 / 0.4 = 0.15 per tick; once locked it is 0.95, letting it approach 1.9. While
 * locked, the server points the acceleration at the middle of a living target before each parent
 * tick. On impact it deals 6 damage with NCustomDamageSource.causeNotpassThunderDamage to anything
 * except its shooter or an EntityNikkoriGel, then removes itself.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Plasma ball of the Nikkori Visitor. It drifts slowly until it is locked on, then rushes at its
 * target and hits with thunder that armour does not stop.
 */
public class EntityPlasmaBall extends EntityNogravityMagic
{
	private EntityLivingBase target;
	/**
	 * Changed only through setLockOn and stored in NBT; target is not saved, so a reloaded locked
	 * ball no longer re-aims.
	 */
	private boolean lockOn;

	public EntityPlasmaBall(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 0.6F);
	}

	public EntityPlasmaBall(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, EntityLivingBase target)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.6F, 0.6F);
		this.target = target;
	}

	public void setLockOn(boolean lockOn)
	{
		this.lockOn = lockOn;
	}

	@Override
	public void func_70071_h_()
	{
		// Steering runs before the parent tick, so this tick's motion already uses the new
		// heading.
		if (!this.field_70170_p.field_72995_K && this.lockOn && this.target != null && this.target.func_70089_S())
		{
			double d0 = this.target.field_70165_t - this.field_70165_t;
			// Aims at half the target's height.
			double d1 = this.target.field_70163_u + (double)(this.target.field_70131_O / 2.0F) - this.field_70163_u;
			double d2 = this.target.field_70161_v - this.field_70161_v;
			double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
			// Skips the re-aim at zero distance, which avoids dividing by zero.
			if (d3 > 0.0D)
			{
				// The acceleration keeps the parent's length of 0.1.
				this.accelerationX = d0 / d3 * 0.1D;
				this.accelerationY = d1 / d3 * 0.1D;
				this.accelerationZ = d2 / d3 * 0.1D;
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected float getMotionFactor()
	{
		return this.lockOn ? 0.95F : 0.6F;
	}

	@Override
	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.CRIT_MAGIC;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// The shooter and EntityNikkoriGel are passed through without removal.
				if (result.field_72308_g == this.shootingEntity || result.field_72308_g instanceof EntityNikkoriGel) return;

				result.field_72308_g.func_70097_a(NCustomDamageSource.causeNotpassThunderDamage(this, this.shootingEntity), 6.0F);
			}
			// Block hits and damaging hits both remove the ball.
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("lockon", this.lockOn);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// A missing key reads as false, so the ball drifts at low speed until it is locked on
		// again.
		this.lockOn = compound.func_74767_n("lockon");
	}
}
