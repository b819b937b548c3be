/*
 * Each test places blocks by command, then checks hardness, blast survival, placement facing,
 * drops, collision boxes and fire damage directly against the world. droppedItems and isAt read
 * that world state back.
 */
package velterel.nikkorimod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.item.NCustomItem;

/** Sealed box, eye frame, ores, dark fire and pedestals. */
class PlainBlocksTest extends ModTestBase {

	/**
	 * Returns the item of every dropped item entity in the world, one entry per entity whatever
	 * the stack size.
	 */
	private List<Item> droppedItems() {
		List<Item> out = new ArrayList<Item>();
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityItem) out.add(((EntityItem) e).func_92059_d().func_77973_b());
		}
		return out;
	}

	private boolean isAt(int x, int y, int z, Block block) {
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block;
	}

	@Test
	void sealedBoxAndEyeFrameCannotBeDugOrBlownUp() {
		run("setblock 5 64 5 nikkorimod:BlockSealedBox");
		run("setblock 7 64 5 nikkorimod:BlockNikkoriEyeFrame");
		// Planks next to the blast centre show the explosion was strong enough to break ordinary
		// blocks.
		run("setblock 6 64 6 minecraft:planks");
		BlockPos sealed = new BlockPos(5, 64, 5), frame = new BlockPos(7, 64, 5);
		// Negative hardness: the player's digging never progresses.
		assertTrue(game.world.func_180495_p(sealed).func_185887_b(game.world, sealed) < 0);
		assertTrue(game.world.func_180495_p(frame).func_185887_b(game.world, frame) < 0);

		// Strength 4 with terrain damage, one block from both protected blocks.
		game.world.func_72876_a(null, 6.5D, 64.5D, 5.5D, 4.0F, true);
		assertTrue(isAt(5, 64, 5, NCustomBlock.sealedbox));
		assertTrue(isAt(7, 64, 5, NCustomBlock.NIKKORI_EYE_FRAME));
		assertTrue(game.world.func_175623_d(new BlockPos(6, 64, 6)));
	}

	@Test
	void sealedBoxFacesThePlayerWhoPlacedIt() {
		EnumFacing[] looks = { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST };
		for (int i = 0; i < 4; i++) {
			// Yaw 0, 90, 180 and 270 should place the box facing south, west, north and east, in
			// that order.
			game.player.field_70177_z = 90.0F * i;
			// Puts a fresh stack in the main hand before each use.
			game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.IBSealedBox));
			// Clicks the ground at y 63, so the box lands at y 64; x steps by 2 each turn.
			run("useon " + (3 + 2 * i) + " 63 3");
			IBlockState state = game.world.func_180495_p(new BlockPos(3 + 2 * i, 64, 3));
			assertEquals(looks[i], state.func_177229_b(BlockSealedBox.FACING));
		}
	}

	@Test
	void oresDropThemselvesAndNikorihalconOreDropsTheGem() {
		String[] ores = { "BlockSusmileOre", "BlockNicobaltOre", "BlockNikkoriOre", "BlockNikorihalconOre" };
		// Expected drops by index: the first three ores drop their own item, and the last drops
		// the gem.
		Item[] expected = { NCustomItem.IBSusmileOre, NCustomItem.IBNicobaltOre, NCustomItem.IBNikkoriOre, NCustomItem.nikorihalcon };
		for (int i = 0; i < ores.length; i++) {
			run("setblock " + (4 + 3 * i) + " 64 4 nikkorimod:" + ores[i]);
			run("break " + (4 + 3 * i) + " 64 4");
		}
		List<Item> drops = droppedItems();
		// Exactly four drops, one for each ore broken.
		assertEquals(4, drops.size(), drops.toString());
		for (Item item : expected) assertTrue(drops.contains(item), item + " in " + drops);
	}

	@Test
	void pedestalIsANarrowPillarThatDropsItself() {
		run("setblock 4 64 4 nikkorimod:BlockNikkoriPedestal");
		// Collision boxes inside the pedestal's block space; a single box is expected.
		List<AxisAlignedBB> boxes = game.world.func_184144_a(null, new AxisAlignedBB(4.0D, 64.0D, 4.0D, 5.0D, 65.0D, 5.0D));
		assertEquals(1, boxes.size());
		// Inset 0.125, two sixteenths, on each x side, with full height up to 65.
		assertEquals(4.125D, boxes.get(0).field_72340_a, 1e-9);
		assertEquals(4.875D, boxes.get(0).field_72336_d, 1e-9);
		assertEquals(65.0D, boxes.get(0).field_72337_e, 1e-9);

		run("break 4 64 4");
		assertEquals(NCustomItem.IBNikkoripedestal, droppedItems().get(0));
	}

	@Test
	void darkFireBurnsAndHurtsWhatStandsInIt() {
		run("setblock 4 64 4 nikkorimod:BlockDarkFire");
		run("summon nikkorimod:NikkoriZombie 4.5 64 4.5");
		// Keeps the last living entity other than the player, which is the summoned zombie.
		EntityLivingBase zombie = null;
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityLivingBase && e != game.player) zombie = (EntityLivingBase) e;
		}
		// One tick is enough for the fire to set it burning and hurt it.
		run("tick");
		assertTrue(zombie.func_70027_ad());
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		// It has no collision box and drops nothing.
		assertTrue(game.world.func_184144_a(null, new AxisAlignedBB(4.2D, 64.2D, 4.2D, 4.8D, 64.8D, 4.8D)).isEmpty());
		run("break 4 64 4");
		// Breaking the fire block drops nothing.
		assertTrue(droppedItems().isEmpty());
	}
}
