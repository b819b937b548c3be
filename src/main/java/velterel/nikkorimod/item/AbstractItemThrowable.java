/*
 * A base for throwable items in which subclasses supply the projectile through createThrowable.
 * The shared right-click handler shrinks the held stack, plays a throw sound, spawns the
 * projectile and records a use stat.
 */
package velterel.nikkorimod.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Thrown like a snowball: right-click throws the entity createThrowable makes and uses up one item
 * (none in creative).
 */
public abstract class AbstractItemThrowable extends Item {

	public AbstractItemThrowable(String name) {
		this.field_77777_bU = 16;
		this.func_77655_b(name);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	protected abstract EntityThrowable createThrowable(World worldIn, EntityPlayer playerIn);

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		if (!playerIn.func_184812_l_()) {
			// Shrunk before the side check, so the held count drops on both sides.
			itemstack.func_190918_g(1);
		}
		// A null player plays the sound for everyone nearby; the pitch lies between about 0.33 and
		// 0.5.
		worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		// Only inside this check is the projectile made and spawned; the shrink, sound and stat
		// run regardless.
		if (!worldIn.field_72995_K) {
			EntityThrowable throwable = this.createThrowable(worldIn, playerIn);
			// Launched along the player's pitch and yaw with no pitch offset, at velocity 1.5 and
			// inaccuracy 1.0.
			throwable.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_72838_d(throwable);
		}
		playerIn.func_71029_a(StatList.func_188057_b(this));
		// Returns SUCCESS with the same, now smaller, stack.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
	}
}
