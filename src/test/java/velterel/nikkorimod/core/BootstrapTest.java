/*
 * Checks what the mod registers at start-up: blocks and their item forms, furnace recipes, tile
 * entity classes, dispenser behaviour for the three box items, biome lists and dictionary types,
 * and potion types. Tests read the Forge and vanilla registries directly. They also use runText to
 * run launcher commands such as setblock, biome and effect, covering names a player types. The
 * private assert helpers hold the per-entry checks, so each test reads as a table of expected
 * values.
 */
package velterel.nikkorimod.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriLunchBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

/** Core / Bootstrap: what the mod registers beyond the counts LoadingTest checks. */
class BootstrapTest extends ModTestBase {

	@Test
	void blocksGetItemFormsAndFiveFurnaceRecipes() {
		// The lowercase registry name must resolve to the very instance held in the mod's static
		// block field.
		Block ore = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("nikkorimod:blocksusmileore"));
		assertSame(NCustomBlock.susmileore, ore);
		// The mixed-case block name in the command resolves to the block, and the echo reports its
		// lowercase registry name.
		assertEquals("block 0 70 0 nikkorimod:blocknikkorisuitcase", runText("setblock 0 70 0 nikkorimod:BlockNikkoriSuitcase"));
		for (Block b : new Block[] {NCustomBlock.beehivecore, NCustomBlock.NIKKORI_EYE_FRAME, NCustomBlock.nikkoriblock}) {
			// Converting each block to its item form and back must give the same block, which
			// proves an item is registered for it.
			assertSame(b, Block.func_149634_a(Item.func_150898_a(b)), "item form of " + b.getRegistryName());
		}

