/*
 * The lunch-box screen with the suitcase's container and background texture. The parent sizes it
 * from the suitcase's slot count and draws both labels.
 */
package velterel.nikkorimod.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.inventory.ContainerNikkoriSuitcase;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

@SideOnly(Side.CLIENT)
public class GuiNikkoriSuitcase extends GuiNikkoriLunchBox {

	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorimod:textures/gui/container/nikkori_suitcase.png");

	public GuiNikkoriSuitcase(InventoryPlayer playerInv, TileEntityNikkoriSuitcase boxInv) {
		// The container and the screen share the same box inventory, so the slots and labels
		// match.
		super(playerInv, boxInv, new ContainerNikkoriSuitcase(playerInv, boxInv, playerInv.field_70458_d), TEXTURE);
	}
}
