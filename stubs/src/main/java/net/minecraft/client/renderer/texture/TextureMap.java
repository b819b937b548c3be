// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
