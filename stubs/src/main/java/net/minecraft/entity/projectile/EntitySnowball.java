// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
	public EntitySnowball(World worldIn) {
		super(worldIn);
	}

	public EntitySnowball(World worldIn, EntityLivingBase throwerIn) {
		super(worldIn, throwerIn);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			// Deals 0 even to a blaze, which Minecraft's snowball hits for 3.
			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.0F);
		}
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
	}
}
