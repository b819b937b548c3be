// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentMending;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;

public class Enchantments {
    /**
     * The game gives these three their own subclasses with level-based enchantability ranges; this
     * stub overrides only the maximum level.
     */
    public static final Enchantment field_185307_s = Enchantment.register(34, "unbreaking",
            new Enchantment(Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE, EntityEquipmentSlot.values()) {
                @Override
                public int func_77325_b() {
                    return 3;
                }
            });
    public static final Enchantment field_185309_u = Enchantment.register(48, "power",
            new Enchantment(Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND}) {
                @Override
                public int func_77325_b() {
                    return 5;
                }
            });
    public static final Enchantment field_185310_v = Enchantment.register(49, "punch",
            new Enchantment(Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, new EntityEquipmentSlot[] {EntityEquipmentSlot.MAINHAND}) {
                @Override
                public int func_77325_b() {
                    return 2;
                }
            });
    public static final Enchantment field_185296_A = Enchantment.register(70, "mending",
            new EnchantmentMending(Enchantment.Rarity.RARE, EntityEquipmentSlot.values()));
}
