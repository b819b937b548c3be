// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
    public ModelZombie(float modelSize, boolean tallTexture) {
        super(modelSize, 0.0F, 64, tallTexture ? 32 : 64);
    }
}
