// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {

    public static NBTTagCompound func_191281_a(NBTTagCompound tag, NonNullList<ItemStack> list, boolean saveEmpty) {
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < list.size(); ++i) {
            ItemStack itemstack = list.get(i);
            if (!itemstack.func_190926_b()) {
                NBTTagCompound slot = new NBTTagCompound();
                slot.func_74774_a("Slot", (byte) i);
                itemstack.func_77955_b(slot);
                nbttaglist.func_74742_a(slot);
            }
        }
        if (!nbttaglist.func_82582_d() || saveEmpty) {
            tag.func_74782_a("Items", nbttaglist);
        }
        return tag;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound slot = nbttaglist.func_150305_b(i);
            int j = slot.func_74771_c("Slot") & 255;
            if (j >= 0 && j < list.size()) {
                list.set(j, new ItemStack(slot));
            }
        }
    }
}
