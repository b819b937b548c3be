// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
