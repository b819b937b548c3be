/*
 * Checks the entries CustomMobSpawn puts into biome spawn lists, reading them through the
 * launcher's spawns command as lines of the form "TYPE id weight W min-max". Expected weights are
 * a base number plus NConfig.addMobSpawn (a) for ordinary mobs or NConfig.addBossMobSpawn (b) for
 * bosses, with integer division wherever a biome scales them. The field initialisers capture the
 * config before each test. Tests that flip a switch run SetCustomMobSpawn again, and restoreTables
 * puts the values back and rebuilds the tables once more if any of them changed.
 */
package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.world.biome.Biome;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.CustomMobSpawn;
import velterel.nikkorimod.entity.mob.EntityKaoPad;
import velterel.nikkorimod.entity.mob.passive.EntityNikkoriSquid;
import velterel.nikkorimod.entity.mob.passive.EntityWaterChest;

/**
 * Core / spawn tables (CustomMobSpawn, run at the entity registry event). Tests that change a
 * setting run SetCustomMobSpawn again, as a load with that config would, and put both back after.
 */
class MobSpawnTest extends ModTestBase {
	/**
	 * JUnit makes a new instance for each test, so these hold the values from before that test's
	 * own changes.
	 */
	private final boolean crazy = NConfig.spawnCNikkori;
	private final boolean wicked = NConfig.spawnWNikkori;
	private final int boss = NConfig.addBossMobSpawn;
	/**
	 * addMobSpawn is never changed here; it is only read to build expected weights, so it is not
	 * restored.
	 */
	private final int a = NConfig.addMobSpawn;

	@AfterEach
	void restoreTables() {
		// Rebuilds only when a value changed, so tests that only read the tables do not run the
		// spawn setup again.
		if (crazy != NConfig.spawnCNikkori || wicked != NConfig.spawnWNikkori || boss != NConfig.addBossMobSpawn) {
			NConfig.spawnCNikkori = crazy;
			NConfig.spawnWNikkori = wicked;
			NConfig.addBossMobSpawn = boss;
			CustomMobSpawn.SetCustomMobSpawn();
		}
	}

	private List<String> spawns(String biome) {
		// One line per spawn entry in the named biome, as the launcher prints it.
		return run("spawns " + biome);
	}

	private static boolean lists(List<String> spawns, String mob) {
		// The trailing space stops one id from matching as the start of a longer id, and any
		// weight or pack size passes.
		for (String s : spawns) if (s.startsWith(mob + " ")) return true;
		return false;
	}

	@Test
	void modMobsJoinTheBiomeSpawnLists() {
		int b = NConfig.addBossMobSpawn;
		List<String> plains = spawns("plains");
		// With a = 0, Crazy Nikkori is listed in plains at weight 16, in packs of 1 to 3.
		assertTrue(plains.contains("MONSTER nikkorimod:nikkoriofcrazy weight " + (16 + a) + " 1-3"), plains.toString());
		assertTrue(plains.contains("MONSTER nikkorimod:nikkoripinecone weight " + (70 + a) + " 10-10"), plains.toString());
		assertTrue(plains.contains("MONSTER nikkorimod:nikkoridemort weight " + (3 + b) + " 1-1"), plains.toString());
		// The miner is listed in the Nikkori biome but must not be in plains.
		assertFalse(lists(plains, "MONSTER nikkorimod:nikkoriminer"), plains.toString());

		// The Nikkori biome re-adds its own weights and packs after the world-wide entries.
		List<String> nikkori = spawns("nikkorimod:biomenikkoribiome");
		// Integer division: with a = 5, (16 + 5) / 2 gives weight 10, not 10.5.
		assertTrue(nikkori.contains("MONSTER nikkorimod:nikkoriofcrazy weight " + (16 + a) / 2 + " 3-6"), nikkori.toString());
		assertTrue(nikkori.contains("MONSTER nikkorimod:wickednikkori weight " + (18 + a) / 2 + " 3-6"), nikkori.toString());
		// a is divided first and then the sum: with a = 16, (5 + 2) / 5 gives 1.
		assertTrue(nikkori.contains("MONSTER nikkorimod:goldsmile weight " + (5 + a / 8) / 5 + " 1-1"), nikkori.toString());
		// Math.max keeps diasmile at weight 1 or more: with a = 0, (2 + 0) / 3 is 0, which is
		// raised to 1.
		assertTrue(nikkori.contains("MONSTER nikkorimod:diasmile weight " + Math.max(1, (2 + a / 10) / 3) + " 1-1"), nikkori.toString());
		assertTrue(nikkori.contains("MONSTER nikkorimod:nikkoriminer weight " + (65 + a) + " 3-3"), nikkori.toString());
		// Bosses follow b instead of a: with b = 0 the demort has weight 3 in plains but (4 + 0) /
		// 2 = 2 in the Nikkori biome.
		assertTrue(nikkori.contains("MONSTER nikkorimod:nikkoridemort weight " + (4 + b) / 2 + " 1-1"), nikkori.toString());

		List<String> graveyard = spawns("nikkorimod:biomegraveyardofsmile");
		assertTrue(graveyard.contains("MONSTER nikkorimod:nikkoriskeletonsoldier weight " + (90 + a) + " 3-6"), graveyard.toString());
		assertTrue(lists(graveyard, "MONSTER nikkorimod:nikkoribonfire"), graveyard.toString());
		assertFalse(lists(graveyard, "MONSTER nikkorimod:nikkorivillager"), graveyard.toString());

		// Nether, End and mushroom islands lose the world-wide mobs; the spider comes back alone.
		List<String> hell = spawns("hell");
		// The Nether keeps the mod's own Nether mobs, while the world-wide ones such as Crazy
		// Nikkori must be absent.
		assertTrue(hell.contains("MONSTER nikkorimod:zombiepigman_z weight " + (100 + a) + " 10-10"), hell.toString());
		assertTrue(hell.contains("MONSTER nikkorimod:otsurock weight " + (13 + b) + " 1-1"), hell.toString());
		assertFalse(lists(hell, "MONSTER nikkorimod:nikkoriofcrazy"), hell.toString());
		assertFalse(lists(spawns("sky"), "MONSTER nikkorimod:wickedzombie"));
		List<String> mushroom = spawns("mushroom_island");
		assertTrue(mushroom.contains("MONSTER nikkorimod:nikkorispider weight " + (60 + a) + " 1-1"), mushroom.toString());
		assertFalse(lists(mushroom, "MONSTER nikkorimod:nikkoriofcrazy"), mushroom.toString());

		List<String> museum = spawns("nikkorimod:biomeicemuseum");
		assertTrue(museum.contains("MONSTER nikkorimod:blizzarstein weight " + (7 + b) + " 1-1"), museum.toString());
		// Reads the ice museum's CREATURE list directly rather than through the launcher, so its
		// exact size and entry class can be checked.
		List<Biome.SpawnListEntry> creatures = velterel.nikkorimod.Nikkorimod.nicemuseum.func_76747_a(net.minecraft.entity.EnumCreatureType.CREATURE);
		assertEquals(1, creatures.size(), "only polar bears");
		// The single entry's entity class must be the polar bear.
		assertEquals(net.minecraft.entity.monster.EntityPolarBear.class, creatures.get(0).field_76300_b);
	}

