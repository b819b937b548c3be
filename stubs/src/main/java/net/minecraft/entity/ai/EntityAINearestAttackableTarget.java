// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	private final Class<T> targetClass;
	private final int targetChance;
	private final Predicate<? super T> targetSelector;
	private T targetEntity;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, 10, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight,
			boolean onlyNearby, Predicate<? super T> targetSelector) {
		// onlyNearby is dropped here; Minecraft passes it to the targeting base class, which then
		// keeps only targets the creature can reach by path.
		super(creature, checkSight);
		this.targetClass = classTarget;
		this.targetChance = chance;
		this.targetSelector = targetSelector;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (this.targetChance > 0 && this.owner.func_70681_au().nextInt(this.targetChance) != 0) {
			return false;
		}
		double range = this.followRange();
		List<T> list = this.owner.field_70170_p.func_72872_a(this.targetClass, this.owner.func_174813_aQ().func_72314_b(range, 4.0D, range));
		T best = null;
		double bestDistance = Double.MAX_VALUE;
		for (T candidate : list) {
			if (this.targetSelector != null && !this.targetSelector.apply(candidate)) {
				continue;
			}
			if (!this.func_75296_a(candidate, false)) {
				continue;
			}
			double distance = this.owner.func_70068_e(candidate);
			if (distance < bestDistance) {
				bestDistance = distance;
				best = candidate;
			}
		}
		this.targetEntity = best;
		return best != null;
	}

	@Override
	public void func_75249_e() {
		this.owner.func_70624_b(this.targetEntity);
		super.func_75249_e();
	}
}
