/*
 * Asks the test harness for the spawn entries of one biome at a time and checks that specific mod
 * entries are present or absent. Each entry is a text line giving the spawn category, the entity
 * id, a weight and a min-max group size, so every assertion must match a whole line exactly.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import velterel.nikkorimod.Nikkorimod;

/** J0: the spawn lists that CustomMobSpawn fills while the entities register. */
class SpawnTablesTest extends MobTestBase {

	/**
	 * Sends "spawns <biome>" to the harness and returns its output lines. A changed weight or
	 * group size breaks the exact string match in the tests below.
	 */
	private List<String> spawns(String biome) {
		return run("spawns " + biome);
	}

	@Test
	void worldWideMobsSpawnInOrdinaryBiomesButNotInHellSkyOrMushroom() {
		List<String> plains = spawns("minecraft:plains");
		assertTrue(plains.contains("MONSTER nikkorimod:nikkoriboa weight 80 6-6"), plains.toString());
		// spawn_C_Nikkori is on by default.
		assertTrue(plains.contains("MONSTER nikkorimod:nikkoriofcrazy weight 16 1-3"), plains.toString());
		assertTrue(plains.contains("MONSTER nikkorimod:wickedzombie weight 100 3-12"), plains.toString());
		assertTrue(plains.contains("MONSTER nikkorimod:maskmerchant weight 3 1-1"), plains.toString());
		for (String biome : new String[] {"minecraft:hell", "minecraft:sky", "minecraft:mushroom_island"}) {
			// Only the two world-wide Nikkori mobs are checked for absence here, so other mod
			// entries such as the ones hellGetsItsOwnMobs expects are still allowed in hell.
			for (String line : spawns(biome)) assertTrue(!line.contains("nikkoriboa") && !line.contains("nikkoriofcrazy"), biome + ": " + line);
		}
	}

	@Test
	void hellGetsItsOwnMobs() {
		List<String> hell = spawns("minecraft:hell");
		assertTrue(hell.contains("MONSTER nikkorimod:enderman_s weight 20 1-1"), hell.toString());
		assertTrue(hell.contains("MONSTER nikkorimod:skeleton_r weight 85 10-10"), hell.toString());
		assertTrue(hell.contains("MONSTER nikkorimod:zombiepigman_z weight 100 10-10"), hell.toString());
	}

	@Test
	void oceansGetTheWaterCreatures() {
		List<String> ocean = spawns("minecraft:ocean");
		assertTrue(ocean.contains("WATER_CREATURE nikkorimod:nikkorisquid weight 4 1-1"), ocean.toString());
		assertTrue(ocean.contains("WATER_CREATURE nikkorimod:waterchest weight 45 1-1"), ocean.toString());
	}

	@Test
	void theGraveyardHasHawksBonfiresAndElites() {
		// The graveyard biome id comes from its registry name, so the string passed to spawns
		// follows the mod's own registration.
		List<String> graveyard = spawns(Nikkorimod.nsmilegraveyard.getRegistryName().toString());
		assertTrue(graveyard.contains("MONSTER nikkorimod:kaohawk weight 40 3-3"), graveyard.toString());
		assertTrue(graveyard.contains("MONSTER nikkorimod:nikkoribonfire weight 50 1-1"), graveyard.toString());
		assertTrue(graveyard.contains("MONSTER nikkorimod:nikkoriskeletonelite weight 70 1-5"), graveyard.toString());
	}
}
