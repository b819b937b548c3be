/*
 * Builds a client-only model from fifteen single-box parts and animates them each frame. The
 * constructor gives every part one box, a point, the 64 by 128 pair through func_78787_b, the
 * mirror flag and zero angles. func_78088_a calls the parent, then func_78087_a to pose the parts,
 * then func_78785_a on all fifteen. func_78087_a turns head and hat from the look angles, then
 * picks one of two poses: a bobbing pose with still limbs when the entity is an
 * EntityNikkoriStoneman whose isArmsRaised() is true, or a walking swing in every other case. Both
 * poses rewrite the same set of fields, so neither leaves values behind for the other.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriStoneman;

@SideOnly(Side.CLIENT)
public class ModelNikkoriStoneman extends ModelBase {
    ModelRenderer head;
    ModelRenderer body1;
    ModelRenderer body2;
    ModelRenderer body3;
    ModelRenderer leftleg;
    ModelRenderer rightleg;
    ModelRenderer leftarm1;
    ModelRenderer leftarm2;
    ModelRenderer leftarm3;
    ModelRenderer rightarm1;
    ModelRenderer rightarm2;
    ModelRenderer rightarm3;
    ModelRenderer leftsholder;
    ModelRenderer rightsholder;
    ModelRenderer hat;

    public ModelNikkoriStoneman() {
        field_78090_t = 64;
        field_78089_u = 128;

        head = new ModelRenderer(this, 0, 0);
        // The head box spans y -10..0 above its point at -13; hat shares that point with a box at
        // y -17..-10, so the hat rests right on top of the head.
        head.func_78789_a(-5F, -10F, -3F, 10, 10, 6);
        head.func_78793_a(0F, -13F, 0F);
        head.func_78787_b(64, 128);
        head.field_78809_i = true;
        setRotation(head, 0F, 0F, 0F);
        body1 = new ModelRenderer(this, 0, 18);
        body1.func_78789_a(-7F, -9F, -5F, 14, 19, 10);
        body1.func_78793_a(0F, -4F, 0F);
        body1.func_78787_b(64, 128);
        body1.field_78809_i = true;
        setRotation(body1, 0F, 0F, 0F);
        body2 = new ModelRenderer(this, 37, 5);
        body2.func_78789_a(-4F, -2F, -2F, 8, 4, 4);
        body2.func_78793_a(0F, 8F, 0F);
        body2.func_78787_b(64, 128);
        body2.field_78809_i = true;
        setRotation(body2, 0F, 0F, 0F);
        body3 = new ModelRenderer(this, 0, 47);
        body3.func_78789_a(-6F, -1F, -3.5F, 12, 2, 7);
        body3.func_78793_a(0F, 11F, 0F);
        body3.func_78787_b(64, 128);
        body3.field_78809_i = true;
        setRotation(body3, 0F, 0F, 0F);
        leftleg = new ModelRenderer(this, 0, 57);
        leftleg.func_78789_a(-3F, 0F, -3F, 6, 12, 6);
        leftleg.func_78793_a(-5F, 12F, 0F);
        leftleg.func_78787_b(64, 128);
        leftleg.field_78809_i = true;
        setRotation(leftleg, 0F, 0F, 0F);
        rightleg = new ModelRenderer(this, 27, 57);
        rightleg.func_78789_a(-3F, 0F, -3F, 6, 12, 6);
        rightleg.func_78793_a(5F, 12F, 0F);
        rightleg.func_78787_b(64, 128);
        rightleg.field_78809_i = true;
        setRotation(rightleg, 0F, 0F, 0F);
        leftarm1 = new ModelRenderer(this, 0, 76);
        // The three left-arm boxes share the point (-7,-10,0) and stack end to end in y: -4..4,
        // 4..14 and 14..24; with the same angle set on all three they turn as one arm.
        leftarm1.func_78789_a(-11F, -4F, -4F, 10, 8, 8);
        leftarm1.func_78793_a(-7F, -10F, 0F);
        leftarm1.func_78787_b(64, 128);
        leftarm1.field_78809_i = true;
        setRotation(leftarm1, 0F, 0F, 0F);
        leftarm2 = new ModelRenderer(this, 0, 93);
        // Each lower segment is narrower: x spans -11..-1, -10..-2, then -8..-4.
        leftarm2.func_78789_a(-10F, 4F, -3F, 8, 10, 6);
        leftarm2.func_78793_a(-7F, -10F, 0F);
        leftarm2.func_78787_b(64, 128);
        leftarm2.field_78809_i = true;
        setRotation(leftarm2, 0F, 0F, 0F);
        leftarm3 = new ModelRenderer(this, 37, 76);
        leftarm3.func_78789_a(-8F, 14F, -2F, 4, 10, 4);
        leftarm3.func_78793_a(-7F, -10F, 0F);
        leftarm3.func_78787_b(64, 128);
        leftarm3.field_78809_i = true;
        setRotation(leftarm3, 0F, 0F, 0F);
        rightarm1 = new ModelRenderer(this, 0, 110);
        rightarm1.func_78789_a(1F, -4F, -4F, 10, 8, 8);
        rightarm1.func_78793_a(7F, -10F, 0F);
        rightarm1.func_78787_b(64, 128);
        rightarm1.field_78809_i = true;
        setRotation(rightarm1, 0F, 0F, 0F);
        rightarm2 = new ModelRenderer(this, 33, 93);
        // The right-arm segments mirror the left ones across x = 0: 2..10 here against -10..-2
        // there.
        rightarm2.func_78789_a(2F, 4F, -3F, 8, 10, 6);
        rightarm2.func_78793_a(7F, -10F, 0F);
        rightarm2.func_78787_b(64, 128);
        rightarm2.field_78809_i = true;
        setRotation(rightarm2, 0F, 0F, 0F);
        rightarm3 = new ModelRenderer(this, 48, 33);
        rightarm3.func_78789_a(4F, 14F, -2F, 4, 10, 4);
        rightarm3.func_78793_a(7F, -10F, 0F);
        rightarm3.func_78787_b(64, 128);
        rightarm3.field_78809_i = true;
        setRotation(rightarm3, 0F, 0F, 0F);
        leftsholder = new ModelRenderer(this, 39, 48);
        // The shoulders share the arm point but func_78087_a never sets their angles, so they stay
        // unrotated while the arms swing.
        leftsholder.func_78789_a(-2F, -2F, -2F, 2, 4, 4);
        leftsholder.func_78793_a(-7F, -10F, 0F);
        leftsholder.func_78787_b(64, 128);
        leftsholder.field_78809_i = true;
        setRotation(leftsholder, 0F, 0F, 0F);
        rightsholder = new ModelRenderer(this, 51, 48);
        rightsholder.func_78789_a(0F, -2F, -2F, 2, 4, 4);
        rightsholder.func_78793_a(7F, -10F, 0F);
        rightsholder.func_78787_b(64, 128);
        rightsholder.field_78809_i = true;
        setRotation(rightsholder, 0F, 0F, 0F);
        hat = new ModelRenderer(this, 39, 115);
        hat.func_78789_a(-4F, -17F, -2F, 8, 7, 4);
        hat.func_78793_a(0F, -13F, 0F);
        hat.func_78787_b(64, 128);
        hat.field_78809_i = true;
        setRotation(hat, 0F, 0F, 0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // The pose is set after the parent call and before any part is drawn, so each part draws
        // with this frame's values.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        head.func_78785_a(scaleFactor);
        body1.func_78785_a(scaleFactor);
        body2.func_78785_a(scaleFactor);
        body3.func_78785_a(scaleFactor);
        leftleg.func_78785_a(scaleFactor);
        rightleg.func_78785_a(scaleFactor);
        leftarm1.func_78785_a(scaleFactor);
        leftarm2.func_78785_a(scaleFactor);
        leftarm3.func_78785_a(scaleFactor);
        rightarm1.func_78785_a(scaleFactor);
        rightarm2.func_78785_a(scaleFactor);
        rightarm3.func_78785_a(scaleFactor);
        leftsholder.func_78785_a(scaleFactor);
        rightsholder.func_78785_a(scaleFactor);
        hat.func_78785_a(scaleFactor);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)	{
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // 0.017453292 is pi/180, turning degrees into radians; head and hat get the same angles so
        // they move together.
        this.head.field_78795_f = headPitch * 0.017453292F;
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.hat.field_78795_f = headPitch * 0.017453292F;
        this.hat.field_78796_g = netHeadYaw * 0.017453292F;
        float f1 = 1.0F;
        // squared speed, used to damp the leg swing when moving fast
        f1 = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
        // Worked number: a sum of 0.4 becomes 2 here and 8 after cubing, so the leg swing below is
        // divided by 8; a sum of 0.1 gives 0.5, then 0.125.
        f1 /= 0.2F;
        f1 = f1 * f1 * f1;
        // The floor at 1 means f1 can only shrink the leg swing, never enlarge it; zero movement
        // gives 0 and is raised to 1, leaving the swing as is.
        if (f1 < 1.0F)
        {
            f1 = 1.0F;
        }
        // Entities of other types skip the raised check and take the walking pose in the outer
        // else.
        if (entityIn instanceof EntityNikkoriStoneman) {
            EntityNikkoriStoneman entity = (EntityNikkoriStoneman) entityIn;
            if (entity.isArmsRaised()) {
                // f2 grows with age alone, so the bobbing runs even when the entity stands still.
                float f2 = ageInTicks * 2;
                this.rightleg.field_78795_f = 0;
                this.leftleg.field_78795_f = 0;
                // body1, head and hat share the same func_76134_b(f2) term and keep their spacing;
                // when that term is 0, body1 sits at -3 and head and hat at -12, one unit above
                // their rest values of -4 and -13.
                this.body1.field_78797_d = MathHelper.func_76134_b(f2) - 3.0F;
                this.head.field_78797_d = MathHelper.func_76134_b(f2) - 12.0F;
                this.hat.field_78797_d = MathHelper.func_76134_b(f2) - 12.0F;
                // The eight arm parts take three times the shared term, so they bob three times as
                // far as the body; at a term of 0 they sit at -9 against a rest value of -10.
                this.leftarm1.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.leftarm2.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.leftarm3.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.leftsholder.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.rightarm1.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.rightarm2.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.rightarm3.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                this.rightsholder.field_78797_d = MathHelper.func_76134_b(f2) * 3 - 9.0F;
                // Arm angles are zeroed here because the walking branch may have left swing angles
                // on them.
                this.rightarm1.field_78795_f = 0;
                this.rightarm2.field_78795_f = 0;
                this.rightarm3.field_78795_f = 0;
                this.leftarm1.field_78795_f = 0;
                this.leftarm2.field_78795_f = 0;
                this.leftarm3.field_78795_f = 0;
                // Only the left leg bobs, by twice the shared term around 10; the right leg stays
                // at its rest value of 12.
                this.rightleg.field_78797_d = 12;
                this.leftleg.field_78797_d = MathHelper.func_76134_b(f2) * 2 + 10.0F;
            } else {
                // The legs use the same phase with pi added for the left one, so they swing
                // opposite each other, scaled by 1.4 times limbSwingAmount and divided by f1.
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f1;
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / f1;
                // These constants match the constructor's values, restoring the rest layout after
                // the raised pose has moved the parts.
                this.body1.field_78797_d = -4;
                this.head.field_78797_d = -13;
                this.hat.field_78797_d = -13;
                // 2.0 times 0.5 cancels, so the arm swing is limbSwingAmount times the
                // func_76134_b term with no f1 damping; the right arm takes the left leg's phase
                // and the left arm the right leg's, so each arm moves with the opposite leg.
                this.rightarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
                this.rightarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
                this.rightarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
                this.leftarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
                this.leftarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
                this.leftarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
                this.leftarm1.field_78797_d = -10;
                this.leftarm2.field_78797_d = -10;
                this.leftarm3.field_78797_d = -10;
                this.leftsholder.field_78797_d = -10;
                this.rightarm1.field_78797_d = -10;
                this.rightarm2.field_78797_d = -10;
                this.rightarm3.field_78797_d = -10;
                this.rightsholder.field_78797_d = -10;
                this.rightleg.field_78797_d = 12;
                this.leftleg.field_78797_d = 12;
            }
        } else {
            // Same pose as the walking branch above, so any other entity drawn with this model
            // walks the same way.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f1;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / f1;
            this.body1.field_78797_d = -4;
            this.head.field_78797_d = -13;
            this.hat.field_78797_d = -13;
            this.rightarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.rightarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.rightarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.leftarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftarm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftarm1.field_78797_d = -10;
            this.leftarm2.field_78797_d = -10;
            this.leftarm3.field_78797_d = -10;
            this.leftsholder.field_78797_d = -10;
            this.rightarm1.field_78797_d = -10;
            this.rightarm2.field_78797_d = -10;
            this.rightarm3.field_78797_d = -10;
            this.rightsholder.field_78797_d = -10;
            this.rightleg.field_78797_d = 12;
            this.leftleg.field_78797_d = 12;
        }
    }
}
