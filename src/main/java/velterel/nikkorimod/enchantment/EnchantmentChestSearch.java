/*
 * An Enchantment subclass registered through func_77322_b as "ChestSearch", with VERY_RARE rarity,
 * type CET_MAGIC_FISHROD and every EntityEquipmentSlot. The two level-based methods ignore the
 * level and return 20 and 80, and func_77325_b returns 1. func_92089_a rejects two Items constants
 * and otherwise uses the superclass answer.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentChestSearch extends Enchantment{
	public EnchantmentChestSearch(){
		super(Enchantment.Rarity.VERY_RARE,NCustomEnchantmentType.CET_MAGIC_FISHROD,EntityEquipmentSlot.values());
		this.func_77322_b("ChestSearch");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 20;}
	
	/**
	 * Built on func_77321_a, so changing its 20 also moves this result, which is 20 + 60 = 80.
	 */
	@Override
	public int func_77317_b(int enchantmentLevel) {return this.func_77321_a(enchantmentLevel) + 60;}
	
	@Override
	public int func_77325_b() {return 1;}
	
	@Override
	public boolean func_92089_a(ItemStack stack){
		if (stack.func_77973_b()==Items.field_151122_aG){
			return false;
		}else if(stack.func_77973_b()==Items.field_151134_bR){
			return false;
		}else{
			return super.func_92089_a(stack);
		}
	}
	
	public boolean isAllowedOnBooks() {return false;}
	
	@Override
	public boolean func_185261_e(){return true;}

}