		assertSmelts(NCustomItem.nikkorizombieflesh, NCustomItem.nikkorizombiesteak, 0.3F);
		assertSmelts(NCustomItem.nikkoriboaflesh, NCustomItem.nikkoriboasteak, 0.5F);
		assertSmelts(Item.func_150898_a(NCustomBlock.susmileore), NCustomItem.susmileingot, 0.5F);
		assertSmelts(Item.func_150898_a(NCustomBlock.nicobaltore), NCustomItem.nicobaltingot, 0.5F);
		assertSmelts(Item.func_150898_a(NCustomBlock.nikkoriore), NCustomItem.nikkoriingot, 0.5F);
		// This ore has an item form but no furnace recipe, so the lookup returns null.
		assertEquals(null, GameRegistry.getSmelting(Item.func_150898_a(NCustomBlock.nikorihalconore)));
	}

	private static void assertSmelts(Item input, Item output, float xp) {
		// Looks up the recipe by input item. The result must be exactly one of the given item,
		// with experience within 1e-6 of the expected value.
		GameRegistry.SmeltingRecipe r = GameRegistry.getSmelting(input);
		assertNotNull(r, "no furnace recipe for " + input.getRegistryName());
		assertSame(output, r.result.func_77973_b());
		assertEquals(1, r.result.func_190916_E());
		assertEquals(xp, r.experience, 1e-6);
	}

	@Test
	void tileEntitiesAndBoxDispenserBehaviours() {
		// Each box tile entity class is registered under a lowercase name in the mod's namespace.
		assertSame(TileEntityNikkoriLunchBox.class, GameRegistry.getTileEntities().get(new ResourceLocation("nikkorimod:tileentitynikkorilunchbox")));
		assertSame(TileEntityNicobaltCoolerBox.class, GameRegistry.getTileEntities().get(new ResourceLocation("nikkorimod:tileentitynicobaltcoolerbox")));
		assertSame(TileEntityNikkoriSuitcase.class, GameRegistry.getTileEntities().get(new ResourceLocation("nikkorimod:tileentitynikkorisuitcase")));

		// A dispenser facing up fires each box: the box is set in front of it with its tile entity.
		Item[] boxes = {NCustomItem.IB_NIKKORI_LUNCH_BOX, NCustomItem.IB_NICOBALT_COOLER_BOX, NCustomItem.IB_NIKKORI_SUITCASE};
		// Kept parallel to boxes, so index i pairs each box item with the tile class it must
		// place.
		Class<?>[] tiles = {TileEntityNikkoriLunchBox.class, TileEntityNicobaltCoolerBox.class, TileEntityNikkoriSuitcase.class};
		for (int i = 0; i < boxes.length; i++) {
			// The dispensers sit 10 blocks apart on x, so each box lands in its own spot. Facing
			// up, the spot in front is the block one higher.
			BlockPos at = new BlockPos(10 * i, 70, 5);
			// The behaviour registered for the box item is called directly with a built block
			// source, so no real dispenser block is needed.
			IBehaviorDispenseItem behaviour = BlockDispenser.field_149943_a.func_82594_a(boxes[i]);
			ItemStack stack = new ItemStack(boxes[i]);
			// Naming the stack checks that the custom name carries over to the placed tile entity.
			stack.func_151001_c("Picnic " + i);
			ItemStack left = behaviour.func_82482_a(dispenserAt(game.world, at), stack);
			// An empty returned stack means the dispenser used up the single box.
			assertTrue(left.func_190926_b(), "the box leaves the dispenser");
			BlockPos front = at.func_177984_a();
			assertSame(Block.func_149634_a(boxes[i]), game.world.func_180495_p(front).func_177230_c());
			TileEntity te = game.world.func_175625_s(front);
			assertTrue(tiles[i].isInstance(te), String.valueOf(te));
			// The tile's name must equal the stack's name, so the placement copied it across.
			assertEquals("Picnic " + i, ((net.minecraft.tileentity.TileEntityLockableLoot) te).func_70005_c_());
		}
		// A blocked spot keeps the box in the dispenser.
		BlockPos at = new BlockPos(50, 62, 5);
		// At y 62 the spot in front is y 63, which the test treats as blocked. The behaviour must
		// then leave the stack count at 1.
		ItemStack stack = new ItemStack(NCustomItem.IB_NIKKORI_LUNCH_BOX);
		BlockDispenser.field_149943_a.func_82594_a(NCustomItem.IB_NIKKORI_LUNCH_BOX).func_82482_a(dispenserAt(game.world, at), stack);
		assertEquals(1, stack.func_190916_E());
	}

	private static IBlockSource dispenserAt(World world, BlockPos pos) {
		// A throwaway BlockDispenser subclass supplies a default state, and the facing is set to
		// UP on it.
		IBlockState state = new BlockDispenser() {}.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.UP);
		// Only the world, position and state are supplied. The behaviour reads where and which way
		// to place from these.
		return new IBlockSource() {
			public World func_82618_k() { return world; }
			public BlockPos func_180699_d() { return pos; }
			public IBlockState func_189992_e() { return state; }
		};
	}

	@Test
	void biomesJoinGenerationListsWithConfigWeightsAndTypes() {
		assertBiome(BiomeManager.BiomeType.WARM, "nikkorimod:biomenikkoribiome", NConfig.gen_rate_NikkoriBiome, BiomeDictionary.Type.FOREST);
		assertBiome(BiomeManager.BiomeType.ICY, "nikkorimod:biomeicemuseum", NConfig.gen_rate_IceMuseumBiome,
				BiomeDictionary.Type.COLD, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MUSHROOM);
		assertBiome(BiomeManager.BiomeType.WARM, "nikkorimod:biomewaspforest", NConfig.gen_rate_WaspForestBiome,
				BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.FOREST);
		assertBiome(BiomeManager.BiomeType.WARM, "nikkorimod:biomeflowermountain", NConfig.gen_rate_FlowerMountainBiome,
				BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS);
		assertBiome(BiomeManager.BiomeType.WARM, "nikkorimod:biomegraveyardofsmile", NConfig.gen_rate_GraveyardOfSmileBiome,
				BiomeDictionary.Type.DEAD, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.FOREST);
		// The nikkori biome must be the only village biome.
		assertEquals(java.util.Collections.singletonList(Nikkorimod.nikkoribiome), BiomeManager.getVillageBiomes());
		assertEquals("biome nikkorimod:biomeicemuseum", runText("biome nikkorimod:biomeicemuseum"));
	}

	/**
	 * Scans every generation list. Each entry of the biome must be in the expected list with the
	 * config weight, and exactly one entry may exist, so a copy in a second list also fails.
	 */
	private static void assertBiome(BiomeManager.BiomeType list, String name, int weight, BiomeDictionary.Type first, BiomeDictionary.Type... rest) {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
		assertNotNull(biome, name);
		int found = 0;
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values()) {
			for (BiomeManager.BiomeEntry e : BiomeManager.getBiomes(type)) {
				if (e.biome == biome) {
					assertEquals(list, type, name);
					assertEquals(weight, e.itemWeight, name);
					found++;
				}
			}
		}
		assertEquals(1, found, name + " in the generation lists");
		// Compared as a set, so an extra or missing dictionary type fails. The first-plus-rest
		// signature forces at least one type.
		assertEquals(EnumSet.of(first, rest), BiomeDictionary.getTypes(biome), name);
	}

	@Test
	void potionTypesWrapTheModPotions() {
		// Durations are in ticks. For example, 300 ticks is 15 seconds at 20 ticks a second, and
		// 1200 ticks is one minute.
		assertPotionType("potiontypeink", Nikkorimod.potioninksplash, 300);
		assertPotionType("potiontypenzombieflesh", Nikkorimod.potionnikkorizombieflesh, 600);
		assertPotionType("potiontypesupershijimi", Nikkorimod.potionsupershijimi, 600);
		assertPotionType("potiontypedefencedown", Nikkorimod.potiondefencedown, 1200);
		assertPotionType("potiontypethunderregistdown", Nikkorimod.potionthunderregistdown, 600);
		assertPotionType("potiontypehighnikkori", Nikkorimod.potionhighnikkori, 600);
		assertPotionType("potiontypedeathcount", Nikkorimod.potiondoom, 1200);
		assertPotionType("potiontypenikkoriprotection", Nikkorimod.potionnikkoriprotection, 1200);
		// The potions themselves are reachable by name, as the effect command uses them.
		assertEquals("effect nikkorimod:potiondeathcount", runText("effect nikkorimod:potiondeathcount 100"));
	}

	private static void assertPotionType(String name, Potion potion, int duration) {
		// Looked up by path under the nikkorimod namespace.
		PotionType type = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation("nikkorimod", name));
		assertNotNull(type, name);
		assertNotNull(potion, name);
		List<PotionEffect> effects = type.func_185170_a();
		// Each type must wrap exactly one effect. That effect uses the mod's potion, which is
		// registered under its own name, and has the given duration and amplifier 0.
		assertEquals(1, effects.size(), name);
		assertSame(potion, effects.get(0).func_188419_a(), name);
		assertSame(potion, ForgeRegistries.POTIONS.getValue(potion.getRegistryName()), name);
		assertEquals(duration, effects.get(0).func_76459_b(), name);
		assertEquals(0, effects.get(0).func_76458_c(), name);
	}
}
