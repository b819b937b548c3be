/*
 * Exercises the mod's AI tasks by summoning the mobs that carry them and watching the world change
 * as ticks pass. It covers the creeper's swell and TNT throw, the dirtman's planting and reaping,
 * the paralyzer's burning and grass cure, and villagers fleeing a masked player. Most tests step
 * one tick at a time under an upper bound and then assert on the end state, so slow AI fails an
 * assert instead of hanging. The paralyzer test also runs an eat-grass task by hand, calling its
 * three task methods in the order the task list runs them.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockCrops;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import velterel.nikkorimod.ai.EntityAIParalyzerEatGrass;
import velterel.nikkorimod.entity.item.EntityNikkoriTNT;
import velterel.nikkorimod.entity.mob.EntityNikkoriCreeper;
import velterel.nikkorimod.entity.mob.EntityNikkoriDirtman;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

/** The AI tasks of package velterel.nikkorimod.ai, driven through the mobs that use them. */
class MobAiTest extends MobTestBase {

	@Test
	void creeperSwellsThenThrowsTnt() {
		time(18000);
		sturdyPlayer();
		EntityNikkoriCreeper creeper = summon("NikkoriCreeper", 0.5, 64, 2.5);
		// tickUntilSeen checks spawned after each world tick, so a TNT that joins for even one
		// tick is caught.
		assertTrue(tickUntilSeen(EntityTNTPrimed.class, 100));
		assertTrue(creeper.field_70128_L, "the creeper leaves once it has thrown");
		// An uncharged creeper must throw only plain primed TNT, so none of the mod's TNT class
		// may have joined since the test began.
		assertEquals(0, joined(EntityNikkoriTNT.class));
	}

	@Test
	void thunderChargedCreeperThrowsNikkoriTnt() {
		time(18000);
		sturdyPlayer();
		EntityNikkoriCreeper creeper = summon("NikkoriCreeper", 0.5, 64, 2.5);
		// Damage from the thunder source is what charges the creeper here, and afterwards the
		// thrown entity must be the mod's TNT.
		creeper.func_70097_a(NCustomDamageSource.CDS_THUNDER, 1.0F);
		assertTrue(tickUntilSeen(EntityNikkoriTNT.class, 100));
	}

	@Test
	void creeperFuseWindsBackWhenThePlayerIsOutOfReach() {
		time(18000);
		sturdyPlayer();
		EntityNikkoriCreeper creeper = summon("NikkoriCreeper", 0.5, 64, 2.5);
		// Waits up to 80 ticks for state 1. After the player is moved 40 blocks away on both x and
		// z, the state must read -1 within 3 ticks.
		for (int t = 0; t < 80 && creeper.getCreeperState() != 1; t++) run("tick 1");
		assertEquals(1, creeper.getCreeperState());
		run("tp 40 64 40");
		run("tick 3");
		assertEquals(-1, creeper.getCreeperState());
	}

	@Test
	void dirtmanPlantsSeedsOnEmptyFarmland() {
		time(6000);
		game.player.field_71075_bZ.field_75098_d = true;
		// Farmland is placed at y 63 four blocks along x, so a planted crop sits at (4, 64, 0),
		// the spot that the loop polls.
		game.world.func_175656_a(new BlockPos(4, 63, 0), Blocks.field_150458_ak.func_176223_P());
		EntityNikkoriDirtman dirtman = summon("NikkoriDirtman", 0.5, 64, 0.5);
		// Three seeds go into slot 0. Planting one seed leaves 2, which the last assert checks.
		dirtman.getDirtmanInventory().func_70299_a(0, new ItemStack(Items.field_151014_N, 3));
		for (int t = 0; t < 400 && !(game.world.func_180495_p(new BlockPos(4, 64, 0)).func_177230_c() instanceof BlockCrops); t++) run("tick 1");
		assertEquals(Blocks.field_150464_aj, game.world.func_180495_p(new BlockPos(4, 64, 0)).func_177230_c());
		assertEquals(2, dirtman.getDirtmanInventory().func_70301_a(0).func_190916_E());
	}

