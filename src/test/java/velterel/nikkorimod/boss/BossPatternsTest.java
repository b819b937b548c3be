/*
 * Checks each boss's attack patterns one at a time. forced writes the boss's private attack fields
 * by reflection, makes the player the target and ticks the world, collecting every entity of the
 * expected type it sees. Most tests first make the player sturdy so a long run of attacks does not
 * kill it, and several tick the world before forcing so that the boss is awake, which they then
 * assert. Calls on one boss run in sequence in the same world, so entities from an earlier forced
 * call are still present for later ones; the wood hammer test relies on this to see a giant hammer
 * fall on the mark left by the previous pattern.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

import velterel.nikkorimod.entity.item.EntityBludger;
import velterel.nikkorimod.entity.item.EntityBombMagic;
import velterel.nikkorimod.entity.item.EntityDoctorFire;
import velterel.nikkorimod.entity.item.EntityFreezeBall;
import velterel.nikkorimod.entity.item.EntityGhastBlaster;
import velterel.nikkorimod.entity.item.EntityGigantWoodHammer;
import velterel.nikkorimod.entity.item.EntityGroundLightning;
import velterel.nikkorimod.entity.item.EntityIceBlock;
import velterel.nikkorimod.entity.item.EntityIceBomb;
import velterel.nikkorimod.entity.item.EntityIceTrap;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.item.EntityLavaBomb;
import velterel.nikkorimod.entity.item.EntityLeviosa;
import velterel.nikkorimod.entity.item.EntityNikkoriTNT;
import velterel.nikkorimod.entity.item.EntityPlasmaBall;
import velterel.nikkorimod.entity.item.EntityPoisonLiquid;
import velterel.nikkorimod.entity.item.EntitySlugMagic;
import velterel.nikkorimod.entity.item.EntitySoulFreezer;
import velterel.nikkorimod.entity.item.EntityTargetHammer;
import velterel.nikkorimod.entity.item.EntityWaspSpike;
import velterel.nikkorimod.entity.item.EntityWoodBoomerang;
import velterel.nikkorimod.entity.item.EntityWoodMissile;
import velterel.nikkorimod.entity.mob.EntityKaoRadicon;
import velterel.nikkorimod.entity.mob.EntityNikkoriKillerWasp;
import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriCalamaro;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;
import velterel.nikkorimod.entity.mob.boss.EntitySnowFriend;

/**
 * Each boss's attack patterns: the pattern is forced through the boss's own attack fields (as its
 * own picker would set them), then the world ticks and the test looks for what the pattern spawns.
 */
class BossPatternsTest extends BossTestBase {

