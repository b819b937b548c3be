// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Every method here has a default body, while the game's interface declares them all abstract: by
 * default the size is 0, every slot reads empty and writes are dropped.
 */
public interface IInventory {
    default int func_70302_i_() {
        return 0;
    }

    default boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); ++i) {
            if (!func_70301_a(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    default ItemStack func_70301_a(int index) {
        return ItemStack.field_190927_a;
    }

    default ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77979_a(count);
        func_70296_d();
        return split;
    }

    default ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    default void func_70299_a(int index, ItemStack stack) {
    }

    default int func_70297_j_() {
        return 64;
    }

    default void func_70296_d() {
    }

    default boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    default void func_174889_b(EntityPlayer player) {
    }

    default void func_174886_c(EntityPlayer player) {
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    default void func_174888_l() {
        for (int i = 0; i < func_70302_i_(); ++i) {
            func_70299_a(i, ItemStack.field_190927_a);
        }
    }

    default String func_70005_c_() {
        return "container.inventory";
    }

    default boolean func_145818_k_() {
        return false;
    }

    default ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }
}
