/*
 * Defines a CET_KINSETSU enchantment whose per-creature value is positive for any creature type
 * except five custom NCustomCreatureAttribute types, which get zero. Its pairing check returns
 * false for four other enchantments, three of which (NikkoriKiller, NikkoriBossKiller,
 * WickedKiller) give value only to those custom types. The second level formula adds 20 to the
 * first, and NCustomEnchantment creates and registers the single instance.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

public class EnchantmentMissionary extends Enchantment {

	public EnchantmentMissionary() {
		super(Rarity.UNCOMMON, NCustomEnchantmentType.CET_KINSETSU, EntityEquipmentSlot.values());
		this.func_77322_b("Missionary");
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Grows by 12 per level: level 1 gives 1, level 5 gives 49.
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
		if(creatureType == NCustomCreatureAttribute.CCA_NIKKORIFACE
		|| creatureType == NCustomCreatureAttribute.CCA_NIKKORI
		|| creatureType == NCustomCreatureAttribute.CCA_NIKKORIBOSS
		|| creatureType == NCustomCreatureAttribute.CCA_METAL
		|| creatureType == NCustomCreatureAttribute.CCA_WICKED){
			return 0.0F;
		} else{
			// Math.max holds level 1 or lower at 1.0; level 3 gives 1.0 + 2 * 0.5 = 2.0.
			return 1.0F + Math.max(0, level - 1) * 0.5F;
		}
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		// All four instanceof checks must pass before the superclass check is consulted.
		return !(ench instanceof EnchantmentNikkoriKiller)
		&& !(ench instanceof EnchantmentNikkoriBossKiller)
		&& !(ench instanceof EnchantmentFaceBreaker)
		&& !(ench instanceof EnchantmentWickedKiller)
		&& super.func_77326_a(ench);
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
