/*
 * Drives the mod's enchantment books: the book stack in the main hand is used for a number of
 * ticks on the weapon in the off hand, and tests read the weapon's enchantments, the book count,
 * cooldowns and the notice keys in the output. Random N, C and W books, SP books with stored
 * enchantments, sealed U books that open into SP books, and the SafetyMagic book each get success
 * and refusal cases. One test adds a second player to check that two uses of the same book item
 * stay apart.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.enchantment.NCustomEnchantmentType;

/** Items §6-9: random N/C/W books, SP books, sealed U books and the SafetyMagic book. */
class EnchantBookTest extends ModTestBase {

	private void hold(ItemStack main, ItemStack off) {
		game.player.func_184611_a(EnumHand.MAIN_HAND, main);
		game.player.func_184611_a(EnumHand.OFF_HAND, off);
	}

	private ItemStack off() {
		return game.player.func_184586_b(EnumHand.OFF_HAND);
	}

	private ItemStack main() {
		return game.player.func_184586_b(EnumHand.MAIN_HAND);
	}

	/**
	 * Enchantment-to-level map read through EnchantmentHelper; tests compare it before and after
	 * to catch any change.
	 */
	private static Map<Enchantment, Integer> ench(ItemStack stack) {
		return EnchantmentHelper.func_82781_a(stack);
	}

	/**
	 * SP books get their enchantment through NCustomEnchantmentHelper, while weaponWith puts one
	 * on the stack with the stack's own call.
	 */
	private static ItemStack spBook(Item book, Enchantment e, int level) {
		ItemStack stack = new ItemStack(book);
		NCustomEnchantmentHelper.addEnchantment(stack, new EnchantmentData(e, level));
		return stack;
	}

	private static ItemStack weaponWith(Item weapon, Enchantment e, int level) {
		ItemStack stack = new ItemStack(weapon);
		stack.func_77966_a(e, level);
		return stack;
	}

	@Test
	void randomBooksEnchantTheOffHandWeaponAndUseUpOneBook() {
		Item[][] pairs = {
				{ NCustomItem.Nweaponenchantbook, NCustomItem.nikkoricutlass },
				{ NCustomItem.Cweaponenchantbook, NCustomItem.nikkoricutlass },
				{ NCustomItem.Nmagicenchantbook, NCustomItem.magicflame },
				{ NCustomItem.Cmagicenchantbook, NCustomItem.magicflame } };
		for (Item[] pair : pairs) {
			// Two books are held so a consumed book shows: exactly one must remain.
			hold(new ItemStack(pair[0], 2), new ItemStack(pair[1]));
			String out = runText("use 40");
			assertTrue(out.contains("use SUCCESS") && out.contains("nc.msg.item.bookuse.notice0"), out);
			assertFalse(ench(off()).isEmpty(), pair[0] + " left the weapon plain");
			assertEquals(1, main().func_190916_E(), pair[0] + " did not use up one book");
			// The cooldown is on the book item, so the next pair, a different book item, is not
			// blocked by it.
			assertTrue(game.player.func_184811_cZ().func_185141_a(pair[0]), pair[0] + " set no cooldown");
		}
	}

	@Test
	void randomBooksRefuseEmptyOffHandEnchantedWeaponAndWrongKind() {
		// Cases: empty off hand, an already enchanted weapon, and a book of the wrong kind, weapon
		// books on magicflame and a magic book on the cutlass.
		Object[][] cases = {
				{ NCustomItem.Nweaponenchantbook, ItemStack.field_190927_a },
				{ NCustomItem.Cweaponenchantbook, weaponWith(NCustomItem.nikkoricutlass, Enchantments.field_185307_s, 1) },
				{ NCustomItem.Wweaponenchantbook, new ItemStack(NCustomItem.magicflame) },
				{ NCustomItem.Nmagicenchantbook, new ItemStack(NCustomItem.nikkoricutlass) },
				{ NCustomItem.Wmagicenchantbook, weaponWith(NCustomItem.magicflame, Enchantments.field_185307_s, 1) } };
		for (Object[] c : cases) {
			ItemStack weapon = (ItemStack) c[1];
			int before = ench(weapon).size();
			hold(new ItemStack((Item) c[0], 2), weapon);
			String out = runText("use 40");
			assertTrue(out.contains("use FAIL"), out);
			// Both books must remain and the enchantment count stay the same.
			assertEquals(2, main().func_190916_E(), c[0] + " used a book on a refused weapon");
			assertEquals(before, ench(off()).size(), c[0] + " changed a refused weapon");
		}
	}

