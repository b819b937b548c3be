/*
 * Stinger projectile built on AbstractEntitySpike. The base handles flight and hits, and the
 * constructor stores the damage through func_70239_b. This class supplies the damage source and a
 * poison effect on each living target it hits.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Wasp stinger shot by the queen wasp and the wasp gun; it poisons what it hits.
 */
public class EntityWaspSpike extends AbstractEntitySpike
{
	public EntityWaspSpike(World worldIn)
	{
		super(worldIn);
	}

	public EntityWaspSpike(World worldIn, EntityLivingBase shooter, double damage)
	{
		super(worldIn, shooter);
		this.func_70239_b(damage);
	}

	@Override
	protected DamageSource getSpikeDamageSource()
	{
		// Credits field_70250_c as the attacker.
		return NCustomDamageSource.causeWaspSpikeDamage(this, this.field_70250_c);
	}

	@Override
	protected void func_184548_a(EntityLivingBase living)
	{
		// 60 ticks at amplifier 0, shorter and weaker than the 100-tick amplifier 1 poison of the
		// other poison shots.
		living.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 60, 0));
	}
}
