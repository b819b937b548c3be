// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_70458_d = playerIn;
    }

    private NonNullList<ItemStack> listFor(int index) {
        if (index < 36) {
            return this.field_70462_a;
        }
        return index < 40 ? this.field_70460_b : this.field_184439_c;
    }

    private static int offset(int index) {
        if (index < 36) {
            return index;
        }
        return index < 40 ? index - 36 : index - 40;
    }

    /** The stack on the cursor, held while the player moves it between the slots of a container. */
    public void func_70437_b(ItemStack itemStackIn) {
        this.itemStack = itemStackIn;
    }

    public ItemStack func_70445_o() {
        return this.itemStack;
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= this.func_70302_i_()) {
            return ItemStack.field_190927_a;
        }
        return this.listFor(index).get(offset(index));
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            this.listFor(index).set(offset(index), stack);
        }
    }

    /**
     * Unlike Minecraft, this ignores NBT and creative mode when adding, never tries the held or
     * off-hand slot first, puts the whole remainder into one empty slot, and returns true only
     * when everything was stored.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i) {
            ItemStack slot = this.field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j()) {
                int room = Math.min(slot.func_77973_b().func_77639_j(), this.func_70297_j_()) - slot.func_190916_E();
                int moved = Math.min(room, stack.func_190916_E());
                if (moved > 0) {
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                this.field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : new NonNullList[] { this.field_70462_a, this.field_70460_b, this.field_184439_c }) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    /**
     * Minecraft also gives the off-hand stack its update tick here; this stub ticks only the main
     * list and the armor.
     */
    public void func_70429_k() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            ItemStack stack = this.field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77663_a(stack, this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
            }
        }
        for (ItemStack stack : this.field_70460_b) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(this.field_70458_d.field_70170_p, this.field_70458_d, stack);
            }
        }
    }

    public void func_70449_g(float damage) {
        damage = damage / 4.0F;
        if (damage < 1.0F) {
            damage = 1.0F;
        }
        for (int i = 0; i < this.field_70460_b.size(); ++i) {
            ItemStack stack = this.field_70460_b.get(i);
            if (stack.func_77973_b() instanceof ItemArmor) {
                stack.func_77972_a((int) damage, this.field_70458_d);
            }
        }
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }
}
