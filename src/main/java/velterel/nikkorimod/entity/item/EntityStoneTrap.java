/*
 * Ground spell from AbstractEntityGroundSpell that strikes once, on the eighth active tick. It
 * damages every entity passing canHit in a slightly widened box, with stone-trap damage credited
 * to the caster. On the client, onAttackStart plays the trap sound. Its damage defaults to 6, can
 * be set by the last constructor, and is stored in NBT under "Damage".
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Stone pillars that burst out of the ground after a warmup and hit whatever stands on them.
 */
public class EntityStoneTrap extends AbstractEntityGroundSpell
{
	/**
	 * Overwritten by NBT on load, where a missing "Damage" key reads as 0.
	 */
	private int damage = 6;

	public EntityStoneTrap(World worldIn)
	{
		super(worldIn, 22);
		this.func_70105_a(1.2F, 2.0F);
	}

	public EntityStoneTrap(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn)
	{
		this(worldIn);
		this.setSpell(x, y, z, yaw, delay, casterIn);
	}

	public EntityStoneTrap(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int atk)
	{
		this(worldIn, x, y, z, yaw, delay, casterIn);
		// Assigned after the chained constructor, so it replaces the default of 6.
		this.damage = atk;
	}

	@Override
	protected void onActiveTick(int activeTicks)
	{
		if (activeTicks == 8)
		{
			// The box grows by 0.2 on both horizontal sides and not vertically, so the 1.2-wide
			// box covers 1.6.
			for (EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D)))
			{
				if (this.canHit(entitylivingbase))
				{
					// The return value is ignored because nothing else follows a hit.
					entitylivingbase.func_70097_a(NCustomDamageSource.causeStoneTrapDamage(this, this.getCaster()), (float)this.damage);
				}
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected void onAttackStart()
	{
		// Skipped when func_174814_R returns true. The pitch is random between 0.85 and 1.05.
		if (!this.func_174814_R())
		{
			this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICOBBLEMAN_TRAP, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F, false);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.damage = compound.func_74762_e("Damage");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("Damage", this.damage);
	}
}
