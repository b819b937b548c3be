// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
    private NonNullList<ItemStack> chestContents = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);

    public int func_70302_i_() {
        return 27;
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_191420_l() {
        for (ItemStack stack : chestContents) {
            if (!stack.func_190926_b()) return false;
        }
        return true;
    }

    public String func_70005_c_() {
        return this.func_145818_k_() ? this.field_190577_o : "container.chest";
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.chestContents = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        if (!this.func_184283_b(compound)) ItemStackHelper.func_191283_b(compound, this.chestContents);
        if (compound.func_150297_b("CustomName", 8)) this.field_190577_o = compound.func_74779_i("CustomName");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (!this.func_184282_c(compound)) ItemStackHelper.func_191281_a(compound, this.chestContents, false);
        if (this.func_145818_k_()) compound.func_74778_a("CustomName", this.field_190577_o);
        return compound;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return chestContents;
    }

    /**
     * Empty, as is closing below, where the game counts viewers, sends the block event that opens
     * or shuts the lid and notifies neighbours.
     */
    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public String func_174875_k() {
        return "minecraft:chest";
    }

    /** The stand-in has no vanilla chest container. */
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
        return null;
    }
}
