// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
    ItemCameraTransforms func_177552_f();

    boolean func_177556_c();
}
