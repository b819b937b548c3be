/*
 * Thrown poison shot. On impact it damages and poisons the entity it hits, and for type 1 it also
 * explodes in the thrower's name. The server then sends status byte 3, which func_70103_a on the
 * client turns into 8 particles, and removes the shot. The type is kept in NBT under "type".
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Poison shot of the Nikkori Queen Wasp. Type 0 is aimed; type 1 is the poison shower, which
 * also explodes in the thrower's name where it lands.
 */
public class EntityPoisonLiquid extends EntityThrowable
{
	/**
	 * Set to 0 or 1 by the constructor, and any value other than 1 behaves like 0. The world-only
	 * constructor leaves it at 0 until NBT is read.
	 */
	public int type;

	public EntityPoisonLiquid(World worldIn)
	{
		super(worldIn);
	}

	public EntityPoisonLiquid(World worldIn, EntityLivingBase throwerIn, int type)
	{
		super(worldIn, throwerIn);
		this.type = type;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 3)
		{
			for (int i = 0; i < 8; ++i)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if (result.field_72308_g != null)
		{
			// Hitting the thrower returns before the server part, so the shot is neither exploded
			// nor removed and flies on.
			if (result.field_72308_g == this.func_85052_h()) return;

			// This block sits outside the field_72995_K check, so it runs wherever func_70184_a
			// runs. The poison (100 ticks, amplifier 1) is added only after a damage call that
			// returned true on a living entity.
			if (result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 3.0F) && result.field_72308_g instanceof EntityLivingBase)
			{
				((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 1));
			}
		}

		if (!this.field_70170_p.field_72995_K)
		{
			if (this.type == 1)
			{
				boolean flag = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
				// Strength 2, with block damage controlled by the mobGriefing rule.
				this.field_70170_p.func_72885_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, flag);
			}
			// Sent before removal so that clients still receive byte 3 and show the particles.
			this.field_70170_p.func_72960_a(this, (byte)3);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("type", this.type);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.type = compound.func_74762_e("type");
	}
}
