// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private final Class<?>[] excludedReinforcementTypes;
	private int revengeTimerOld;

	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
		super(creature, true);
		this.entityCallsForHelp = entityCallsForHelp;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase attacker = this.owner.func_70643_av();
		return attacker != null && this.owner.func_142015_aE() != this.revengeTimerOld && this.func_75296_a(attacker, false);
	}

	@Override
	public void func_75249_e() {
		EntityLivingBase attacker = this.owner.func_70643_av();
		this.owner.func_70624_b(attacker);
		this.revengeTimerOld = this.owner.func_142015_aE();
		if (this.entityCallsForHelp) {
			double range = this.followRange();
			List<EntityCreature> list = this.owner.field_70170_p.func_72872_a(this.owner.getClass(),
					this.owner.func_174813_aQ().func_72314_b(range, 10.0D, range));
			// Minecraft also skips helpers on the attacker's team and, for tamed mobs, helpers
			// with another owner, but neither check is made here.
			for (EntityCreature other : list) {
				if (other == this.owner || other.func_70638_az() != null || other == attacker) {
					continue;
				}
				boolean excluded = false;
				for (Class<?> type : this.excludedReinforcementTypes) {
					if (type == other.getClass()) {
						excluded = true;
					}
				}
				if (!excluded) {
					other.func_70624_b(attacker);
				}
			}
		}
		super.func_75249_e();
	}
}
