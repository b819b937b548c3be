/*
 * Ground spell whose timing comes from AbstractEntityGroundSpell: the base calls onActiveTick with
 * a rising count, and onAttackStart on the client. This class bites on the eighth active tick.
 * Targets are filtered by canHit from the base, and damage is credited to the caster returned by
 * getCaster.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Poisonous fangs of the wicked skeleton: after a warmup they bite once and poison.
 */
public class EntityPoisonFangs extends AbstractEntityGroundSpell
{
	public EntityPoisonFangs(World worldIn)
	{
		super(worldIn, 22);
		this.func_70105_a(0.5F, 0.8F);
	}

	public EntityPoisonFangs(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn)
	{
		this(worldIn);
		this.setSpell(x, y, z, yaw, delay, casterIn);
	}

	@Override
	protected void onActiveTick(int activeTicks)
	{
		// One bite only: every other tick does nothing, so an entity that steps in later is not
		// hit.
		if (activeTicks == 8)
		{
			// The box is widened by 0.2 on each horizontal side but not in height, so the 0.5-wide
			// box reaches 0.9 across.
			for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D)))
			{
				// The poison follows only when the damage call returns true, so a target that took
				// no damage is not poisoned. It lasts 100 ticks at amplifier 1.
				if (this.canHit(entitylivingbase) && entitylivingbase.func_70097_a(DamageSource.func_76354_b(this, this.getCaster()), 6.0F))
				{
					entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1));
				}
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected void onAttackStart()
	{
		// Twelve particles spread inside the fangs' width. The offset is a random value from -1 to
		// 1 times half the width, so within ±0.25 for width 0.5, and from 0.05 to 1.05 above the
		// base.
		for (int i = 0; i < 12; ++i)
		{
			double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.field_70130_N * 0.5D;
			double d1 = this.field_70163_u + 0.05D + this.field_70146_Z.nextDouble();
			double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double)this.field_70130_N * 0.5D;
			this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, d0, d1, d2, 0.3D, 0.6D, 0.1D);
		}
	}
}
