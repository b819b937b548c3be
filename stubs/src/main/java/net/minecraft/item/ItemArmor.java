// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {
            UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    private final ArmorMaterial material;

    /**
     * renderIndexIn is ignored, although Minecraft keeps it as the armor's render index. No
     * dispenser behaviour is registered for the item either.
     */
    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.field_189415_e = materialIn.func_189416_e();
        func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_77777_bU = 1;
        func_77637_a(CreativeTabs.field_78037_j);
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        EntityEquipmentSlot slot = EntityLiving.func_184640_d(itemstack);
        if (playerIn.func_184582_a(slot).func_190926_b()) {
            playerIn.func_184201_a(slot, itemstack.func_77946_l());
            itemstack.func_190920_e(0);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Only the items are compared, so metadata is ignored. Forge matches through
        // OreDictionary, which also needs equal metadata unless the material stack holds the
        // wildcard value.
        ItemStack mat = material.getRepairItemStack();
        return !mat.func_190926_b() && !repair.func_190926_b() && mat.func_77973_b() == repair.func_77973_b();
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a) {
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double) this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double) this.field_189415_e, 0));
        }
        return multimap;
    }

    public static class ArmorMaterial {
        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundOnEquip;
            this.toughness = toughness;
        }

        public int func_78046_a(EntityEquipmentSlot armorType) {
            return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot armorType) {
            return damageReductionAmountArray[armorType.func_188454_b()];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public float func_189416_e() {
            return toughness;
        }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            this.repairMaterial = stack;
            return this;
        }

        /**
         * This is empty unless setRepairItem was called. Forge instead derives a wildcard stack of
         * the vanilla repair item for built-in materials.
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
