// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;

public class ItemModelMesher {
    public TextureAtlasSprite func_178087_a(Item item, int meta) {
        return new TextureAtlasSprite((item == null ? "missingno" : String.valueOf(item.getRegistryName())) + "#" + meta);
    }
}
