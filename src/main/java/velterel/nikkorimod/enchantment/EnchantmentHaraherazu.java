/*
 * An Enchantment subclass registered as "Haraherazu", with VERY_RARE rarity, type CET_MAGIC and
 * every EntityEquipmentSlot. func_77321_a returns 30 and func_77317_b returns 110, regardless of
 * level. It refuses to combine with Mending, and func_92089_a rejects two Items constants.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentMending;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentHaraherazu extends Enchantment{
	public EnchantmentHaraherazu(){
		super(Enchantment.Rarity.VERY_RARE,NCustomEnchantmentType.CET_MAGIC,EntityEquipmentSlot.values());
		this.func_77322_b("Haraherazu");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 30;}
	
	@Override
	public int func_77317_b(int enchantmentLevel){return this.func_77321_a(enchantmentLevel) + 80;}
	
	@Override
	public int func_77325_b() {return 1;}
	
	public boolean isAllowedOnBooks() {return false;}
	
	@Override
	public boolean func_92089_a(ItemStack stack){
		if(stack.func_77973_b()==Items.field_151122_aG){
			return false;
		}else if(stack.func_77973_b()==Items.field_151134_bR){
			return false;
		}else{
			return super.func_92089_a(stack);
		}
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {return !(ench instanceof EnchantmentMending) && super.func_77326_a(ench);}
	
	@Override
	public boolean func_185261_e(){return true;}
}
