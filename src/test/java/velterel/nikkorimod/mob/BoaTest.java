/*
 * Checks how a NikkoriBoa's level moves its attack, health, width, healing and flesh drops. kill
 * credits a death to a given boa as a mob damage source and then ticks once, so the level change
 * can be read straight after. Brutal state is turned off first where only boa kills should count.
 * The drop test repeats random kills and clears items between counts.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;
import velterel.nikkorimod.item.NCustomItem;

/** The Boa grows by killing other boas; its level sets its attack, health, size and flesh drops. */
class BoaTest extends MobTestBase {

	private void kill(EntityNikkoriBoa killer, EntityNikkoriBoa victim) {
		// Damage of 1000 attributed to the killer ensures the victim dies. The tick lets the death
		// and the level gain be handled.
		victim.func_70097_a(DamageSource.func_76358_a(killer), 1000.0F);
		run("tick 1");
	}

	@Test
	void killingABoaRaisesTheLevelAndItsStats() {
		EntityNikkoriBoa boa = summon("NikkoriBoa", 0.5, 64, 20.5);
		// With brutal state off, only the death of another boa may raise the level.
		boa.setBrutalState(false);
		assertEquals(0, boa.getLevel());
		kill(boa, summon("NikkoriBoa", 2.5, 64, 20.5));
		assertEquals(1, boa.getLevel());
		assertEquals(7.0, boa.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.001);
		assertEquals(40.0, boa.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.001);
		// Boa-killed boas drop nothing (EventEntity cancels the drops).
		assertTrue(all(EntityItem.class).isEmpty());
		// Six more kills would reach seven, yet the level stops at 5. At that level attack is 22,
		// health 125 and width 2.45.
		for (int i = 0; i < 6; i++) kill(boa, summon("NikkoriBoa", 2.5, 64, 20.5));
		assertEquals(5, boa.getLevel());
		assertEquals(22.0, boa.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.001);
		assertEquals(125.0, boa.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 0.001);
		assertEquals(2.45F, boa.field_70130_N, 0.01F);
	}

	@Test
	void onlyBrutalBoasLevelFromOtherKills() {
		EntityNikkoriBoa boa = summon("NikkoriBoa", 0.5, 64, 20.5);
		boa.setBrutalState(false);
		// A non-brutal boa gains nothing for killing a NikkoriBurner. The same kill once it is
		// brutal raises the level from 0 to 1.
		summon("NikkoriBurner", 2.5, 64, 20.5).func_70097_a(DamageSource.func_76358_a(boa), 1000.0F);
		run("tick 1");
		assertEquals(0, boa.getLevel());
		boa.setBrutalState(true);
		summon("NikkoriBurner", 2.5, 64, 20.5).func_70097_a(DamageSource.func_76358_a(boa), 1000.0F);
		run("tick 1");
		assertEquals(1, boa.getLevel());
	}

	@Test
	void levelFiveBoaHealsOverTime() {
		EntityNikkoriBoa boa = summon("NikkoriBoa", 0.5, 64, 20.5);
		boa.setLevel(5);
		// One tick lets the new level take effect before health is lowered to 50, below the
		// level-5 maximum of 125.
		run("tick 1");
		boa.func_70606_j(50.0F);
		run("tick 40");
		// Forty ticks must restore at least one point of health, from 50 to 51 or more.
		assertTrue(boa.func_110143_aJ() >= 51.0F, "health " + boa.func_110143_aJ());
	}

	@Test
	void fleshDropsFollowTheLevel() {
		// Drop counts are random, so the bounds are checked over 20 pairs of kills.
		for (int i = 0; i < 20; i++) {
			EntityNikkoriBoa low = summon("NikkoriBoa", 0.5, 64, 20.5);
			run("kill " + low.func_145782_y());
			int lowFlesh = dropped(NCustomItem.nikkoriboaflesh);
			// Dropped items are cleared after each count, so the next kill is counted from zero.
			removeDrops();
			EntityNikkoriBoa high = summon("NikkoriBoa", 0.5, 64, 20.5);
			high.setLevel(5);
			run("kill " + high.func_145782_y());
			int highFlesh = dropped(NCustomItem.nikkoriboaflesh);
			removeDrops();
			// Level 0: at most 2 plain + 3 level drops; level 5: always 1+5+0..2 plus 2 x 3..7.
			assertTrue(lowFlesh <= 5, "level 0 dropped " + lowFlesh);
			assertTrue(highFlesh >= 12 && highFlesh <= 24, "level 5 dropped " + highFlesh);
		}
	}
}
