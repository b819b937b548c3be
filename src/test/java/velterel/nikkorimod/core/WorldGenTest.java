/*
 * Runs the launcher's biome and populate commands over grids of chunks, then scans the world's
 * blocks and entities to check the mod's ores, statues, ice pillars, graveyard features and bee
 * hives. It also checks that the ore generation honours another handler's deny on
 * OreGenEvent.GenerateMinable. count is the shared scanner: it tallies one block kind in an
 * inclusive box and can report the highest y it found. Most grids use chunks two apart, and the
 * scans start 8 blocks into each chunk and run past its edge. restore clears the deny flag and the
 * Crazy Nikkori switch after each test, and the seed test replaces game with a second world.
 */
package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import standin.Game;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;

/**
 * Core / World generation through the launcher's populate command (biome decoration, which posts
 * the ore and terrain events the mod listens to). Chunk rolls are seeded per chunk, and the
 * generators draw from them.
 */
class WorldGenTest extends ModTestBase {
	/**
	 * The switch as it was when the test instance was made; restore puts it back.
	 */
	private final boolean crazy = NConfig.spawnCNikkori;

	/** Another mod's ore handler that denies the ores (all of type CUSTOM here) while {@link #deny} is set. */
	public static class OreDenier {
		/**
		 * Static so the one registered DENIER acts on whatever the current test sets; while false,
		 * onOre leaves every event alone.
		 */
		static volatile boolean deny;

		@SubscribeEvent
		public void onOre(OreGenEvent.GenerateMinable event) {
			// A DENY result on this event is how Forge lets a handler stop an ore vein; an
			// untouched result keeps the default behaviour.
			if (deny) event.setResult(Event.Result.DENY);
		}
	}

	/**
	 * One shared instance; only deny decides whether it acts, so it can stay registered after its
	 * test ends.
	 */
	private static final OreDenier DENIER = new OreDenier();

	@AfterEach
	void restore() {
		OreDenier.deny = false;
		NConfig.spawnCNikkori = crazy;
	}

