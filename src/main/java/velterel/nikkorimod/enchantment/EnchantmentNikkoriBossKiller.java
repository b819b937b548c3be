/*
 * Defines a VERY_RARE CET_KINSETSU enchantment whose per-creature value applies only to
 * CCA_NIKKORIBOSS. Its pairing check returns false for EnchantmentMissionary, which excludes this
 * class from its side too. Its level formulas step by 15 with a second formula 40 above the first,
 * up to level 3.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

public class EnchantmentNikkoriBossKiller extends Enchantment {

	public EnchantmentNikkoriBossKiller() {
		super(Rarity.VERY_RARE, NCustomEnchantmentType.CET_KINSETSU, EntityEquipmentSlot.values());
		this.func_77322_b("NikkoriBossKiller");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 gives 10, level 3 gives 40 (10 + 2 * 15).
		return 10 + (enchantmentLevel - 1) * 15;
	}

	@Override
	public int func_77317_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 40;
	}

	@Override
	public int func_77325_b(){
		return 3;
	}

	@Override
	public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
		if(creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS){
			// Linear with no base: level 3 gives 6.0.
			return level * 2.0F;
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
