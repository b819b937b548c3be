/*
 * Defines a two-level CET_KINSETSU_CANQUAKE enchantment limited to ItemIronHammer and
 * ItemNikkoriHammer items, with a per-creature value of zero for every type. The string passed to
 * func_77322_b and its registry path in NCustomEnchantment are both "GroundShake", not the class
 * name.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.item.weapon.ItemIronHammer;
import velterel.nikkorimod.item.weapon.ItemNikkoriHammer;

public class EnchantmentPoweredWave extends Enchantment {

	public EnchantmentPoweredWave() {
		super(Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU_CANQUAKE, EntityEquipmentSlot.values());
		this.func_77322_b("GroundShake");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Wide step of 30: level 1 gives 10, level 2 gives 40.
		return 10 + (enchantmentLevel - 1) * 30;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 40;
	}

	@Override
	public int func_77325_b(){
		return 2;
	}

	@Override
	public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
		return 0.0F;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		// Works as an OR of the two instanceof tests; the superclass item check is not consulted.
		return stack.func_77973_b() instanceof ItemIronHammer ? true : stack.func_77973_b() instanceof ItemNikkoriHammer;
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
