/*
 * Builds and animates the client-side model for EntityNikkoriBison, which has two poses: on four
 * legs, or upright with the front legs raised as arms. The constructor builds one part set for
 * each pose. Rendering first calls the angle setup, then draws the body, udders and rear legs, and
 * then either the upper set or the four-legged head, hair, horns and front legs, chosen by
 * isArmsRaised. Both poses share body, leg1 and leg2, so their pivot depth and body tilt are
 * rewritten on every call to match the current pose. An entity that is not a bison gets no angles
 * set and draws nothing.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriBison;

@SideOnly(Side.CLIENT)
public class ModelNikkoriBison extends ModelBase {
    /**
     * Parts for the four-legged pose; body, udders, leg1 and leg2 are also drawn in the upright
     * pose.
     */
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg4;
    ModelRenderer horn1;
    ModelRenderer horn2;
    ModelRenderer udders;
    ModelRenderer hair1;
    ModelRenderer hair2;

    //腕を上げた状態用
    ModelRenderer legupper1;
    ModelRenderer legupper2;
    ModelRenderer headupper;
    ModelRenderer hairupper1;
    ModelRenderer hairupper2;
    ModelRenderer hornupper1;
    ModelRenderer hornupper2;



    /**
     * Each part is built the same way against a 64x64 texture: texture offset, pivot, box given as
     * corner offset from the pivot followed by width, height and depth, mirror flag, and starting
     * angles.
     */
    public ModelNikkoriBison() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 4.0F, -8.0F);
        this.head.func_78789_a(-4.0F, -4.0F, -6.0F, 8, 8, 6);
        this.head.func_78787_b(64, 64);
        this.head.field_78809_i = true;
        this.setRotation(head, 0.0F, 0.0F, 0.0F);
        this.body = new ModelRenderer(this, 18, 4);
        this.body.func_78793_a(0.0F, 5.0F, 2.0F);
        this.body.func_78789_a(-6.0F, -10.0F, -7.0F, 12, 18, 10);
        this.body.func_78787_b(64, 64);
        this.body.field_78809_i = true;
        // A quarter turn (π/2) about X lays the 18-long box along Z, giving a horizontal trunk;
        // setRotationAngles rewrites this angle on every call.
        this.setRotation(body, 1.570796F, 0.0F, 0.0F);
        this.leg1 = new ModelRenderer(this, 0, 16);
        this.leg1.func_78793_a(-3.0F, 12.0F, 7.0F);
        this.leg1.func_78789_a(-3.0F, 0.0F, -2.0F, 4, 12, 4);
        this.leg1.func_78787_b(64, 64);
        this.leg1.field_78809_i = true;
        this.setRotation(leg1, 0.0F, 0.0F, 0.0F);
        this.leg2 = new ModelRenderer(this, 0, 16);
        this.leg2.func_78793_a(3.0F, 12.0F, 7.0F);
        this.leg2.func_78789_a(-1.0F, 0.0F, -2.0F, 4, 12, 4);
        this.leg2.func_78787_b(64, 64);
        this.leg2.field_78809_i = true;
        this.setRotation(leg2, 0.0F, 0.0F, 0.0F);
        this.leg3 = new ModelRenderer(this, 0, 16);
        this.leg3.func_78793_a(-3.0F, 12.0F, -5.0F);
        this.leg3.func_78789_a(-3.0F, 0.0F, -3.0F, 4, 12, 4);
        this.leg3.func_78787_b(64, 64);
        this.leg3.field_78809_i = true;
        this.setRotation(leg3, 0.0F, 0.0F, 0.0F);
        this.leg4 = new ModelRenderer(this, 0, 16);
        this.leg4.func_78793_a(3.0F, 12.0F, -5.0F);
        this.leg4.func_78789_a(-1.0F, 0.0F, -3.0F, 4, 12, 4);
        this.leg4.func_78787_b(64, 64);
        this.leg4.field_78809_i = true;
        this.setRotation(leg4, 0.0F, 0.0F, 0.0F);
        this.horn1 = new ModelRenderer(this, 22, 0);
        this.horn1.func_78793_a(0.0F, 3.0F, -7.0F);
        this.horn1.func_78789_a(-3.0F, -6.0F, -4.0F, 1, 3, 1);
        this.horn1.func_78787_b(64, 64);
        this.horn1.field_78809_i = true;
        // The horns share one pivot, and their box x offsets of -3 and 2 put them on opposite
        // sides; Z angles of -0.2967 and +0.2967 rad (about 17°) tilt them in opposite directions.
        this.setRotation(horn1, 0.0F, 0.0F, -0.296706F);
        this.horn2 = new ModelRenderer(this, 22, 0);
        this.horn2.func_78793_a(0.0F, 3.0F, -7.0F);
        this.horn2.func_78789_a(2.0F, -6.0F, -4.0F, 1, 3, 1);
        this.horn2.func_78787_b(64, 64);
        this.horn2.field_78809_i = true;
        this.setRotation(horn2, 0.0F, 0.0F, 0.296706F);
        this.udders = new ModelRenderer(this, 52, 0);
        this.udders.func_78793_a(0.0F, 14.0F, -3.0F);
        this.udders.func_78789_a(-2.0F, -3.0F, 0.0F, 4, 6, 2);
        this.udders.func_78787_b(64, 64);
        this.udders.field_78809_i = true;
        this.setRotation(udders, 0.3810808F, 0.0F, 0.0F);
        this.hair1 = new ModelRenderer(this, 0, 33);
        this.hair1.func_78793_a(0.0F, 4.0F, -8.0F);
        this.hair1.func_78789_a(-3.0F, -7.0F, -4.0F, 6, 5, 6);
        this.hair1.func_78787_b(64, 64);
        this.hair1.field_78809_i = true;
        this.setRotation(hair1, 0.0F, 0.0F, 0.0F);
        this.hair2 = new ModelRenderer(this, 25, 33);
        this.hair2.func_78793_a(0.0F, 4.0F, -8.0F);
        this.hair2.func_78789_a(-4.0F, -5.0F, 2.0F, 8, 3, 6);
        this.hair2.func_78787_b(64, 64);
        this.hair2.field_78809_i = true;
        this.setRotation(hair2, 0.0F, 0.0F, 0.0F);

        //腕を上げた状態用
        this.legupper1 = new ModelRenderer(this, 25, 42);
        // The arms pivot at x -6 and +6, level with y 0; each 6x16x6 box extends outward from its
        // pivot and starts 3 units above it.
        this.legupper1.func_78793_a(-6.0F, 0.0F, -2.0F);
        this.legupper1.func_78789_a(-6.0F, -3.0F, -3.0F, 6, 16, 6);
        this.legupper1.func_78787_b(64, 64);
        this.legupper1.field_78809_i = true;
        this.setRotation(legupper1, 0.0F, 0.0F, 0.0F);
        this.legupper2 = new ModelRenderer(this, 25, 42);
        this.legupper2.func_78793_a(6.0F, 0.0F, -2.0F);
        this.legupper2.func_78789_a(0.0F, -3.0F, -3.0F, 6, 16, 6);
        this.legupper2.func_78787_b(64, 64);
        this.legupper2.field_78809_i = true;
        this.setRotation(legupper2, 0.0F, 0.0F, 0.0F);

        // Head, hair and horns of the upper set all use pivot (0, -2, -3), so parts given the same
        // angles turn about one point.
        this.headupper = new ModelRenderer(this, 0, 0);
        this.headupper.func_78793_a(0.0F, -2.0F, -3.0F);
        this.headupper.func_78789_a(-4.0F, -8.0F, -3.0F, 8, 8, 6);
        this.headupper.func_78787_b(64, 64);
        this.headupper.field_78809_i = true;
        this.setRotation(headupper, 0.0F, 0.0F, 0.0F);

        this.hairupper1 = new ModelRenderer(this, 0, 33);
        this.hairupper1.func_78793_a(0.0F, -2.0F, -3.0F);
        this.hairupper1.func_78789_a(-3.0F, -11.0F, -2.0F, 6, 5, 6);
        this.hairupper1.func_78787_b(64, 64);
        this.hairupper1.field_78809_i = true;
        this.setRotation(hairupper1, 0.0F, 0.0F, 0.0F);

        this.hairupper2 = new ModelRenderer(this, 25, 33);
        this.hairupper2.func_78793_a(0.0F, -2.0F, -3.0F);
        this.hairupper2.func_78789_a(-4.0F, -6.0F, -8.0F, 8, 3, 6);
        this.hairupper2.func_78787_b(64, 64);
        this.hairupper2.field_78809_i = true;
        // setRotationAngles never changes this part's angles, so this fixed -π/2 about X lasts for
        // the life of the model.
        this.setRotation(hairupper2, -1.570796F, 0.0F, 0.0F);

        this.hornupper1 = new ModelRenderer(this, 22, 0);
        this.hornupper1.func_78793_a(0.0F, -2.0F, -3.0F);
        this.hornupper1.func_78789_a(-1.0F, -11.0F, 0.0F, 1, 3, 1);
        this.hornupper1.func_78787_b(64, 64);
        this.hornupper1.field_78809_i = true;
        this.setRotation(hornupper1, 0.0F, 0.0F, -0.296706F);

        this.hornupper2 = new ModelRenderer(this, 22, 0);
        this.hornupper2.func_78793_a(0.0F, -2.0F, -3.0F);
        this.hornupper2.func_78789_a(0.0F, -11.0F, 0.0F, 1, 3, 1);
        this.hornupper2.func_78787_b(64, 64);
        this.hornupper2.field_78809_i = true;
        this.setRotation(hornupper2, 0.0F, 0.0F, 0.296706F);


    }

    /**
     * 腕を上げているかどうかで描画するパーツを切り替える。
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // The angles and the shared leg and body values are set before anything is drawn, so the
        // draw calls below use this frame's pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

        // For any other entity, setRotationAngles has already returned early and nothing is drawn.
        if(!(entityIn instanceof EntityNikkoriBison)) return;
        //入ってないイレギュラーな時は無視。
        EntityNikkoriBison bison = (EntityNikkoriBison)entityIn;

        // These parts are drawn in both poses; their positions come from whichever branch of
        // setRotationAngles ran.
        this.body.func_78785_a(scale);
        this.udders.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);

        // Only one part set is drawn, and parts of the other set keep whatever angles were last
        // assigned to them.
        if(bison.isArmsRaised()) {

            this.headupper.func_78785_a(scale);
            this.legupper1.func_78785_a(scale);
            this.legupper2.func_78785_a(scale);
            this.hornupper1.func_78785_a(scale);
            this.hornupper2.func_78785_a(scale);
            this.hairupper1.func_78785_a(scale);
            this.hairupper2.func_78785_a(scale);

        }else {

            this.head.func_78785_a(scale);
            this.hair1.func_78785_a(scale);
            this.hair2.func_78785_a(scale);
            this.horn1.func_78785_a(scale);
            this.horn2.func_78785_a(scale);
            this.leg3.func_78785_a(scale);
            this.leg4.func_78785_a(scale);

        }
    }

    /**
     * パーツの各軸の回転角を設定する。
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // Angles are in radians about the X, Y and Z axes in turn.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * 腕を上げているかどうかに応じて頭と脚の角度、体の傾きを設定する。
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {

        // This method is also called from render, so the early return there keeps a non-bison
        // entity from being posed.
        if(!(entity instanceof EntityNikkoriBison)) return;
        EntityNikkoriBison bison = (EntityNikkoriBison)entity;

        if(bison.isArmsRaised()) {
            //腕を上げた状態

            this.hornupper1.field_78795_f = headPitch * ((float)Math.PI / 180F);
            // Degrees become radians: a headPitch of 30 gives 30·π/180 ≈ 0.524 rad. Head and horns
            // get the same values so they turn as one.
            this.hornupper1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
            this.hornupper2.field_78795_f = headPitch * ((float)Math.PI / 180F);
            this.hornupper2.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
            this.headupper.field_78795_f = headPitch * ((float)Math.PI / 180F);
            this.headupper.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);

            // cos(x+π) = -cos(x), so the two arms swing in opposite phase. At full swing the
            // amplitude is 2.0·0.7 = 1.4 rad, the same as the legs. With limbSwing 0 and
            // limbSwingAmount 1, legupper1 is -1.4 and legupper2 is +1.4.
            this.legupper1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.7F;
            this.legupper2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.7F;

            // The rear leg pivots move from z 7 to 3 and the body tilts only 0.349 rad (about 20°)
            // instead of lying flat, so the legs stay under the raised trunk.
            this.leg1.field_78798_e = 3.0F;
            this.leg2.field_78798_e = 3.0F;
            this.body.field_78795_f = 0.349065F;
        }else{

            this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
            this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
            this.horn1.field_78795_f = headPitch * ((float)Math.PI / 180F);
            this.horn1.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
            this.horn2.field_78795_f = headPitch * ((float)Math.PI / 180F);
            this.horn2.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);

            // The front legs swing opposite to each other; when limbSwingAmount is 0, all legs
            // hang straight.
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

            // The constructor's pivot depth and flat body angle are restored here, because the
            // upright branch writes these same fields and would otherwise leave its values in
            // place after the pose changes back.
            this.leg1.field_78798_e = 7.0F;
            this.leg2.field_78798_e = 7.0F;
            this.body.field_78795_f = 1.570796F;
        }

        // The rear legs animate in both poses, after the branch. leg1 shares its phase with leg4
        // and legupper2, so diagonal legs move together.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;

    }
}