	/**
	 * Sets the named fields of the boss (name, value pairs), makes the player its target, ticks up
	 * to the given count and returns every entity of the type that appeared meanwhile.
	 */
	private <T extends Entity> Set<T> forced(EntityLiving boss, Class<T> type, int ticks, Object... fields) {
		try {
			// Fields come as name, value pairs; an odd count throws
			// ArrayIndexOutOfBoundsException, and a value of the wrong type makes Field.set throw
			// IllegalArgumentException.
			for (int i = 0; i < fields.length; i += 2) field(boss, (String) fields[i]).set(boss, fields[i + 1]);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		// The player becomes the target after the fields are written, so the forced pattern has
		// something to aim at from the first tick.
		boss.func_70624_b(game.player);
		Set<T> seen = new LinkedHashSet<T>();
		// Ticks one at a time and scans after each tick, so anything alive at the end of any tick
		// is caught; the set keeps each entity once, in first-seen order, so a projectile alive
		// for many ticks counts once. The scan walks a copy of the entity list and does not skip
		// dead entities.
		for (int t = 0; t < ticks; t++) {
			run("tick 1");
			for (Entity e : new ArrayList<Entity>(game.world.field_72996_f)) if (type.isInstance(e)) seen.add(type.cast(e));
		}
		return seen;
	}

	@Test
	void visitorCallsGelsFansGroundLightningAndShootsPlasma() {
		sturdyPlayer();
		EntityNikkoriVisitor boss = summon("NikkoriVisitor", 0.5, 64, 8.5);
		// Visitor pattern 1 must call exactly two gels within 25 ticks, pattern 2 with one volley
		// left must give three ground-lightning lines, and pattern 9 must give some plasma balls.
		assertEquals(2, forced(boss, EntityNikkoriGel.class, 25, "attackIdleTimer", 0, "attackcategory", 1, "attackingTimer", 30).size());
		assertEquals(3, forced(boss, EntityGroundLightning.class, 30,
				"attackIdleTimer", 0, "attackcategory", 2, "attackingTimer", 61, "attackkingCount", 1).size(), "one fan of three lines");
		assertFalse(forced(boss, EntityPlasmaBall.class, 20,
				"attackIdleTimer", 0, "attackcategory", 9, "attackingTimer", 100, "dempTime", 100).isEmpty());
	}

	@Test
	void blizzardThrowsIceBombsFreezeBallsAndCallsSnowFriends() {
		sturdyPlayer();
		EntityNikkoriBlizzard boss = summon("NikkoriBlizzard", 0.5, 64, 8.5);
		// After the player's hit and 95 ticks, the blizzard must be awake, as the next line
		// checks, before any pattern is forced.
		boss.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F);
		run("tick 95");
		assertFalse(boss.getSleeping());
		// With renzokubomb false, all three bombs from bombcount go out together, so exactly three
		// ice bombs are seen.
		assertEquals(3, forced(boss, EntityIceBomb.class, 25, "attackIdleTimer", 0, "attackcategory", 1,
				"attackingTimer", 40, "bombcount", 3, "renzokubomb", false).size(), "a volley of three at once");
		assertFalse(forced(boss, EntityFreezeBall.class, 15, "attackIdleTimer", 0, "attackcategory", 2,
				"attackingTimer", 60, "machinegunTime", 60).isEmpty());
		assertFalse(forced(boss, EntitySnowFriend.class, 45, "attackIdleTimer", 0, "attackcategory", 6, "attackingTimer", 50).isEmpty());
	}

	@Test
	void queenWaspSpitsPoisonShootsSpikesAndCallsKillerWasps() {
		sturdyPlayer();
		// The queen wasp is summoned two blocks higher than the other bosses, at y 66.
		EntityNikkoriQueenWasp boss = summon("NikkoriQueenWasp", 0.5, 66, 8.5);
		assertFalse(forced(boss, EntityPoisonLiquid.class, 30, "attackTimer", 0, "attackcategory", 0, "shootTimer", 70).isEmpty());
		assertFalse(forced(boss, EntityWaspSpike.class, 40, "attackTimer", 0, "attackcategory", 1, "shootTimer", 65).isEmpty());
		// This pattern starts from a 100-tick timer and is run for 95 ticks; the check asks for at
		// least three killer wasps, not an exact count.
		assertTrue(forced(boss, EntityNikkoriKillerWasp.class, 95, "attackTimer", 0, "attackcategory", 2, "shootTimer", 100).size() >= 3);
	}

	@Test
	void queenWaspTakesDoubleFromAPlayersArrow() {
		EntityNikkoriQueenWasp wasp = summon("NikkoriQueenWasp", 0.5, 66, 8.5);
		EntityArrow arrow = new EntityArrow(game.world, game.player);
		assertTrue(wasp.func_70097_a(DamageSource.func_76356_a(arrow, game.player), 5.0F));
		// A 5-point arrow shot by the player must leave the wasp at 290 health.
		assertEquals(290.0F, wasp.func_110143_aJ(), 0.01F);
	}

