/*
 * Drives the three portable box blocks through the test game's text commands and through direct
 * calls on the world, the block and the tile entity. It covers placing a box from an item, opening
 * its screen and moving stacks with clicks, refusing nested boxes and shulker boxes, dropping on
 * break, saving to NBT, viewer-count block events and placing by dispenser. BOXES, SIZES and
 * SCREENS are read with the same index, so entry i of each must describe the same box. Boxes are
 * set two blocks apart along x, so earlier boxes stay in place while later ones are checked. The
 * drops helper reads every item entity in the world, so counts within one test add up across its
 * breaks.
 */
package velterel.nikkorimod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

/** Portable boxes (lunch box, cooler box, suitcase): placing, opening, storing, breaking and dispensing. */
class PortableBoxTest extends ModTestBase {

	/**
	 * Registry names used after the nikkorimod: prefix; command output prints them in lowercase,
	 * which is why the dispenser test lowercases them.
	 */
	private static final String[] BOXES = { "BlockNikkoriLunchBox", "BlockNicobaltCoolerBox", "BlockNikkoriSuitcase" };
	/**
	 * Box slot counts, matched by index with BOXES; the open container holds these plus 36 player
	 * slots, and 53 is the suitcase's last slot.
	 */
	private static final int[] SIZES = { 10, 27, 54 };
	/**
	 * Screen names the gui command must report for each box, in the same order as BOXES.
	 */
	private static final String[] SCREENS = { "GuiNikkoriLunchBox", "GuiNicobaltCoolerBox", "GuiNikkoriSuitcase" };

	/**
	 * Fails with a ClassCastException if the tile entity at pos is not a sided inventory, so
	 * callers pass only spots where a box was just set or placed.
	 */
	private ISidedInventory box(BlockPos pos) {
		return (ISidedInventory) game.world.func_175625_s(pos);
	}

