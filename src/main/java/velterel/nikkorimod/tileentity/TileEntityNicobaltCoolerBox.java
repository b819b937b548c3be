/*
 * Holds a 27-slot lockable container block. It stores items, counts open viewers to drive block
 * events and sounds, and saves items, custom name and lock to NBT. Reading and writing go through
 * the public loadFromNbt and saveToNbt. Sided access exposes every slot from every face, rejects
 * only the four box blocks on insertion and allows any extraction. shouldDrop combines
 * destroyedByCreativePlayer with the item and name state.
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

import velterel.nikkorimod.block.BlockNicobaltCoolerBox;
import velterel.nikkorimod.block.BlockNikkoriLunchBox;
import velterel.nikkorimod.block.BlockNikkoriSuitcase;
import velterel.nikkorimod.inventory.ContainerNicobaltCoolerBox;

public class TileEntityNicobaltCoolerBox extends TileEntityLockableLoot implements ITickable, ISidedInventory
{
    /**
     * Slot indices 0 to 26, filled by the static block and returned for every side.
     */
    private static final int[] SLOTS = new int[27];
    /**
     * Live slot storage. loadFromNbt replaces this list, so references to the old one go stale.
     */
    private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);
    private boolean hasBeenCleared;
    /**
     * Viewer count kept by the open and close methods. Closing never clamps it, so it can drop
     * below zero.
     */
    private int openCount;
    private boolean destroyedByCreativePlayer;

    public TileEntityNicobaltCoolerBox() {
        super();
    }

    @Override
    public int func_70302_i_() {
        return this.items.size();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
        // Players for whom func_175149_v is true leave the count and the sounds untouched.
        if (!player.func_175149_v())
        {
            // Resets a negative count first. If unmatched closes had left it at -2, the next open
            // still gives 1 and plays the open sound.
            if (this.openCount < 0) { this.openCount = 0; }
            ++this.openCount;
            // Sends event id 1, with the new count as data, to the world at this block's position.
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.openCount);

            // Only the first viewer triggers the open sound, whose pitch varies between 0.9 and
            // 1.0.
            if (this.openCount == 1) {
                this.field_145850_b.func_184133_a((EntityPlayer)null, this.field_174879_c, SoundEvents.field_191262_fB, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
        }
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
        if (!player.func_175149_v())
        {
            --this.openCount;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.openCount);

            // Uses <= 0 so the close sound still plays once the count has gone negative; a count
            // of 0 becomes -1 and plays it again.
            if (this.openCount <= 0) {
                this.field_145850_b.func_184133_a((EntityPlayer)null, this.field_174879_c, SoundEvents.field_191261_fA, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
        }
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerNicobaltCoolerBox(playerInventory, this, playerIn);
    }

    @Override
    public String func_174875_k() {
        return "nikkorimod:nicobalt_coolerbox";
    }

    @Override
    public String func_70005_c_() {
        // A custom name takes precedence over the translation key.
        return this.func_145818_k_() ? this.field_190577_o : "container.NicobaltCoolerBox";
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.loadFromNbt(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        return this.saveToNbt(compound);
    }

    public void loadFromNbt(NBTTagCompound compound) {
        // Starts from a fresh list of func_70302_i_ empty stacks (27). Any slot absent from the
        // saved list therefore comes back empty instead of keeping its old contents.
        this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        // Items are read only when func_184283_b(compound) is false and "Items" is an NBT list
        // (type 9); type 8 below is an NBT string.
        if (!this.func_184283_b(compound) && compound.func_150297_b("Items", 9)) {
            ItemStackHelper.func_191283_b(compound, this.items);
        }
        if (compound.func_150297_b("CustomName", 8)) {
            this.field_190577_o = compound.func_74779_i("CustomName");
        }
    }

    public NBTTagCompound saveToNbt(NBTTagCompound compound) {
        // Mirrors the load path: items are written only when func_184282_c(compound) is false.
        if (!this.func_184282_c(compound)) {
            ItemStackHelper.func_191281_a(compound, this.items, false);
        }
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.field_190577_o);
        }
        // A lock already present in the compound is not overwritten.
        if (!compound.func_74764_b("Lock") && this.func_174893_q_()) {
            this.func_174891_i().func_180157_a(compound);
        }
        return compound;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }

    @Override
    public boolean func_191420_l() {
        // Returns false at the first non-empty slot; true only when all 27 are empty.
        for (ItemStack itemstack : this.items) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // Every face sees all slots, and the same shared array is returned each time.
        return SLOTS;
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Rejects a stack whose item maps to a shulker box or to any of the three mod box blocks,
        // whatever the slot or face. Every other stack is accepted here.
        return !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockShulkerBox)
                && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriLunchBox)
                && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNicobaltCoolerBox)
                && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriSuitcase);
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return true;
    }

    @Override
    public void func_73660_a() {
    }

    @Override
    public void func_174888_l() {
        this.hasBeenCleared = true;
        super.func_174888_l();
    }

    public boolean isCleared() {
        return this.hasBeenCleared;
    }

    @Override
    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 10, this.func_189517_E_());
    }

    public boolean isDestroyedByCreativePlayer() {
        return this.destroyedByCreativePlayer;
    }

    public void setDestroyedByCreativePlayer(boolean destroyed) {
        this.destroyedByCreativePlayer = destroyed;
    }

    public boolean shouldDrop() {
        // For example, a creative break of an empty box with func_145818_k_ false and
        // field_184284_m null gives false. The same break with one item left gives true.
        return !this.isDestroyedByCreativePlayer() || !this.func_191420_l() || this.func_145818_k_() || this.field_184284_m != null;
    }

    @Override
    protected net.minecraftforge.items.IItemHandler createUnSidedHandler()
    {
        // Uses UP as the face. Because func_180463_a ignores the face, all 27 slots are reachable,
        // and insertion still goes through func_180462_a.
        return new net.minecraftforge.items.wrapper.SidedInvWrapper(this, net.minecraft.util.EnumFacing.UP);
    }

    static {
        // Fills SLOTS with 0 to 26 once, when the class loads.
        for (int slot = 0; slot < SLOTS.length; ++slot) {
            SLOTS[slot] = slot;
        }
    }
}
