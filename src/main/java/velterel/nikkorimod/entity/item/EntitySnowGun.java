/*
 * Snowball projectile built on AbstractEntitySpike. The base does the flight and the entity hits,
 * and this class supplies the damage source, the knockback on living targets and a snow burst. On
 * any hit the server sends status byte 3, which func_70103_a turns into 8 snowball particles. An
 * entity hit goes on to the parent's handling, while a block hit just removes the ball.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Giant snowball of the snow gun. The ball itself is the attacker of its hits, which NElements
 * counts as ice; it breaks apart on whatever it hits.
 */
public class EntitySnowGun extends AbstractEntitySpike
{
	/**
	 * Copy of the value passed to func_70240_a, read in func_184548_a. 0 means no extra knockback.
	 */
	private int knockbackStrength;

	public EntitySnowGun(World worldIn)
	{
		super(worldIn);
	}

	public EntitySnowGun(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	/**
	 * Thin wrapper that passes the same arguments to func_184547_a.
	 */
	public void setAim(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
	{
		this.func_184547_a(shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
	}

	@Override
	public void func_70240_a(int knockbackStrengthIn)
	{
		super.func_70240_a(knockbackStrengthIn);
		this.knockbackStrength = knockbackStrengthIn;
	}

	@Override
	protected DamageSource getSpikeDamageSource()
	{
		// The ball, not its shooter, is the source entity, and func_76349_b is applied to the
		// source before it is returned.
		return (new EntityDamageSource("cds_snowgun", this)).func_76349_b();
	}

	@Override
	protected void func_184548_a(EntityLivingBase living)
	{
		if (this.knockbackStrength > 0)
		{
			// Horizontal speed. The push below divides by it, so the push's size is strength times
			// 0.6 whatever the ball's speed. With motion 0.6 and 0.8 (f = 1) and strength 2, the
			// push is 0.72 and 0.96, plus 0.1 upward.
			float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			// Avoids dividing by zero when the ball has no horizontal motion.
			if (f > 0.0F)
			{
				living.func_70024_g(this.field_70159_w * (double)this.knockbackStrength * 0.6D / (double)f, 0.1D, this.field_70179_y * (double)this.knockbackStrength * 0.6D / (double)f);
			}
		}
	}

	@Override
	protected void func_184549_a(RayTraceResult raytraceResultIn)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72960_a(this, (byte)3);
		}

		if (raytraceResultIn.field_72308_g != null)
		{
			super.func_184549_a(raytraceResultIn);
		}
		else if (!this.field_70170_p.field_72995_K)
		{
			// Block hits never reach the parent handler; the ball is removed straight away on the
			// server.
			this.func_70106_y();
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 3)
		{
			for (int i = 0; i < 8; ++i)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SNOWBALL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
		}
		else
		{
			// Any other status byte keeps the parent's handling.
			super.func_70103_a(id);
		}
	}
}
