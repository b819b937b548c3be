// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.enchantment;

import net.minecraft.util.WeightedRandom;

public class EnchantmentData extends WeightedRandom.Item {
    public final Enchantment field_76302_b;
    public final int field_76303_c;

    public EnchantmentData(Enchantment enchantmentObj, int enchLevel) {
        super(enchantmentObj.func_77324_c().func_185270_a());
        this.field_76302_b = enchantmentObj;
        this.field_76303_c = enchLevel;
    }
}