	private Block block(int x, int y, int z) {
		// Reads the block at the position from the test world.
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** How many blocks of the kind lie in the box; maxY[0] gets the highest y found. */
	private int count(Block kind, int x0, int x1, int y0, int y1, int z0, int z1, int[] maxY) {
		// Walks x, then z, then y over inclusive bounds; maxY may be null when no height is
		// wanted, and otherwise its one cell only ever grows.
		int n = 0;
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				for (int y = y0; y <= y1; y++)
					if (block(x, y, z) == kind) {
						n++;
						if (maxY != null && y > maxY[0]) maxY[0] = y;
					}
		return n;
	}

	private void populateRow(String biome, int chunkZ, int chunks) {
		run("biome " + biome);
		// Sets the biome first so that the populated chunks decorate as that biome; here the
		// chunks are adjacent, cx 0 to chunks - 1 in one z row.
		for (int cx = 0; cx < chunks; cx++) run("populate " + cx + " " + chunkZ);
	}

	@Test
	void oresVeinTheStoneByDepthAndNikkoriOreFavoursItsBiome() {
		// Six plains chunks in row 0 cover blocks x 0..95 and z 0..15, which lies inside the
		// scanned box of 0..120 by 0..30.
		populateRow("plains", 0, 6);
		int[] susY = {0}, nicY = {0}, halY = {0};
		assertTrue(count(NCustomBlock.susmileore, 0, 120, 1, 100, 0, 30, susY) > 100);
		assertTrue(count(NCustomBlock.nicobaltore, 0, 120, 1, 100, 0, 30, nicY) > 30);
		assertTrue(count(NCustomBlock.nikorihalconore, 0, 120, 1, 100, 0, 30, halY) > 0);
		// The caps leave a few blocks for a vein to spread above where it starts: nicobalt starts
		// under y 40 and may reach 43, nikorihalcon under 16 and may reach 19.
		assertTrue(nicY[0] <= 43, "nicobalt under y 40, vein reach aside: " + nicY[0]);
		assertTrue(halY[0] <= 19, "nikorihalcon under y 16: " + halY[0]);
		assertTrue(susY[0] > 45 && susY[0] <= 60, "susmile up to the stone top: " + susY[0]);
		// The plains count of Nikkori ore, kept as the baseline for the biome row.
		int plainsNikkori = count(NCustomBlock.nikkoriore, 0, 120, 1, 60, 0, 30, null);

		populateRow("nikkorimod:biomenikkoribiome", 20, 6);
		// Chunk row 20 begins at block z 320, so the box 320..350 holds the biome chunks, which
		// must hold more than three times the plains ore.
		int biomeNikkori = count(NCustomBlock.nikkoriore, 0, 120, 1, 60, 320, 350, null);
		assertTrue(plainsNikkori > 0 && biomeNikkori > 3 * plainsNikkori, plainsNikkori + " vs " + biomeNikkori);
	}

	@Test
	void anotherModCanDenyTheCustomOres() {
		// GenerateMinable is posted on the ore bus, so the denier is registered there.
		MinecraftForge.ORE_GEN_BUS.register(DENIER);
		OreDenier.deny = true;
		populateRow("nikkorimod:biomenikkoribiome", 0, 3);
		for (Block ore : new Block[] {NCustomBlock.susmileore, NCustomBlock.nicobaltore, NCustomBlock.nikkoriore, NCustomBlock.nikorihalconore}) {
			// Any block of the four ores would show that the deny was ignored.
			assertEquals(0, count(ore, 0, 70, 1, 60, 0, 30, null), ore.getRegistryName().toString());
		}
	}

	@Test
	void nikkoriBiomeRaisesASmileStatueOnGrass() {
		run("biome nikkorimod:biomenikkoribiome");
		for (int i = 0; i < 400; i++) {
			// Chunks two apart on a 20 by 20 grid: i = 21 gives chunk (2, 2).
			int cx = 2 * (i % 20), cz = 2 * (i / 20);
			run("populate " + cx + " " + cz);
			int x0 = cx * 16, z0 = cz * 16;
			// Skips chunks with no wool at y 64 in their 32 by 32 area, since the statue's bottom
			// row lies there.
			if (count(Blocks.field_150325_L, x0, x0 + 31, 64, 64, z0, z0 + 31, null) == 0) continue;
			// The 14 x 14 picture: 148 wool cells, rows 4 wide at the chin and the crown.
			assertEquals(148, count(Blocks.field_150325_L, x0 - 6, x0 + 37, 64, 77, z0 - 6, z0 + 37, null));
			// The box reaches 6 blocks past the area on each side so the whole picture is counted;
			// row counts are 4 at y 64, 14 at y 69 and 4 at y 77.
			assertEquals(4, count(Blocks.field_150325_L, x0 - 6, x0 + 37, 64, 64, z0 - 6, z0 + 37, null));
			assertEquals(14, count(Blocks.field_150325_L, x0 - 6, x0 + 37, 69, 69, z0 - 6, z0 + 37, null));
			assertEquals(4, count(Blocks.field_150325_L, x0 - 6, x0 + 37, 77, 77, z0 - 6, z0 + 37, null));
			// No wool above y 77 keeps the picture at 14 rows, y 64 to 77.
			assertEquals(0, count(Blocks.field_150325_L, x0 - 6, x0 + 37, 78, 80, z0 - 6, z0 + 37, null));
			// One statue is enough; the test ends at the first one found.
			return;
		}
		// Reached only when none of the 400 chunks had a statue.
		throw new AssertionError("no statue in 400 Nikkori biome chunks (1 in 26 each)");
	}

	@Test
	void iceMuseumStandsIcePillarsOnPackedIceSomeHoldingAFeature() {
		run("biome nikkorimod:biomeicemuseum");
		int pillars = 0, features = 0;
		for (int i = 0; i < 120; i++) {
			// A 12 by 10 grid of chunks two apart; each scan covers a 16 by 16 area shifted 8
			// blocks in x and z.
			int cx = 2 * (i % 12), cz = 2 * (i / 12);
			run("populate " + cx + " " + cz);
			for (int x = cx * 16 + 8; x < cx * 16 + 24; x++) {
				for (int z = cz * 16 + 8; z < cz * 16 + 24; z++) {
					// A pillar top is recognised as a full 3 x 3 of ice at y 68 around x, z; any
					// other position is skipped.
					if (block(x, 68, z) != Blocks.field_150432_aD || count(Blocks.field_150432_aD, x - 1, x + 1, 68, 68, z - 1, z + 1, null) != 9) continue;
					// A pillar centred at x, z: 3 x 3 ice from y 64 to 68 over the packed ice.
					pillars++;
					assertEquals(Blocks.field_150403_cj, block(x - 1, 63, z));
					// Ice in the 3 x 3 column over five layers minus the centre column: 8 ring
					// cells times 5 = 40, so the ring must be solid whatever the centre holds.
					assertEquals(8 * 5, count(Blocks.field_150432_aD, x - 1, x + 1, 64, 68, z - 1, z + 1, null) - count(Blocks.field_150432_aD, x, x, 64, 68, z, z, null));
					assertEquals(Blocks.field_150432_aD, block(x, 67, z));
					// A non-ice centre at y 64 or 65 counts the pillar as holding a feature.
					if (block(x, 65, z) != Blocks.field_150432_aD || block(x, 64, z) != Blocks.field_150432_aD) features++;
				}
			}
		}
		assertTrue(pillars > 30, "about one pillar in two chunks: " + pillars);
		assertTrue(features > 0 && features < pillars, features + " of " + pillars + " pillars with a centre feature (3 in 10)");
		// No ice anywhere from y 69 to 75 in the region, so the pillars end at 68.
		assertEquals(0, count(Blocks.field_150432_aD, 0, 400, 69, 75, 0, 400, null), "six cells tall");
	}

	@Test
	void pillarMobsArePersistentAndCrazyOnlyWhenConfigAllows() {
		run("biome nikkorimod:biomeicemuseum");
		NConfig.spawnCNikkori = false;
		// 300 ice museum chunks on a 20 by 15 grid while Crazy Nikkori is off.
		for (int i = 0; i < 300; i++) run("populate " + (2 * (i % 20)) + " " + (2 * (i / 20)));
		int skeletons = 0;
		// Scans every entity in the world's entity list.
		for (Entity e : game.world.field_72996_f) {
			assertTrue(!(e instanceof EntityNikkoriOfCrazy), "no Crazy Nikkori while spawn_C_Nikkori is off");
			if (e instanceof EntitySkeleton) {
				skeletons++;
				// Each skeleton must be persistent, so pillar mobs never despawn.
				assertTrue(((EntitySkeleton) e).func_104002_bU(), "pillar mobs never despawn");
			}
		}
		assertTrue(skeletons > 0, "about 6 % of ~150 pillars hold a skeleton");

		NConfig.spawnCNikkori = true;
		// A second grid starting at chunk z 60, clear of the first grid, with the switch on.
		for (int i = 0; i < 600; i++) run("populate " + (2 * (i % 30)) + " " + (60 + 2 * (i / 30)));
		int crazies = 0;
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityNikkoriOfCrazy) {
				crazies++;
				assertTrue(((EntityNikkoriOfCrazy) e).func_104002_bU());
				// The block at y 66 in the mob's floored x, z column must be ice, which keeps it
				// caged under the pillar.
				assertEquals(Blocks.field_150432_aD, block((int) Math.floor(e.field_70165_t), 66, (int) Math.floor(e.field_70161_v)), "caged under the pillar's ice");
			}
		}
		assertTrue(crazies > 0, "about 3 % of ~300 pillars hold a Crazy Nikkori");
	}

	@Test
	void smileGraveyardGetsDeadTreesAltarsAndSpawnTrapDungeons() {
		run("biome nikkorimod:biomegraveyardofsmile");
		boolean altar = false, dungeon = false;
		// A 16 by 16 grid that stops early once both an altar and a dungeon have been seen.
		for (int i = 0; i < 256 && !(altar && dungeon); i++) {
			int cx = 2 * (i % 16), cz = 2 * (i / 16);
			run("populate " + cx + " " + cz);
			// Each scan spans 32 blocks from 8 blocks in, overlapping the next chunk, so features
			// that cross a chunk border are still seen.
			for (int x = cx * 16 + 8; x < cx * 16 + 40; x++) {
				for (int z = cz * 16 + 8; z < cz * 16 + 40; z++) {
					// Three frames along x at y 64, plus one at x - 1, z + 2, mark the ring's near
					// side starting at x.
					if (block(x, 64, z) == NCustomBlock.NIKKORI_EYE_FRAME && block(x + 1, 64, z) == NCustomBlock.NIKKORI_EYE_FRAME
							&& block(x + 2, 64, z) == NCustomBlock.NIKKORI_EYE_FRAME && block(x - 1, 64, z + 2) == NCustomBlock.NIKKORI_EYE_FRAME) {
						// The ring's near side starts at x: twelve frames round a 3 x 3 hole on a 7 x 7 brick floor.
						altar = true;
						// The 7 x 7 box from x - 2 to x + 4 and z - 1 to z + 5 must hold 12 frames
						// at y 64 and 49 floor blocks at y 63.
						assertEquals(12, count(NCustomBlock.NIKKORI_EYE_FRAME, x - 2, x + 4, 64, 64, z - 1, z + 5, null));
						assertEquals(49, count(Blocks.field_150417_aV, x - 2, x + 4, 63, 63, z - 1, z + 5, null));
					}
					// Dungeon chests are searched for at y 20 to 39 under each column.
					for (int y = 20; y < 40; y++) {
						TileEntity te = game.world.func_175625_s(new BlockPos(x, y, z));
						if (te instanceof TileEntityChest) {
							dungeon = true;
							// Saving the chest to NBT exposes the loot table name it was given.
							NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
							assertEquals("nikkorimod:chests/chest_spawntrap_dungeon", tag.func_74779_i("LootTable"));
							assertEquals(Blocks.field_150341_Y, block(x, y - 1, z), "mossy floor");
							assertEquals(Blocks.field_150341_Y, block(x + 4, y, z), "mossy wall");
							// Exactly one spawn trap entity in the box running east of the chest.
							assertEquals(1, game.world.func_72872_a(EntitySpawnTrap.class, new AxisAlignedBB(x, y, z, x + 4, y + 2, z + 1)).size(), "its spawn trap");
						}
					}
				}
			}
		}
		assertTrue(altar, "an eye altar in 256 chunks");
		assertTrue(dungeon, "a spawn trap dungeon in 256 chunks");
		// Blocks of this kind at y 64..80 count as dead trees; the kind checked next must be
		// absent, since dead trees bear no leaves.
		assertTrue(count(Blocks.field_150364_r, 0, 16 * 32, 64, 80, 0, 16 * 32, null) > 0, "dead trees (5 % of chunks)");
		assertEquals(0, count(Blocks.field_150362_t, 0, 16 * 32, 64, 80, 0, 16 * 32, null), "dead trees bear no leaves");
	}

	@Test
	void theWorldSeedDecidesPillarsStatuesAndHives() throws Exception {
		// A digest of the first world's decoration.
		long first = decorate();
		// A fresh Game with seed 0 on the same config folder replaces the current one; decorating
		// it must give the same digest.
		game = new Game("velterel.nikkorimod.Nikkorimod", new File("target/test-config"), 0L);
		assertEquals(first, decorate(), "a second world of the same seed");
	}

	/** Decorates rows of ice museum, Nikkori biome (about ten statues) and wasp forest chunks; a digest of their blocks. */
	private long decorate() {
		String[] biomes = {"nikkorimod:biomeicemuseum", "nikkorimod:biomenikkoribiome", "nikkorimod:biomewaspforest"};
		// For each biome: the number of 20-chunk rows and the y band hashed, 63..69 for pillars,
		// 69 alone for statues and 50..80 for hives.
		int[] rows = {2, 13, 1}, y0 = {63, 69, 50}, y1 = {69, 69, 80};
		long digest = 0;
		// Each biome's rows start after the previous ones: cz grows by 2 rows + 2, giving 0, 6 and
		// then 34.
		for (int b = 0, cz = 0; b < 3; cz += 2 * rows[b] + 2, b++) {
			run("biome " + biomes[b]);
			for (int i = 0; i < 20 * rows[b]; i++) run("populate " + 2 * (i % 20) + " " + (cz + 2 * (i / 20)));
			// x 0..679 covers chunks up to 38 plus their reach; each block's name is folded into
			// the digest in scan order, so a single moved block changes the result.
			for (int x = 0; x < 680; x++)
				for (int z = cz * 16; z < (cz + 2 * rows[b]) * 16 + 24; z++)
					for (int y = y0[b]; y <= y1[b]; y++)
						digest = 31 * digest + block(x, y, z).toString().hashCode();
		}
		return digest;
	}

	@Test
	void waspForestHangsBeeHivesUnderItsLeaves() {
		populateRow("plains", 0, 4);
		// Plains must hold no beehive anywhere in the box.
		assertEquals(0, count(NCustomBlock.beehive, 0, 80, 50, 80, 0, 40, null), "no hives outside the wasp forest");

		run("biome nikkorimod:biomewaspforest");
		int hives = 0, hung = 0;
		BlockPos spawner = null;
		// Spawners come with some hive shapes only, so a few more rows are populated until one shows.
		for (int row = 0; row < 4 && spawner == null; row++) {
			// The counts restart each row, so the hive assertions apply to the last row scanned.
			hives = 0;
			hung = 0;
			for (int cx = 0; cx < 8; cx++) {
				// Chunks three apart in x, in chunk row 10 + 3 row.
				run("populate " + (3 * cx) + " " + (10 + 3 * row));
			}
			for (int x = 0; x < 3 * 8 * 16 + 40; x++) {
				// Chunk row 10 + 3 row starts at block z 160 + 48 row; 40 blocks cover that row
				// plus the reach.
				for (int z = 160 + 48 * row; z < 200 + 48 * row; z++) {
					for (int y = 50; y < 80; y++) {
						Block b = block(x, y, z);
						if (b == NCustomBlock.beehive) {
							hives++;
							// A hive with leaves directly above it counts as hung.
							if (block(x, y + 1, z) == Blocks.field_150362_t) hung++;
						} else if (b == Blocks.field_150474_ac) {
							spawner = new BlockPos(x, y, z);
						}
					}
				}
			}
		}
		assertTrue(hives > 50, "two hive tries per chunk: " + hives);
		assertTrue(hung > 0, "hives hang right under leaves");
		assertTrue(spawner != null, "wasp spawners inside the hives");
		// The spawner's saved data names the mob it makes under SpawnData id.
		NBTTagCompound tag = game.world.func_175625_s(spawner).func_189515_b(new NBTTagCompound());
		assertEquals("nikkorimod:nikkoriwasp", tag.func_74775_l("SpawnData").func_74779_i("id"), "the spawner makes wasps");
	}
}
