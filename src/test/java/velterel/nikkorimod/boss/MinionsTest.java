/*
 * Tests the boss minions: the three Painter kinds, which turn into squids at low health and have
 * their own damage rules, and the Nikkori Slug, which has a limited lifetime unless kept and a
 * small bite.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.mob.boss.AbstractPainters;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriSlug;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Boss minions: the Painters and the Nikkori Slug. */
class MinionsTest extends BossTestBase {

	@Test
	void aPainterTurnsIntoASquidAtFortyPercent() {
		String[] kinds = {"Painters_Gun", "Painters_Kakizome", "Painters_Poison"};
		for (int i = 0; i < kinds.length; i++) {
			// The kinds are placed 4 blocks apart at z 10.5, 14.5 and 18.5, and the squids add up,
			// so after kind i there are i + 1 of them.
			AbstractPainters painter = summon(kinds[i], 0.5, 64, 10.5 + 4 * i);
			// At 4.1 health the painter is still alive after a tick, and at 4.0 it is gone, turned
			// into a squid. That is the 40% point of a full health of 10.
			painter.func_70606_j(4.1F);
			run("tick 1");
			assertFalse(painter.field_70128_L, kinds[i]);
			painter.func_70606_j(4.0F);
			run("tick 1");
			assertTrue(painter.field_70128_L, kinds[i]);
			assertEquals(i + 1, all(EntitySquid.class).size(), kinds[i]);
		}
	}

	@Test
	void paintersShrugOffFallAndMagicAndLavaHitsThemThreeTimes() {
		AbstractPainters painter = summon("Painters_Gun", 0.5, 64, 10.5);
		assertFalse(painter.func_70097_a(DamageSource.field_76379_h, 5.0F));
		assertFalse(painter.func_70097_a(DamageSource.field_76376_m, 5.0F));
		assertFalse(painter.func_70097_a(NCustomDamageSource.CDS_INK_AIR, 5.0F));
		// Lava is tripled: 1 becomes 3, taking the full 10 down to 7. Fall, magic and ink-air hits
		// are all refused.
		painter.func_70097_a(DamageSource.field_76371_c, 1.0F);
		assertEquals(7.0F, painter.func_110143_aJ(), 0.01F);
	}

	@Test
	void aSlugLastsTwoHundredTicksUnlessKeptAndDropsNothing() {
		EntityNikkoriSlug slug = summon("NikkoriSlug", 0.5, 64, 30.5);
		EntityNikkoriSlug kept = summon("NikkoriSlug", 10.5, 64, 30.5);
		// The slug marked here to be kept is placed 10 blocks from the other so that both can be
		// checked after the same ticks.
		kept.func_110163_bv();
		// The plain slug is still alive after 199 ticks and gone after 200. The kept slug stays,
		// and neither leaves item drops.
		run("tick 199");
		assertFalse(slug.field_70128_L);
		run("tick 1");
		assertTrue(slug.field_70128_L);
		assertFalse(kept.field_70128_L);
		assertTrue(all(EntityItem.class).isEmpty());
	}

	@Test
	void aSlugBitesThePlayerForOne() {
		EntityNikkoriSlug slug = summon("NikkoriSlug", 0.5, 64, 2.5);
		float before = game.player.func_110143_aJ();
		int t = 0;
		while (game.player.func_110143_aJ() == before && t++ < 100) run("tick 1");
		assertEquals(game.player, slug.func_70638_az());
		assertEquals(1.0F, before - game.player.func_110143_aJ(), 0.01F);
	}
}
