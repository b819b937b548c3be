/*
 * An Enchantment subclass registered as "EnergyDrain", with RARE rarity, type CET_KINSETSU and
 * every EntityEquipmentSlot; func_77325_b returns 2. Its level formulas grow by 30 per level.
 * func_151368_a gives the attacking player a chance-based effect whenever the target is a living
 * entity.
 */
package velterel.nikkorimod.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class EnchantmentEnergyDrain extends Enchantment{
	public EnchantmentEnergyDrain(){
		super(Enchantment.Rarity.RARE,NCustomEnchantmentType.CET_KINSETSU,EntityEquipmentSlot.values());
		this.func_77322_b("EnergyDrain");
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {return 25+(enchantmentLevel-1)*30;}
	
	@Override
	public int func_77317_b(int enchantmentLevel) {return this.func_77321_a(enchantmentLevel) + 40;}
	
	@Override
	public int func_77325_b() {return 2;}
	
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
	
	public void func_151368_a(EntityLivingBase user, Entity target, int level){
		// Needs both a living target and a player user; any other pairing does nothing.
		if(target instanceof EntityLivingBase && user instanceof EntityPlayer){
			EntityLivingBase entitylivingbase = (EntityLivingBase)target;
			EntityPlayer player = (EntityPlayer)user;
			// nextInt(30)==0 succeeds about once in 30 calls and draws from the user's own random
			// source.
			if(user.func_70681_au().nextInt(30)==0){
				// The amount scales with level: 1.0 at level 1 and 2.0 at level 2.
				player.func_70691_i(1.0F * level);
			}
		}
	}
}
