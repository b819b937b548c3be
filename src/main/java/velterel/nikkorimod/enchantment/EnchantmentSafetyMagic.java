/*
 * Defines a single-level VERY_RARE enchantment of the CET_MAGIC_WITHDAMAGE type whose second level
 * formula adds 80 to a fixed 10, giving a span of 10 to 90.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentSafetyMagic extends Enchantment {

	public EnchantmentSafetyMagic() {
		super(Rarity.VERY_RARE, NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE, EntityEquipmentSlot.values());
		this.func_77322_b("SafetyMagic");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 10;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 80;
	}

	@Override
	public int func_77325_b(){
		return 1;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		// The two vanilla items are rejected first; any other stack falls through to the
		// superclass check.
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
