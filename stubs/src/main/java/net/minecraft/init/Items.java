// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;

/**
 * The game's class looks these up by name in the item registry, and many are dedicated subclasses
 * such as foods, seeds, buckets and spawn eggs. Here all but the book and the enchanted book are
 * bare Item objects with no food value or use behaviour.
 */
public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151008_G = register("feather", new Item());
    public static final Item field_151007_F = register("string", new Item());
    public static final Item field_151014_N = register("wheat_seeds", new Item());
    public static final Item field_151015_O = register("wheat", new Item());
    public static final Item field_151016_H = register("gunpowder", new Item());
    public static final Item field_151019_K = register("field_151019_k", new Item());
    public static final Item field_151020_U = register("field_151020_u", new Item());
    public static final Item field_151021_T = register("field_151021_t", new Item());
    public static final Item field_151022_W = register("field_151022_w", new Item());
    public static final Item field_151023_V = register("field_151023_v", new Item());
    public static final Item field_151024_Q = register("field_151024_q", new Item());
    public static final Item field_151025_P = register("bread", new Item());
    public static final Item field_151026_S = register("field_151026_s", new Item());
    public static final Item field_151027_R = register("field_151027_r", new Item());
    public static final Item field_151029_X = register("field_151029_x", new Item());
    public static final Item field_151032_g = register("arrow", new Item());
    public static final Item field_151033_d = register("flint_and_steel", new Item());
    public static final Item field_151034_e = register("apple", new Item());
    public static final Item field_151035_b = register("field_151035_b", new Item());
    public static final Item field_151036_c = register("field_151036_c", new Item());
    public static final Item field_151037_a = register("field_151037_a", new Item());
    public static final Item field_151040_l = register("field_151040_l", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151044_h = register("coal", new Item());
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151046_w = register("field_151046_w", new Item());
    public static final Item field_151050_s = register("field_151050_s", new Item());
    public static final Item field_151057_cb = register("name_tag", new Item());
    public static final Item field_151059_bz = register("fire_charge", new Item());
    public static final Item field_151063_bx = register("spawn_egg", new Item());
    public static final Item field_151070_bp = register("spider_eye", new Item());
    public static final Item field_151074_bl = register("gold_nugget", new Item());
    public static final Item field_151076_bf = register("chicken", new Item());
    public static final Item field_151078_bh = register("rotten_flesh", new Item());
    /**
     * In the game, ender pearls and snowballs stack to 16, and lava buckets and flint and steel to
     * one; this stub sets no such limit.
     */
    public static final Item field_151079_bi = register("ender_pearl", new Item());
    public static final Item field_151100_aR = register("dye", new Item());
    public static final Item field_151103_aS = register("bone", new Item());
    public static final Item field_151115_aP = register("fish", new Item());
    public static final Item field_151116_aA = register("leather", new Item());
    public static final Item field_151122_aG = register("book", new Item() {
        @Override
        public boolean func_77616_k(ItemStack stack) {
            return stack.func_190916_E() == 1;
        }

        @Override
        public int func_77619_b() {
            return 1;
        }
    });
    public static final Item field_151123_aH = register("slime_ball", new Item());
    public static final Item field_151126_ay = register("snowball", new Item());
    public static final Item field_151127_ba = register("melon", new Item());
    public static final Item field_151129_at = register("lava_bucket", new Item());
    public static final Item field_151134_bR = register("enchanted_book", new ItemEnchantedBook());
    public static final Item field_151137_ax = register("redstone", new Item());
    public static final Item field_151145_ak = register("flint", new Item());
    public static final Item field_151147_al = register("porkchop", new Item());
    public static final Item field_151156_bN = register("nether_star", new Item());
    public static final Item field_151157_am = register("cooked_porkchop", new Item());
    public static final Item field_151158_bO = register("field_151158_bo", new Item());
    public static final Item field_151162_bE = register("field_151162_be", new Item());
    public static final Item field_151166_bC = register("emerald", new Item());
    public static final Item field_151172_bF = register("carrot", new Item());
    public static final Item field_151174_bG = register("potato", new Item());
    public static final Item field_179558_bo = register("field_179558_bo", new Item());
    public static final Item field_185155_bH = register("field_185155_bh", new Item());
    public static final Item field_185163_cU = register("field_185163_cu", new Item());
    public static final Item field_185164_cV = register("field_185164_cv", new Item());
    public static final Item field_191525_da = register("iron_nugget", new Item());

    /**
     * The translation key is set to the registry name, while the game sets its own key for each
     * item, which is not always the same; no numeric item id is assigned.
     */
    private static Item register(String name, Item item) {
        item.setRegistryName(name);
        return item.func_77655_b(name);
    }
}
