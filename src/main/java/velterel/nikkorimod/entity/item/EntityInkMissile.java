/*
 * Non-gravity projectile that, on the server, steers at a living target by resetting its
 * acceleration before the parent's tick runs. Touching anything except its shooter calls
 * NCustomWorld.createInkExplosion with strength 2 and removes the missile. target is not saved, so
 * a reloaded missile keeps its stored acceleration and does not home.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.world.NCustomWorld;

/**
 * Missile of the kao pad. It first flies off the way it was launched, then homes on its target
 * and bursts into an ink explosion where it hits.
 */
public class EntityInkMissile extends EntityNogravityMagic
{
	private EntityLivingBase target;

	public EntityInkMissile(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityInkMissile(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, EntityLivingBase target)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
		this.target = target;
	}

	@Override
	public void func_70071_h_()
	{
		// For the first ten ticks the missile keeps its launch acceleration. If the target dies or
		// is absent, steering stops and the last acceleration remains.
		if (!this.field_70170_p.field_72995_K && this.ticksInAir >= 10 && this.target != null && this.target.func_70089_S())
		{
			double d0 = this.target.field_70165_t - this.field_70165_t;
			// Aims at half the target's height rather than at its feet.
			double d1 = this.target.field_70163_u + (double)(this.target.field_70131_O / 2.0F) - this.field_70163_u;
			double d2 = this.target.field_70161_v - this.field_70161_v;
			double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
			// The distance is zero only when the missile is exactly at the aim point; skipping
			// that case avoids dividing by zero.
			if (d3 > 0.0D)
			{
				// The acceleration is normalised to length 0.1, like the parent's. A target 3 east
				// and 4 up gives (0.06, 0.08, 0).
				this.accelerationX = d0 / d3 * 0.1D;
				this.accelerationY = d1 / d3 * 0.1D;
				this.accelerationZ = d2 / d3 * 0.1D;
			}
		}
		// Steering runs before the parent tick, so this tick's motion already uses the new
		// acceleration.
		super.func_70071_h_();
	}

	@Override
	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.SMOKE_LARGE;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// A hit on the shooter returns without removal, and the missile keeps flying.
			if (result.field_72308_g != null && result.field_72308_g == this.shootingEntity) return;

			NCustomWorld.createInkExplosion(this.field_70170_p, this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F);
			this.func_70106_y();
		}
	}
}
