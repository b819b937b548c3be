// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.settings;

public class GameSettings {
    public int field_74362_aa;
}
