/*
 * Applies the mod's Doom, ink splash and zombie flesh effects to the test player, advances time
 * with tick commands through ModTestBase, and checks the resulting health within 1.0E-4 and, for
 * Doom, the output lines.
 */
package velterel.nikkorimod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.sound.CustomSound;

/** Potions: Doom, Ink splash, nikkori zombie flesh poisoning. */
class PotionTest extends ModTestBase {

	private void effect(Potion potion, int duration, int amplifier) {
		game.player.func_70690_d(new PotionEffect(potion, duration, amplifier));
	}

	private float health() {
		return game.player.func_110143_aJ();
	}

	@Test
	void doomKillsWhenTheCountdownEnds() {
		// Doom lasts 30 ticks: after 25 ticks health is still 20, and the next 10 pass the 30-tick
		// mark, so the countdown has ended and killed.
		effect(Nikkorimod.potiondoom, 30, 0);
		run("tick 25");
		assertEquals(20.0F, health(), 1.0E-4F, "harmless while counting down");
		List<String> output = run("tick 10");
		assertTrue(health() <= 0.0F);
		// The trailing space keeps a sound whose name merely starts with DEATHCOUNT_02 from
		// matching; exactly one such line is expected.
		assertEquals(1, output.stream().filter(s -> s.startsWith("sound " + CustomSound.DEATHCOUNT_02 + " ")).count());
	}

	@Test
	void doomFiresAtAnyLevel() {
		effect(Nikkorimod.potiondoom, 3, 4);
		run("tick 5");
		assertTrue(health() <= 0.0F);
	}

	@Test
	void inkCloudHurtsByLevelPlusOne() {
		EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(game.world, 0.5D, 64.0D, 0.5D);
		cloud.func_184483_a(3.0F);
		cloud.func_184486_b(100);
		cloud.func_184496_a(new PotionEffect(Nikkorimod.potioninksplash, 1, 2));
		game.world.func_72838_d(cloud);
		run("tick 30");
		// Amplifier 2 plus one gives 3 damage: 20 - 3 = 17.
		assertEquals(17.0F, health(), 1.0E-4F);
	}

	@Test
	void lastingInkHurtsSixDoubledPerLevel() {
		effect(Nikkorimod.potioninksplash, 1, 1);
		run("tick 2");
		// Amplifier 1 doubles the six once: 20 - 12 = 8.
		assertEquals(8.0F, health(), 1.0E-4F);
	}

	@Test
	void zombieFleshHurtsEvery25TicksHalvedPerLevel() {
		effect(Nikkorimod.potionnikkorizombieflesh, 100, 0);
		run("tick 110");
		// Level 0 loses 4 over the 100-tick duration, one point per 25 ticks, and the extra 10
		// ticks show nothing follows the expiry; level 1, with the interval halved, loses 8.
		assertEquals(16.0F, health(), 1.0E-4F);
		game.player.func_70606_j(20.0F);
		effect(Nikkorimod.potionnikkorizombieflesh, 100, 1);
		run("tick 110");
		assertEquals(12.0F, health(), 1.0E-4F);
	}
}
