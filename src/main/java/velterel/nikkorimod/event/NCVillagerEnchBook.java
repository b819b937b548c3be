/*
 * Handles NCVillagerEnchBookEvent by having the helper enchant a book, pricing it in emeralds from
 * its enchantment levels, adding a book-plus-emeralds trade to the event's recipe list, and then
 * cancelling the event.
 */
package velterel.nikkorimod.event;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.village.MerchantRecipe;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nikkoricore.asm.api.NCVillagerEnchBookEvent;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;

@Mod.EventBusSubscriber
public class NCVillagerEnchBook {
	
	//村人に新交易を実装させるクラス

	public NCVillagerEnchBook() {
	}
	
	@SubscribeEvent
	public static void isVillagerAddRecipewithBook(NCVillagerEnchBookEvent event) {
		 ItemStack basebook = new ItemStack(Items.field_151122_aG);
		 basebook = NCustomEnchantmentHelper.addEnchantmentWithVillager(event.getRand(), basebook);
		 NBTTagList enchantlist = ItemEnchantedBook.func_92110_g(basebook);
		 short enchantlvl = 1;
		 Enchantment enchantment = null;
		 for (int j = 0; j < enchantlist.func_74745_c(); ++j) {
			 NBTTagCompound enchant = enchantlist.func_150305_b(j);
			 // enchantlvl starts at 1 and adds every enchantment's level, while enchantment keeps
			 // only the last one read.
			 enchantlvl += enchant.func_74765_d("lvl");
			 enchantment = Enchantment.func_185262_c(enchant.func_74765_d("id"));
		 }
		 // For example, one level-3 enchantment gives enchantlvl 4 and a price from 14 to 58.
		 int price = 2 + event.getRand().nextInt(5 + (int)enchantlvl * 10) + 3 * enchantlvl; 
		 
		 // Only the last enchantment read decides whether the price doubles for a treasure
		 // enchantment.
		 if (enchantment != null && enchantment.func_185261_e()) {
			 price *= 2;
		 }
		 
		 // The cap keeps the price within one stack of 64 emeralds.
		 if(price > 64) {
			 price = 64;
		 }
		 
		 event.getMerchantRecipeList().add(new MerchantRecipe(new ItemStack(Items.field_151122_aG), new ItemStack(Items.field_151166_bC, price), basebook));
		 
		 event.setCanceled(true);
	}

}
