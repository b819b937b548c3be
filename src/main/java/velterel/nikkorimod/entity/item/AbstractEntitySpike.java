/*
 * Subclasses supply only getSpikeDamageSource. When the trace result holds an entity, this class
 * works out damage from the spike's speed and adds the critical bonus. If the hit lands, it calls
 * func_184548_a on living targets and plays the hit sound. It then removes the spike on the
 * server.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Arrow that cannot be picked up and hurts with its own damage source instead of the arrow's.
 * A block hit is left to the arrow.
 */
public abstract class AbstractEntitySpike extends EntityArrow
{
	public AbstractEntitySpike(World worldIn)
	{
		super(worldIn);
		// Both constructors set this, so a spike can never be picked up.
		this.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	}

	public AbstractEntitySpike(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
		this.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
	}

	protected abstract DamageSource getSpikeDamageSource();

	@Override
	protected void func_184549_a(RayTraceResult raytraceResultIn)
	{
		Entity entity = raytraceResultIn.field_72308_g;

		if (entity == null)
		{
			super.func_184549_a(raytraceResultIn);
			return;
		}

		float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		// Damage grows with speed: f comes from the summed squared motion components, then is
		// scaled by func_70242_d() and rounded by func_76143_f.
		int i = MathHelper.func_76143_f((double)f * this.func_70242_d());

		if (this.func_70241_g())
		{
			// A critical adds a random bonus: with i at 6, nextInt(5) adds 0 to 4.
			i += this.field_70146_Z.nextInt(i / 2 + 2);
		}

		if (entity.func_70097_a(this.getSpikeDamageSource(), (float)i))
		{
			if (entity instanceof EntityLivingBase)
			{
				this.func_184548_a((EntityLivingBase)entity);
			}
			this.func_184185_a(SoundEvents.field_187731_t, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
		}

		// The spike is removed whether or not the entity accepted the damage.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected ItemStack func_184550_j()
	{
		return ItemStack.field_190927_a;
	}
}