	@Test
	void woodHammerThrowsBoomerangsAndMissilesAndDropsAGiantHammerOnItsMark() {
		sturdyPlayer();
		EntityNikkoriWoodHammer boss = summon("NikkoriWoodHammer", 0.5, 64, 8.5);
		// The NikkoryWoods around the boss are removed first, and 95 ticks later the boss must be
		// awake.
		for (EntityNikkoryWoods w : all(EntityNikkoryWoods.class)) w.func_70106_y();
		run("tick 95");
		assertFalse(boss.getSleepingState());
		assertEquals(3, forced(boss, EntityWoodBoomerang.class, 30,
				"attackIdleTimer", 0, "attackcategory", 1, "attackingTimer", 80, "boomerangCount", 3).size());
		// Pattern 3 started at timer 50 must give exactly two missiles within 45 ticks.
		assertEquals(2, forced(boss, EntityWoodMissile.class, 45, "attackIdleTimer", 0, "attackcategory", 3, "attackingTimer", 50).size(),
				"unpowered: one missile at 20 and one at 10");
		// Pattern 2 puts down a target hammer; the following 60 ticks, with no fields changed,
		// must bring a giant hammer down on it.
		assertFalse(forced(boss, EntityTargetHammer.class, 15, "attackIdleTimer", 0, "attackcategory", 2, "attackingTimer", 20).isEmpty());
		assertFalse(forced(boss, EntityGigantWoodHammer.class, 60).isEmpty(), "the mark drops a giant hammer");
	}

