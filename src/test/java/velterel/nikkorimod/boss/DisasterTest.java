/*
 * Drives the Nikkori Disaster boss, its summoned hands and its bomb rocks through ticks and direct
 * hits, and checks health, counters and entity counts after each step. Most tests summon the boss,
 * run one tick, then write its attack fields by name (idle timer, category, attacking timer) to
 * force one attack pattern instead of waiting for a random pick. Every hit on a part goes through
 * the local helper, which clears the boss's hurt counter first so that back-to-back hits are not
 * refused.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.mob.boss.EntityBombRock;
import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Boss: Nikkori Disaster, its hands and its bomb rocks. */
class DisasterTest extends BossTestBase {

	/**
	 * Hits on a part reach the boss that owns it, so the boss's hurt counter is zeroed first;
	 * without that, a second hit in the same burst returns false, as the direct repeat hit in the
	 * first test shows.
	 */
	private boolean hit(MultiPartEntityPart part, DamageSource source, float damage) {
		((EntityNikkoriDisaster) part.field_70259_a).field_70172_ad = 0;
		return part.func_70097_a(source, damage);
	}

	/**
	 * Before the rage only the crystal accepts hits, and each accepted hit costs one crystal HP
	 * and no health. The 50-damage hit takes it to 7 and seven 1-damage hits take it to 0, so it
	 * starts at 8.
	 */
	@Test
	void onlyTheCrystalTakesHitsUntilItBreaksThenItRages() {
		sturdyPlayer();
		EntityNikkoriDisaster boss = summon("NikkoriDisaster", 0.5, 64, 12.5);
		MultiPartEntityPart crystal = (MultiPartEntityPart) boss.func_70021_al()[0];
		MultiPartEntityPart body = (MultiPartEntityPart) boss.func_70021_al()[1];
		DamageSource player = DamageSource.func_76365_a(game.player);
		assertFalse(boss.func_70097_a(player, 50.0F), "the body refuses hits before the rage");
		assertFalse(hit(body, player, 50.0F));
		assertTrue(hit(crystal, player, 50.0F));
		assertFalse(crystal.func_70097_a(player, 50.0F), "a second hit of the same burst is refused");
		assertEquals(7, boss.getCrystalHP(), "one crystal HP a hit, whatever the damage");
		assertEquals(700.0F, boss.func_110143_aJ(), 0.0F);
		for (int i = 0; i < 7; i++) hit(crystal, player, 1.0F);
		assertEquals(0, boss.getCrystalHP());
		// The rage starts exactly 100 ticks after the crystal breaks: still off after 99, on after
		// the 100th.
		run("tick 99");
		assertFalse(boss.getRage());
		run("tick 1");
		assertTrue(boss.getRage());
		// In rage the body takes half, the crystal full damage, thunder 1.5 times.
		assertTrue(hit(body, player, 20.0F));
		// 20 damage on the body is halved to 10, so 700 drops to 690.
		assertEquals(690.0F, boss.func_110143_aJ(), 0.01F);
		assertTrue(hit(crystal, player, 20.0F));
		assertEquals(670.0F, boss.func_110143_aJ(), 0.01F);
		assertTrue(hit(crystal, NCustomDamageSource.CDS_THUNDER, 20.0F));
		// Thunder on the crystal is 20 × 1.5 = 30, so 670 drops to 640.
		assertEquals(640.0F, boss.func_110143_aJ(), 0.01F);
		assertFalse(boss.func_70097_a(DamageSource.field_76372_a, 20.0F), "fire does nothing");
	}

	@Test
	void itPicksItsAttacksAtRandomSoSeveralPatternsRun() {
		sturdyPlayer();
		EntityNikkoriDisaster boss = summon("NikkoriDisaster", 0.5, 64, 12.5);
		Set<Integer> categories = new HashSet<Integer>();
		// Stops as soon as two different categories are seen, or after 2000 ticks. A category is
		// read only on ticks where the idle timer is 0, which is when a new attack has just been
		// picked.
		for (int t = 0; t < 2000 && categories.size() < 2; t++) {
			run("tick 1");
			if (intField(boss, "attackIdleTimer") == 0) categories.add(intField(boss, "attackcategory"));
			// Refills the player's health every tick so the boss's attacks cannot end the loop
			// early.
			game.player.func_70606_j(100000.0F);
		}
		assertTrue(categories.size() >= 2, categories.toString());
	}

