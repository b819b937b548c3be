/*
 * Spawns summoner mobs near the player at time 18000 and counts what they bring in, using the base
 * class's joined, all and spawned helpers. The Enderman_S test ticks one at a time until a minion
 * appears. The Bonfire tests first hand its dancers to func_70106_y and then wait for a wither
 * effect on the player. The SpawnTrap test checks the trap's field_70128_L and how many summoned
 * living mobs report the player from func_70638_az.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.MobEffects;

import velterel.nikkorimod.entity.mob.EntityEndermanHorrow;
import velterel.nikkorimod.entity.mob.EntityEndermanS;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonDancer;
import velterel.nikkorimod.entity.mob.EntitySkeletonR;
import velterel.nikkorimod.entity.mob.EntityZombiePigmanZ;

/** Summoners: the Enderman_S calls minions, the Bonfire calls dancers and curses, the SpawnTrap calls a squad. */
class SummonersTest extends MobTestBase {

	@Test
	void endermanSSummonsAtMostThreeMinionsWhileItHasATarget() {
		time(18000);
		sturdyPlayer();
		EntityEndermanS ender = summon("Enderman_S", 0.5, 64, 6.5);
		int minions = 0;
		// The loop stops at the first tick that yields any minion, up to 400 ticks, so the 1-to-3
		// bound applies to the first wave and not to a total over time.
		for (int t = 0; t < 400 && minions == 0; t++) {
			run("tick 1");
			minions = joined(EntityEndermanHorrow.class) + joined(EntityZombiePigmanZ.class) + joined(EntitySkeletonR.class);
		}
		assertTrue(minions >= 1 && minions <= 3, "minions " + minions);
		assertEquals(game.player, ender.func_70638_az());
		// Every entity in spawned must be the enderman itself or one of the three minion types, so
		// any other summon fails the test.
		for (Entity e : spawned) assertTrue(e == ender || e instanceof EntityEndermanHorrow || e instanceof EntityZombiePigmanZ || e instanceof EntitySkeletonR, e.toString());
	}

	@Test
	void bonfireCallsDancersAndCursesPlayersNearby() {
		time(18000);
		sturdyPlayer();
		summon("NikkoriBonfire", 0.5, 64, 4.5);
		int dancers = joined(EntityNikkoriBonDancer.class);
		assertTrue(dancers >= 1 && dancers <= 3, "dancers " + dancers);
		// The dancers go to func_70106_y before ticking, so a wither effect on the player can only
		// come from the Bonfire.
		for (EntityNikkoriBonDancer d : all(EntityNikkoriBonDancer.class)) d.func_70106_y();
		for (int t = 0; t < 300 && !game.player.func_70644_a(MobEffects.field_82731_v); t++) run("tick 1");
		assertTrue(game.player.func_70644_a(MobEffects.field_82731_v), "wither");
	}

	@Test
	void bonfireSparesPlayersBeyondSixBlocks() {
		time(18000);
		sturdyPlayer();
		// The Bonfire is placed at z 8.5, beyond the six blocks the test name allows, so 400 ticks
		// must pass with no wither.
		summon("NikkoriBonfire", 0.5, 64, 8.5);
		for (EntityNikkoriBonDancer d : all(EntityNikkoriBonDancer.class)) d.func_70106_y();
		run("tick 400");
		assertTrue(!game.player.func_70644_a(MobEffects.field_82731_v));
	}

	@Test
	void bonfireCastsOnceAFarTargetComesNear() {
		time(18000);
		sturdyPlayer();
		summon("NikkoriBonfire", 0.5, 64, 14.5);
		for (EntityNikkoriBonDancer d : all(EntityNikkoriBonDancer.class)) d.func_70106_y();
		// Past two idle gaps with the player beyond 10 blocks, then the player walks up.
		run("tick 350");
		// Moving the player to z 10.5 puts it four blocks from the Bonfire at z 14.5, so the cast
		// must follow within 100 ticks.
		run("tp 0.5 64 10.5");
		for (int t = 0; t < 100 && !game.player.func_70644_a(MobEffects.field_82731_v); t++) run("tick 1");
		assertTrue(game.player.func_70644_a(MobEffects.field_82731_v), "wither");
	}

	@Test
	void spawnTrapSummonsMobsThatHuntThePlayer() {
		time(18000);
		sturdyPlayer();
		Entity trap = summon("SpawnTrap", 0.5, 64, 3.5);
		run("tick 80");
		// The trap's field_70128_L must be true after 80 ticks, as the message says. Ten more
		// ticks run before the summoned mobs are counted.
		assertTrue(trap.field_70128_L, "trap removed after summoning");
		run("tick 10");
		int mobs = 0, hunting = 0;
		for (Entity e : spawned) {
			if (e instanceof EntityLiving && e != trap) {
				mobs++;
				if (((EntityLiving) e).func_70638_az() == game.player) hunting++;
			}
		}
		assertTrue(mobs >= 1, "no mob summoned");
		assertTrue(hunting >= 1, hunting + " of " + mobs + " hunt the player");
	}
}
