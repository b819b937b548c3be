// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** The rideable cart: a player gets in by right-clicking it, a mob that it bumps while moving is taken in. */
public class EntityMinecartEmpty extends EntityMinecart {
	public EntityMinecartEmpty(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return player.func_184220_m(this);
	}

	@Override
	public void func_70108_f(Entity entityIn) {
		// "Moving" is the cart speed above which the mod's own cart boost (Super Shijimi) acts: 0.06 a tick.
		if (entityIn instanceof EntityLivingBase && !(entityIn instanceof EntityPlayer) && !entityIn.func_184218_aH()
				&& this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.06D * 0.06D
				&& entityIn.func_184220_m(this)) {
			return;
		}
		super.func_70108_f(entityIn);
	}
}
