/*
 * An Enchantment subclass registered through func_77322_b as "Bounds", with RARE rarity, type
 * CET_MAGIC_WITHBOUNDS and every EntityEquipmentSlot. func_77321_a ignores its level and returns
 * 15, func_77317_b returns 65, and func_77325_b returns 1. func_92089_a refuses two Items
 * constants and leaves every other stack to the superclass.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentBounds extends Enchantment{
	
	public EnchantmentBounds(){
		super(Enchantment.Rarity.RARE,NCustomEnchantmentType.CET_MAGIC_WITHBOUNDS,EntityEquipmentSlot.values());
		this.func_77322_b("Bounds");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 15;}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {return this.func_77321_a(enchantmentLevel) + 50;}
	
	@Override
	public int func_77325_b() {return 1;}
	
	@Override
	public boolean func_92089_a(ItemStack stack){
		// Both listed items are rejected before the superclass check is reached.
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