	@Test
	void anotherPlayersRefusedBookNeverEnchantsWhenThisPlayersUseFinishes() {
		// Each case starts another player's use of a book item on a weapon it must refuse, then
		// runs this player's use of the same item to completion; both uses go through the one
		// shared Item instance, so the other player's weapon and book must come out unchanged.
		ItemStack cutlass = new ItemStack(NCustomItem.nikkoricutlass);
		ItemStack flame = new ItemStack(NCustomItem.magicflame);
		ItemStack usedCutlass = weaponWith(NCustomItem.nikkoricutlass, Enchantments.field_185307_s, 1);
		ItemStack usedFlame = weaponWith(NCustomItem.magicflame, Enchantments.field_185307_s, 1);
		// this player's book and weapon, then the other player's book and refused weapon
		Object[][] cases = {
				{ NCustomItem.Nweaponenchantbook, cutlass, usedCutlass },
				{ NCustomItem.Cweaponenchantbook, cutlass, usedCutlass },
				{ NCustomItem.Wweaponenchantbook, cutlass, usedCutlass },
				{ NCustomItem.Nmagicenchantbook, flame, usedFlame },
				{ NCustomItem.Cmagicenchantbook, flame, usedFlame },
				{ NCustomItem.Wmagicenchantbook, flame, usedFlame },
				{ NCustomItem.SAFETYMAGIC_ENCHANTBOOK, flame, weaponWith(NCustomItem.magicflame, NCustomEnchantment.safetymagic, 1) },
				{ spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 2), cutlass,
						weaponWith(NCustomItem.nikkoricutlass, NCustomEnchantment.missionary, 5), spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 5) },
				{ spBook(NCustomItem.SPmagicenchantbook, NCustomEnchantment.magicamp, 2), flame,
						weaponWith(NCustomItem.magicflame, NCustomEnchantment.magicamp, 5), spBook(NCustomItem.SPmagicenchantbook, NCustomEnchantment.magicamp, 5) } };
		for (Object[] c : cases) {
			// Item entries get a fresh stack; SP cases already supply a prepared one.
			ItemStack book = c[0] instanceof Item ? new ItemStack((Item) c[0]) : (ItemStack) c[0];
			// Copied so an earlier case cannot change the fixture stack.
			ItemStack refused = ((ItemStack) c[2]).func_77946_l();
			Map<Enchantment, Integer> before = ench(refused);
			EntityPlayerMP other = new EntityPlayerMP(game.world);
			game.world.func_72838_d(other);
			// For SP cases the fourth entry gives the other player a level-5 book facing a level-5
			// weapon, refused at max level, while this player uses the level-2 book; other cases
			// hand over a copy of the same book.
			other.func_184611_a(EnumHand.MAIN_HAND, c.length > 3 ? (ItemStack) c[3] : book.func_77946_l());
			other.func_184611_a(EnumHand.OFF_HAND, refused);
			// Starts the other player's use by calling the item for that player, without finishing
			// it.
			book.func_77973_b().func_77659_a(game.world, other, EnumHand.MAIN_HAND);
			hold(book, ((ItemStack) c[1]).func_77946_l());
			runText("use 40");
			assertEquals(before, ench(other.func_184586_b(EnumHand.OFF_HAND)), book.func_77973_b() + " enchanted a refused weapon");
			assertFalse(other.func_184586_b(EnumHand.MAIN_HAND).func_190926_b(), book.func_77973_b() + " used up a refused book");
		}
	}

	@Test
	void wickedBookEitherEnchantsOrDeletesTheWeapon() {
		Item[][] pairs = { { NCustomItem.Wweaponenchantbook, NCustomItem.nikkoricutlass },
				{ NCustomItem.Wmagicenchantbook, NCustomItem.magicflame } };
		for (Item[] pair : pairs) {
			int deleted = 0;
			int enchanted = 0;
			// Forty tries per book give both random outcomes a chance to appear; each try uses one
			// of two books either way.
			for (int i = 0; i < 40; i++) {
				hold(new ItemStack(pair[0], 2), new ItemStack(pair[1]));
				String out = runText("use 40");
				// Fifteen ticks pass so the next try is not refused by this one's cooldown.
				run("tick 15");
				assertEquals(1, main().func_190916_E(), out);
				// An emptied off hand counts as deletion and must come with notice5; otherwise the
				// weapon must be enchanted and notice0 shown.
				if (off().func_190926_b()) {
					deleted++;
					assertTrue(out.contains("notice5"), out);
				} else {
					enchanted++;
					assertFalse(ench(off()).isEmpty(), out);
					assertTrue(out.contains("notice0"), out);
				}
			}
			assertTrue(deleted > 0 && enchanted > 0, pair[0] + ": deleted " + deleted + ", enchanted " + enchanted);
		}
	}

	@Test
	void spBookAddsMissingEnchantmentsAtTheBooksLevel() {
		// Missionary 2 goes onto a cutlass already holding another enchantment at 1: the new one
		// is added at the book's level, the old one kept, and the single SP book used up.
		hold(spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 2),
				weaponWith(NCustomItem.nikkoricutlass, Enchantments.field_185307_s, 1));
		String out = runText("use 40");
		assertTrue(out.contains("notice0"), out);
		assertEquals(Integer.valueOf(2), ench(off()).get(NCustomEnchantment.missionary));
		assertEquals(Integer.valueOf(1), ench(off()).get(Enchantments.field_185307_s));
		assertTrue(main().func_190926_b(), "the SP book was not used up");

		hold(spBook(NCustomItem.SPmagicenchantbook, NCustomEnchantment.magicamp, 3), new ItemStack(NCustomItem.magicflame));
		runText("use 40");
		assertEquals(Integer.valueOf(3), ench(off()).get(NCustomEnchantment.magicamp));
		assertTrue(main().func_190926_b());
	}

	@Test
	void spBookRaisesAnEqualLevelByOne() {
		// Book and weapon both at level 2 give 3, with notices 12 and 13.
		hold(spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 2),
				weaponWith(NCustomItem.nikkoricutlass, NCustomEnchantment.missionary, 2));
		String out = runText("use 40");
		assertTrue(out.contains("notice12") && out.contains("notice13"), out);
		assertEquals(Integer.valueOf(3), ench(off()).get(NCustomEnchantment.missionary));
		assertTrue(main().func_190926_b());
	}

	@Test
	void spBookKeepsTheNewEnchantmentAndTheWeaponsHigherLevel() {
		Object[][] cases = { { NCustomItem.SPweaponenchantbook, NCustomItem.nikkoricutlass, NCustomEnchantment.missionary },
				{ NCustomItem.SPmagicenchantbook, NCustomItem.magicflame, NCustomEnchantment.magicamp } };
		for (Object[] c : cases) {
			Enchantment own = (Enchantment) c[2];
			// a new enchantment beside a lower one; then an upgrade beside a lower one
			for (int weaponLevel : new int[] { 0, 2 }) {
				ItemStack book = spBook((Item) c[0], own, 2);
				NCustomEnchantmentHelper.addEnchantment(book, new EnchantmentData(Enchantments.field_185307_s, 1));
				ItemStack weapon = weaponWith((Item) c[1], Enchantments.field_185307_s, 3);
				if (weaponLevel > 0)
					weapon.func_77966_a(own, weaponLevel);
				hold(book, weapon);
				String out = runText("use 40");
				assertEquals(Integer.valueOf(weaponLevel > 0 ? 3 : 2), ench(off()).get(own), out);
				assertEquals(Integer.valueOf(3), ench(off()).get(Enchantments.field_185307_s), out);
				assertTrue(main().func_190926_b(), out);
			}
		}
	}

	@Test
	void spBookRefusesMaxLevelConflictsAndWrongKind() {
		ItemStack[][] cases = {
				// already at the max level V
				{ spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 5),
						weaponWith(NCustomItem.nikkoricutlass, NCustomEnchantment.missionary, 5) },
				// Missionary conflicts with NikkoriKiller
				{ spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.missionary, 1),
						weaponWith(NCustomItem.nikkoricutlass, NCustomEnchantment.nikkorikiller, 1) },
				// a magic enchantment cannot go on a melee weapon
				{ spBook(NCustomItem.SPweaponenchantbook, NCustomEnchantment.magicamp, 1),
						new ItemStack(NCustomItem.nikkoricutlass) },
				// the magic SP book needs a magic weapon
				{ spBook(NCustomItem.SPmagicenchantbook, NCustomEnchantment.magicamp, 1),
						new ItemStack(NCustomItem.nikkoricutlass) } };
		for (ItemStack[] c : cases) {
			// Each refused SP book must leave the weapon's map identical and stay in the main
			// hand.
			Map<Enchantment, Integer> before = ench(c[1]);
			hold(c[0], c[1]);
			String out = runText("use 40");
			assertTrue(out.contains("use FAIL"), out);
			assertEquals(before, ench(off()));
			assertFalse(main().func_190926_b(), "a refused SP book was used up");
		}
	}

	@Test
	void sealedBooksOpenIntoAnSpBookWithOneEnchantment() {
		// Level 1 and level 5 sealed books of both kinds are opened; only the kind and count of
		// the stored enchantment are checked, not its level.
		String[] names = { "UWeaponEnchantBook_Lv1", "UWeaponEnchantBook_Lv5", "UMagicEnchantBook_Lv1", "UMagicEnchantBook_Lv5" };
		for (String name : names) {
			run("give nikkorimod:" + name + " 1 mainhand");
			// Twenty ticks finish the opening, after which the main hand must hold an SP book of
			// the matching kind.
			String out = runText("use 20");
			assertTrue(out.contains("finished after 20 ticks"), out);
			boolean weapon = name.startsWith("UWeapon");
			assertEquals(weapon ? NCustomItem.SPweaponenchantbook : NCustomItem.SPmagicenchantbook, main().func_77973_b(), out);
			Map<Enchantment, Integer> stored = NCustomEnchantmentHelper.getEnchantmentsForSPBook(main());
			assertEquals(1, stored.size(), name + " " + stored);
			Enchantment e = stored.keySet().iterator().next();
			// A stored enchantment passes if it is one of two vanilla enchantments, or of the
			// right kind: one of the three melee types for weapon books, or for magic books an
			// additional enchantment that is neither melee nor safetymagic.
			boolean vanilla = e == Enchantments.field_185307_s || e == Enchantments.field_185296_A;
			boolean melee = e.field_77351_y == NCustomEnchantmentType.CET_KINSETSU
					|| e.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_CANQUAKE
					|| e.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_PARACHUL;
			boolean magic = NCustomEnchantmentType.isAdditionalEnch(e) && !melee && e != NCustomEnchantment.safetymagic;
			boolean rightKind = weapon ? melee : magic;
			assertTrue(vanilla || rightKind, name + " stored " + e.getRegistryName());
		}
	}

	@Test
	void safetyMagicBookAddsSafetyMagicToAMagicWeapon() {
		hold(new ItemStack(NCustomItem.SAFETYMAGIC_ENCHANTBOOK, 2), weaponWith(NCustomItem.magicflame, NCustomEnchantment.magicamp, 2));
		String out = runText("use 40");
		assertTrue(out.contains("notice0"), out);
		// The SafetyMagic book adds safetymagic at level 1 beside magicamp 2 and uses one of two
		// books.
		assertEquals(Integer.valueOf(1), ench(off()).get(NCustomEnchantment.safetymagic));
		assertEquals(Integer.valueOf(2), ench(off()).get(NCustomEnchantment.magicamp));
		assertEquals(1, main().func_190916_E());

		// a second book is refused: the weapon already has it
		run("tick 15");
		assertTrue(runText("use 40").contains("use FAIL"));
		assertEquals(1, main().func_190916_E());

		// melee weapons and the fish rod (no magic damage) are refused
		for (Item weapon : new Item[] { NCustomItem.nikkoricutlass, NCustomItem.energyfishrod }) {
			hold(new ItemStack(NCustomItem.SAFETYMAGIC_ENCHANTBOOK), new ItemStack(weapon));
			// Each refusal keeps the single book and adds no safetymagic.
			assertTrue(runText("use 40").contains("use FAIL"), weapon.toString());
			assertFalse(ench(off()).containsKey(NCustomEnchantment.safetymagic));
			assertEquals(1, main().func_190916_E());
		}
	}
}
