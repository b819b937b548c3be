/*
 * Builds two wool boxes, one for the body and one for the head, and poses them every frame from an
 * EntityNikkoriParalyzer. Rendering calls func_78087_a before drawing, so each part is drawn with
 * this frame's pose; any other entity type leaves the pose set by the last call.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

@SideOnly(Side.CLIENT)
public class ModelParalyzerWool extends ModelBase{
    //fields
    ModelRenderer bodywool;
    ModelRenderer headwool;

    public ModelParalyzerWool(float f) {
        // 64 by 128, the same size passed to each part below, so the two must be changed together.
        field_78090_t = 64;
        field_78089_u = 128;

        bodywool = new ModelRenderer(this, 0, 33);
        bodywool.func_78790_a(-8F, -14F, -8F, 16, 19, 16, f);
        bodywool.func_78793_a(0F, 12F, 6F);
        bodywool.func_78787_b(64, 128);
        bodywool.field_78809_i = true;
        // A quarter turn (π/2) on x, the value the else branch in func_78087_a also sets, so the
        // pose before the first frame matches the normal pose.
        setRotation(bodywool, 1.570796F, 0F, 0F);
        headwool = new ModelRenderer(this, 0, 70);
        headwool.func_78790_a(-5.5F, -6.5F, -2.9F, 11, 11, 10, f);
        headwool.func_78793_a(0F, 6F, -8F);
        headwool.func_78787_b(64, 128);
        headwool.field_78809_i = true;
        setRotation(headwool, 0F, 0F, 0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        bodywool.func_78785_a(scale);
        headwool.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        if (entityIn instanceof EntityNikkoriParalyzer)
        {
            EntityNikkoriParalyzer sheep = (EntityNikkoriParalyzer)entityIn;
            // Converts degrees to radians (π/180); it runs before the branch, so both branches
            // keep the head's yaw.
            this.headwool.field_78796_g = netHeadYaw * 0.017453292F;
            if(sheep.isUppedLeg())
            {
                // The same wave term drives all four values so body and head move in step; for a
                // wave in [-1, 1] the body tilts between 0.5236 and 1.2217 radians (30° to 70°)
                // and the head between -0.6981 and 0.
                this.bodywool.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.349065F + 0.872664F;
                this.headwool.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.5F) * 0.349065F - 0.349065F;
                // At wave 1 the head sits at y 6, z -8 with no x tilt, the constructor's pivot and
                // angle; at wave -1 it moves to y 0, z -1, because the π shift inverts the wave so
                // z falls as y rises.
                this.headwool.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.5F) * 3F + 3F;
                this.headwool.field_78798_e = MathHelper.func_76134_b(ageInTicks * 0.5F + (float) Math.PI) * 3.5F + -4.5F;
            }
            else
            {
                this.bodywool.field_78795_f = 1.570796F;
                // A head offset of 0 gives y 6, the constructor's pivot.
                this.headwool.field_78797_d = 6.0F + sheep.getHeadRotationPointY(ageInTicks) * 9.0F;
                this.headwool.field_78795_f = sheep.getHeadRotationAngleX(ageInTicks);
                this.headwool.field_78798_e = -8.0F;
            }
        }
    }

}
