// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

public class LayerHeldItem implements LayerRenderer<EntityLivingBase> {
    private final RenderLivingBase<?> livingEntityRenderer;

    public LayerHeldItem(RenderLivingBase<?> renderer) {
        this.livingEntityRenderer = renderer;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        boolean rightHanded = entity.func_184591_cq() == EnumHandSide.RIGHT;
        renderHeldItem(entity, entity.func_184586_b(EnumHand.MAIN_HAND), rightHanded ? EnumHandSide.RIGHT : EnumHandSide.LEFT);
        renderHeldItem(entity, entity.func_184586_b(EnumHand.OFF_HAND), rightHanded ? EnumHandSide.LEFT : EnumHandSide.RIGHT);
    }

    private void renderHeldItem(EntityLivingBase entity, ItemStack stack, EnumHandSide side) {
        if (stack.func_190926_b()) {
            return;
        }
        GlStateManager.func_179094_E();
        func_191361_a(side);
        RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
        // Unlike Minecraft, no sneak offset, child scaling, hand rotation or third-person hand
        // transform is applied before the item is drawn.
        renderItem.func_180454_a(stack, renderItem.func_184393_a(stack, entity.field_70170_p, entity));
        GlStateManager.func_179121_F();
    }

    protected void func_191361_a(EnumHandSide side) {
        ModelBase model = livingEntityRenderer.func_177087_b();
        // Minecraft casts to ModelBiped without this check.
        if (model instanceof ModelBiped) {
            ((ModelBiped) model).func_187073_a(0.0625F, side);
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
