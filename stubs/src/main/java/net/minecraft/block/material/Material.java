// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air", false, false, false, true);
    public static final Material field_151577_b = new Material("grass", true, true, false, false);
    public static final Material field_151578_c = new Material("ground", true, true, false, false);
    public static final Material field_151575_d = new Material("wood", true, true, false, false);
    public static final Material field_151576_e = new Material("rock", true, true, false, false);
    public static final Material field_151573_f = new Material("iron", true, true, false, false);
    public static final Material field_151586_h = new Material("water", false, false, true, true);
    public static final Material field_151587_i = new Material("lava", false, false, true, true);
    public static final Material field_151584_j = new Material("leaves", true, true, false, false);
    public static final Material field_151585_k = new Material("plants", false, false, false, false);
    public static final Material field_151582_l = new Material("vine", false, false, false, true);
    public static final Material field_151580_n = new Material("cloth", true, true, false, false);
    public static final Material field_151581_o = new Material("fire", false, false, false, true);
    public static final Material field_151595_p = new Material("sand", true, true, false, false);
    public static final Material field_151594_q = new Material("circuits", false, false, false, false);
    /**
     * Carpet blocks movement in this stub; Minecraft's carpet is a logic material, which does not.
     */
    public static final Material field_151593_r = new Material("carpet", false, true, false, false);
    public static final Material field_151592_s = new Material("glass", true, true, false, false);
    public static final Material field_151590_u = new Material("tnt", true, true, false, false);
    public static final Material field_151589_v = new Material("coral", true, true, false, false);
    public static final Material field_151588_w = new Material("ice", true, true, false, false);
    public static final Material field_151598_x = new Material("packed_ice", true, true, false, false);
    public static final Material field_151597_y = new Material("snow", false, false, false, true);
    public static final Material field_151596_z = new Material("crafted_snow", true, true, false, false);
    public static final Material field_151572_C = new Material("gourd", true, true, false, false);
    public static final Material field_151567_E = new Material("portal", false, false, false, false);
    public static final Material field_151569_G = new Material("web", false, false, false, false);
    public static final Material field_76233_E = new Material("piston", true, true, false, false);

    private final String name;
    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean liquid;
    private final boolean replaceable;

    /**
     * Holds only a name and four flags; Minecraft's material also has a map colour and flags for
     * burning, translucency, tool requirement and piston mobility.
     */
    public Material(String name, boolean solid, boolean blocksMovement, boolean liquid, boolean replaceable) {
        this.name = name;
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
    public boolean func_76230_c() { return blocksMovement; }
    public boolean func_76222_j() { return replaceable; }

    public String toString() { return name; }
}
