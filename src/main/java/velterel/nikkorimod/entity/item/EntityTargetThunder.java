/*
 * Ground marker that acts on active tick 20, as counted by AbstractEntityGroundSpell. It then adds
 * an EntityCustomLightning at its position, owned by the caster and carrying its damage and sound
 * volume. Before that, onAttackStart shows magic particles on the client. Damage (default 10) and
 * volume (default 3.0) can be given to the constructors and are stored in NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Marker on the ground that calls down an EntityCustomLightning at the end of its life.
 */
public class EntityTargetThunder extends AbstractEntityGroundSpell
{
	/**
	 * When loading, a missing "Damage" or "SoundVol" key reads as 0 and replaces these defaults.
	 */
	private int damage = 10;
	private float soundVol = 3.0F;

	public EntityTargetThunder(World worldIn)
	{
		super(worldIn, 20);
		this.func_70105_a(1.0F, 0.5F);
	}

	public EntityTargetThunder(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int damage)
	{
		this(worldIn);
		this.setSpell(x, y, z, yaw, delay, casterIn);
		this.damage = damage;
	}

	public EntityTargetThunder(World worldIn, double x, double y, double z, float yaw, int delay, EntityLivingBase casterIn, int damage, float soundVol)
	{
		// Chains to the damage constructor, so only the volume is added here.
		this(worldIn, x, y, z, yaw, delay, casterIn, damage);
		this.soundVol = soundVol;
	}

	@Override
	protected void onActiveTick(int activeTicks)
	{
		if (activeTicks == 20)
		{
			EntityCustomLightning lightning = new EntityCustomLightning(this.field_70170_p, this.getCaster(), this.field_70165_t, this.field_70163_u, this.field_70161_v, true, this.damage, this.soundVol);
			// Added through func_72942_c rather than func_72838_d, which the other spells here use
			// for the entities they spawn.
			this.field_70170_p.func_72942_c(lightning);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	protected void onAttackStart()
	{
		for (int i = 0; i < 8; ++i)
		{
			// Eight particles within ±0.5 horizontally, matching the marker's width of 1.
			this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u + 0.1D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D), 0.0D, 0.3D, 0.0D);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.damage = compound.func_74762_e("Damage");
		this.soundVol = compound.func_74760_g("SoundVol");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("Damage", this.damage);
		compound.func_74776_a("SoundVol", this.soundVol);
	}
}
