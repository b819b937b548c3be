// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;

public class EnchantmentMending extends Enchantment {
    /**
     * Unlike Minecraft's constructor, this one sets no "mending" name.
     */
    public EnchantmentMending(Enchantment.Rarity rarityIn, EntityEquipmentSlot... slots) {
        super(rarityIn, EnumEnchantmentType.BREAKABLE, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return enchantmentLevel * 25;
    }

    @Override
    public int func_77317_b(int enchantmentLevel) {
        return func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public boolean func_185261_e() {
        return true;
    }
}
