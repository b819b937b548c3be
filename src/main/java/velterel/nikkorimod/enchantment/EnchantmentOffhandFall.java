/*
 * Defines a single-level CET_KINSETSU_PARACHUL enchantment that applies only to
 * ItemNikkoriParachul stacks, bypassing the superclass item check.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.item.weapon.ItemNikkoriParachul;

public class EnchantmentOffhandFall extends Enchantment {

	public EnchantmentOffhandFall() {
		super(Rarity.UNCOMMON, NCustomEnchantmentType.CET_KINSETSU_PARACHUL, EntityEquipmentSlot.values());
		this.func_77322_b("OffhandFall");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level is ignored; with the +20 below, the range is 15 to 35 for its one level.
		return 15;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 20;
	}

	@Override
	public int func_77325_b(){
		return 1;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		// instanceof also accepts subclasses, and a null item yields false.
		return stack.func_77973_b() instanceof ItemNikkoriParachul;
	}

	@Override
	public boolean func_185261_e() {
		return true;
	}
}
