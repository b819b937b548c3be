/*
 * Checks that loading the mod registers exact counts of each content kind and that the loaded
 * instance is the mod's static one.
 */
package velterel.nikkorimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoadingTest extends ModTestBase {

	@Test
	void modRegistersItsContentAndRenders() {
		List<String> summary = game.summary();
		// Each count is matched as exact text, so adding or removing any block, entity, sound or
		// the like means updating the number here.
		assertTrue(summary.contains("blocks 21"), summary.toString());
		assertTrue(summary.contains("biomes 5"), summary.toString());
		assertTrue(summary.contains("enchantments 18"), summary.toString());
		assertTrue(summary.contains("potions 8"), summary.toString());
		assertTrue(summary.contains("potion types 8"), summary.toString());
		assertTrue(summary.contains("sounds 102"), summary.toString());
		assertTrue(summary.contains("entities 144"), summary.toString());
		assertEquals(Nikkorimod.instance, game.mod);
	}
}
