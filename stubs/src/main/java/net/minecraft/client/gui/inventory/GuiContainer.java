// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.inventory.Container;

public class GuiContainer extends Gui {
    public final Container field_147002_h;
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
    }

    /**
     * Draws only the background and foreground layers; Minecraft also draws buttons, slots and
     * tooltips.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
