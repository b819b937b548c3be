// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.gui;

public class Gui {
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
