/*
 * Bolt that, on the server, replaces itself with two EntityNikkoriSlug at its own position. This
 * happens when it hits a block or any entity other than its shooter, and the bolt then removes
 * itself.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriSlug;

/**
 * Slug spell of Nikkoridemort: where it hits, two EntityNikkoriSlug appear.
 */
public class EntitySlugMagic extends EntityNogravityMagic
{
	public EntitySlugMagic(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntitySlugMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// Only a hit on the shooter stops the spawn. A block hit carries no entity and goes on
			// to spawn.
			if (result.field_72308_g != null && result.field_72308_g == this.shootingEntity) return;

			for (int i = 0; i < 2; ++i)
			{
				EntityNikkoriSlug slug = new EntityNikkoriSlug(this.field_70170_p);
				// Each slug gets a random yaw from 0 to 360 degrees and pitch 0.
				slug.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
				this.field_70170_p.func_72838_d(slug);
			}
			this.func_70106_y();
		}
	}
}
