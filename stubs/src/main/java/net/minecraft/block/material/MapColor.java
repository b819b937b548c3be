// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0);
    public static final MapColor field_151665_m = new MapColor(0x707070);
    public static final MapColor field_151646_E = new MapColor(0xD87F33);
    public static final MapColor field_151674_s = new MapColor(0x4C7F99);
    public static final MapColor field_151673_t = new MapColor(0x7F3FB2);
    public static final MapColor field_151672_u = new MapColor(0xFAEE4D);
    public static final MapColor field_151671_v = new MapColor(0x5CDBD5);

    public final int field_76291_p;

    /**
     * Takes only an RGB value; Minecraft's map colour also has a palette index.
     */
    public MapColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
