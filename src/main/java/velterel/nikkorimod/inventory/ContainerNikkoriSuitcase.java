/*
 * The lunch box container reused unchanged for a suitcase tile entity; the parent lays out its
 * slots from the inventory's size.
 */
package velterel.nikkorimod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

public class ContainerNikkoriSuitcase extends ContainerNikkoriLunchBox {

	public ContainerNikkoriSuitcase(InventoryPlayer playerInventory, TileEntityNikkoriSuitcase inventoryIn, EntityPlayer player) {
		super(playerInventory, inventoryIn, player);
	}
}
