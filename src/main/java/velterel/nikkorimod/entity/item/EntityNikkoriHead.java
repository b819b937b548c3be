/*
 * Small fireball-type projectile that trails explosion particles and refuses all damage and
 * collision. On impact it hurts the struck entity for 8 on behalf of its shooter, then explodes
 * with strength 1. If that hit kills the target, the shooter heals by 5. Impact effects run only
 * on the server, and the projectile removes itself right after the explosion.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityNikkoriHead extends EntityFireball
{

	public EntityNikkoriHead(World worldIn)
	{
		super(worldIn);
		// Each of the three constructors sets the same 0.3125 by 0.3125 hitbox.
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntityNikkoriHead(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	@SideOnly(Side.CLIENT)
	public EntityNikkoriHead(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
	{
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	/**
	 * Never reports itself as burning.
	 */
	@Override
	public boolean func_70027_ad()
	{
		return false;
	}

	@Override
	public float func_180428_a(Explosion p_180428_1_, World worldIn, BlockPos pos, IBlockState blockStateIn)
	{
		float f = super.func_180428_a(p_180428_1_, worldIn, pos, blockStateIn);
		blockStateIn.func_177230_c();

		return (float)f;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Two large explosion particles per tick, spread up to 0.9 to either side horizontally and
		// 0 to 1 upward.
		for (int i = 0; i < 2; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 1.8D, this.field_70163_u+this.field_70146_Z.nextDouble(), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 1.8D, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	@Override
	protected void func_70227_a(RayTraceResult p_70227_1_)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (p_70227_1_.field_72308_g != null)
			{
				// With no shooter no direct damage is dealt, but the explosion below still
				// happens.
				if (this.field_70235_a != null)
				{
					if (p_70227_1_.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 8.0F))
					{
						// If the target survived the hit, the base-class follow-up runs with
						// shooter and target; if it died, the shooter regains 5 health.
						if (p_70227_1_.field_72308_g.func_70089_S())
						{
							this.func_174815_a(this.field_70235_a, p_70227_1_.field_72308_g);
						}
						else
						{
							this.field_70235_a.func_70691_i(5.0F);
						}
					}
				}
			}
			// Strength 1 without fire; whether blocks break follows the mob-griefing event for the
			// shooter.
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, false, ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70235_a));

			this.func_70106_y();
		}
	}

	/**
	 * Not collidable and, below, refusing all damage, so attacks can neither hit nor deflect it.
	 */
	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

    @Override
    protected boolean func_184564_k()
    {
        return false;
    }
}