	/**
	 * Collects the stack of each item entity whose field_70128_L flag is clear; nothing is removed
	 * between calls, so a later call still sees earlier drops.
	 */
	private List<ItemStack> drops() {
		List<ItemStack> out = new ArrayList<ItemStack>();
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityItem && !e.field_70128_L) out.add(((EntityItem) e).func_92059_d());
		}
		return out;
	}

	/** Shift-clicks the first hotbar slot into the open box. */
	private void shiftClickHotbarIntoBox(int boxSize) {
		// Container slots run box slots first, then 27 main inventory slots, then the hotbar, so
		// the first hotbar slot is boxSize + 27; for the 10-slot lunch box that is 37, the slot
		// the lunch box test clicks by hand.
		run("click " + (boxSize + 27) + " shift");
	}

	@Test
	void lunchBoxKeepsItsContentsWhenBrokenAndPlacedAgain() {
		// Using the item on the top of the block at y 63 puts the box at y 64, which is checked
		// next.
		run("give nikkorimod:BlockNikkoriLunchBox");
		assertTrue(runText("useon 5 63 5").contains("useon SUCCESS"));
		assertTrue(runText("block 5 64 5").contains("block 5 64 5 nikkorimod:blocknikkorilunchbox"));

		run("give minecraft:apple 7");
		// Using the placed box with apples in hand opens it rather than placing anything.
		assertTrue(runText("useon 5 64 5").contains("activated"));
		// Slot 37 is the first hotbar slot on the 10-slot lunch box screen; clicking it lifts all
		// 7 apples onto the cursor, and clicking slot 0 puts them into the box's first slot.
		assertTrue(runText("click 37").contains("cursor 7 minecraft:apple"));
		assertTrue(runText("click 0").contains("cursor empty"));
		assertTrue(runText("gui").contains("slot 0 7 minecraft:apple"));
		run("close");

		// A survival break must leave exactly one item, and that item carries the contents under
		// BlockEntityTag as one Items entry for the single apple stack.
		run("break 5 64 5");
		List<ItemStack> drops = drops();
		assertEquals(1, drops.size());
		ItemStack dropped = drops.get(0);
		assertEquals(NCustomItem.IB_NIKKORI_LUNCH_BOX, dropped.func_77973_b());
		NBTTagCompound tag = dropped.func_179543_a("BlockEntityTag");
		assertEquals(1, tag.func_150295_c("Items", 10).func_74745_c());

		// Placing from a copy of the dropped stack must restore the saved contents, so slot 0 of
		// the new box at 8 64 8 again holds 7 apples.
		game.player.func_184611_a(EnumHand.MAIN_HAND, dropped.func_77946_l());
		run("useon 8 63 8");
		ItemStack inside = box(new BlockPos(8, 64, 8)).func_70301_a(0);
		assertEquals(Items.field_151034_e, inside.func_77973_b());
		assertEquals(7, inside.func_190916_E());
	}

	@Test
	void eachBoxOpensItsOwnScreenWithItsSlots() {
		for (int i = 0; i < BOXES.length; i++) {
			// Each box sits two blocks further along x, at 3, 5 and 7.
			BlockPos pos = new BlockPos(3 + 2 * i, 64, 3);
			run("setblock " + pos.func_177958_n() + " 64 3 nikkorimod:" + BOXES[i]);
			run("useon " + pos.func_177958_n() + " 64 3");
			// The open container must hold the box slots plus 36 player slots: 46, 63 and 90 for
			// the three boxes.
			assertEquals(SIZES[i] + 36, game.player.field_71070_bA.field_75151_b.size(), BOXES[i]);
			assertEquals(SIZES[i], box(pos).func_70302_i_(), BOXES[i]);
			// The last box slot takes an item put there by shift-click once the others are full.
			for (int s = 0; s < SIZES[i] - 1; s++) box(pos).func_70299_a(s, new ItemStack(Items.field_151103_aS));
			run("give minecraft:apple");
			shiftClickHotbarIntoBox(SIZES[i]);
			// Index SIZES[i] - 1 is the last box slot: 9, 26 or 53.
			assertEquals(Items.field_151034_e, box(pos).func_70301_a(SIZES[i] - 1).func_77973_b(), BOXES[i]);
			assertTrue(runText("gui").contains("screen " + SCREENS[i]), BOXES[i]);
			run("close");
		}
	}

	@Test
	void boxesRefuseShulkerAndPortableBoxItems() {
		// A shulker box item built on a fresh block instance, plus one item of each portable box,
		// makes the list that every box must refuse.
		ItemStack shulker = new ItemStack(new ItemBlock(new BlockShulkerBox(Material.field_151576_e)));
		ItemStack[] refused = { shulker, new ItemStack(NCustomItem.IB_NIKKORI_LUNCH_BOX),
				new ItemStack(NCustomItem.IB_NICOBALT_COOLER_BOX), new ItemStack(NCustomItem.IB_NIKKORI_SUITCASE) };
		for (int i = 0; i < BOXES.length; i++) {
			BlockPos pos = new BlockPos(3 + 2 * i, 64, 3);
			run("setblock " + pos.func_177958_n() + " 64 3 nikkorimod:" + BOXES[i]);
			run("useon " + pos.func_177958_n() + " 64 3");
			Container c = game.player.field_71070_bA;
			for (ItemStack stack : refused) {
				// Container slot 0 is the box's first slot; both the screen slot check and a sided
				// insert from the top must reject each item.
				assertFalse(c.field_75151_b.get(0).func_75214_a(stack), BOXES[i] + " slot took " + stack);
				assertFalse(box(pos).func_180462_a(0, stack, EnumFacing.UP), BOXES[i] + " side took " + stack);
			}
			// As a control, the same slot accepts an apple, and so does the last slot when filled
			// from below, so the refusals above come from the item and not from a closed slot.
			assertTrue(c.field_75151_b.get(0).func_75214_a(new ItemStack(Items.field_151034_e)));
			assertTrue(box(pos).func_180462_a(SIZES[i] - 1, new ItemStack(Items.field_151034_e), EnumFacing.DOWN));

			// Shift-clicking a box item from the hotbar leaves it there; clicked onto a box slot, it stays on the cursor.
			game.player.field_71071_by.func_70299_a(0, new ItemStack(NCustomItem.IB_NIKKORI_SUITCASE));
			shiftClickHotbarIntoBox(SIZES[i]);
			assertEquals(NCustomItem.IB_NIKKORI_SUITCASE, game.player.field_71071_by.func_70301_a(0).func_77973_b());
			// Lifts the suitcase from the hotbar and tries to drop it on box slot 0, where it must
			// stay on the cursor; the next click on the hotbar slot puts it back.
			run("click " + (SIZES[i] + 27));
			String put = runText("click 0");
			assertTrue(put.contains("slot 0 empty") && put.contains("cursor 1 nikkorimod:blocknikkorisuitcase"), put);
			run("click " + (SIZES[i] + 27));
			// The box must still be empty after all these attempts.
			assertTrue(box(pos).func_191420_l(), BOXES[i]);
			run("close");
		}
	}

	@Test
	void creativeBreakDropsTheBoxOnlyWhenItHoldsSomething() {
		// With creative mode on, an empty box broken here leaves nothing behind.
		game.player.field_71075_bZ.field_75098_d = true;
		run("setblock 4 64 4 nikkorimod:BlockNicobaltCoolerBox");
		run("break 4 64 4");
		assertTrue(drops().isEmpty());

		run("setblock 6 64 4 nikkorimod:BlockNicobaltCoolerBox");
		// An apple in slot 3 makes the second box non-empty, so this creative break must drop it.
		box(new BlockPos(6, 64, 4)).func_70299_a(3, new ItemStack(Items.field_151034_e));
		run("break 6 64 4");
		assertEquals(1, drops().size());
		assertEquals(NCustomItem.IB_NICOBALT_COOLER_BOX, drops().get(0).func_77973_b());

		// A survival break drops even an empty box.
		game.player.field_71075_bZ.field_75098_d = false;
		run("setblock 8 64 4 nikkorimod:BlockNikkoriSuitcase");
		run("break 8 64 4");
		// The cooler box dropped earlier is still lying there, so the empty suitcase broken in
		// survival makes the count 1 + 1 = 2.
		assertEquals(2, drops().size());
	}

	@Test
	void aNamedBoxKeepsItsNameAndDropsEvenFromACreativeBreak() {
		// Creative break of an empty box: the custom name set on the tile entity is what makes it
		// drop.
		game.player.field_71075_bZ.field_75098_d = true;
		run("setblock 4 64 4 nikkorimod:BlockNikkoriLunchBox");
		((TileEntityLockableLoot) game.world.func_175625_s(new BlockPos(4, 64, 4))).func_190575_a("Bento");
		run("break 4 64 4");
		assertEquals(1, drops().size());
		ItemStack dropped = drops().get(0);
		// The name moves to the dropped item, and when a copy is placed at 8 64 8 it moves back
		// onto the new box.
		assertEquals("Bento", dropped.func_82833_r());

		game.player.func_184611_a(EnumHand.MAIN_HAND, dropped.func_77946_l());
		run("useon 8 63 8");
		assertEquals("Bento", box(new BlockPos(8, 64, 8)).func_70005_c_());
	}

	@Test
	void contentsAndNameSurviveSavingTheWorld() {
		run("setblock 4 64 4 nikkorimod:BlockNikkoriSuitcase");
		TileEntityNikkoriSuitcase saved = (TileEntityNikkoriSuitcase) game.world.func_175625_s(new BlockPos(4, 64, 4));
		// Slot 53 is the last of the suitcase's 54 slots, so the round trip covers the top of the
		// slot range.
		saved.func_70299_a(53, new ItemStack(Items.field_151034_e, 9));
		saved.func_190575_a("Trip");
		// Writes the tile entity into a fresh compound and reads it into a new, unplaced suitcase,
		// so only what the NBT carries can come back.
		NBTTagCompound nbt = saved.func_189515_b(new NBTTagCompound());

		TileEntityNikkoriSuitcase loaded = new TileEntityNikkoriSuitcase();
		loaded.func_145839_a(nbt);
		assertEquals(9, loaded.func_70301_a(53).func_190916_E());
		assertEquals("Trip", loaded.func_70005_c_());
	}

	@Test
	void openingAndClosingPlaySoundsOnceAndSendTheViewerCount() {
		run("setblock 4 64 4 nikkorimod:BlockNikkoriSuitcase");
		// The first viewer opening the box must send block event 1 with a count of 1 and play the
		// open sound.
		String first = runText("useon 4 64 4");
		assertTrue(first.contains("block event 1 1 at 4 64 4"), first);
		assertTrue(first.contains("sound minecraft:field_191262_fb"), first);

		// A second player added to the world opens the box by calling the block's activation
		// method directly and then closes it; while the first player keeps it open, the count must
		// go to 2 and back to 1 with no sound.
		EntityPlayerMP other = new EntityPlayerMP(game.world);
		game.world.func_72838_d(other);
		BlockPos pos = new BlockPos(4, 64, 4);
		IBlockState state = game.world.func_180495_p(pos);
		state.func_177230_c().func_180639_a(game.world, pos, state, other, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		other.func_71053_j();
		// Those direct calls do not go through runText, so their output is read from the world's
		// recorded lines and then cleared, leaving the close below to be checked on its own
		// output.
		String second = String.join("\n", game.world.recorded);
		game.world.recorded.clear();
		assertTrue(second.contains("block event 1 2 at 4 64 4"), second);
		assertTrue(second.contains("block event 1 1 at 4 64 4"), second);
		assertFalse(second.contains("sound"), second);

		// The last viewer closing must send a count of 0 and the close sound.
		String last = runText("close");
		assertTrue(last.contains("block event 1 0 at 4 64 4"), last);
		assertTrue(last.contains("sound minecraft:field_191261_fa"), last);
	}

	@Test
	void dispenserPlacesTheBoxWithItsContentsInFront() {
		// An empty anonymous subclass gives a dispenser instance whose default state is turned to
		// face east.
		BlockDispenser dispenser = new BlockDispenser() {};
		IBlockState facingEast = dispenser.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST);
		Item[] boxItems = { NCustomItem.IB_NIKKORI_LUNCH_BOX, NCustomItem.IB_NICOBALT_COOLER_BOX, NCustomItem.IB_NIKKORI_SUITCASE };
		for (int i = 0; i < boxItems.length; i++) {
			BlockPos at = new BlockPos(2, 64, 2 + 2 * i);
			// A minimal block source: the dispenser sits at at in the test world and faces east,
			// so the box should appear one block east, at x 3.
			IBlockSource source = new IBlockSource() {
				public World func_82618_k() { return game.world; }
				public BlockPos func_180699_d() { return at; }
				public IBlockState func_189992_e() { return facingEast; }
			};
			// Builds BlockEntityTag contents by hand: one Items entry holding 4 apples in slot 2.
			NBTTagCompound apple = new NBTTagCompound();
			apple.func_74774_a("Slot", (byte) 2);
			new ItemStack(Items.field_151034_e, 4).func_77955_b(apple);
			NBTTagList list = new NBTTagList();
			list.func_74742_a(apple);
			NBTTagCompound contents = new NBTTagCompound();
			contents.func_74782_a("Items", list);
			ItemStack stack = new ItemStack(boxItems[i]);
			stack.func_77983_a("BlockEntityTag", contents);

			// The dispense behaviour registered for the box item must place the box and return an
			// empty stack.
			ItemStack left = BlockDispenser.field_149943_a.func_82594_a(boxItems[i]).func_82482_a(source, stack);
			assertTrue(left.func_190926_b(), BOXES[i]);
			assertTrue(runText("block 3 64 " + at.func_177952_p()).contains("nikkorimod:" + BOXES[i].toLowerCase()), BOXES[i]);
			// The placed box, one block east of the dispenser, must hold the 4 apples in slot 2.
			assertEquals(4, box(at.func_177972_a(EnumFacing.EAST)).func_70301_a(2).func_190916_E(), BOXES[i]);

			// The spot is now taken: the next box stays in the dispenser.
			ItemStack kept = BlockDispenser.field_149943_a.func_82594_a(boxItems[i]).func_82482_a(source, new ItemStack(boxItems[i]));
			assertEquals(1, kept.func_190916_E(), BOXES[i]);
		}
		// None of the dispenses may have dropped a box or its contents as an item.
		assertTrue(drops().isEmpty());
	}
}
