/*
 * Boomerang that flies out under EntityNogravityMagic. Then, on the server, it steers itself back
 * to its shooter every tick, and removes itself once within 1.5 blocks. It turns back once
 * ticksInAir reaches a quarter of flytime, or after an impact handled by onImpact, which sets
 * returning without removing it. The powered flag lives in the data manager and is written to NBT
 * together with returning.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Wooden boomerang. It flies out, turns back after a quarter of its fly time or once it hits
 * something, and is gone when it reaches its thrower again. A powered one burns and sets its
 * targets on fire.
 */
public class EntityWoodBoomerang extends EntityNogravityMagic
{
	/**
	 * Registered in func_70088_a as false, and read and written only through getPowered and
	 * setPowered.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityWoodBoomerang.class, DataSerializers.field_187198_h);
	/**
	 * Only ever set to true during flight; loading NBT is the only thing that can bring it back to
	 * false.
	 */
	private boolean returning;

	public EntityWoodBoomerang(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 0.5F);
	}

	public EntityWoodBoomerang(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean powered)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(1.0F, 0.5F);
		this.setPowered(powered);
	}

	public EntityWoodBoomerang(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float velocity)
	{
		// This constructor passes a velocity on and leaves powered at its registered value of
		// false.
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(1.0F, 0.5F);
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
	}

	public boolean getPowered()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}

	public void setPowered(boolean powered)
	{
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(powered));
	}

	@Override
	public void func_70071_h_()
	{
		if (this.getPowered())
		{
			// func_70015_d(1) is called each tick while powered, before the parent tick.
			this.func_70015_d(1);
		}

		// Without a shooter none of the return logic runs, and the boomerang keeps its outward
		// flight.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity != null)
		{
			// Integer division: flytime 40 turns it back at tick 10, while a flytime below 4 gives
			// 0, so it returns from the first tick.
			if (this.ticksInAir >= this.flytime / 4)
			{
				this.returning = true;
			}

			if (this.returning)
			{
				double d0 = this.shootingEntity.field_70165_t - this.field_70165_t;
				// Aims at the shooter's mid-height rather than its feet.
				double d1 = this.shootingEntity.field_70163_u + (double)(this.shootingEntity.field_70131_O / 2.0F) - this.field_70163_u;
				double d2 = this.shootingEntity.field_70161_v - this.field_70161_v;
				double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

				// Returning here skips the parent tick for that final step.
				if (d3 < 1.5D)
				{
					this.func_70106_y();
					return;
				}
				// A unit vector towards the shooter. With offsets 3, 0 and 4 the distance is 5,
				// and the motion becomes 0.6, 0 and 0.8.
				this.field_70159_w = d0 / d3;
				this.field_70181_x = d1 / d3;
				this.field_70179_y = d2 / d3;
				// Cleared on every returning tick, so only the steered motion is left set when the
				// parent tick runs.
				this.accelerationX = 0.0D;
				this.accelerationY = 0.0D;
				this.accelerationZ = 0.0D;
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// The shooter and non-living entities return early without setting returning.
				if (result.field_72308_g == this.shootingEntity || !(result.field_72308_g instanceof EntityLivingBase)) return;

				// 6 damage. A powered boomerang calls func_70015_d(5) on the target, but only when
				// that damage landed.
				if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeWoodBoomerangDamage(this, this.shootingEntity), 6.0F) && this.getPowered())
				{
					result.field_72308_g.func_70015_d(5);
				}
			}
			// Every other hit, including a block, turns the boomerang back instead of removing it.
			this.returning = true;
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks)
	{
		// field_70173_aa plus partialTicks, giving the renderer a count that keeps rising between
		// ticks.
		return (float)this.field_70173_aa + partialTicks;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("powered", this.getPowered());
		compound.func_74757_a("returning", this.returning);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.setPowered(compound.func_74767_n("powered"));
		this.returning = compound.func_74767_n("returning");
	}
}
