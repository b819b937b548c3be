// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");
    public static final CreativeTabs field_78027_g = new CreativeTabs("search");
    public static final CreativeTabs field_78039_h = new CreativeTabs("food");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");

    private final String tabLabel;

    /**
     * Unlike Forge, the tab gets no index and joins no tab array.
     */
    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    @Override
    public String toString() {
        return tabLabel;
    }
}
