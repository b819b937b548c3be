// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;
    protected String field_190577_o;

    protected boolean func_184283_b(NBTTagCompound compound) {
        if (compound.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
            this.field_184285_n = compound.func_74763_f("LootTableSeed");
            return true;
        }
        return false;
    }

    protected boolean func_184282_c(NBTTagCompound compound) {
        if (this.field_184284_m != null) {
            compound.func_74778_a("LootTable", this.field_184284_m.toString());
            if (this.field_184285_n != 0L) compound.func_74772_a("LootTableSeed", this.field_184285_n);
            return true;
        }
        return false;
    }

    public void func_184281_d(@Nullable EntityPlayer player) {
        if (this.field_184284_m == null || this.field_145850_b == null) return;
        LootTableManager manager = this.field_145850_b.func_184146_ak();
        LootTable table = manager.func_186521_a(this.field_184284_m);
        this.field_184284_m = null;
        Random random = this.field_184285_n == 0L ? new Random() : new Random(this.field_184285_n);
        WorldServer server = this.field_145850_b instanceof WorldServer ? (WorldServer) this.field_145850_b : null;
        // Luck is always 0 here and the player argument is passed on unused for luck, while the
        // game adds the player's luck to the loot context when a player is given.
        table.func_186460_a(this, random, new LootContext(0.0F, server, manager, null, player, null));
    }

    public void func_189404_a(ResourceLocation table, long seed) {
        this.field_184284_m = table;
        this.field_184285_n = seed;
    }

    public boolean func_145818_k_() {
        return this.field_190577_o != null && !this.field_190577_o.isEmpty();
    }

    public void func_190575_a(String name) {
        this.field_190577_o = name;
    }

    protected abstract NonNullList<ItemStack> func_190576_q();

    public ItemStack func_70301_a(int index) {
        this.func_184281_d(null);
        return this.func_190576_q().get(index);
    }

    public ItemStack func_70298_a(int index, int count) {
        this.func_184281_d(null);
        // An index outside the slots throws here, where the game's split helper returns an empty
        // stack instead.
        ItemStack stack = this.func_190576_q().get(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        int n = Math.min(count, stack.func_190916_E());
        ItemStack split = stack.func_77946_l();
        split.func_190920_e(n);
        stack.func_190918_g(n);
        if (stack.func_190926_b()) this.func_190576_q().set(index, ItemStack.field_190927_a);
        this.func_70296_d();
        return split;
    }

    public ItemStack func_70304_b(int index) {
        this.func_184281_d(null);
        // An index outside the slots throws here, where the game's removal helper returns an empty
        // stack.
        ItemStack stack = this.func_190576_q().get(index);
        this.func_190576_q().set(index, ItemStack.field_190927_a);
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        this.func_184281_d(null);
        this.func_190576_q().set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
        this.func_70296_d();
    }

    public boolean func_70300_a(EntityPlayer player) {
        if (this.field_145850_b == null || this.field_145850_b.func_175625_s(this.field_174879_c) != this) return false;
        return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public void func_174888_l() {
        this.func_184281_d(null);
        this.func_190576_q().clear();
    }
}
