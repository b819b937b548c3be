// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    private static final Map<Item, Integer> IDS = new HashMap<Item, Integer>();
    private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();

    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    static {
        try {
            Class.forName("net.minecraft.init.Items");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private CreativeTabs tabToDisplayOn;
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private String unlocalizedName;

    public Item() {
        // Ids here follow construction order, so the first item built gets 256. Minecraft instead
        // takes them from the item registry.
        IDS.put(this, IDS.size() + 256);
    }

    public static int func_150891_b(Item itemIn) {
        Integer id = itemIn == null ? null : IDS.get(itemIn);
        return id == null ? 0 : id;
    }

    public static Item func_150898_a(Block blockIn) {
        if (blockIn == null || blockIn == net.minecraft.init.Blocks.field_150350_a) {
            return net.minecraft.init.Items.field_190931_a;
        }
        Item item = BLOCK_TO_ITEM.get(blockIn);
        // For a block with no item, Minecraft returns the air item. This stub instead builds a new
        // ItemBlock, which registers itself for that block.
        if (item == null) {
            item = new ItemBlock(blockIn);
            // The item of a block goes by the block's name.
            if (blockIn.getRegistryName() != null) item.setRegistryName(blockIn.getRegistryName());
        }
        return item;
    }

    static void registerBlockItem(Block block, Item item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    @Nullable
    public static Item func_111206_d(String id) {
        // Only names recorded through setRegistryName are found. Minecraft's version also accepts
        // a numeric id string.
        return BY_NAME.get(new ResourceLocation(id).toString());
    }

    @Override
    public Item setRegistryName(ResourceLocation name) {
        super.setRegistryName(name);
        BY_NAME.put(name.toString(), this);
        return this;
    }

    @Override
    public Item setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77656_e(int maxDamageIn) {
        this.maxDamage = maxDamageIn;
        if (maxDamageIn > 0) {
            func_77627_a(false);
        }
        return this;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && !field_77787_bX;
    }

    public boolean func_77662_d() {
        return field_77789_bW;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        // This returns the untranslated key ending in .name, whereas Minecraft returns the
        // translated, trimmed text.
        return func_77667_c(stack) + ".name";
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return false;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
    }

    public boolean func_77616_k(ItemStack stack) {
        return func_77639_j() == 1 && func_77645_m();
    }

    public int func_77619_b() {
        return 0;
    }

    public int getItemEnchantability(ItemStack stack) {
        return func_77619_b();
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y != null && enchantment.field_77351_y.func_77557_a(this);
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        return HashMultimap.<String, AttributeModifier>create();
    }

    public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) {
        // Forge's version is true only for the vanilla shield item. Here, any item whose use
        // action is BLOCK counts.
        return func_77661_b(stack) == EnumAction.BLOCK;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
        return this instanceof ItemAxe;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
    }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
        return null;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : func_77658_a();
    }

    /**
     * Minecraft's ToolMaterial is an enum, but here it is a plain class with a public constructor.
     */
    public static class ToolMaterial {
        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = damageVsEntity;
            this.enchantability = enchantability;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_78000_c() {
            return attackDamage;
        }

        public int func_77995_e() {
            return enchantability;
        }

        public ToolMaterial setRepairItem(ItemStack stack) {
            this.repairMaterial = stack;
            return this;
        }

        /**
         * This is empty unless setRepairItem was called. Forge instead falls back to a wildcard
         * stack of the vanilla repair item for built-in materials.
         */
        public ItemStack getRepairItemStack() {
            return repairMaterial;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
