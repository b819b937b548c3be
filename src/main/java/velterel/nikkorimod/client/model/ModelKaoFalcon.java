/*
 * Builds a hovering figure from boxed parts and animates it from the entity's wing state. The
 * constructor lays out ten ModelRenderer parts. func_78088_a runs func_78087_a first and then
 * draws five top-level parts. func_78087_a reads EntityKaoHawk.getWingState to pick a flap speed
 * and bob height for the wings and body. The parts are instance fields, so values written by one
 * call stay until a later call overwrites them.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityKaoHawk;

@SideOnly(Side.CLIENT)
public class ModelKaoFalcon extends ModelBase {
    /**
     * Only head, body, rightWing, leftWing and cannonbase are passed to func_78785_a in
     * func_78088_a. face, rightEar, leftEar, leg and cannon are reached only through the
     * func_78792_a calls in the constructor.
     */
    private final ModelRenderer head;
    private final ModelRenderer face;
    private final ModelRenderer rightEar;
    private final ModelRenderer leftEar;
    private final ModelRenderer body;
    private final ModelRenderer rightWing;
    private final ModelRenderer leftWing;
    private final ModelRenderer cannonbase;
    private final ModelRenderer leg;
    private final ModelRenderer cannon;

    public ModelKaoFalcon() {
        field_78090_t = 128;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        // The -11 passed here reappears as the centre of head's field_78797_d in func_78087_a.
        // Changing one without the other makes the head jump once wing state 0 or 1 takes over.
        head.func_78793_a(0.0F, -11.0F, 0.0F);
        head.field_78804_l.add(new ModelBox(head, 32, 32, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 110, 1, -4.0F, -6.0F, 4.0F, 8, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 90, 0, 4.0F, -6.0F, -4.0F, 1, 2, 9, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 90, 0, -5.0F, -6.0F, -4.0F, 1, 2, 9, 0.0F, false));

        face = new ModelRenderer(this);
        face.func_78793_a(0.0F, -5.0F, -4.0F);
        // face has no func_78785_a call of its own; it reaches the screen only through this
        // registration with head.
        head.func_78792_a(face);
        face.field_78804_l.add(new ModelBox(face, 28, 50, -4.0F, 5.0F, -5.0F, 8, 1, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 28, 50, -4.0F, -6.0F, -5.0F, 8, 1, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 0, 0, 5.0F, -4.0F, -5.0F, 1, 8, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 0, 0, -6.0F, -4.0F, -5.0F, 1, 8, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 74, 0, -7.0F, -2.0F, -5.0F, 1, 4, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 59, 45, -2.0F, -7.0F, -5.0F, 4, 1, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 74, 0, 6.0F, -2.0F, -5.0F, 1, 4, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 39, 0, -5.0F, -5.0F, -5.0F, 10, 10, 5, 0.0F, false));
        face.field_78804_l.add(new ModelBox(face, 59, 45, -2.0F, 6.0F, -5.0F, 4, 1, 5, 0.0F, false));

        rightEar = new ModelRenderer(this);
        rightEar.func_78793_a(0.0F, -9.0F, 0.0F);
        head.func_78792_a(rightEar);
        rightEar.field_78804_l.add(new ModelBox(rightEar, 10, 48, -1.0F, -4.0F, -1.0F, 2, 4, 3, 0.0F, false));

        leftEar = new ModelRenderer(this);
        leftEar.func_78793_a(0.0F, -10.0F, -2.0F);
        head.func_78792_a(leftEar);
        leftEar.field_78804_l.add(new ModelBox(leftEar, 10, 48, -1.0F, -4.0F, -2.0F, 2, 4, 3, 0.0F, false));

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -6.0F, 0.0F);
        body.field_78804_l.add(new ModelBox(body, 0, 29, -4.0F, -5.0F, -3.0F, 8, 11, 8, 0.0F, false));

        rightWing = new ModelRenderer(this);
        // rightWing sits at x -4 with its boxes spanning -1 to 0, and leftWing sits at +4 spanning
        // 0 to 1, so the pair mirror across x = 0. func_78087_a also gives their field_78808_h
        // opposite signs.
        rightWing.func_78793_a(-4.0F, -11.0F, 1.0F);
        rightWing.field_78804_l.add(new ModelBox(rightWing, 104, 11, -1.0F, 0.0F, -4.0F, 1, 12, 8, 0.0F, false));
        rightWing.field_78804_l.add(new ModelBox(rightWing, 56, 26, -1.0F, 4.0F, 4.0F, 1, 8, 2, 0.0F, false));
        rightWing.field_78804_l.add(new ModelBox(rightWing, 65, 8, -1.0F, 12.0F, -1.0F, 1, 2, 7, 0.0F, false));

        leftWing = new ModelRenderer(this);
        leftWing.func_78793_a(4.0F, -11.0F, 1.0F);
        leftWing.field_78804_l.add(new ModelBox(leftWing, 86, 11, 0.0F, 0.0F, -4.0F, 1, 12, 8, 0.0F, false));
        leftWing.field_78804_l.add(new ModelBox(leftWing, 56, 26, 0.0F, 4.0F, 4.0F, 1, 8, 2, 0.0F, false));
        leftWing.field_78804_l.add(new ModelBox(leftWing, 65, 8, 0.0F, 12.0F, -1.0F, 1, 2, 7, 0.0F, false));

        cannonbase = new ModelRenderer(this);
        cannonbase.func_78793_a(0.0F, 0.0F, 1.0F);
        cannonbase.field_78804_l.add(new ModelBox(cannonbase, 24, 29, -7.0F, 5.0F, -1.0F, 14, 2, 1, 0.0F, false));
        cannonbase.field_78804_l.add(new ModelBox(cannonbase, 64, 26, -9.0F, 4.0F, -2.0F, 2, 15, 3, 0.0F, false));
        // Only this post sets the mirror flag, so it shares texture 64,26 with the post at x -9
        // but shows it flipped.
        cannonbase.field_78804_l.add(new ModelBox(cannonbase, 64, 26, 7.0F, 4.0F, -2.0F, 2, 15, 3, 0.0F, true));

        leg = new ModelRenderer(this);
        leg.func_78793_a(0.0F, 0.0F, -1.0F);
        // leg and, below, cannon are registered with cannonbase and have no draw call of their
        // own.
        cannonbase.func_78792_a(leg);
        leg.field_78804_l.add(new ModelBox(leg, 0, 0, -2.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 0, 0, 1.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 0, 29, 1.0F, 4.0F, -1.0F, 1, 1, 3, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 4, 33, 1.0F, 5.0F, -1.0F, 1, 3, 1, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 0, 29, -2.0F, 4.0F, -1.0F, 1, 1, 3, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 4, 33, -2.0F, 5.0F, -1.0F, 1, 3, 1, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 4, 33, -2.0F, 5.0F, 1.0F, 1, 3, 1, 0.0F, false));
        leg.field_78804_l.add(new ModelBox(leg, 0, 33, 1.0F, 5.0F, 1.0F, 1, 3, 1, 0.0F, false));

        cannon = new ModelRenderer(this);
        cannon.func_78793_a(0.0F, 17.0F, 0.0F);
        cannonbase.func_78792_a(cannon);
        cannon.field_78804_l.add(new ModelBox(cannon, 11, 12, -7.0F, -1.0F, -1.0F, 1, 2, 1, 0.0F, false));
        cannon.field_78804_l.add(new ModelBox(cannon, 11, 12, 6.0F, -1.0F, -1.0F, 1, 2, 1, 0.0F, false));
        // Texture offset 0,0 is also used by two face boxes and by leg boxes, so these parts read
        // the same texture region.
        cannon.field_78804_l.add(new ModelBox(cannon, 0, 0, -6.0F, -7.0F, -8.0F, 12, 14, 15, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // func_78087_a runs before any part is drawn, so the angles and offsets it writes apply to
        // this frame rather than the next.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        head.func_78785_a(scaleFactor);
        body.func_78785_a(scaleFactor);
        rightWing.func_78785_a(scaleFactor);
        leftWing.func_78785_a(scaleFactor);
        cannonbase.func_78785_a(scaleFactor);
    }
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // The cast requires entityIn to be an EntityKaoHawk; any other entity throws
        // ClassCastException here.
        EntityKaoHawk falcon = (EntityKaoHawk) entityIn;
        float PI = 3.1415927F;
        float wobble = ageInTicks * PI / 6.0F;

        // Wing state 1 uses angle ageInTicks·π/4, which gains π every 4 ticks. The right wing's
        // field_78808_h is func_76134_b(angle)·π/3 + π/2, so a result of 1 gives 5π/6 ≈ 2.618 and
        // -1 gives π/6 ≈ 0.524. The left wing gets the negation. A state other than 0 or 1 skips
        // both branches and leaves the last values in place.
        if(falcon.getWingState() == 1) {
            this.rightWing.field_78808_h = MathHelper.func_76134_b(ageInTicks * PI / 4.0F) * PI / 3.0F + PI / 2.0F;
            this.leftWing.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * PI / 4.0F) * PI / 3.0F) - PI / 2.0F;

            // The same func_76134_b result, unscaled, is added to each part's resting value (-11,
            // -6, -11, -11, 0). All five top-level parts therefore move together and keep their
            // spacing.
            this.head.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 4.0F) - 11.0F;
            this.body.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 4.0F) - 6.0F;
            this.rightWing.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 4.0F) - 11.0F;
            this.leftWing.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 4.0F) - 11.0F;
            this.cannonbase.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 4.0F);
        } else if(falcon.getWingState() == 0) {
            this.rightWing.field_78808_h = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * PI / 3.0F + PI / 2.0F;
            this.leftWing.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * PI / 3.0F) - PI / 2.0F;

            // Here the offset is doubled: a result of 1 puts head at 2 - 11 = -9 and -1 puts it at
            // -13. That is twice state 1's swing around the same resting values.
            this.head.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * 2.0F - 11.0F;
            this.body.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * 2.0F - 6.0F;
            this.rightWing.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * 2.0F - 11.0F;
            this.leftWing.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * 2.0F - 11.0F;
            this.cannonbase.field_78797_d = MathHelper.func_76134_b(ageInTicks * PI / 8.0F) * 2.0F;
        }

        // 0.017453292 is π/180, turning headPitch from degrees into radians. It sits after the
        // branches, so cannon follows headPitch in every wing state.
        this.cannon.field_78795_f = headPitch * 0.017453292F;
    }
}
