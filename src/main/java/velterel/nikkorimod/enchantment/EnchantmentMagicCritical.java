/*
 * An Enchantment subclass registered as "MagicCritical", with RARE rarity, type
 * CET_MAGIC_WITHDAMAGE and every EntityEquipmentSlot; func_77325_b returns 5. Its level formula
 * grows by 14 per level. func_92089_a rejects two Items constants and otherwise defers to the
 * superclass.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentMagicCritical extends Enchantment{
	public EnchantmentMagicCritical(){
		super(Enchantment.Rarity.RARE,NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE,EntityEquipmentSlot.values());
		this.func_77322_b("MagicCritical");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 1+(enchantmentLevel-1)*14;}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {return this.func_77321_a(enchantmentLevel) + 30;}
	
	@Override
	public int func_77325_b() {return 5;}
	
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