	@Test
	void theHandsAttackSummonsTwoOwnedHandsAndThenRests() {
		sturdyPlayer();
		EntityNikkoriDisaster boss = summon("NikkoriDisaster", 0.5, 64, 12.5);
		run("tick 1");
		// Forces attack 4 with 80 ticks to run, skipping the random idle wait; the hands must
		// exist once those 80 ticks have passed.
		setInt(boss, "attackIdleTimer", 0);
		setInt(boss, "attackcategory", 4);
		setInt(boss, "attackingTimer", 80);
		run("tick 80");
		List<EntityDisasterHand> hands = all(EntityDisasterHand.class);
		assertEquals(2, hands.size());
		assertSame(boss, hands.get(0).getOwner());
		assertTrue(hands.get(0).isLeftHand() != hands.get(1).isLeftHand());
		int idle = intField(boss, "attackIdleTimer");
		// Once the attack ends, the idle timer is expected to be at least 59 and below 120.
		assertTrue(idle >= 59 && idle < 120, "rests " + idle);
		// A hand ignores its owner and its sibling, and leaves when the owner dies.
		assertFalse(hands.get(0).func_70097_a(DamageSource.func_76358_a(boss), 10.0F));
		assertFalse(hands.get(0).func_70097_a(DamageSource.func_76358_a(hands.get(1)), 10.0F));
		assertTrue(hands.get(0).func_70097_a(DamageSource.func_76365_a(game.player), 1.0F));
		// Once the owner is removed, two ticks are enough for both hands to leave the world.
		boss.func_70106_y();
		run("tick 2");
		assertTrue(all(EntityDisasterHand.class).isEmpty());
	}

	@Test
	void theDiveRunsOnWhenItsTargetIsGoneAsItStarts() {
		EntityNikkoriDisaster boss = summon("NikkoriDisaster", 0.5, 64, 12.5);
		run("tick 1");
		setInt(boss, "attackIdleTimer", 0);
		setInt(boss, "attackcategory", 6);
		setInt(boss, "attackingTimer", 200);
		// With the target cleared as the dive (attack 6) starts, the attacking timer still counts
		// down one per tick: 200 − 60 = 140.
		boss.func_70624_b(null);
		run("tick 60");
		assertEquals(140, intField(boss, "attackingTimer"));
	}

	@Test
	void itsEruptionsSlowThePlayerWithoutHurtingHimAndHurtOtherMobs() {
		EntityNikkoriDisaster boss = summon("NikkoriDisaster", 0.5, 64, 12.5);
		// The summon command's first output line carries the new entity's id as its second
		// space-separated word, which is used to look up the villager.
		EntityLivingBase villager = (EntityLivingBase) game.entity(run("summon minecraft:villager 0.5 64 6.0").get(0).split(" ")[1]);
		run("tick 1");
		setInt(boss, "attackIdleTimer", 0);
		setInt(boss, "attackcategory", 7);
		// Forces attack 7 for 30 ticks; after 60 ticks the villager 6.5 blocks off has lost
		// health, while the player keeps the same health and is slowed instead.
		setInt(boss, "attackingTimer", 30);
		float health = game.player.func_110143_aJ();
		run("tick 60");
		assertTrue(villager.func_110143_aJ() < villager.func_110138_aP(), "the eruption line hurts a mob");
		assertEquals(health, game.player.func_110143_aJ(), 0.0F);
		assertTrue(game.player.func_70644_a(MobEffects.field_76421_d), "the player is slowed instead");
	}

	@Test
	void aBombRockIgnitesAfterItsFuseAndBlowsUpEightyTicksLater() {
		EntityBombRock rock = summon("BombRock", 0.5, 64, 3.5);
		rock.fuseTimer = 10;
		DamageSource player = DamageSource.func_76365_a(game.player);
		// Before ignition, a player's hit is refused.
		assertFalse(rock.func_70097_a(player, 10.0F), "only ice hurts it before ignition");
		// With the fuse set to 10, ignition comes on the 11th tick and not on the 10th.
		run("tick 10");
		assertFalse(rock.getIgnition());
		run("tick 1");
		assertTrue(rock.getIgnition());
		float before = game.player.func_110143_aJ();
		// The blast comes exactly 80 ticks after ignition: after 79 the rock is still alive at
		// explosion state 3, and it is gone after the 80th.
		run("tick 79");
		assertFalse(rock.field_70128_L);
		assertEquals(3, rock.getPlosionState());
		run("tick 1");
		assertTrue(rock.field_70128_L);
		assertTrue(game.player.func_110143_aJ() < before, "the blast reaches the player");
	}

	@Test
	void fireIgnitesABombRockAndIceBreaksIt() {
		EntityBombRock lit = summon("BombRock", 0.5, 64, 3.5);
		// Fire returns false and does no damage, yet it lights the rock at once.
		assertFalse(lit.func_70097_a(DamageSource.field_76372_a, 1.0F));
		assertTrue(lit.getIgnition());
		EntityBombRock iced = summon("BombRock", 0.5, 64, -3.5);
		// A 5-damage ice hit is enough to take the second rock's health to 0 or below.
		assertTrue(iced.func_70097_a(NCustomDamageSource.CDS_ICE, 5.0F));
		assertTrue(iced.func_110143_aJ() <= 0.0F);
	}
}
