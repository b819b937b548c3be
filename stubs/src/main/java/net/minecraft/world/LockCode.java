// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public class LockCode {
    public static final LockCode field_180162_a = new LockCode("");
    private final String lock;

    public LockCode(String code) {
        this.lock = code;
    }

    public boolean func_180160_a() {
        return lock == null || lock.isEmpty();
    }

    public void func_180157_a(NBTTagCompound nbt) {
        nbt.func_74778_a("Lock", lock);
    }

    public static LockCode func_180158_b(NBTTagCompound nbt) {
        if (nbt.func_150297_b("Lock", 8)) return new LockCode(nbt.func_74779_i("Lock"));
        return field_180162_a;
    }
}
