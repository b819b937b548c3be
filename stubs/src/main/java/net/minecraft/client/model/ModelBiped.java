// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    /**
     * Builds six parts; Minecraft's biped also has a hat layer over the head, which this stub
     * neither builds nor renders.
     */
    public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
        field_78116_c.func_78793_a(0.0F, yOffset, 0.0F);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
        field_78115_e.func_78793_a(0.0F, yOffset, 0.0F);
        field_178723_h = new ModelRenderer(this, 40, 16);
        field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        field_178724_i = new ModelRenderer(this, 40, 16);
        field_178724_i.field_78809_i = true;
        field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
        field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        field_178721_j = new ModelRenderer(this, 0, 16);
        field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        field_178722_k = new ModelRenderer(this, 0, 16);
        field_178722_k.field_78809_i = true;
        field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Renders every part at the given scale; Minecraft shrinks child models and shifts
        // sneaking ones first.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_178723_h.func_78785_a(scale);
        field_178724_i.func_78785_a(scale);
        field_178721_j.func_78785_a(scale);
        field_178722_k.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        field_178723_h.field_78795_f = -swing;
        field_178724_i.field_78795_f = swing;
        field_178721_j.field_78795_f = swing * 1.4F;
        field_178722_k.field_78795_f = -swing * 1.4F;
        if (field_187076_m == ArmPose.ITEM) {
            field_178723_h.field_78795_f = field_178723_h.field_78795_f * 0.5F - (float) Math.PI / 10F;
        }
        if (field_187075_l == ArmPose.ITEM) {
            field_178724_i.field_78795_f = field_178724_i.field_78795_f * 0.5F - (float) Math.PI / 10F;
        }
        field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
    }

    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        if (model instanceof ModelBiped) {
            ModelBiped biped = (ModelBiped) model;
            this.field_187075_l = biped.field_187075_l;
            this.field_187076_m = biped.field_187076_m;
            this.field_78117_n = biped.field_78117_n;
        }
    }

    public void func_187073_a(float scale, EnumHandSide side) {
        func_187074_a(side).func_78794_c(scale);
    }

    protected ModelRenderer func_187074_a(EnumHandSide side) {
        return side == EnumHandSide.LEFT ? field_178724_i : field_178723_h;
    }

    /**
     * Only two poses; Minecraft also has block and bow poses.
     */
    public enum ArmPose {
        EMPTY,
        ITEM
    }
}
