// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAITarget extends EntityAIBase {
	final EntityCreature owner;
	final boolean checkSight;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this.owner = creature;
		this.checkSight = checkSight;
	}

	double followRange() {
		IAttributeInstance attribute = this.owner.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return attribute == null ? 16.0D : attribute.func_111126_e();
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.owner.func_70638_az();
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		double range = this.followRange();
		// Unlike Minecraft, a target that stays out of sight is kept, since this check never tests
		// sight.
		if (this.owner.func_70068_e(target) > range * range) {
			return false;
		}
		if (target instanceof EntityPlayer && (((EntityPlayer)target).func_184812_l_() || ((EntityPlayer)target).func_175149_v())) {
			return false;
		}
		return true;
	}

	@Override
	public void func_75251_c() {
		this.owner.func_70624_b((EntityLivingBase)null);
	}

	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
		if (target == null || target == this.owner || !target.func_70089_S()) {
			return false;
		}
		if (target instanceof EntityPlayer && !includeInvincibles
				&& (((EntityPlayer)target).func_184812_l_() || ((EntityPlayer)target).func_175149_v())) {
			return false;
		}
		// Minecraft's target check also rejects teammates and targets outside the home area; this
		// stub does not.
		if (this.checkSight && !this.owner.func_70635_at().func_75522_a(target)) {
			return false;
		}
		return true;
	}
}
