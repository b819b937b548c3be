/*
 * The lunch box container reused unchanged for a cooler box tile entity; the parent lays out its
 * slots from the inventory's size.
 */
package velterel.nikkorimod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;

public class ContainerNicobaltCoolerBox extends ContainerNikkoriLunchBox {

	public ContainerNicobaltCoolerBox(InventoryPlayer playerInventory, TileEntityNicobaltCoolerBox inventoryIn, EntityPlayer player) {
		super(playerInventory, inventoryIn, player);
	}
}
