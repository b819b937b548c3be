/*
 * Thrown acid projectile with one synced flag, PLASMA, that raises its damage from 5 to 8. The
 * flag is registered in func_70088_a and accessed through getPlasma and setPlazma, and it is
 * stored in NBT with the parent's data. When it hits something, the server broadcasts status byte
 * 3 and removes the gel; that byte makes each client spawn eight slime particles.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Acid gel lobbed by the Nikkori Visitor; a plasma gel (from the raging Visitor) hits harder.
 */
public class EntityAcidGel extends EntityThrowable
{
	/**
	 * A data-manager entry, so a value set on the server is synced to clients as well.
	 */
	private static final DataParameter<Boolean> PLASMA = EntityDataManager.<Boolean>func_187226_a(EntityAcidGel.class, DataSerializers.field_187198_h);

	public EntityAcidGel(World worldIn)
	{
		super(worldIn);
	}

	public EntityAcidGel(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}

	@Override
	protected void func_70088_a()
	{
		// Every gel starts as a normal, non-plasma gel.
		this.field_70180_af.func_187214_a(PLASMA, Boolean.valueOf(false));
	}

	public boolean getPlasma()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(PLASMA)).booleanValue();
	}

	public void setPlazma(boolean plasma)
	{
		this.field_70180_af.func_187227_b(PLASMA, Boolean.valueOf(plasma));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		// 3 is the only byte func_70184_a sends; other ids do nothing here.
		if (id == 3)
		{
			for (int i = 0; i < 8; ++i)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SLIME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if (result.field_72308_g != null)
		{
			// Returns before the removal step, so the gel passes through its own thrower and keeps
			// flying.
			if (result.field_72308_g == this.func_85052_h()) return;

			// Damage is applied without a side check; the source names both the gel and its
			// thrower.
			result.field_72308_g.func_70097_a(NCustomDamageSource.causeAcidGelDamage(this, this.func_85052_h()), this.getPlasma() ? 8.0F : 5.0F);
		}

		// Only the server sends the particle event and removes the gel.
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72960_a(this, (byte)3);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("plasma", this.getPlasma());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// If the key is missing, the flag reads as false.
		this.setPlazma(compound.func_74767_n("plasma"));
	}
}
