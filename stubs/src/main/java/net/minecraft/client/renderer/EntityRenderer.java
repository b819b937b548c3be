// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public void func_191514_d(boolean black) {
    }
}
