// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        String id = compound.func_74779_i("id");
        this.item = id.isEmpty() ? null : Item.func_111206_d(id);
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
        }
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation rl = item == null ? null : item.getRegistryName();
        nbt.func_74778_a("id", rl == null ? "minecraft:air" : rl.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    public int func_77976_d() {
        return item == null ? 64 : item.func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77612_l() > 0 && !(stackTagCompound != null && stackTagCompound.func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return func_77984_f() && itemDamage > 0;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(0, meta);
    }

    public int func_77958_k() {
        return item == null ? 0 : item.func_77612_l();
    }

    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d) {
            return;
        }
        if (!func_77984_f()) {
            return;
        }
        if (amount > 0) {
            int level = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
            int taken = 0;
            for (int k = 0; level > 0 && k < amount; ++k) {
                // Each point of damage is skipped with chance level/(level+1), so 3 in 4 at level
                // 3, for every item and drawn from the shared Item random. Minecraft rolls with
                // the entity's random and, for armor, first lets the damage through 60% of the
                // time.
                if (Item.field_77697_d.nextInt(level + 1) > 0) {
                    ++taken;
                }
            }
            amount -= taken;
            if (amount <= 0) {
                return;
            }
        }
        this.itemDamage += amount;
        if (this.itemDamage > func_77958_k()) {
            if (entityIn != null) {
                entityIn.func_70669_a(this);
            }
            func_190918_g(1);
            this.itemDamage = 0;
        }
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public NBTTagCompound func_190925_c(String key) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b(key, 10)) {
            stackTagCompound.func_74782_a(key, new NBTTagCompound());
        }
        return stackTagCompound.func_74775_l(key);
    }

    public void func_77983_a(String key, NBTBase value) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        stackTagCompound.func_74782_a(key, value);
    }

    @Nullable
    public NBTTagCompound func_179543_a(String key) {
        return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public boolean func_77948_v() {
        return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !stackTagCompound.func_150295_c("ench", 10).func_82582_d();
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b("ench", 9)) {
            stackTagCompound.func_74782_a("ench", new NBTTagList());
        }
        NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        tag.func_74777_a("lvl", (short) (byte) level);
        list.func_74742_a(tag);
        stackTagCompound.func_74782_a("ench", list);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public int func_77988_m() {
        return func_190926_b() ? 0 : item.func_77626_a(this);
    }

    public String func_82833_r() {
        // Only "Name" is read here. Minecraft also translates a "LocName" string when "Name" is
        // absent.
        if (stackTagCompound != null && stackTagCompound.func_150297_b("display", 10)) {
            NBTTagCompound display = stackTagCompound.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) {
                return display.func_74779_i("Name");
            }
        }
        return item == null ? "air" : item.func_77653_i(this);
    }

    public ItemStack func_151001_c(String displayName) {
        func_190925_c("display").func_74778_a("Name", displayName);
        return this;
    }

    public boolean func_82837_s() {
        return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    @Nullable
    public Entity func_82836_z() {
        // This is always null here. Minecraft returns the item frame the stack was placed in.
        return null;
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        // Two distinct empty stacks count as equal here. Minecraft treats them as equal only when
        // they are the same object.
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        return a.item == b.item && a.itemDamage == b.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    @Override
    public String toString() {
        // An empty stack prints 0 and "air" here. Minecraft prints the raw count and the air
        // item's name.
        return func_190916_E() + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + itemDamage;
    }
}
