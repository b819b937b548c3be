/*
 * A head accessory backed by its own armour material and a custom model. The material is
 * registered once through the static field, the constructor binds the item to the head slot, and
 * the model method returns the pinecone model only for that slot.
 */
package velterel.nikkorimod.item.accessory;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelPineconeHelmet;

/**
 * A helmet of pinecone scales: some protection, but util/NCustomDamageCal triples fire damage to
 * its wearer.
 */
public class ItemPineconeHelmet extends ItemAccessory {

    /**
     * Durability factor 10, protection 2 in the last entry (the head's) and 0 elsewhere,
     * enchantability 5, toughness 0.
     */
    public static ItemArmor.ArmorMaterial PINECONE_HELMET = EnumHelper.addArmorMaterial("PINECONE_HELMET", "pineconehelmet",
            10, new int[]{0, 0, 0, 2}, 5, SoundEvents.field_187728_s, 0.0F);

    public ItemPineconeHelmet() {
        super(PINECONE_HELMET, 0, EntityEquipmentSlot.HEAD);
        this.func_77655_b("PineconeHelmet");
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
                                    EntityEquipmentSlot armorSlot, ModelBiped _default) {
        if (armorSlot == EntityEquipmentSlot.HEAD) {
            // A new model is built on each call.
            return new ModelPineconeHelmet(0.0F);
        }
        // Returning null for any other slot leaves the default model in use.
        return null;
    }
}
