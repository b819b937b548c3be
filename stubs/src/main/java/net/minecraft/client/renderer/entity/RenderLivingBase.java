// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    private ModelBase mainModel;
    private final List<LayerRenderer<T>> layerRenderers = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.field_76989_e = shadowSize;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return layerRenderers.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return mainModel;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        mainModel.field_78093_q = entity.func_184218_aH();
        mainModel.field_78091_s = entity.func_70631_g_();
        float bodyYaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
        float headYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        // Minecraft derives limbSwing and limbSwingAmount from the entity's limb fields; this stub
        // fixes both at 0, so walking animations never move.
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        float scale = 0.0625F;
        // Minecraft also rotates by body yaw, flips and shifts the model here; this stub only
        // translates.
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        func_77041_b(entity, partialTicks);
        // The host tints the model with this colour; the stand-in draws no colour.
        func_77030_a(entity, 1.0F, partialTicks);
        mainModel.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        mainModel.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        for (LayerRenderer<T> layer : layerRenderers) {
            layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77036_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!entity.func_82150_aj() && func_180548_c(entity)) {
            mainModel.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }

    protected int func_77030_a(T entity, float lightBrightness, float partialTickTime) {
        return 0;
    }

    public void func_82422_c() {
    }
}
