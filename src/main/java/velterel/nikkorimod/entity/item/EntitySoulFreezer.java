/*
 * Frost bolt that, on the server, deals 3 ice damage from NCustomDamageSource to any entity it
 * hits. When that damage landed on a living entity it adds a 100-tick effect at amplifier 1, and
 * the bolt is removed on any impact. Flight comes from EntityNogravityMagic, and this class sets
 * the particles and the size.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Frost shot of the Blizzarstein: ice damage and slowness.
 */
public class EntitySoulFreezer extends EntityNogravityMagic
{
	public EntitySoulFreezer(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntitySoulFreezer(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.SNOW_SHOVEL;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// The effect is added only when the damage call returns true and the target is an
				// EntityLivingBase.
				if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeIceDamage(this, this.shootingEntity), 3.0F) && result.field_72308_g instanceof EntityLivingBase)
				{
					((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
				}
			}
			this.func_70106_y();
		}
	}
}
