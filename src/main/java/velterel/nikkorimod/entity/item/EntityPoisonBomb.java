/*
 * Flying bomb that, on the server, damages the entity it hits, poisons the living entities around
 * the impact, sets off an explosion credited to its shooter, and removes itself. Its flight comes
 * from EntityNogravityMagic. This class only picks the particle type, the size and what happens in
 * onImpact.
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
 * Poison bomb of the Nikkori Queen Wasp. On impact it poisons everything around it and explodes
 * in the name of its shooter, whose blast EventEntity trims to wood, vines and leaves.
 */
public class EntityPoisonBomb extends EntityNogravityMagic
{
	public EntityPoisonBomb(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityPoisonBomb(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(1.0F, 1.0F);
	}

	@Override
	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.SPELL_WITCH;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// Returning here skips the poison, the explosion and the removal, so the bomb
				// keeps flying past its shooter.
				if (result.field_72308_g == this.shootingEntity) return;

				result.field_72308_g.func_70097_a(NCustomDamageSource.causePoisonBombDamage(this, this.shootingEntity), 8.0F);
			}

			// The box is the bomb's own box grown by 4 on every side, so for the 1x1 bomb it is a
			// 9x9x9 region. The entity hit directly is inside it and is poisoned as well.
			for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_186662_g(4.0D)))
			{
				if (entitylivingbase != this.shootingEntity)
				{
					// 200 ticks at amplifier 1.
					entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
				}
			}

			// The mobGriefing rule is passed as the explosion's last argument, so whether terrain
			// is damaged follows that rule.
			boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
			this.field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, false, flag);
			this.func_70106_y();
		}
	}
}
