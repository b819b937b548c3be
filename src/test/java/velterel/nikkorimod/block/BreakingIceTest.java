package velterel.nikkorimod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.ModTestBase;

/** Breaking ice (placed by the ice block projectile): it ages by light and neighbours and vanishes. */
class BreakingIceTest extends ModTestBase {

	private final Random rand = new Random();

	/** Sets ice without notifying neighbours (flag 2), as a state change of the ice itself does. */
	private void ice(int x, int y, int z, int age) {
		game.world.func_180501_a(new BlockPos(x, y, z), NCustomBlock.breakingice.func_176223_P().func_177226_a(BlockBreakingIce.AGE, age), 2);
	}

	/** The ice's age, or -1 when it is gone. */
	private int age(int x, int y, int z) {
		IBlockState state = game.world.func_180495_p(new BlockPos(x, y, z));
		return state.func_177230_c() == NCustomBlock.breakingice ? state.func_177229_b(BlockBreakingIce.AGE) : -1;
	}

	private void blockTick(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = game.world.func_180495_p(pos);
		state.func_177230_c().func_180650_b(game.world, pos, state, rand);
	}

	@Test
	void iceUnderOpenSkyByDayAgesOnARandomTickThenVanishesLeavingNothing() {
		run("setblock 0 64 5 nikkorimod:BlockBreakingIce");
		// By day, the first random tick ages it; each step then schedules the next within 20-40 ticks: ages 2 and 3, then gone.
		for (int t = 0; t < 12000 && !game.world.func_175623_d(new BlockPos(0, 64, 5)); t += 100) run("tick 100");
		assertTrue(game.world.func_175623_d(new BlockPos(0, 64, 5)), runText("block 0 64 5"));
		for (Entity e : game.world.field_72996_f) assertTrue(!(e instanceof EntityItem), "dropped " + e);
	}

	@Test
	void darkIceHoldsItsAge() {
		ice(0, 30, 0, 1);
		blockTick(0, 30, 0);
		run("tick 200");
		assertEquals(1, age(0, 30, 0));
	}

	@Test
	void litIceWithThreeIceNeighboursSometimesHolds() {
		game.world.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150426_aN.func_176223_P());
		ice(1, 64, 0, 0);
		ice(-1, 64, 0, 0);
		ice(0, 64, 1, 0);
		int held = 0, aged = 0;
		for (int i = 0; i < 40; i++) {
			ice(0, 64, 0, 0);
			blockTick(0, 64, 0);
			if (age(0, 64, 0) == 0) held++;
			else aged++;
		}
		assertTrue(held > 0 && aged > 0, held + " held, " + aged + " aged");
	}

	@Test
	void meltingIceAgesItsNeighboursOnce() {
		game.world.func_175656_a(new BlockPos(0, 64, -1), Blocks.field_150426_aN.func_176223_P());
		ice(0, 64, 0, 3);
		ice(1, 64, 0, 0);
		ice(2, 64, 0, 0);
		ice(1, 64, 1, 0);
		blockTick(0, 64, 0);
		assertEquals(-1, age(0, 64, 0));
		assertEquals(1, age(1, 64, 0));
		assertEquals(0, age(2, 64, 0));
		assertEquals(0, age(1, 64, 1));
	}

	@Test
	void iceLeftWithFewerThanTwoIceNeighboursBreaksAway() {
		ice(0, 64, 0, 0);
		ice(1, 64, 0, 0);
		ice(2, 64, 0, 0);
		ice(1, 64, 1, 0);
		// (1,64,0) keeps two ice neighbours after (0,64,0) goes.
		run("setblock 0 64 0 minecraft:air");
		assertEquals(0, age(1, 64, 0));
		// Then only one: it breaks, and so does the ice that leaned on it.
		run("setblock 1 64 1 minecraft:air");
		assertEquals(-1, age(1, 64, 0));
		assertEquals(-1, age(2, 64, 0));
	}
}
