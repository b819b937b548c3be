// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.ILockableContainer;
import net.minecraft.world.LockCode;

public abstract class TileEntityLockable extends TileEntity implements ILockableContainer {
    private LockCode code = LockCode.field_180162_a;

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.code = LockCode.func_180158_b(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (code != null) code.func_180157_a(compound);
        return compound;
    }

    public boolean func_174893_q_() {
        return code != null && !code.func_180160_a();
    }

    public LockCode func_174891_i() {
        return code;
    }

    public void func_174892_a(LockCode code) {
        this.code = code;
    }

    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Nullable
    protected net.minecraftforge.items.IItemHandler createUnSidedHandler() {
        // Gives null, while Forge wraps this inventory in an InvWrapper to serve the item handler
        // capability.
        return null;
    }
}
