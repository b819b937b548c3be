package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAILeapAtTarget;

/**
 * Leap at the target. It only takes the jump, so it runs beside the melee attack of the same
 * priority.
 */
public class EntityAISoldierJumpAttack extends EntityAILeapAtTarget
{
	public EntityAISoldierJumpAttack(EntityLiving soldier, float leapMotionY)
	{
		super(soldier, leapMotionY);
		this.func_75248_a(4);
	}
}
