/*
 * Defines a VERY_RARE enchantment of the CET_MAGIC_WITHCHARGE type with up to three levels; on top
 * of the superclass it adds only level formulas and item and book restrictions, with no
 * per-creature value.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentQuickCharge extends Enchantment {

	public EnchantmentQuickCharge() {
		super(Rarity.VERY_RARE, NCustomEnchantmentType.CET_MAGIC_WITHCHARGE, EntityEquipmentSlot.values());
		this.func_77322_b("QuickCharge");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 gives 16, level 3 gives 44; the next method adds 30.
		return 16 + (enchantmentLevel - 1) * 14;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 30;
	}

	@Override
	public int func_77325_b(){
		return 3;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151122_aG ? false : (stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack));
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean func_185261_e() {
		return true;
	}
}
