// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        return slotIn;
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /**
     * The game leaves this abstract for each container to decide; this stub lets every player
     * interact.
     */
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * A click on a slot: a shift-click moves the stack through func_82846_b; a left click picks the
     * stack up onto the cursor, puts the cursor's stack down where the slot takes it (up to its
     * limit), adds to a like stack, or swaps the two.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        // dragType is ignored, and only QUICK_MOVE and a plain left-click pick-up are handled. The
        // game also halves stacks on a right click, drops the cursor stack for the outside-window
        // id -999, handles the other click types and checks whether the slot allows taking.
        if (clickTypeIn == ClickType.QUICK_MOVE) {
            return func_82846_b(player, slotId);
        }
        Slot slot = field_75151_b.get(slotId);
        ItemStack held = slot.func_75211_c();
        ItemStack cursor = player.field_71071_by.func_70445_o();
        if (cursor.func_190926_b()) {
            player.field_71071_by.func_70437_b(held);
            slot.func_75215_d(ItemStack.field_190927_a);
        } else if (slot.func_75214_a(cursor)) {
            int limit = Math.min(slot.func_178170_b(cursor), cursor.func_77976_d());
            if (held.func_190926_b()) {
                slot.func_75215_d(cursor.func_77979_a(limit));
            } else if (held.func_77973_b() == cursor.func_77973_b() && held.func_77960_j() == cursor.func_77960_j() && ItemStack.func_77970_a(held, cursor)) {
                held.func_190917_f(cursor.func_77979_a(Math.max(0, limit - held.func_190916_E())).func_190916_E());
                slot.func_75218_e();
            } else if (cursor.func_190916_E() <= limit) {
                slot.func_75215_d(cursor);
                player.field_71071_by.func_70437_b(held);
            }
        }
        return held;
    }

    /**
     * The game drops whatever is on the player's cursor when a container closes and then clears
     * it; here nothing happens.
     */
    public void func_75134_a(EntityPlayer playerIn) {
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (!itemstack.func_190926_b() && itemstack.func_77973_b() == stack.func_77973_b()
                        && stack.func_77960_j() == itemstack.func_77960_j() && ItemStack.func_77970_a(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_178170_b(itemstack), stack.func_77976_d());
                    if (j <= max) {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(j);
                        slot.func_75218_e();
                        flag = true;
                    } else if (itemstack.func_190916_E() < max) {
                        stack.func_190918_g(max - itemstack.func_190916_E());
                        itemstack.func_190920_e(max);
                        slot.func_75218_e();
                        flag = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (itemstack.func_190926_b() && slot.func_75214_a(stack)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    if (stack.func_190916_E() > max) {
                        slot.func_75215_d(stack.func_77979_a(max));
                    } else {
                        slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    }
                    slot.func_75218_e();
                    flag = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return flag;
    }
}
