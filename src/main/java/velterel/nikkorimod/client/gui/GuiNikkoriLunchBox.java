/*
 * A container screen whose height grows with the box's slot count. The public constructor uses the
 * lunch box's container and texture, while subclasses pass their own through the protected one.
 */
package velterel.nikkorimod.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.inventory.ContainerNikkoriLunchBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriLunchBox;

/**
 * The box's screen: its background, the box's name and the player's inventory name. The cooler
 * box and suitcase screens extend it with their own container and background.
 */
@SideOnly(Side.CLIENT)
public class GuiNikkoriLunchBox extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorimod:textures/gui/container/nikkori_lunchbox.png");
	private final ResourceLocation texture;
	private final IInventory boxInventory;
	private final InventoryPlayer playerInventory;

	public GuiNikkoriLunchBox(InventoryPlayer playerInv, TileEntityNikkoriLunchBox boxInv) {
		this(playerInv, boxInv, new ContainerNikkoriLunchBox(playerInv, boxInv, playerInv.field_70458_d), TEXTURE);
	}

	protected GuiNikkoriLunchBox(InventoryPlayer playerInv, IInventory boxInv, Container container, ResourceLocation texture) {
		super(container);
		this.playerInventory = playerInv;
		this.boxInventory = boxInv;
		this.texture = texture;
		// Rounds up to whole rows of nine: 27 slots give (27 + 8) / 9 = 3 rows, 28 give 4, and an
		// empty box gives 0.
		int rows = (boxInv.func_70302_i_() + 8) / 9;
		// 114 pixels cover the title and the player inventory, so 3 rows give 114 + 54 = 168.
		this.field_147000_g = 114 + rows * 18;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(this.boxInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
		// The player inventory label sits 94 pixels above the bottom, at 74 on a 168-high screen,
		// so it stays below the box's rows.
		this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.texture);
		// Centres the background, which is drawn from the texture's top-left corner at the
		// screen's full size.
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
