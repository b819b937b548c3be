/*
 * An Enchantment subclass registered as "FaceBreaker", with RARE rarity, type CET_KINSETSU and
 * every EntityEquipmentSlot. func_77321_a returns 20, func_77317_b returns 70 and func_77325_b
 * returns 1, all regardless of level. Its effect lives in func_152376_a, which gives a value only
 * against one custom creature attribute. func_92089_a rejects two Items constants.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

public class EnchantmentFaceBreaker extends Enchantment{
	public EnchantmentFaceBreaker(){
		super(Rarity.RARE,NCustomEnchantmentType.CET_KINSETSU,EntityEquipmentSlot.values());
		this.func_77322_b("FaceBreaker");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 20;}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {return this.func_77321_a(enchantmentLevel) + 50;}
	
	@Override
	public int func_77325_b() {return 1;}
	
	public float func_152376_a(int level, EnumCreatureAttribute creatureType){
		// Returns 5.0 for CCA_NIKKORIFACE and 0.0 for every other attribute, null included,
		// whatever the level.
		return creatureType == NCustomCreatureAttribute.CCA_NIKKORIFACE?5.0F:0.0F;
	}
	
	public boolean isAllowedOnBooks() {return false;}
	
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
	
	@Override
	public boolean func_185261_e(){return true;}
}
