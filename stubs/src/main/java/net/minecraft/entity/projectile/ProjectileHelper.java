// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class ProjectileHelper {
	private ProjectileHelper() {
	}

	public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcludedEntity, Entity excludedEntity) {
		double x = projectile.field_70165_t;
		double y = projectile.field_70163_u;
		double z = projectile.field_70161_v;
		double mx = projectile.field_70159_w;
		double my = projectile.field_70181_x;
		double mz = projectile.field_70179_y;
		World world = projectile.field_70170_p;
		Vec3d start = new Vec3d(x, y, z);
		Vec3d end = new Vec3d(x + mx, y + my, z + mz);
		RayTraceResult blockHit = world.func_147447_a(start, end, false, true, false);
		double limit = 1.0D;
		if (blockHit != null) {
			BlockPos pos = blockHit.func_178782_a();
			// Cuts entity hits off at the centre of the hit block; Minecraft shortens the ray to
			// the exact point where it hits the block.
			double bx = pos.func_177958_n() + 0.5D - x;
			double by = pos.func_177956_o() + 0.5D - y;
			double bz = pos.func_177952_p() + 0.5D - z;
			double length = Math.sqrt(mx * mx + my * my + mz * mz);
			limit = length < 1.0E-7D ? 0.0D : Math.min(1.0D, Math.sqrt(bx * bx + by * by + bz * bz) / length);
		}
		if (includeEntities) {
			Entity closest = null;
			double best = limit;
			AxisAlignedBB area = projectile.func_174813_aQ().func_72314_b(Math.abs(mx), Math.abs(my), Math.abs(mz)).func_186662_g(1.0D);
			List<Entity> list = world.func_72839_b(projectile, area);
			for (Entity candidate : list) {
				if (!candidate.func_70067_L() || candidate.field_70145_X) {
					continue;
				}
				if (!ignoreExcludedEntity && candidate == excludedEntity) {
					continue;
				}
				double t = intercept(candidate.func_174813_aQ().func_186662_g(0.30000001192092896D), x, y, z, mx, my, mz);
				if (t >= 0.0D && t <= best) {
					best = t;
					closest = candidate;
				}
			}
			if (closest != null) {
				return new RayTraceResult(closest);
			}
		}
		return blockHit;
	}

	static double intercept(AxisAlignedBB box, double x, double y, double z, double dx, double dy, double dz) {
		double tMin = 0.0D;
		double tMax = 1.0D;
		double[] origin = {x, y, z};
		double[] dir = {dx, dy, dz};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		for (int i = 0; i < 3; ++i) {
			if (Math.abs(dir[i]) < 1.0E-9D) {
				if (origin[i] < min[i] || origin[i] > max[i]) {
					return -1.0D;
				}
			} else {
				double t1 = (min[i] - origin[i]) / dir[i];
				double t2 = (max[i] - origin[i]) / dir[i];
				if (t1 > t2) {
					double swap = t1;
					t1 = t2;
					t2 = swap;
				}
				tMin = Math.max(tMin, t1);
				tMax = Math.min(tMax, t2);
				if (tMin > tMax) {
					return -1.0D;
				}
			}
		}
		return tMin;
	}

	public static void func_188803_a(Entity entity, float rotationSpeed) {
		double mx = entity.field_70159_w;
		double my = entity.field_70181_x;
		double mz = entity.field_70179_y;
		float horizontal = MathHelper.func_76133_a(mx * mx + mz * mz);
		entity.field_70177_z = (float)(MathHelper.func_181159_b(mz, mx) * (180D / Math.PI)) + 90.0F;
		entity.field_70125_A = (float)(MathHelper.func_181159_b((double)horizontal, my) * (180D / Math.PI)) - 90.0F;
		while (entity.field_70125_A - entity.field_70127_C < -180.0F) {
			entity.field_70127_C -= 360.0F;
		}
		while (entity.field_70125_A - entity.field_70127_C >= 180.0F) {
			entity.field_70127_C += 360.0F;
		}
		while (entity.field_70177_z - entity.field_70126_B < -180.0F) {
			entity.field_70126_B -= 360.0F;
		}
		while (entity.field_70177_z - entity.field_70126_B >= 180.0F) {
			entity.field_70126_B += 360.0F;
		}
		entity.field_70125_A = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * rotationSpeed;
		entity.field_70177_z = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * rotationSpeed;
	}
}
