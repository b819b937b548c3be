// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	private final EntityCreature entity;
	private final Class<T> classToAvoid;
	private final float avoidDistance;
	private final double farSpeed;
	private final double nearSpeed;
	private final Predicate<? super T> avoidTargetSelector;
	private T closestLivingEntity;
	private double fleeX;
	private double fleeY;
	private double fleeZ;

	public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
		this(entityIn, classToAvoidIn, null, avoidDistanceIn, farSpeedIn, nearSpeedIn);
	}

	public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, Predicate<? super T> avoidTargetSelectorIn,
			float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
		this.entity = entityIn;
		this.classToAvoid = classToAvoidIn;
		this.avoidTargetSelector = avoidTargetSelectorIn;
		this.avoidDistance = avoidDistanceIn;
		this.farSpeed = farSpeedIn;
		this.nearSpeed = nearSpeedIn;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		List<T> list = this.entity.field_70170_p.func_72872_a(this.classToAvoid,
				this.entity.func_174813_aQ().func_72314_b((double)this.avoidDistance, 3.0D, (double)this.avoidDistance));
		T closest = null;
		double best = Double.MAX_VALUE;
		// Minecraft takes the first entity its search lists, while this stub scans for the nearest
		// one that passes the checks.
		for (T candidate : list) {
			if (candidate == this.entity || !candidate.func_70089_S()) {
				continue;
			}
			if (this.avoidTargetSelector != null && !this.avoidTargetSelector.apply(candidate)) {
				continue;
			}
			if (candidate instanceof EntityPlayer && (((EntityPlayer)candidate).func_184812_l_() || ((EntityPlayer)candidate).func_175149_v())) {
				continue;
			}
			if (!this.entity.func_70635_at().func_75522_a(candidate)) {
				continue;
			}
			double distance = this.entity.func_70068_e(candidate);
			if (distance < best) {
				best = distance;
				closest = candidate;
			}
		}
		if (closest == null) {
			return false;
		}
		this.closestLivingEntity = closest;
		double dx = this.entity.field_70165_t - closest.field_70165_t;
		double dz = this.entity.field_70161_v - closest.field_70161_v;
		double length = Math.sqrt(dx * dx + dz * dz);
		if (length < 1.0E-4D) {
			double angle = this.entity.func_70681_au().nextDouble() * Math.PI * 2.0D;
			dx = Math.cos(angle);
			dz = Math.sin(angle);
			length = 1.0D;
		}
		// Minecraft picks a random reachable spot away from the threat and gives up when no spot
		// or path is found. Here the goal is a point 10 blocks straight away at the same height,
		// with no path check.
		this.fleeX = this.entity.field_70165_t + dx / length * 10.0D;
		this.fleeY = this.entity.field_70163_u;
		this.fleeZ = this.entity.field_70161_v + dz / length * 10.0D;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !this.entity.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		this.entity.func_70661_as().func_75492_a(this.fleeX, this.fleeY, this.fleeZ, this.farSpeed);
	}

	@Override
	public void func_75251_c() {
		this.closestLivingEntity = null;
	}

	@Override
	public void func_75246_d() {
		if (this.closestLivingEntity != null && this.entity.func_70068_e(this.closestLivingEntity) < 49.0D) {
			this.entity.func_70661_as().func_75489_a(this.nearSpeed);
		} else {
			this.entity.func_70661_as().func_75489_a(this.farSpeed);
		}
	}
}
