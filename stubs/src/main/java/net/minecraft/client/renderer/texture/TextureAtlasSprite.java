// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
