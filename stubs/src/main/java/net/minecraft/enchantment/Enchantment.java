// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>();

    static {
        try {
            Class.forName("net.minecraft.init.Enchantments");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    private final Rarity rarity;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
        this.applicableEquipmentTypes = slots;
    }

    public static Enchantment func_185262_c(int id) {
        return field_185264_b.func_148754_a(id);
    }

    public static int func_185258_b(Enchantment enchantmentIn) {
        return field_185264_b.func_148757_b(enchantmentIn);
    }

    public static Enchantment register(int id, String name, Enchantment enchantment) {
        ResourceLocation rl = new ResourceLocation(name);
        field_185264_b.func_177775_a(id, rl, enchantment);
        enchantment.setRegistryName(rl);
        enchantment.func_77322_b(name);
        return enchantment;
    }

    @Override
    public Enchantment setRegistryName(ResourceLocation name) {
        super.setRegistryName(name);
        // Unlike Forge, which only records the name, naming an enchantment here also adds it to
        // field_185264_b.
        field_185264_b.func_82595_a(name, this);
        return this;
    }

    @Override
    public Enchantment setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public EntityEquipmentSlot[] getApplicableEquipmentTypes() {
        return applicableEquipmentTypes;
    }

    public Rarity func_77324_c() {
        return rarity;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel) {
        return func_77321_a(enchantmentLevel) + 5;
    }

    public float func_152376_a(int level, EnumCreatureAttribute creatureType) {
        return 0.0F;
    }

    public final boolean func_191560_c(Enchantment ench) {
        return func_77326_a(ench) && ench.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment ench) {
        return this != ench;
    }

    public Enchantment func_77322_b(String enchName) {
        this.field_77350_z = enchName;
        return this;
    }

    public String func_77320_a() {
        return "enchantment." + field_77350_z;
    }

    /**
     * Unlike Minecraft, neither key is translated: level 2 gives the name key followed by "
     * enchantment.level.2", while level 1 of a one-level enchantment gives the name key alone.
     */
    public String func_77316_c(int level) {
        String s = func_77320_a();
        if (func_190936_d()) {
            s = "\u00a7c" + s;
        }
        return level == 1 && func_77325_b() == 1 ? s : s + " enchantment.level." + level;
    }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y != null && field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public void func_151368_a(EntityLivingBase user, Entity target, int level) {
    }

    public void func_151367_b(EntityLivingBase user, Entity attacker, int level) {
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return !stack.func_190926_b() && stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : func_77320_a();
    }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int func_185270_a() {
            return weight;
        }
    }
}
