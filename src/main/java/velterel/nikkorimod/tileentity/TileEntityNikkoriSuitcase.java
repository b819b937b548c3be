/*
 * Stores up to 54 item stacks in a lockable, loot-capable block entity, saves them to and loads
 * them from NBT, and opens them through ContainerNikkoriSuitcase. A viewer count goes up and down
 * as players open and close it, and each change is sent to the world as a block event, with a
 * sound when the first viewer opens it and when the count falls to zero. Automation may reach
 * every slot from any side. It may insert anything except the four container block types checked
 * in func_180462_a, and it may always extract. The flags hasBeenCleared and
 * destroyedByCreativePlayer, together with the slot contents, name and loot table, decide
 * shouldDrop.
 */
package velterel.nikkorimod.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import velterel.nikkorimod.block.BlockNicobaltCoolerBox;
import velterel.nikkorimod.block.BlockNikkoriLunchBox;
import velterel.nikkorimod.block.BlockNikkoriSuitcase;
import velterel.nikkorimod.inventory.ContainerNikkoriSuitcase;

public class TileEntityNikkoriSuitcase extends TileEntityLockableLoot implements ITickable, ISidedInventory
{
    /**
     * One index array for all instances; the static block fills it so entry i holds slot i, and
     * func_180463_a hands out this same array for every side.
     */
    private static final int[] SLOTS = new int[54];
    /**
     * Every slot starts as ItemStack.field_190927_a; loadFromNbt swaps in a new list, so a
     * reference kept from before a load no longer matches the live contents.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(54, ItemStack.field_190927_a);
    private boolean hasBeenCleared;
    /**
     * Number of current viewers; each open and close sends it to the world through func_175641_c
     * with event id 1.
     */
    private int openCount;
    private boolean destroyedByCreativePlayer;

    // Every slot index is exposed to automation
    static
    {
        for (int i = 0; i < SLOTS.length; ++i)
        {
            SLOTS[i] = i;
        }
    }

    public TileEntityNikkoriSuitcase()
    {
    }

    @Override
    public int func_70302_i_()
    {
        return this.items.size();
    }

    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
        if (!player.func_175149_v())
        {
            // A count pushed below zero by extra closes is reset first, so -1 becomes 0 and then
            // 1, and the opening sound still plays.
            if (this.openCount < 0)
            {
                this.openCount = 0;
            }

            ++this.openCount;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.openCount);

            // Only the first viewer triggers the sound; later opens just resend the raised count.
            if (this.openCount == 1)
            {
                this.field_145850_b.func_184133_a((EntityPlayer)null, this.field_174879_c, SoundEvents.field_191262_fB, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
        }
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
        if (!player.func_175149_v())
        {
            --this.openCount;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.openCount);

            // The closing sound plays once the count is zero or lower, so a close that takes it
            // from 1 to 0 plays it.
            if (this.openCount <= 0)
            {
                this.field_145850_b.func_184133_a((EntityPlayer)null, this.field_174879_c, SoundEvents.field_191261_fA, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
        }
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerNikkoriSuitcase(playerInventory, this, playerIn);
    }

    public String func_174875_k()
    {
        return "nikkorimod:nikkorisuitcase";
    }

    public String func_70005_c_()
    {
        return this.func_145818_k_() ? this.field_190577_o : "container.NikkoriSuitcase";
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        this.loadFromNbt(compound);
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        return this.saveToNbt(compound);
    }

    public void loadFromNbt(NBTTagCompound compound)
    {
        // The list is rebuilt empty at the size func_70302_i_ reports for the current list, so any
        // slot missing from the tag ends up empty instead of keeping its old stack.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);

        // Items are read only when func_184283_b returns false for this compound and an "Items"
        // entry of type 9 exists; a custom name is read separately either way.
        if (!this.func_184283_b(compound) && compound.func_150297_b("Items", 9))
        {
            ItemStackHelper.func_191283_b(compound, this.items);
        }

        if (compound.func_150297_b("CustomName", 8))
        {
            this.field_190577_o = compound.func_74779_i("CustomName");
        }
    }

    public NBTTagCompound saveToNbt(NBTTagCompound compound)
    {
        // Items are written only when func_184282_c returns false, which mirrors the read
        // condition in loadFromNbt.
        if (!this.func_184282_c(compound))
        {
            ItemStackHelper.func_191281_a(compound, this.items, false);
        }

        if (this.func_145818_k_())
        {
            compound.func_74778_a("CustomName", this.field_190577_o);
        }

        // A "Lock" key already in the compound is left as it is, and the lock code is written only
        // when func_174893_q_ is true.
        if (!compound.func_74764_b("Lock") && this.func_174893_q_())
        {
            this.func_174891_i().func_180157_a(compound);
        }

        return compound;
    }

    protected NonNullList<ItemStack> func_190576_q()
    {
        return this.items;
    }

    /**
     * Stops at the first non-empty stack; returns true only when all 54 slots are empty.
     */
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.items)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }

    public void func_73660_a()
    {
    }

    /**
     * All slots are accessible from every side.
     */
    public int[] func_180463_a(EnumFacing side)
    {
        return SLOTS;
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
        // シュルカーボックス、ニッコリの缶詰弁当、ニコバルトの冷却箱(羨ましくないのか)
    	return !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockShulkerBox) && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriLunchBox) && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNicobaltCoolerBox) && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriSuitcase);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
        // Extraction is allowed for every slot, stack and side.
        return true;
    }

    /**
     * Marks the inventory as cleared, then clears it.
     */
    @Override
    public void func_174888_l()
    {
        // The flag is set before the superclass clears the inventory, and nothing in this class
        // sets it back to false.
        this.hasBeenCleared = true;
        super.func_174888_l();
    }

    public boolean isCleared()
    {
        return this.hasBeenCleared;
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(this.field_174879_c, 10, this.func_189517_E_());
    }

    public boolean isDestroyedByCreativePlayer()
    {
        return this.destroyedByCreativePlayer;
    }

    public void setDestroyedByCreativePlayer(boolean p_190579_1_)
    {
        this.destroyedByCreativePlayer = p_190579_1_;
    }

    /**
     * Drops unless broken by a creative player while empty, unnamed and without a loot table.
     */
    public boolean shouldDrop()
    {
        // Example: broken by a creative player while empty, unnamed and with a null loot table
        // makes all four terms false, so it does not drop; a single item, a name or a loot table
        // makes it drop.
        return !this.isDestroyedByCreativePlayer() || !this.func_191420_l() || this.func_145818_k_() || this.field_184284_m != null;
    }

    protected IItemHandler createUnSidedHandler()
    {
        // Side UP is passed, but func_180463_a ignores the side, so this handler sees the same 54
        // slots.
        return new SidedInvWrapper(this, EnumFacing.UP);
    }
}
