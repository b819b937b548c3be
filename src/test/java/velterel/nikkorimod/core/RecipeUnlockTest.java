package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import velterel.nikkorimod.ModTestBase;

/**
 * Core / Recipe unlock (util/AutoRecipeUnlock with event/EventPlayer): the mod's shipped recipes
 * (assets/nikkorimod/recipes, loaded by the host before init) unlock when their key item (the
 * highest-ranked key among their ingredients) reaches the player.
 */
class RecipeUnlockTest extends ModTestBase {
	/** The recipes the launcher's inv lists as unlocked. */
	private List<String> unlocked() {
		return run("inv").stream().filter(l -> l.startsWith("recipe ")).collect(Collectors.toList());
	}

	private void mineAndPickUp(String block) {
		run("setblock 1 64 0 " + block);
		run("break 1 64 0");
		run("tick 20");
	}

	@Test
	void pickingUpAKeyItemUnlocksItsRecipes() {
		mineAndPickUp("nikkorimod:BlockNikorihalconOre");
		List<String> nikorihalcon = Arrays.asList("recipe nikkorimod:nikorihalcon_block", "recipe nikkorimod:nikorihalcon_boots",
				"recipe nikkorimod:nikorihalcon_chestplate", "recipe nikkorimod:nikorihalcon_leggings");
		assertEquals(nikorihalcon, unlocked());
		mineAndPickUp("nikkorimod:BlockNikorihalcon");
		assertTrue(runText("inv").contains("1 nikkorimod:blocknikorihalcon"), "the storage block was picked up");
		assertEquals(nikorihalcon, unlocked(), "the storage block is no key item");
	}

	@Test
	void closingAContainerChecksTheWholeInventory() {
		run("give nikkorimod:NikkoriIngot");
		assertEquals(Collections.emptyList(), unlocked(), "a given stack is no pickup");
		run("setblock 0 64 3 nikkorimod:BlockNikkoriLunchBox");
		assertTrue(runText("useon 0 64 3").startsWith("activated"));
		run("close");
		assertEquals(Arrays.asList("recipe nikkorimod:nikkori_block", "recipe nikkorimod:nikkori_boots",
				"recipe nikkorimod:nikkori_chestplate", "recipe nikkorimod:nikkori_leggings"), unlocked());
	}
}
