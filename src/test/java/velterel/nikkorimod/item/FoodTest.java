/*
 * Eats the mod's foods from the main hand and compares the test player's active effects, as exact
 * maps of potion to amplifier, plus durations, health and item cooldowns against what each food
 * should give. Foods with random results are eaten repeatedly and must give their effects
 * sometimes but not every time.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;

/** Items §12: what each food does when eaten. */
class FoodTest extends ModTestBase {

	/** Eats one of the named food from the main hand (hungry first unless full is asked) and returns the output. */
	private String eat(String food, boolean hungry) {
		// Run only when hunger is asked; SuperShijimi and the orange juice are eaten without it,
		// so they must be edible at any hunger.
		if (hungry) {
			for (int i = 0; i < 3; i++) game.player.func_71024_bL().func_75113_a(40.0F);
		}
		run("give nikkorimod:" + food + " 1 mainhand");
		String out = runText("use 32");
		// Every caller gets output from a finished meal: 32 ticks of use and the single item gone.
		assertTrue(out.contains("finished after 32 ticks") && out.contains("mainhand empty"), out);
		return out;
	}

	/** Active effects as potion to amplifier. */
	private Map<Potion, Integer> effects() {
		Map<Potion, Integer> map = new HashMap<Potion, Integer>();
		// Amplifiers are zero-based, so an expected 3 means the fourth level.
		for (PotionEffect e : game.player.func_70651_bq()) map.put(e.func_188419_a(), e.func_76458_c());
		return map;
	}

	private void clearEffects() {
		// The effects are copied first so removing them does not alter the collection being
		// iterated.
		for (PotionEffect e : new ArrayList<PotionEffect>(game.player.func_70651_bq())) game.player.func_184589_d(e.func_188419_a());
	}

	private static Map<Potion, Integer> map(Object... pairs) {
		Map<Potion, Integer> map = new HashMap<Potion, Integer>();
		// Arguments alternate potion and amplifier; an odd count would throw on the missing
		// amplifier.
		for (int i = 0; i < pairs.length; i += 2) map.put((Potion) pairs[i], (Integer) pairs[i + 1]);
		return map;
	}

	private int duration(Potion potion) {
		// Throws if the potion is not active, since the lookup then gives null; callers check
		// effects() first.
		return game.player.func_70660_b(potion).func_76459_b();
	}

	@Test
	void fleshesGiveTheirDebuffs() {
		eat("NikkoriZombieFlesh", true);
		// Whole-map equality also proves that no extra effect was added.
		assertEquals(map(MobEffects.field_76431_k, 0, MobEffects.field_188424_y, 2, Nikkorimod.potionnikkorizombieflesh, 3,
				MobEffects.field_188423_x, 0, MobEffects.field_76424_c, 3, MobEffects.field_76438_s, 4,
				MobEffects.field_76419_f, 5, MobEffects.field_76437_t, 5, MobEffects.field_189112_A, 5), effects());
		clearEffects();
		eat("NikkoriBoaFlesh", true);
		assertEquals(map(MobEffects.field_76431_k, 0, Nikkorimod.potionnikkorizombieflesh, 0, MobEffects.field_188423_x, 0,
				MobEffects.field_76421_d, 3, MobEffects.field_76438_s, 8, MobEffects.field_76419_f, 5,
				MobEffects.field_76437_t, 5, MobEffects.field_189112_A, 5), effects());
	}

	@Test
	void zombieSteakHurtsOnlyAPlayerLowOnHealth() {
		eat("NikkoriZombieSteak", true);
		assertTrue(effects().isEmpty(), "debuffs at full health: " + effects());

		// 3 + rand(9) is always above 2 health
		game.player.func_70606_j(2.0F);
		eat("NikkoriZombieSteak", true);
		// The low-health set includes a negative amplifier, -4, compared exactly as given.
		assertEquals(map(MobEffects.field_76431_k, 0, MobEffects.field_76430_j, 2, MobEffects.field_76436_u, 3,
				MobEffects.field_188423_x, 0, MobEffects.field_76438_s, 4, MobEffects.field_180152_w, -4,
				MobEffects.field_76419_f, 5, MobEffects.field_76437_t, 5), effects());
	}