	@Test
	void dirtmanReapsRipeWheat() {
		time(6000);
		game.player.field_71075_bZ.field_75098_d = true;
		game.world.func_175656_a(new BlockPos(4, 63, 0), Blocks.field_150458_ak.func_176223_P());
		// Age 7 is the ripe age of wheat. The assert below passes if the block changed or if it is
		// wheat that is no longer ripe, so a harvest followed by replanting also passes.
		game.world.func_175656_a(new BlockPos(4, 64, 0), Blocks.field_150464_aj.func_176203_a(7));
		summon("NikkoriDirtman", 0.5, 64, 0.5);
		for (int t = 0; t < 400 && game.world.func_180495_p(new BlockPos(4, 64, 0)).func_177230_c() == Blocks.field_150464_aj; t++) run("tick 1");
		assertTrue(game.world.func_180495_p(new BlockPos(4, 64, 0)).func_177230_c() != Blocks.field_150464_aj
				|| ((BlockCrops) Blocks.field_150464_aj).func_185525_y(game.world.func_180495_p(new BlockPos(4, 64, 0))) == false, "wheat still ripe");
	}

	@Test
	void paralyzerBurnsWhenAngeredAndGrassMealsCureIt() {
		time(6000);
		sturdyPlayer();
		EntityNikkoriParalyzer paralyzer = summon("NikkoriParalyzer", 0.5, 64, 4.5);
		paralyzer.func_70624_b(game.player);
		for (int t = 0; t < 200 && !paralyzer.isBurned(); t++) run("tick 1");
		assertTrue(paralyzer.isBurned());
		int wool = dropped(net.minecraft.item.Item.func_150898_a(Blocks.field_150325_L));
		// The burn must leave between 3 and 8 wool lying as item entities.
		assertTrue(wool >= 3 && wool <= 8, "wool " + wool);
		// Grass meals, run as the task list runs them, cure the wool after 3 to 6 meals.
		EntityAIParalyzerEatGrass eat = new EntityAIParalyzerEatGrass(paralyzer);
		int meals = 0;
		// Meals are capped at 10, so a paralyzer that is never cured still ends the loop, and the
		// later assert then fails on the count.
		while (paralyzer.isBurned() && meals < 10) {
			// Grass is set under the paralyzer before each meal, so every start finds grass. The
			// assert below checks that it became dirt.
			BlockPos below = new BlockPos(paralyzer).func_177977_b();
			game.world.func_175656_a(below, Blocks.field_150349_c.func_176223_P());
			eat.func_75249_e();
			while (eat.func_75253_b()) eat.func_75246_d();
			assertEquals(Blocks.field_150346_d, game.world.func_180495_p(below).func_177230_c(), "grass eaten");
			meals++;
		}
		assertTrue(meals >= 3 && meals <= 6, "meals " + meals);
		// Cured and angered again, it strikes again.
		for (int t = 0; t < 300 && !paralyzer.isBurned(); t++) {
			// The player is set as the target again whenever the target has been cleared, so the
			// paralyzer stays angered for up to 300 ticks.
			if (paralyzer.func_70638_az() == null) paralyzer.func_70624_b(game.player);
			run("tick 1");
		}
		assertTrue(paralyzer.isBurned(), "burned again");
	}

	@Test
	void villagersFleeOnlyAPerfectMaskWearer() {
		EntityVillager calm = new EntityVillager(game.world);
		calm.func_70012_b(0.5, 64, 3.5, 0, 0);
		game.world.func_72838_d(calm);
		run("tick 60");
		// The villager starts 3 blocks away. After 60 ticks it must still be within 4 blocks of an
		// unmasked player, and after 60 more with the perfect mask on, it must be beyond 6.
		assertTrue(calm.func_70032_d(game.player) < 4.0F, "fled an unmasked player");
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorivillager_mask_perfect));
		run("tick 60");
		assertTrue(calm.func_70032_d(game.player) > 6.0F, "stayed at " + calm.func_70032_d(game.player));
	}
}