	@Test
	void waterMobsSpawnInOceanWaterAndKaoPadAtHalfWeight() {
		List<String> ocean = spawns("ocean");
		// Water creatures add only a / 7: with a = 14 the squid weighs 4 + 2 = 6.
		assertTrue(ocean.contains("WATER_CREATURE nikkorimod:nikkorisquid weight " + (4 + a / 7) + " 1-1"), ocean.toString());
		assertTrue(ocean.contains("WATER_CREATURE nikkorimod:waterchest weight " + (45 + a / 7) + " 1-1"), ocean.toString());
		// KaoPad is a MONSTER entry in the ocean at half of base plus a, with packs of 3 to 20.
		assertTrue(ocean.contains("MONSTER nikkorimod:kaopad weight " + (70 + a) / 2 + " 3-20"), ocean.toString());
		// The placement registry decides where spawns are tried: the two water mobs must be placed
		// in water and KaoPad on the ground.
		assertEquals(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(EntityNikkoriSquid.class));
		assertEquals(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(EntityWaterChest.class));
		assertEquals(EntityLiving.SpawnPlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_180109_a(EntityKaoPad.class));
	}

	@Test
	void configSwitchesRemoveCrazyAndWickedNikkoriFromEveryBiome() {
		// Setting the field changes nothing until the tables are rebuilt on the next line.
		NConfig.spawnCNikkori = false;
		CustomMobSpawn.SetCustomMobSpawn();
		assertNowhere("nikkorimod:nikkoriofcrazy");
		// Switching off Crazy Nikkori must leave the wicked one in its home biome.
		assertTrue(lists(spawns("nikkorimod:biomenikkoribiome"), "MONSTER nikkorimod:wickednikkori"));

		NConfig.spawnWNikkori = false;
		CustomMobSpawn.SetCustomMobSpawn();
		assertNowhere("nikkorimod:wickednikkori");
		assertTrue(lists(spawns("plains"), "MONSTER nikkorimod:nikkorispider"), "other mobs stay");
	}

	private void assertNowhere(String mob) {
		// Checks each biome in Biome.field_185377_q through the launcher, by registry name.
		for (Biome biome : Biome.field_185377_q) {
			List<String> s = spawns(biome.getRegistryName().toString());
			assertFalse(lists(s, "MONSTER " + mob), biome.getRegistryName() + ": " + s);
		}
	}

	@Test
	void bossWeightsFollowAddBossMobSpawn() {
		// With b = 20, boss weights are base + 20, halved in the Nikkori biome: demort 3 + 20 = 23
		// in plains and (4 + 20) / 2 = 12 there.
		NConfig.addBossMobSpawn = 20;
		CustomMobSpawn.SetCustomMobSpawn();
		assertTrue(spawns("plains").contains("MONSTER nikkorimod:nikkoridemort weight 23 1-1"));
		assertTrue(spawns("nikkorimod:biomenikkoribiome").contains("MONSTER nikkorimod:nikkoridemort weight 12 1-1"));
		assertTrue(spawns("nikkorimod:biomenikkoribiome").contains("MONSTER nikkorimod:nikkoriminator weight 22 1-1"));
		// otsurock 13 + 20 = 33, blizzarstein 7 + 20 = 27 and woodhammer 9 + 20 = 29, each in its
		// own biome.
		assertTrue(spawns("hell").contains("MONSTER nikkorimod:otsurock weight 33 1-1"));
		assertTrue(spawns("nikkorimod:biomeicemuseum").contains("MONSTER nikkorimod:blizzarstein weight 27 1-1"));
		assertTrue(spawns("nikkorimod:biomeflowermountain").contains("MONSTER nikkorimod:nikkoriwoodhammer weight 29 1-1"));
		// The spider must still weigh 85 + a, which shows that the boss setting leaves ordinary
		// mobs alone.
		assertTrue(spawns("plains").contains("MONSTER nikkorimod:nikkorispider weight " + (85 + a) + " 2-5"), "normal mobs keep AddMobSpawn");
	}
}
