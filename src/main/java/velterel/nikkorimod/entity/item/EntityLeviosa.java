/*
 * A small magic projectile that barely hurts what it hits and instead throws it upward. A water
 * mob in water gets a much bigger push. Impacts are handled only on the server: the target is
 * pushed, eight spell particles appear and the projectile is removed. All four constructors set a
 * 0.5 by 0.5 size, and the last one passes a velocity to the superclass. The projectile refuses
 * all damage to itself.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityLeviosa extends EntityNogravityMagic {
	public EntityLeviosa(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	@SideOnly(Side.CLIENT)
	public EntityLeviosa(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityLeviosa(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityLeviosa(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				// 0.1 damage; flag records whether the target accepted it, and only the water mob
				// branch checks that.
				boolean flag = result.field_72308_g.func_70097_a(DamageSource.field_76376_m, 0.1F);
				boolean flag2 = result.field_72308_g.func_184222_aU();
				// A water mob that took the damage and for which func_70090_H is true gets
				// vertical motion 10.
				if (flag && result.field_72308_g instanceof EntityWaterMob && result.field_72308_g.func_70090_H()) {
					this.func_174815_a(this.shootingEntity, result.field_72308_g);
					result.field_72308_g.field_70181_x = 10D;
				} else if (flag2) {
					this.func_174815_a(this.shootingEntity, result.field_72308_g);
					result.field_72308_g.field_70181_x = 2.4F;
				}
			}
			for (int i = 0; i < 8; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			}

			// Removed whether or not anything was hit.
			this.func_70106_y();
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Refuses every source, so nothing can damage the projectile.
		return false;
	}

	protected void func_70088_a() {
	}
}