	@Test
	void boaSteakAndSuperShijimiGiveTheirBuffs() {
		eat("NikkoriBoaSteak", true);
		assertEquals(map(MobEffects.field_76444_x, 0), effects());
		// Durations are checked as lower bounds such as 1199, so a tick of ageing before the read
		// does not fail them.
		assertTrue(duration(MobEffects.field_76444_x) >= 1199);
		clearEffects();

		// always edible: eaten on a full stomach
		eat("SuperShijimi", false);
		assertEquals(map(Nikkorimod.potionsupershijimi, 2, MobEffects.field_76424_c, 2), effects());
		assertTrue(duration(Nikkorimod.potionsupershijimi) >= 619);
	}

	@Test
	void orangeSlowsHarderWhenAlreadySlowed() {
		eat("NikkoriOrange", true);
		// A first orange gives amplifier 0 for 299 to 300 ticks; a second, eaten while that effect
		// lasts, raises it to 2 for at least 599 ticks.
		assertEquals(map(MobEffects.field_76421_d, 0), effects());
		assertTrue(duration(MobEffects.field_76421_d) >= 299 && duration(MobEffects.field_76421_d) <= 300);
		eat("NikkoriOrange", true);
		assertEquals(map(MobEffects.field_76421_d, 2), effects());
		assertTrue(duration(MobEffects.field_76421_d) >= 599);
	}

	@Test
	void beautifulPineconeHelpsOnlyPlayersWearingPineconeEarrings() {
		for (boolean earrings : new boolean[] { true, false }) {
			game.player.func_184201_a(EntityEquipmentSlot.HEAD, earrings ? new ItemStack(NCustomItem.PINECONE_EARRINGS) : ItemStack.field_190927_a);
			Map<Potion, Integer> expected = earrings ? map(MobEffects.field_76424_c, 0, MobEffects.field_76429_m, 0)
					: map(MobEffects.field_76431_k, 0, MobEffects.field_76438_s, 10);
			int hits = 0;
			// Thirty meals per case: effects must appear in some but not all, and whenever they
			// appear they must match the set for that head slot.
			for (int i = 0; i < 30; i++) {
				clearEffects();
				eat("BeautifulPinecone", true);
				if (!effects().isEmpty()) {
					hits++;
					assertEquals(expected, effects());
				}
			}
			assertTrue(hits > 0 && hits < 30, "effects in " + hits + " of 30 (earrings " + earrings + ")");
		}
	}

	@Test
	void highNikkoriFoodsGiveTheirBenefitOnce() {
		game.player.func_70606_j(10.0F);
		eat("NikkoriOrangeJuice", false);
		assertEquals(map(Nikkorimod.potionnikkoriprotection, 0, Nikkorimod.potionhighnikkori, 0), effects());
		// From 10 health the juice heals to 15, gives protection with the high effect, and puts
		// the juice item on cooldown.
		assertEquals(15.0F, game.player.func_110143_aJ(), 1e-6);
		assertTrue(duration(Nikkorimod.potionhighnikkori) >= 1199);
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKKORIORANGEJUICE));
		clearEffects();

		eat("Nikoricandog", true);
		// Nikoricandog gives one effect at amplifier 1 and the high effect, each for at least 2399
		// ticks.
		assertEquals(map(MobEffects.field_76422_e, 1, Nikkorimod.potionhighnikkori, 0), effects());
		assertTrue(duration(MobEffects.field_76422_e) >= 2399 && duration(Nikkorimod.potionhighnikkori) >= 2399);
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKORICANDOG));
	}

	@Test
	void highNikkoriFoodWhileHighGivesAcutePoisoning() {
		eat("Nikoricandog", true);
		// The high effect stays on; the other effect is removed so the juice's result can be
		// matched exactly.
		game.player.func_184589_d(MobEffects.field_76422_e);
		game.player.func_70606_j(10.0F);
		eat("NikkoriOrangeJuice", false);
		// While high, the juice gives the poisoning set instead: health stays at most 10 and no
		// protection appears.
		assertEquals(map(Nikkorimod.potionnikkorizombieflesh, 7, MobEffects.field_188423_x, 0, MobEffects.field_188424_y, 2,
				MobEffects.field_76438_s, 2, Nikkorimod.potionhighnikkori, 0), effects());
		assertFalse(game.player.func_110143_aJ() > 10.0F, "the poisoned drink still healed");
		assertNull(game.player.func_70660_b(Nikkorimod.potionnikkoriprotection));
	}
}
