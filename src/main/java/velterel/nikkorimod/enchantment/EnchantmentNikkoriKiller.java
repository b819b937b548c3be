/*
 * Defines a CET_KINSETSU enchantment with a two-tier per-creature value: a large one for
 * CCA_NIKKORI and CCA_NIKKORIFACE, a smaller one for CCA_NIKKORIBOSS, and zero for anything else.
 * It refuses to pair with EnchantmentMissionary, and its level formulas match that class's, up to
 * level 5.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

public class EnchantmentNikkoriKiller extends Enchantment {

	public EnchantmentNikkoriKiller() {
		super(Rarity.UNCOMMON, NCustomEnchantmentType.CET_KINSETSU, EntityEquipmentSlot.values());
		this.func_77322_b("NikkoriKiller");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 1 + (enchantmentLevel - 1) * 12;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 20;
	}

	@Override
	public int func_77325_b(){
		return 5;
	}

	@Override
	public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
		if(creatureType == NCustomCreatureAttribute.CCA_NIKKORI
		|| creatureType == NCustomCreatureAttribute.CCA_NIKKORIFACE
		){
			// Level 1 gives 2.0, level 5 gives 8.0.
			return 0.5F + level * 1.5F;
		} else if(creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS){
			// Slower growth for the boss type: level 1 gives 1.5, level 5 gives 3.5.
			return 1.0F + level * 0.5F;
		} else{
			return 0.0F;
		}
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		return !(ench instanceof EnchantmentMissionary) && super.func_77326_a(ench);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		// Returns false for two specific vanilla items before deferring to the superclass check.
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
