/*
 * Checks that the NikkoriCoating shovel and hoe, used on the block at 5 63 5, convert the 3x3
 * square x 4..6, z 4..6 at y 63 for one point of durability. The tests also check that either tool
 * passes and takes no damage when the clicked block is wrong. Each test sets up blocks with
 * commands or direct world writes, gives the tool, uses it, then reads back blocks and the
 * main-hand item's damage.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.ModTestBase;

/** Items §13: the NikkoriCoating shovel (paths) and hoe (tilling) work a 3x3 area for one durability. */
class ToolTest extends ModTestBase {

	private Block block(int x, int y, int z) {
		// Reads the block type out of the block state at that position.
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private int damage() {
		// Damage value of whatever is in the main hand, which the tests expect to be the tool just
		// given.
		return game.player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i();
	}

	@Test
	void shovelMakesA3x3PathForOneDurability() {
		// A block directly above 6 63 6 must keep that grass from becoming a path, while the other
		// eight squares still change.
		run("setblock 6 64 6 minecraft:stone");
		run("give nikkorimod:NikkoriCoatingShovel 1 mainhand");
		String out = runText("useon 5 63 5");
		assertTrue(out.contains("useon SUCCESS"), out);
		for (int x = 4; x <= 6; x++) {
			for (int z = 4; z <= 6; z++) {
				Block expected = x == 6 && z == 6 ? Blocks.field_150349_c : Blocks.field_185774_da;
				assertSame(expected, block(x, 63, z), x + " " + z);
			}
		}
		// The square one step west of the area stays grass, so the effect stops at the 3x3 edge.
		assertSame(Blocks.field_150349_c, block(3, 63, 5));
		assertEquals(1, damage());
	}

	@Test
	void shovelDoesNothingUnlessTheClickedBlockIsGrass() {
		// With dirt at the centre the whole use is refused, even though all eight neighbours are
		// still grass.
		run("setblock 5 63 5 minecraft:dirt");
		run("give nikkorimod:NikkoriCoatingShovel 1 mainhand");
		String out = runText("useon 5 63 5");
		assertTrue(out.contains("useon PASS"), out);
		assertSame(Blocks.field_150349_c, block(4, 63, 4));
		assertEquals(0, damage());
	}

	@Test
	void hoeTillsA3x3AreaForOneDurability() {
		run("setblock 4 63 4 minecraft:grass_path");
		run("setblock 5 63 4 minecraft:dirt");
		// Coarse dirt is set through the block state property because the setblock commands here
		// give plain variants.
		game.world.func_175656_a(new BlockPos(6, 63, 6), Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT));
		run("setblock 4 64 6 minecraft:stone");
		run("give nikkorimod:NikkoriCoatingHoe 1 mainhand");
		String out = runText("useon 5 63 5");
		assertTrue(out.contains("useon SUCCESS"), out);
		for (int x = 4; x <= 6; x++) {
			for (int z = 4; z <= 6; z++) {
				// These two squares are checked on their own below: one is the coarse dirt and the
				// other has stone above it.
				if ((x == 6 && z == 6) || (x == 4 && z == 6)) continue;
				assertSame(Blocks.field_150458_ak, block(x, 63, z), x + " " + z);
			}
		}
		// Coarse dirt is turned into plain dirt instead of the tilled block.
		assertSame(BlockDirt.DirtType.DIRT, game.world.func_180495_p(new BlockPos(6, 63, 6)).func_177229_b(BlockDirt.field_176386_a));
		assertSame(Blocks.field_150349_c, block(4, 63, 6), "tilled under a block");
		assertEquals(1, damage());
	}

	@Test
	void hoeDoesNothingOnStone() {
		run("setblock 5 63 5 minecraft:stone");
		run("give nikkorimod:NikkoriCoatingHoe 1 mainhand");
		String out = runText("useon 5 63 5");
		assertTrue(out.contains("useon PASS"), out);
		assertSame(Blocks.field_150349_c, block(4, 63, 4));
		assertEquals(0, damage());
	}
}
