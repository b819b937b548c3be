/*
 * Equips the mod's armour sets and head accessories on the test player, by use commands or by
 * setting the slot directly, then reads its attributes and effects after a tick to check what each
 * worn item adds. Held items are checked to add nothing, and each mask is asked for its armour
 * model per slot.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.client.model.armor.ModelCalamaroMask;
import velterel.nikkorimod.client.model.armor.ModelNikkoriVillagerMask;
import velterel.nikkorimod.client.model.armor.ModelPineconeHelmet;

/** Items §10-11: the armour sets and the head accessories. */
class ArmourAndAccessoryTest extends ModTestBase {

	/**
	 * Current value of the given attribute; tests read it only after a tick so equipment changes
	 * have reached it.
	 */
	private double attr(IAttribute attribute) {
		return game.player.func_110148_a(attribute).func_111126_e();
	}

	private void wearOnHead(Item item) {
		// A null item clears the head slot with the empty stack; the tick lets the change reach
		// the attributes before the caller reads them.
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, item == null ? ItemStack.field_190927_a : new ItemStack(item));
		run("tick 1");
	}

	@Test
	void rightClickEquipsEachSetAndGivesItsArmour() {
		// Each row pairs a set's item-name prefix with the armour total of its chestplate,
		// leggings and boots; no helmet is counted.
		Object[][] sets = {
				{ "Susmile", 8 }, { "Nicobalt", 12 }, { "Nikkori", 15 }, { "Nikorihalcon", 20 }, { "NikkoriBeetle", 14 } };
		for (Object[] set : sets) {
			for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] { EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET }) {
				// Slots are emptied first because using a piece on an occupied slot fails, as
				// armourDoesNotReplaceAWornPiece shows.
				game.player.func_184201_a(slot, ItemStack.field_190927_a);
			}
			for (String piece : new String[] { "Chestplate", "Leggings", "Boots" }) {
				run("give nikkorimod:" + set[0] + piece + " 1 mainhand");
				String out = runText("use");
				// Success must also leave the main hand empty, meaning the piece moved into its
				// slot.
				assertTrue(out.contains("use SUCCESS") && out.contains("mainhand empty"), out);
			}
			run("tick 1");
			assertEquals(((Integer) set[1]).doubleValue(), attr(SharedMonsterAttributes.field_188791_g), 1e-9, set[0] + " set armour");
		}
	}

	@Test
	void armourDoesNotReplaceAWornPiece() {
		run("give nikkorimod:SusmileChestplate 1 chest");
		run("give nikkorimod:NikorihalconChestplate 1 mainhand");
		String out = runText("use");
		assertTrue(out.contains("use FAIL") && out.contains("mainhand 1 nikkorimod:nikorihalconchestplate"), out);
		assertSame(NCustomItem.chestplatesusmile, game.player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
	}

	@Test
	void headAccessoriesGiveTheirModifiersWhileWorn() {
		wearOnHead(NCustomItem.golden_heart_earrings);
		// Each call swaps the head item, so the previous item's modifiers must drop away: this
		// attribute reads 30, 24, 24, then 20 with the sword earrings.
		assertEquals(30.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);
		wearOnHead(NCustomItem.heart_earrings);
		assertEquals(24.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);
		wearOnHead(NCustomItem.hard_earrings);
		assertEquals(24.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);

		// Read while the hard earrings are worn; the sword earrings must add exactly 2 to it and
		// the pinecone earrings return it to this value.
		double attack = attr(SharedMonsterAttributes.field_111264_e);
		wearOnHead(NCustomItem.sword_earrings);
		assertEquals(20.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);
		assertEquals(attack + 2.0, attr(SharedMonsterAttributes.field_111264_e), 1e-9);

		wearOnHead(NCustomItem.PINECONE_EARRINGS);
		assertEquals(attack, attr(SharedMonsterAttributes.field_111264_e), 1e-9);
		assertEquals(1.0, attr(SharedMonsterAttributes.field_188791_g), 1e-9);

		wearOnHead(null);
		// With the head empty both values are back at 0 and 20, so no modifier outlives its item.
		assertEquals(0.0, attr(SharedMonsterAttributes.field_188791_g), 1e-9);
		assertEquals(20.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);
	}

	@Test
	void accessoriesInTheHandGiveNothing() {
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.golden_heart_earrings));
		game.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(NCustomItem.sword_earrings));
		double attack = attr(SharedMonsterAttributes.field_111264_e);
		// Earrings held in either hand change neither value; only the head slot counts.
		run("tick 1");
		assertEquals(20.0, attr(SharedMonsterAttributes.field_111267_a), 1e-9);
		assertEquals(attack, attr(SharedMonsterAttributes.field_111264_e), 1e-9);
	}

	@Test
	void stormEarringsGiveStrengthOnlyInBadWeatherOutsideNetherAndEnd() {
		run("give nikkorimod:StormEarrings 1 head");
		run("tick 2");
		assertNull(game.player.func_70660_b(MobEffects.field_76420_g), "strength in clear weather");
		run("weather rain");
		run("tick 2");
		assertNotNull(game.player.func_70660_b(MobEffects.field_76420_g), "no strength in rain");
		// Rain gives strength at amplifier 0.
		assertEquals(0, game.player.func_70660_b(MobEffects.field_76420_g).func_76458_c());

		for (String biome : new String[] { "hell", "sky" }) {
			// The strength left from the rain is removed first, so each biome check sees only what
			// its own two thundery ticks add, which must be nothing.
			game.player.func_184589_d(MobEffects.field_76420_g);
			run("biome " + biome);
			run("weather thunder");
			run("tick 2");
			assertNull(game.player.func_70660_b(MobEffects.field_76420_g), "strength in " + biome);
		}
	}

	@Test
	void masksSupplyTheirModelForTheHeadOnly() {
		Object[][] masks = {
				{ NCustomItem.calamaro_mask, ModelCalamaroMask.class },
				{ NCustomItem.nikkorivillager_mask, ModelNikkoriVillagerMask.class },
				{ NCustomItem.nikkorivillager_mask_perfect, ModelNikkoriVillagerMask.class },
				{ NCustomItem.PINECONE_HELMET, ModelPineconeHelmet.class } };
		for (Object[] m : masks) {
			Item item = (Item) m[0];
			ItemStack stack = new ItemStack(item);
			ModelBiped model = item.getArmorModel(game.player, stack, EntityEquipmentSlot.HEAD, null);
			// A null model maps to a null class so the assertion names the item instead of
			// throwing; the chest slot must give no model at all.
			assertSame(m[1], model == null ? null : model.getClass(), item.toString());
			assertNull(item.getArmorModel(game.player, stack, EntityEquipmentSlot.CHEST, null));
		}
	}
}
