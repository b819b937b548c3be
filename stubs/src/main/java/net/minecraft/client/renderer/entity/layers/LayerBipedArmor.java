// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    private static final EntityEquipmentSlot[] SLOTS = {EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET, EntityEquipmentSlot.HEAD};

    protected ModelBiped field_177189_c;
    protected ModelBiped field_177186_d;
    private final RenderLivingBase<?> renderer;

    public LayerBipedArmor(RenderLivingBase<?> renderer) {
        this.renderer = renderer;
        func_177177_a();
    }

    protected void func_177177_a() {
        this.field_177189_c = new ModelBiped(0.5F);
        this.field_177186_d = new ModelBiped(1.0F);
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        for (EntityEquipmentSlot slot : SLOTS) {
            ItemStack stack = entity.func_184582_a(slot);
            Item item = stack.func_77973_b();
            if (!(item instanceof ItemArmor) || ((ItemArmor) item).field_77881_a != slot) {
                continue;
            }
            ModelBiped model = slot == EntityEquipmentSlot.LEGS ? field_177189_c : field_177186_d;
            ModelBiped custom = item.getArmorModel(entity, stack, slot, model);
            if (custom != null) {
                model = custom;
            }
            // Unlike Minecraft, this stub binds no armor texture, adds no dye colour or
            // enchantment glint, and hides no model parts for other slots, so the whole model is
            // drawn.
            model.func_178686_a(renderer.func_177087_b());
            model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
