/*
 * The lunch-box screen with the cooler box's container and background texture. The parent sets the
 * height and draws the labels, sizing the screen from the cooler box's slot count.
 */
package velterel.nikkorimod.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.inventory.ContainerNicobaltCoolerBox;
import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;

@SideOnly(Side.CLIENT)
public class GuiNicobaltCoolerBox extends GuiNikkoriLunchBox {

	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorimod:textures/gui/container/nicobalt_coolerbox.png");

	public GuiNicobaltCoolerBox(InventoryPlayer playerInv, TileEntityNicobaltCoolerBox boxInv) {
		// The container is built for the opening player, taken from the player inventory.
		super(playerInv, boxInv, new ContainerNicobaltCoolerBox(playerInv, boxInv, playerInv.field_70458_d), TEXTURE);
	}
}
