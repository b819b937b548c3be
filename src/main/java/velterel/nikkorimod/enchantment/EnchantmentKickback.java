/*
 * An Enchantment subclass registered as "Kickback", with COMMON rarity, type CET_KINSETSU and
 * every EntityEquipmentSlot; func_77325_b returns 2. func_151368_a pushes the struck target along
 * a direction computed from the user's field_70177_z, then slows the user. An EntityLivingBase
 * target gets func_70653_a, and any other entity gets func_70024_g.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

public class EnchantmentKickback extends Enchantment{
	public EnchantmentKickback(){
		super(Enchantment.Rarity.COMMON,NCustomEnchantmentType.CET_KINSETSU,EntityEquipmentSlot.values());
		this.func_77322_b("Kickback");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 5+20*(enchantmentLevel-1);}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {return super.func_77321_a(enchantmentLevel)+50;}
	
	@Override
	public int func_77325_b() {return 2;}
	
	public boolean isAllowedOnBooks() {return false;}
	
	/**
	 * Returns 1.0 for every level and creature attribute.
	 */
	public float func_152376_a(int level, EnumCreatureAttribute creatureType) {return 1.0F;}
	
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
	public boolean func_77326_a(Enchantment ench) {return super.func_77326_a(ench);}
	
	@Override
	public boolean func_185261_e(){return true;}
	
	public void func_151368_a(EntityLivingBase user, Entity target, int level){
		int knockback=0;
		knockback+=level;
		// A level of 0 or below skips both the push and the slowdown of the user.
		if(knockback > 0){
			// For living targets the strength is level*0.4, so 0.8 at level 2, and the direction
			// is passed as two components.
			if(target instanceof EntityLivingBase){
				((EntityLivingBase)target).func_70653_a(user, (float)knockback * 0.4F, (double)MathHelper.func_76126_a(user.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(user.field_70177_z * 0.017453292F)));
			}else{
				// Other entities get horizontal components scaled by level*0.5, which is 1.0 at
				// level 2, plus a fixed 0.1 on the middle axis.
				target.func_70024_g((double)(-MathHelper.func_76126_a(user.field_70177_z * 0.017453292F) * (float)knockback * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(user.field_70177_z * 0.017453292F) * (float)knockback * 0.5F));
			}
			// After any push the user's field_70159_w and field_70179_y keep 60% of their value.
			user.field_70159_w *= 0.6D;
			user.field_70179_y *= 0.6D;
			user.func_70031_b(false);
		}
	}
}
