package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.AutoRecipeUnlock;

/**
 * Core / Recipe unlock (util/AutoRecipeUnlock with event/EventPlayer): a mod recipe unlocks when its
 * key item (the highest-ranked key among its ingredients) reaches the player. The mod ships no
 * recipe files, so the test registers its own in CraftingManager and indexes them as init does.
 */
class RecipeUnlockTest extends ModTestBase {
	/** nikkorinium (rank 4) + susmile ingot (rank 13) + iron (rank 0): keyed to the susmile ingot. */
	private static IRecipe charm;
	/** The same ingredients under another mod's name: never unlocked by this mod. */
	private static IRecipe foreign;

	static class TestRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
		private final NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();

		TestRecipe(String name, Item... items) {
			setRegistryName(new ResourceLocation(name));
			for (Item item : items) ingredients.add(new Ingredient(new ItemStack(item)) {});
		}

		@Override
		public NonNullList<Ingredient> func_192400_c() {
			return ingredients;
		}
	}

	@BeforeEach
	void registerRecipes() {
		if (charm == null) {
			charm = new TestRecipe("nikkorimod:test_susmile_charm", NCustomItem.nikkorinium, NCustomItem.susmileingot, Items.field_151042_j);
			foreign = new TestRecipe("othermod:test_susmile_charm", NCustomItem.nikkorinium, NCustomItem.susmileingot, Items.field_151042_j);
			CraftingManager.field_193380_a.func_82595_a(charm.getRegistryName(), charm);
			CraftingManager.field_193380_a.func_82595_a(foreign.getRegistryName(), foreign);
		}
		new AutoRecipeUnlock().register();
	}

	private void dropAtPlayer(Item item) {
		EntityItem drop = new EntityItem(game.world, game.player.field_70165_t, game.player.field_70163_u, game.player.field_70161_v, new ItemStack(item, 2));
		game.world.func_72838_d(drop);
		run("tick 2");
		assertTrue(drop.field_70128_L, "picked up " + item.getRegistryName());
	}

	@Test
	void pickingUpTheHighestRankedKeyUnlocksTheRecipe() {
		dropAtPlayer(NCustomItem.nikkorinium);
		assertFalse(game.player.hasUnlockedRecipe(charm), "nikkorinium ranks below the susmile ingot");
		dropAtPlayer(NCustomItem.susmileingot);
		assertTrue(game.player.hasUnlockedRecipe(charm));
		assertFalse(game.player.hasUnlockedRecipe(foreign), "only nikkorimod recipes");
	}

	@Test
	void closingAContainerChecksTheWholeInventory() {
		run("give nikkorimod:SusmileIngot");
		assertFalse(game.player.hasUnlockedRecipe(charm), "a given stack is no pickup");
		run("setblock 0 64 3 nikkorimod:BlockNikkoriLunchBox");
		assertTrue(runText("useon 0 64 3").startsWith("activated"));
		run("close");
		assertTrue(game.player.hasUnlockedRecipe(charm));
	}
}
