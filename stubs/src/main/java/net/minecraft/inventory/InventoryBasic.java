// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * No change listeners are kept, so func_70296_d falls back to the empty interface default. The
 * game's class notifies its registered listeners from that method on each change.
 */
public class InventoryBasic implements IInventory {
    private String inventoryTitle;
    private final int slotsCount;
    private final NonNullList<ItemStack> inventoryContents;
    private boolean hasCustomName;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.inventoryTitle = title;
        this.hasCustomName = customName;
        this.slotsCount = slotCount;
        this.inventoryContents = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            inventoryContents.set(index, ItemStack.field_190927_a);
        }
        func_70296_d();
        return split;
    }

    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (int i = 0; i < slotsCount && !rest.func_190926_b(); ++i) {
            ItemStack slot = func_70301_a(i);
            if (slot.func_190926_b()) {
                func_70299_a(i, rest);
                return ItemStack.field_190927_a;
            }
            if (ItemStack.func_179545_c(slot, rest) && ItemStack.func_77970_a(slot, rest)) {
                int limit = Math.min(func_70297_j_(), slot.func_77976_d());
                int move = Math.min(rest.func_190916_E(), limit - slot.func_190916_E());
                if (move > 0) {
                    slot.func_190917_f(move);
                    rest.func_190918_g(move);
                    func_70296_d();
                }
            }
        }
        if (rest.func_190916_E() != stack.func_190916_E()) {
            func_70296_d();
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        inventoryContents.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventoryContents.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public int func_70302_i_() {
        return slotsCount;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : inventoryContents) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String func_70005_c_() {
        return inventoryTitle;
    }

    @Override
    public boolean func_145818_k_() {
        return hasCustomName;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        inventoryContents.clear();
    }
}
