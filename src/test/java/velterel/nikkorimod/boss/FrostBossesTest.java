/*
 * Tests the ice bosses: Blizzarstein, the Nikkori Blizzard, and the Blizzard's skaters and bomers.
 * The tests check how each one wakes from sleep, how Blizzarstein's ice armour wears away, how
 * damage types are scaled or refused, the snow laid around the Blizzard and the bomer's blast.
 * Each Blizzarstein hit goes through a helper that zeroes the hurt counter so that consecutive
 * hits are all counted.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

import velterel.nikkorimod.entity.mob.boss.EntityBlizzardBomer;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzardSkater;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Bosses of the ice: Blizzarstein, Nikkori Blizzard, and the Blizzard's skaters and bomers. */
class FrostBossesTest extends BossTestBase {

	/**
	 * Clears the hurt counter before each hit. A hit made inside the hurt time is refused and
	 * leaves the armour as it is.
	 */
	private static boolean hit(EntityBlizzarstein boss, DamageSource source, float damage) {
		boss.field_70172_ad = 0;
		return boss.func_70097_a(source, damage);
	}

	@Test
	void blizzarsteinSleepsInvulnerableUntilAPlayerComesNear() {
		sturdyPlayer();
		EntityBlizzarstein boss = summon("Blizzarstein", 0.5, 64, 14.5);
		// It stays asleep and takes nothing while the player is 14 blocks away. After a teleport
		// to 6 blocks off it sleeps for 200 more ticks and wakes by the 202nd.
		run("tick 300");
		assertTrue(boss.getSleeping(), "the player is 14 blocks off");
		assertFalse(boss.func_70097_a(DamageSource.func_76365_a(game.player), 50.0F));
		assertEquals(450.0F, boss.func_110143_aJ(), 0.0F);
		run("tp 0.5 64 8.5");
		run("tick 200");
		assertTrue(boss.getSleeping());
		run("tick 2");
		assertFalse(boss.getSleeping());
		run("tick 20");
		assertEquals(game.player, boss.func_70638_az());
	}

	@Test
	void blizzarsteinsIceArmourCutsHitsToAThirdUntilItBreaks() {
		sturdyPlayer();
		EntityBlizzarstein boss = summon("Blizzarstein", 0.5, 64, 6.5);
		run("tick 210");
		assertFalse(boss.getSleeping());
		DamageSource player = DamageSource.func_76365_a(game.player);
		// With the armour on, a hit is cut to a third: 12 becomes 4, taking 450 to 446, and a hit
		// of 5 or more also costs one armour HP, 30 to 29. A 3-damage hit costs only 1 health and
		// no armour.
		assertTrue(hit(boss, player, 12.0F));
		assertEquals(446.0F, boss.func_110143_aJ(), 0.01F);
		assertEquals(29, boss.getArmorHP());
		assertFalse(boss.func_70097_a(player, 12.0F), "a hit in the hurt time is refused");
		assertEquals(29, boss.getArmorHP(), "and leaves the armour");
		hit(boss, player, 3.0F);
		assertEquals(445.0F, boss.func_110143_aJ(), 0.01F);
		assertEquals(29, boss.getArmorHP(), "hits under 5 leave the armour");
		// Thunder ignores the armour: the full 9 takes 445 to 436.
		hit(boss, NCustomDamageSource.CDS_THUNDER, 9.0F);
		assertEquals(436.0F, boss.func_110143_aJ(), 0.01F, "thunder passes the armour in full");
		assertEquals(29, boss.getArmorHP());
		assertFalse(hit(boss, NCustomDamageSource.CDS_ICE, 9.0F), "immune to ice");
		// Each 6-damage hit is over the threshold of 5 and costs one armour HP, so 29 hits empty
		// it. Four ticks later the armour state reads 4.
		for (int i = 0; i < 29; i++) hit(boss, player, 6.0F);
		assertEquals(0, boss.getArmorHP());
		run("tick 4");
		assertEquals(4, boss.getArmorState());
		float before = boss.func_110143_aJ();
		hit(boss, DamageSource.field_76372_a, 10.0F);
		// With the armour broken, fire is scaled by 1.5, so 10 costs 15.
		assertEquals(15.0F, before - boss.func_110143_aJ(), 0.01F, "broken armour: fire 1.5 times");
	}

