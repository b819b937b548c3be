/*
 * Ground marker that uses AbstractEntityGroundSpell's tick count to drop a giant hammer and later
 * hit what stands on it. On active tick 1 it spawns an EntityGigantWoodHammer 10 blocks above
 * itself, owned by the caster. On tick 20 it deals its own damage within its box. The damage and
 * the fire flag are passed to the constructor and stored in NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Marker on the ground that drops an EntityGigantWoodHammer on itself. When the hammer comes
 * down, whatever stands on the marker also takes the marker's damage.
 */
public class EntityTargetHammer extends AbstractEntityGroundSpell
{
	/**
	 * 0 for the world-only constructor. In that case tick 20 deals nothing and only the hammer can
	 * hurt.
	 */
	private int damage;
	/**
	 * Handed to the hammer's setPowered and saved under "powered".
	 */
	private boolean firePowered;

	public EntityTargetHammer(World worldIn)
	{
		super(worldIn, 20);
		this.func_70105_a(2.5F, 0.5F);
	}

	public EntityTargetHammer(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int damage, boolean firePowered)
	{
		this(worldIn);
		this.setSpell(x, y, z, yaw, delay, casterIn);
		this.damage = damage;
		this.firePowered = firePowered;
	}

	@Override
	protected void onActiveTick(int activeTicks)
	{
		if (activeTicks == 1)
		{
			EntityGigantWoodHammer hammer = new EntityGigantWoodHammer(this.field_70170_p);
			// Set directly on the new hammer so that its hits are credited to the marker's caster.
			hammer.shootingEntity = this.getCaster();
			hammer.setPowered(this.firePowered);
			// Only the vertical acceleration is set, to -0.1; the horizontal ones keep their
			// defaults. Flytime is set to 100.
			hammer.accelerationY = -0.1D;
			hammer.flytime = 100;
			// Placed 10 blocks above the marker, with the marker's yaw and a level pitch.
			hammer.func_70012_b(this.field_70165_t, this.field_70163_u + 10.0D, this.field_70161_v, this.field_70177_z, 0.0F);
			this.field_70170_p.func_72838_d(hammer);
		}
		else if (activeTicks == 20 && this.damage > 0)
		{
			// The box grows by 2 up and down only, so the 0.5-high box spans from 2 below to 2.5
			// above the marker's base. Targets standing on it, or slightly above or below it, are
			// covered.
			for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.0D, 2.0D, 0.0D)))
			{
				if (this.canHit(entitylivingbase))
				{
					entitylivingbase.func_70097_a(NCustomDamageSource.causeWoodSPDamage(this, this.getCaster()), (float)this.damage);
				}
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected void onAttackStart()
	{
		for (int i = 0; i < 12; ++i)
		{
			// Twelve smoke puffs spread ±1.25 on both horizontal axes, matching the 2.5 width,
			// just above the ground.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, this.field_70163_u + 0.1D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.5D, 0.0D, 0.05D, 0.0D);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.damage = compound.func_74762_e("Damage");
		this.firePowered = compound.func_74767_n("powered");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("Damage", this.damage);
		compound.func_74757_a("powered", this.firePowered);
	}
}
