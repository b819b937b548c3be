// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item {
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    public static NBTTagList func_92110_g(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new NBTTagList();
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        NBTTagList list = func_92110_g(stack);
        int id = Enchantment.func_185258_b(data.field_76302_b);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (tag.func_74765_d("id") == id) {
                if (tag.func_74765_d("lvl") < data.field_76303_c) {
                    tag.func_74777_a("lvl", (short) data.field_76303_c);
                }
                // When the id is already listed, this stub returns at once, unlike Minecraft,
                // which still sets the list back on the stack under StoredEnchantments after the
                // loop.
                return;
            }
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74777_a("id", (short) id);
        tag.func_74777_a("lvl", (short) data.field_76303_c);
        list.func_74742_a(tag);
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74782_a("StoredEnchantments", list);
    }

    public static ItemStack func_92111_a(EnchantmentData data) {
        ItemStack stack = new ItemStack(net.minecraft.init.Items.field_151134_bR);
        func_92115_a(stack, data);
        return stack;
    }
}
