/*
 * Holds a collection rod in the main hand and a stack in the off hand, uses it on a block, and
 * checks the EntityItemCrystal it spawns, what the player gives up, and the cases where the use
 * must fail. Crystals are found by scanning field_72996_f of the test world.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.entity.item.EntityItemCrystal;

/** Items §4: collection rods store the off-hand stack in a crystal on the clicked block. */
class CollectionRodTest extends ModTestBase {

	private void hold(Item rod, ItemStack off) {
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(rod));
		game.player.func_184611_a(EnumHand.OFF_HAND, off);
	}

	private List<EntityItemCrystal> crystals() {
		List<EntityItemCrystal> list = new ArrayList<EntityItemCrystal>();
		// Order follows that list, so tests needing one crystal of several tell them apart by
		// position.
		for (Entity e : game.world.field_72996_f) if (e instanceof EntityItemCrystal) list.add((EntityItemCrystal) e);
		return list;
	}

	@Test
	void rodStoresTheOffHandStackInACrystalFacingThePlayer() {
		// The crystal's field_70177_z is expected at -90 while the player's is 100, so it is set
		// from the player, not copied.
		game.player.field_70177_z = 100.0F;
		hold(NCustomItem.collectionrod, new ItemStack(Items.field_151045_i, 5));
		// The tall grass over the clicked block must be gone afterwards, so a replaceable plant is
		// no obstruction.
		run("setblock 2 64 2 minecraft:tallgrass");
		String out = runText("useon 2 63 2");
		assertTrue(out.contains("useon SUCCESS"), out);

		assertEquals(1, crystals().size());
		EntityItemCrystal crystal = crystals().get(0);
		assertSame(Items.field_151045_i, crystal.getItem().func_77973_b());
		assertEquals(5, crystal.getItem().func_190916_E());
		assertEquals(0, crystal.getType());
		// Clicking block 2,63,2 puts the crystal at the column centre, 2.5 and 2.5, with y at
		// 65.0.
		assertEquals(2.5, crystal.field_70165_t, 1e-9);
		assertEquals(65.0, crystal.field_70163_u, 1e-9);
		assertEquals(2.5, crystal.field_70161_v, 1e-9);
		assertEquals(-90.0F, crystal.field_70177_z, 1e-6);

		// The whole stack of 5 moves into the crystal, leaving the off hand empty.
		assertTrue(game.player.func_184586_b(EnumHand.OFF_HAND).func_190926_b(), "off hand not emptied");
		assertSame(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(2, 64, 2)).func_177230_c(), "spot not cleared");
		ItemStack rod = game.player.func_184586_b(EnumHand.MAIN_HAND);
		// One use costs one of the rod's 50 durability and starts its cooldown.
		assertEquals(1, rod.func_77952_i());
		assertEquals(50, rod.func_77958_k());
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.collectionrod));
	}

	@Test
	void secretAndBombRodsSetTheCrystalType() {
		hold(NCustomItem.collectionrodsecret, new ItemStack(Items.field_151045_i));
		run("useon 2 63 2");
		hold(NCustomItem.collectionrodbomb, new ItemStack(Items.field_151045_i));
		run("useon -2 63 -2");
		List<EntityItemCrystal> crystals = crystals();
		assertEquals(2, crystals.size());
		// List order is not relied on: the secret crystal is the one at positive x, over 2,63,2;
		// the bomb one is over -2,63,-2.
		EntityItemCrystal secret = crystals.get(0).field_70165_t > 0 ? crystals.get(0) : crystals.get(1);
		EntityItemCrystal bomb = secret == crystals.get(0) ? crystals.get(1) : crystals.get(0);
		// Plain rods give type 0, secret ones 1, bomb ones 2.
		assertEquals(1, secret.getType());
		assertEquals(2, bomb.getType());
		assertFalse(bomb.field_70145_X, "bomb crystal still passes through blocks");
	}

	@Test
	void rodRefusesWithoutRoomOrOffHandStack() {
		// empty off hand
		hold(NCustomItem.collectionrod, ItemStack.field_190927_a);
		assertTrue(runText("useon 2 63 2").contains("useon FAIL"));
		// a solid block where the crystal's top would be
		hold(NCustomItem.collectionrod, new ItemStack(Items.field_151045_i));
		run("setblock 2 65 2 minecraft:stone");
		assertTrue(runText("useon 2 63 2").contains("useon FAIL"));
		// an entity in the way
		game.world.func_72838_d(new EntityItem(game.world, -1.5, 65.2, -1.5, new ItemStack(Items.field_151034_e)));
		assertTrue(runText("useon -2 63 -2").contains("useon FAIL"));
		// the bottom face of a block
		ItemStack rod = game.player.func_184586_b(EnumHand.MAIN_HAND);
		// Called on the item directly so the DOWN face can be given.
		assertEquals(EnumActionResult.FAIL, rod.func_77973_b().func_180614_a(game.player, game.world, new BlockPos(4, 63, 4),
				EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0.0F, 0.5F));

		assertTrue(crystals().isEmpty());
		// This rod stack was placed for the second case, so zero damage covers the last three
		// refusals.
		assertEquals(0, rod.func_77952_i());
		assertFalse(game.player.func_184586_b(EnumHand.OFF_HAND).func_190926_b());
		assertSame(Blocks.field_150348_b, game.world.func_180495_p(new BlockPos(2, 65, 2)).func_177230_c());
	}
}
