package velterel.nikkorimod.weapon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import velterel.nikkorimod.ModTestBase;

/** Helpers for the weapon tests: the player stands at 0.5 64 0.5 facing +z, targets stand in a line ahead. */
abstract class WeaponTestBase extends ModTestBase {

	/** Puts a fresh stack of the item in the main hand, with the given enchantments (pairs of enchantment, level). */
	ItemStack hold(String item, Object... enchantments) {
		run("give nikkorimod:" + item + " 1 mainhand");
		ItemStack stack = game.player.func_184614_ca();
		for (int i = 0; i < enchantments.length; i += 2) stack.func_77966_a((Enchantment) enchantments[i], (Integer) enchantments[i + 1]);
		return stack;
	}

	<T extends Entity> T spawn(T e, double x, double z) {
		e.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
		game.world.func_72838_d(e);
		return e;
	}

	EntityZombie zombie(double x, double z) {
		return spawn(new EntityZombie(game.world), x, z);
	}

	/** The living (not dead) entities of the type in the world. */
	<T extends Entity> List<T> all(Class<T> type) {
		List<T> out = new ArrayList<T>();
		for (Entity e : game.world.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) out.add(type.cast(e));
		return out;
	}
}