	@Test
	void theBlizzardSleepsUntilHurtAndLaysSnowAroundIt() {
		sturdyPlayer();
		EntityNikkoriBlizzard boss = summon("NikkoriBlizzard", 0.5, 64, 6.5);
		// A player standing near for 100 ticks does not wake it, and snow has been placed at two
		// cells beside it.
		run("tick 100");
		assertTrue(boss.getSleeping(), "a player near does not wake it");
		assertEquals(Blocks.field_150431_aC, game.world.func_180495_p(new BlockPos(0, 64, 6)).func_177230_c());
		assertEquals(Blocks.field_150431_aC, game.world.func_180495_p(new BlockPos(1, 64, 7)).func_177230_c());
		// Being hurt is what wakes it: it is still asleep 90 ticks after the hit, awake after 92
		// and has a target 20 ticks later.
		boss.func_70097_a(DamageSource.func_76365_a(game.player), 4.0F);
		run("tick 90");
		assertTrue(boss.getSleeping());
		run("tick 2");
		assertFalse(boss.getSleeping());
		run("tick 20");
		assertNotNull(boss.func_70638_az());
	}

	@Test
	void theBlizzardShrugsOffIceAndFallAndFireHurtsItMore() {
		EntityNikkoriBlizzard boss = summon("NikkoriBlizzard", 0.5, 64, 6.5);
		assertFalse(boss.func_70097_a(NCustomDamageSource.CDS_ICE, 50.0F));
		assertFalse(boss.func_70097_a(DamageSource.field_76379_h, 50.0F));
		boss.func_70097_a(DamageSource.field_76372_a, 10.0F);
		// Fire takes the health to 1009 here.
		assertEquals(1009.0F, boss.func_110143_aJ(), 0.01F);
		// A snowball thrown by the player is refused even at 0 damage, and it raises the health by
		// 3, from 1009 to 1012.
		assertFalse(boss.func_70097_a(DamageSource.func_76356_a(new EntitySnowball(game.world, game.player), game.player), 0.0F));
		assertEquals(1012.0F, boss.func_110143_aJ(), 0.01F, "a player's snowball heals it");
	}

	@Test
	void skatersAndBomersIgnoreIceAndTheBlizzardAndABomerBlowsUp() {
		sturdyPlayer();
		// The blizzard is placed far from both minions; it is only used as the source of a hit
		// that the skater must refuse.
		EntityNikkoriBlizzard blizzard = summon("NikkoriBlizzard", 0.5, 64, -20.5);
		EntityBlizzardSkater skater = summon("BlizzardSkater", 0.5, 64, 30.5);
		assertFalse(skater.func_70097_a(NCustomDamageSource.CDS_ICE, 5.0F));
		assertFalse(skater.func_70097_a(DamageSource.func_76358_a(blizzard), 5.0F));
		assertTrue(skater.func_70097_a(DamageSource.func_76365_a(game.player), 5.0F));
		EntityBlizzardBomer bomer = summon("BlizzardBomer", 0.5, 64, 3.5);
		assertFalse(bomer.func_70097_a(NCustomDamageSource.CDS_ICE, 5.0F));
		float before = game.player.func_110143_aJ();
		int t = 0;
		while (!bomer.field_70128_L && t++ < 200) run("tick 1");
		assertTrue(bomer.field_70128_L, "the bomer's fuse ran out");
		assertTrue(game.player.func_110143_aJ() < before, "its blast hurt the player");
	}
}
