// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.enchantment;

import com.google.common.base.Predicate;

import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class EnumEnchantmentType {
    public static final EnumEnchantmentType BREAKABLE = new EnumEnchantmentType("BREAKABLE", new Predicate<Item>() {
        @Override
        public boolean apply(Item item) {
            return item != null && item.func_77645_m();
        }
    });
    public static final EnumEnchantmentType BOW = new EnumEnchantmentType("BOW", new Predicate<Item>() {
        @Override
        public boolean apply(Item item) {
            // Minecraft tests for an ItemBow instance, not the item's use action.
            return item != null && item.func_77661_b(new ItemStack(item)) == EnumAction.BOW;
        }
    });

    private final String name;
    private final Predicate<Item> delegate;

    public EnumEnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public boolean func_77557_a(Item itemIn) {
        return delegate != null && delegate.apply(itemIn);
    }

    @Override
    public String toString() {
        return name;
    }
}
