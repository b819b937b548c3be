// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY(15),
    BLOCK(0);

    public final int field_77198_c;

    private EnumSkyBlock(int defaultLight) {
        this.field_77198_c = defaultLight;
    }
}
