/*
 * Two anvil hooks for accessory items. The first stops an accessory from being combined with an
 * enchanted book by clearing the anvil result and canceling the update. The second runs after an
 * accessory repair that used an ingredient other than a repair cream, and drops a copy of that
 * ingredient above the player.
 */
package velterel.nikkorimod.event;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.item.ItemRepairCream;
import velterel.nikkorimod.item.accessory.ItemAccessory;

@Mod.EventBusSubscriber
public class EventEnchant {

	
	//-----アクセサリでのエンチャント（容量なし）-----
	@SubscribeEvent
	public static void placeItemOnAnvil(AnvilUpdateEvent event) {
		// Only an accessory in the left slot with an enchanted book in the right slot is blocked;
		// any other pair gets normal anvil handling.
		if(event.getLeft().func_77973_b() instanceof ItemAccessory && event.getRight().func_77973_b() instanceof ItemEnchantedBook) {
			event.setOutput(ItemStack.field_190927_a);
			event.setCanceled(true);
		}
	}

	//-----アクセサリの修理で修理クリーム以外の素材を返却-----
	@SubscribeEvent
	public static void repairItemOnAnvil(AnvilRepairEvent event) {
		// Repairs of non-accessory items are left alone.
		if(!(event.getItemInput().func_77973_b() instanceof ItemAccessory)) return;
		if(event.getItemInput().func_77973_b() instanceof ItemAccessory && !(event.getIngredientInput().func_77973_b() instanceof ItemRepairCream) ) {
			// The anvil consumes the original ingredient, so a copy of it is what gets handed
			// back.
			ItemStack stack = event.getIngredientInput().func_77946_l();
			EntityPlayer player = event.getEntityPlayer();
			// The item is only spawned on the server side, one block above the player's feet, with
			// the default pickup delay.
			if(!player.field_70170_p.field_72995_K) {
				EntityItem entityitem = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, stack);
				entityitem.func_174869_p();
				player.field_70170_p.func_72838_d(entityitem);
			}
		}
	}

}
