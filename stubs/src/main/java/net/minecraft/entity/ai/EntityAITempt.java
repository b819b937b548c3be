// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

public class EntityAITempt extends EntityAIBase {
	private final EntityCreature temptedEntity;
	private final double speed;
	private final Item temptItem;
	private EntityPlayer temptingPlayer;
	private int delayTemptCounter;

	/**
	 * scaredByPlayerMovementIn is ignored; in Minecraft it makes the creature give up when the
	 * tempting player moves or turns quickly.
	 */
	public EntityAITempt(EntityCreature temptedEntityIn, double speedIn, Item temptItemIn, boolean scaredByPlayerMovementIn) {
		this.temptedEntity = temptedEntityIn;
		this.speed = speedIn;
		this.temptItem = temptItemIn;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		if (this.delayTemptCounter > 0) {
			--this.delayTemptCounter;
			return false;
		}
		this.temptingPlayer = this.temptedEntity.field_70170_p.func_72890_a(this.temptedEntity, 10.0D);
		if (this.temptingPlayer == null) {
			return false;
		}
		return this.temptingPlayer.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == this.temptItem
				|| this.temptingPlayer.func_184586_b(EnumHand.OFF_HAND).func_77973_b() == this.temptItem;
	}

	@Override
	public void func_75251_c() {
		this.temptingPlayer = null;
		this.temptedEntity.func_70661_as().func_75499_g();
		this.delayTemptCounter = 100;
	}

	@Override
	public void func_75246_d() {
		this.temptedEntity.func_70671_ap().func_75651_a(this.temptingPlayer, 30.0F, 30.0F);
		if (this.temptedEntity.func_70068_e(this.temptingPlayer) < 6.25D) {
			this.temptedEntity.func_70661_as().func_75499_g();
		} else {
			this.temptedEntity.func_70661_as().func_75497_a(this.temptingPlayer, this.speed);
		}
	}
}
