package velterel.nikkorimod.ai;

import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

import velterel.nikkorimod.entity.mob.EntityNikkoriBison;

/**
 * The bison goes for a player holding the item, as a tempted animal would, and once it is close
 * it takes that player as its target, which starts the charge.
 */
public class EntityAIRageWithItem extends EntityAITempt
{
	private final EntityNikkoriBison bison;
	private final Item rageItem;

	public EntityAIRageWithItem(EntityNikkoriBison bison, double speed, Item rageItem, boolean scaredByPlayerMovement)
	{
		super(bison, speed, rageItem, scaredByPlayerMovement);
		this.bison = bison;
		this.rageItem = rageItem;
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();
		EntityPlayer player = this.bison.func_130014_f_().func_72890_a(this.bison, 10.0D);

		if (player != null && !player.func_175149_v() && !player.func_184812_l_() && this.isHolding(player) && this.bison.func_70068_e(player) < 6.25D)
		{
			this.bison.func_70624_b(player);
		}
	}

	private boolean isHolding(EntityPlayer player)
	{
		return player.func_184614_ca().func_77973_b() == this.rageItem || player.func_184592_cb().func_77973_b() == this.rageItem;
	}
}