	@Test
	void woodHammerSlamBreaksBlocksButNotBedrock() {
		sturdyPlayer();
		EntityNikkoriWoodHammer boss = summon("NikkoriWoodHammer", 0.5, 64, 8.5);
		for (EntityNikkoryWoods w : all(EntityNikkoryWoods.class)) w.func_70106_y();
		run("tick 95");
		// Two blocks on either side of the boss at its own height: field_150357_h to the east and
		// field_150348_b to the west. The slam forced at timer 42 must turn the west block into
		// field_150350_a and leave the east one.
		BlockPos pos = new BlockPos(boss);
		game.world.func_175656_a(pos.func_177982_a(2, 0, 0), Blocks.field_150357_h.func_176223_P());
		game.world.func_175656_a(pos.func_177982_a(-2, 0, 0), Blocks.field_150348_b.func_176223_P());
		// With Entity.class, forced serves only as a five-tick runner, and its result is ignored.
		forced(boss, Entity.class, 5, "attackIdleTimer", 0, "attackcategory", 0, "attackingTimer", 42);
		assertEquals(Blocks.field_150357_h, game.world.func_180495_p(pos.func_177982_a(2, 0, 0)).func_177230_c());
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(pos.func_177982_a(-2, 0, 0)).func_177230_c());
	}

	@Test
	void nikkoridemortCastsBludgersSlugMagicAndLeviosa() {
		sturdyPlayer();
		EntityNikkoridemort boss = summon("Nikkoridemort", 0.5, 64, 8.5);
		// The three patterns are forced at magicTimer values of 31, 6 and 40, each with a run just
		// long enough to see its spawn.
		assertFalse(forced(boss, EntityBludger.class, 5, "attackTimer", 0, "attackcategory", 0, "magicTimer", 31).isEmpty());
		assertFalse(forced(boss, EntitySlugMagic.class, 5, "attackTimer", 0, "attackcategory", 1, "magicTimer", 6).isEmpty());
		assertFalse(forced(boss, EntityLeviosa.class, 40, "attackTimer", 0, "attackcategory", 2, "magicTimer", 40).isEmpty());
	}

	@Test
	void calamaroShootsInk() {
		sturdyPlayer();
		EntityNikkoriCalamaro boss = summon("NikkoriCalamaro", 0.5, 64, 8.5);
		assertFalse(forced(boss, EntityInkShoot.class, 10,
				"waitTimer", 0, "attackcategory", 0, "shootercategory", 0, "inkShootTimer", 50).isEmpty());
	}

	@Test
	void otsuRockLobsALavaBomb() {
		sturdyPlayer();
		EntityOtsuRock boss = summon("OtsuRock", 0.5, 64, 8.5);
		// OtsuRock is given 95 ticks to wake before the lava-bomb pattern.
		run("tick 95");
		assertFalse(boss.getSleeping());
		assertFalse(forced(boss, EntityLavaBomb.class, 35, "attackTimer", 0, "attackcategory", 1, "blockThrowTimer", 30).isEmpty());
	}

	@Test
	void nikkoriminatorFiresBombMagicAndBelowHalfThrowsTnt() {
		sturdyPlayer();
		EntityNikkoriminator boss = summon("Nikkoriminator", 0.5, 64, 8.5);
		// Only bombCounter is set for bomb magic. After the boss is cut to exactly half its
		// maximum health, TNTCounter at 31 must bring either primed vanilla TNT or the mod's own
		// TNT entity.
		assertFalse(forced(boss, EntityBombMagic.class, 25, "bombCounter", 21).isEmpty());
		boss.func_70606_j(boss.func_110138_aP() / 2.0F);
		Set<Entity> tnt = forced(boss, Entity.class, 35, "TNTCounter", 31);
		// All entities are gathered and then filtered, because either TNT type passes.
		tnt.removeIf(e -> !(e instanceof EntityTNTPrimed || e instanceof EntityNikkoriTNT));
		assertFalse(tnt.isEmpty());
	}

	@Test
	void blizzarsteinCastsIceTrapsThrowsIceBlocksAndSoulFreezers() {
		sturdyPlayer();
		EntityBlizzarstein boss = summon("Blizzarstein", 0.5, 64, 6.5);
		// Blizzarstein, summoned 6.5 away on z, gets 210 ticks to wake.
		run("tick 210");
		assertFalse(boss.getSleeping());
		assertFalse(forced(boss, EntityIceTrap.class, 25, "attackTimer", 0, "attackcategory", 1, "blockThrowTimer", 40).isEmpty());
		assertFalse(forced(boss, EntityIceBlock.class, 25, "attackTimer", 0, "attackcategory", 2, "blockThrowTimer", 20).isEmpty());
		// The soul-freezer pattern runs from a timer of 120, so it gets 125 ticks.
		assertFalse(forced(boss, EntitySoulFreezer.class, 125, "attackTimer", 0, "attackcategory", 3, "blockThrowTimer", 120).isEmpty());
	}

	@Test
	void blizzarsteinsLastIceBlockFreezesTheWaterAroundItsTarget() {
		sturdyPlayer();
		// Water fills the eight blocks around 0 64 0, leaving the centre free.
		for (int x = -1; x < 2; x++) for (int z = -1; z < 2; z++) if (x != 0 || z != 0) game.world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150355_j.func_176223_P());
		EntityBlizzarstein boss = summon("Blizzarstein", 0.5, 64, 6.5);
		run("tick 210");
		forced(boss, EntityIceBlock.class, 15, "attackTimer", 0, "attackcategory", 2, "blockThrowTimer", 0); // only the last throw: type 1
		int ice = 0;
		// Counts field_150432_aD in the same 3 by 3 ring with the centre left out; all 8 must have
		// changed.
		for (int x = -1; x < 2; x++) for (int z = -1; z < 2; z++) if (game.world.func_180495_p(new BlockPos(x, 64, z)).func_177230_c() == Blocks.field_150432_aD) ice++;
		assertEquals(8, ice, "the water around the player is frozen");
	}

	@Test
	void doctorLaunchesRadiconsBreathesFireAndRaisesGhastBlasters() {
		sturdyPlayer();
		EntityNikkoriDoctor boss = summon("NikkoriDoctor", 0.5, 64, 8.5);
		// Patterns 0, 2 and 4 of the doctor must each spawn at least one of their entities.
		assertFalse(forced(boss, EntityKaoRadicon.class, 25, "attackTimer", 0, "attackcategory", 0, "RadiconTimer", 30).isEmpty());
		assertFalse(forced(boss, EntityDoctorFire.class, 30, "attackTimer", 0, "attackcategory", 2, "RadiconTimer", 60).isEmpty());
		assertFalse(forced(boss, EntityGhastBlaster.class, 20, "attackTimer", 0, "attackcategory", 4, "RadiconTimer", 20).isEmpty());
	}
}
