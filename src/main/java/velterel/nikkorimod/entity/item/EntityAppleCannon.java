/*
 * Projectile on EntityNogravityMagic that, on the server, first deals damage to the entity it hits
 * and then explodes at its own position with explosionPower. damage is set by the shooter's
 * constructor and stored in NBT. explosionPower is not saved, so a reloaded bomb goes back to 3.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Apple bomb of the apple cannon. It explodes where it lands without breaking blocks.
 */
public class EntityAppleCannon extends EntityNogravityMagic
{
	public int damage;
	public float explosionPower = 3.0F;

	public EntityAppleCannon(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * velocity selects the parent constructor that also gives the bomb a launch speed.
	 */
	public EntityAppleCannon(World worldIn, EntityPlayer shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(0.5F, 0.5F);
		this.damage = damage;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// Hitting the shooter returns without exploding, so the bomb flies on.
				if (result.field_72308_g == this.shootingEntity) return;

				// A damage of 0 or less skips the direct hit, but the explosion below still
				// happens.
				if (this.damage > 0)
				{
					result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), (float)this.damage);
				}
			}
			// The shooter is passed as the explosion's entity, and both boolean flags are false.
			this.field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionPower, false, false);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("damage", this.damage);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.damage = compound.func_74762_e("damage");
	}
}
