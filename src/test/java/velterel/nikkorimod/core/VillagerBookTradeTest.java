/*
 * Checks the librarian's enchanted-book offer as the mod replaces it. The first test reads the
 * trade through the launcher and matches the shape of its text. The second builds 300 fresh offer
 * lists directly and checks each book's single enchantment, its level and its emerald price
 * against the plain range and the doubled treasure range.
 */
package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import velterel.nikkorimod.ModTestBase;

/**
 * Core / Villager book trade (event/NCVillagerEnchBook on the coremod's NCVillagerEnchBookEvent):
 * the librarian's book trade is replaced by one with a single random enchantment from outside this
 * mod, priced 2 + rand(5 + 10 L) + 3 L emeralds with L = 1 + the enchantment's level, doubled for
 * treasure enchantments and capped at 64.
 */
class VillagerBookTradeTest extends ModTestBase {

	@Test
	void theBookTradeIsReplacedByTheModsOwnOffer() {
		// Exactly one book trade: a book plus some emeralds for an enchanted book holding one
		// stored enchantment entry.
		String trade = runText("trade");
		assertTrue(trade.matches("trade 1 minecraft:book \\+ \\d+ minecraft:emerald -> 1 minecraft:enchanted_book \\{StoredEnchantments=\\[\\{id=\\d+, lvl=\\d+\\}\\]\\}"), trade);
	}

	@Test
	void offersHoldOneVanillaEnchantmentPricedByLevelAndTreasure() {
		boolean doubled = false;
		// 300 rounds give enough random picks that at least one treasure book priced above the
		// plain range is expected.
		for (int i = 0; i < 300; i++) {
			// A new villager each round, so each round checks a freshly built offer list.
			MerchantRecipeList offers = new EntityVillager(game.world).func_70934_b(game.player);
			assertEquals(1, offers.size(), "the vanilla offer is cancelled");
			MerchantRecipe offer = offers.get(0);
			assertSame(Items.field_151122_aG, offer.func_77394_a().func_77973_b());
			assertSame(Items.field_151166_bC, offer.func_77396_b().func_77973_b());
			ItemStack book = offer.func_77397_d();
			NBTTagList stored = ItemEnchantedBook.func_92110_g(book);
			assertEquals(1, stored.func_74745_c());
			NBTTagCompound entry = stored.func_150305_b(0);
			Enchantment ench = Enchantment.func_185262_c(entry.func_74765_d("id"));
			assertNotNull(ench);
			// The namespace of the registry name tells mod enchantments apart; none from
			// nikkorimod may be offered.
			assertFalse("nikkorimod".equals(ench.getRegistryName().func_110624_b()), "no mod enchantment: " + ench.getRegistryName());
			int level = entry.func_74765_d("lvl");
			// The level must lie within the enchantment's own lower and upper level bounds.
			assertTrue(level >= ench.func_77319_d() && level <= ench.func_77325_b(), ench.getRegistryName() + " " + level);

			int l = 1 + level;
			// Worked range: level 1 gives l = 2, low = 2 + 6 = 8 and high = 8 + 5 + 20 - 1 = 32,
			// so a plain book costs 8 to 32 emeralds.
			int low = 2 + 3 * l, high = low + 5 + 10 * l - 1;
			int price = offer.func_77396_b().func_190916_E();
			// Treasure prices must be even and lie between 2 low and 2 high, capped at 64; with l
			// = 2 that is 16 to 64.
			if (ench.func_185261_e()) {
				assertEquals(0, price % 2, "treasure prices are doubled: " + price);
				assertTrue(price >= 2 * low && price <= Math.min(64, 2 * high), ench.getRegistryName() + " " + level + " for " + price);
				// Only a price above the plain high end shows that the doubling actually happened.
				doubled |= price > high;
			} else {
				assertTrue(price >= low && price <= Math.min(64, high), ench.getRegistryName() + " " + level + " for " + price);
			}
		}
		assertTrue(doubled, "some treasure book priced above the plain range");
	}
}
