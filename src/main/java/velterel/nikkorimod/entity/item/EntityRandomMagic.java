/*
 * Bolt that, on the server, damages the entity it hits by magicdamage. If that damage landed on a
 * living entity, it applies one potion drawn at random from ids 1 to 27. The bolt is removed on
 * any impact except one with its shooter.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Magic bolt whose hit gives one random vanilla potion effect.
 */
public class EntityRandomMagic extends EntityNogravityMagic
{
	/**
	 * Public and 2 unless changed; it is not written to NBT here.
	 */
	public int magicdamage = 2;

	public EntityRandomMagic(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityRandomMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				if (result.field_72308_g == this.shootingEntity) return;

				if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), (float)this.magicdamage) && result.field_72308_g instanceof EntityLivingBase)
				{
					// Vanilla potions have the ids 1 to 27.
					Potion potion = Potion.func_188412_a(this.field_70146_Z.nextInt(27) + 1);
					// Potions for which func_76403_b is true are applied once through
					// func_180793_a, at amplifier 0 with factor 1.0. All others become a 200-tick
					// effect at amplifier 0. For example, nextInt returning 0 gives id 1.
					if (potion.func_76403_b())
					{
						potion.func_180793_a(this, this.shootingEntity, (EntityLivingBase)result.field_72308_g, 0, 1.0D);
					}
					else
					{
						((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(potion, 200, 0));
					}
				}
			}
			this.func_70106_y();
		}
	}
}
