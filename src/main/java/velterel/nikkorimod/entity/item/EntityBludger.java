/*
 * Non-gravity projectile that deals damage with itself as the damage source and, unlike its
 * parent, accepts attacks. Any hit that has an attacking entity turns it along that attacker's
 * look vector. A living attacker also becomes the new shootingEntity, which is the entity used
 * when a later impact calls func_174815_a.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Iron ball of Nikkoridemort. The ball itself is the attacker of its hits, and a blow sends it
 * back the way the hitter looks, so it can be returned to its caster.
 */
public class EntityBludger extends EntityNogravityMagic
{
	public float damage = 4.0F;

	public EntityBludger(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.6F, 0.6F);
	}

	public EntityBludger(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.6F, 0.6F);
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// func_174815_a runs only when the target accepts the damage.
				if (result.field_72308_g.func_70097_a((new EntityDamageSource("cds_bludger", this)).func_76349_b(), this.damage))
				{
					this.func_174815_a(this.shootingEntity, result.field_72308_g);
				}
			}
			// The ball is removed after any impact, whether or not the damage landed.
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L()
	{
		// Returning true lets the ball be targeted and struck.
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage with no attacking entity is refused and leaves the ball's course unchanged.
		if (source.func_76346_g() == null)
		{
			return false;
		}
		this.func_70018_K();
		// The look vector has unit length, so motion gets speed 1 and acceleration is 0.1 in the
		// same direction, the length the parent uses. An attacker looking straight down gives
		// motion (0, −1, 0) and acceleration (0, −0.1, 0).
		Vec3d vec3d = source.func_76346_g().func_70040_Z();
		this.field_70159_w = vec3d.field_72450_a;
		this.field_70181_x = vec3d.field_72448_b;
		this.field_70179_y = vec3d.field_72449_c;
		this.accelerationX = this.field_70159_w * 0.1D;
		this.accelerationY = this.field_70181_x * 0.1D;
		this.accelerationZ = this.field_70179_y * 0.1D;
		// Non-living attackers redirect the ball but do not take ownership of it.
		if (source.func_76346_g() instanceof EntityLivingBase)
		{
			this.shootingEntity = (EntityLivingBase)source.func_76346_g();
		}
		return true;
	}
}
