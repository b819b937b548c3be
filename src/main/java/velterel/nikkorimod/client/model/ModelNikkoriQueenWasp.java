/*
 * Builds and animates the client-side model of the queen wasp boss from 25 boxes on one 128x128
 * texture. The constructor gives every part a pivot, a box and a resting angle. Each frame the
 * render method first calls the rotation method, which reads the entity's attack flag and arm
 * state and rewrites angles, and then draws every part at the given scale. No part is a child of
 * another, so parts that must move together share a pivot and receive the same angles. Angles stay
 * on this instance between frames, so a pose the rotation method does not set again keeps its last
 * value.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

/**
 * The class is only available on the client, so server-side code must not reference it.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriQueenWasp extends ModelBase {
    /**
     * Several parts reuse one texture offset, so they show identical pixels: all six arm segments
     * read from (0,110), both Hand1 parts from (70,92) and both cannons from (30,110).
     */
    ModelRenderer Head;
    ModelRenderer Lefttuno;
    ModelRenderer Righttuno;
    ModelRenderer Body1;
    ModelRenderer Body2;
    ModelRenderer Body3;
    ModelRenderer Spike1;
    ModelRenderer Spike2;
    ModelRenderer Spike3;
    ModelRenderer LeftWing1;
    ModelRenderer LeftWing2;
    ModelRenderer RightWing1;
    ModelRenderer RightWing2;
    ModelRenderer LeftArm1;
    ModelRenderer LeftArm2;
    ModelRenderer LeftArm3;
    ModelRenderer LeftHand1;
    ModelRenderer LeftHand2;
    ModelRenderer LeftCannnon;
    ModelRenderer RightArm1;
    ModelRenderer RightArm2;
    ModelRenderer RightArm3;
    ModelRenderer RightHand1;
    ModelRenderer RightHand2;
    ModelRenderer RightCannon;

    /**
     * expand grows every box by that many units on all sides; all angles below are in radians, for
     * example 0.1745329 is 10 degrees.
     */
    public ModelNikkoriQueenWasp(float expand) {
        // The texture width and height of 128 are repeated on every part through func_78787_b,
        // because each part maps its texture offsets against its own size.
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // The head box spans y -10 to 0 from a pivot at y -8, so it sits entirely above that
        // point.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78790_a(-6.0F, -10.0F, -6.0F, 12, 10, 12, expand);
        this.Head.func_78793_a(0.0F, -8.0F, -2.0F);
        this.Head.func_78787_b(128, 128);
        this.Head.field_78809_i = true;
        this.setRotation(this.Head, 0.0F, 0.0F, 0.0F);
        // Both antenna parts use the head's pivot so the rotation method can copy the head's
        // angles onto them; the opposite Z angles of plus and minus 10 degrees tilt them apart.
        this.Lefttuno = new ModelRenderer(this, 110, 0);
        this.Lefttuno.func_78790_a(-2.0F, -18.0F, 0.0F, 1, 8, 1, expand);
        this.Lefttuno.func_78793_a(0.0F, -8.0F, -2.0F);
        this.Lefttuno.func_78787_b(128, 128);
        this.Lefttuno.field_78809_i = true;
        this.setRotation(this.Lefttuno, 0.0F, 0.0F, -0.1745329F);
        this.Righttuno = new ModelRenderer(this, 110, 0);
        this.Righttuno.func_78790_a(1.0F, -18.0F, 0.0F, 1, 8, 1, expand);
        this.Righttuno.func_78793_a(0.0F, -8.0F, -2.0F);
        this.Righttuno.func_78787_b(128, 128);
        this.Righttuno.field_78809_i = true;
        this.setRotation(this.Righttuno, 0.0F, 0.0F, 0.1745329F);
        // Body1 spans y -12 to -2 around a pivot at y 4, which places it between -8 and 2 in model
        // space, so its top meets the head's pivot at -8.
        this.Body1 = new ModelRenderer(this, 57, 0);
        this.Body1.func_78790_a(-5.5F, -12.0F, -5.5F, 11, 10, 11, expand);
        this.Body1.func_78793_a(0.0F, 4.0F, 0.0F);
        this.Body1.func_78787_b(128, 128);
        this.Body1.field_78809_i = true;
        this.setRotation(this.Body1, 0.0F, 0.0F, 0.0F);
        // Body2 is never changed by the rotation method, so this tilt of about 12.8 degrees is
        // permanent.
        this.Body2 = new ModelRenderer(this, 0, 61);
        this.Body2.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 10, 8, expand);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78787_b(128, 128);
        this.Body2.field_78809_i = true;
        this.setRotation(this.Body2, 0.2230717F, 0.0F, 0.0F);
        // Body3 and the three spikes share the pivot (0,8,0). Their boxes are stacked along local
        // Y (Body3 0 to 17, spikes 16 to 21, 21 to 23 and 23 to 29), so a shared rotation keeps
        // them joined as one tail.
        this.Body3 = new ModelRenderer(this, 42, 62);
        this.Body3.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 17, 12, expand);
        this.Body3.func_78793_a(0.0F, 8.0F, 0.0F);
        this.Body3.func_78787_b(128, 128);
        this.Body3.field_78809_i = true;
        // These rest angles (45 degrees for Body3, 40 for the spikes) are repeated in the rotation
        // method's else branch, so the two places must change together.
        this.setRotation(this.Body3, 0.7853982F, 0.0F, 0.0F);
        this.Spike1 = new ModelRenderer(this, 0, 80);
        this.Spike1.func_78790_a(-4.5F, 16.0F, -4.5F, 9, 5, 9, expand);
        this.Spike1.func_78793_a(0.0F, 8.0F, 0.0F);
        this.Spike1.func_78787_b(128, 128);
        this.Spike1.field_78809_i = true;
        this.setRotation(this.Spike1, 0.6981317F, 0.0F, 0.0F);
        this.Spike2 = new ModelRenderer(this, 0, 96);
        this.Spike2.func_78790_a(-2.5F, 21.0F, -2.5F, 5, 2, 5, expand);
        this.Spike2.func_78793_a(0.0F, 8.0F, 0.0F);
        this.Spike2.func_78787_b(128, 128);
        this.Spike2.field_78809_i = true;
        this.setRotation(this.Spike2, 0.6981317F, 0.0F, 0.0F);
        this.Spike3 = new ModelRenderer(this, 30, 96);
        this.Spike3.func_78790_a(-1.0F, 23.0F, -1.0F, 2, 6, 2, expand);
        this.Spike3.func_78793_a(0.0F, 8.0F, 0.0F);
        this.Spike3.func_78787_b(128, 128);
        this.Spike3.field_78809_i = true;
        this.setRotation(this.Spike3, 0.6981317F, 0.0F, 0.0F);
        // A depth of 0 makes each wing a flat plane. The Z angles of -60 and -80 degrees fan the
        // pair outward, and the -10 degree X angle here is replaced by the flap on every frame.
        this.LeftWing1 = new ModelRenderer(this, 0, 32);
        this.LeftWing1.func_78790_a(-4.0F, -23.0F, 0.0F, 8, 23, 0, expand);
        this.LeftWing1.func_78793_a(-4.0F, -4.0F, 6.0F);
        this.LeftWing1.func_78787_b(128, 128);
        this.LeftWing1.field_78809_i = true;
        this.setRotation(this.LeftWing1, -0.1745329F, 0.0F, -1.047198F);
        this.LeftWing2 = new ModelRenderer(this, 22, 32);
        this.LeftWing2.func_78790_a(-3.0F, -18.0F, 0.0F, 6, 18, 0, expand);
        this.LeftWing2.func_78793_a(-4.0F, 0.0F, 6.0F);
        this.LeftWing2.func_78787_b(128, 128);
        this.LeftWing2.field_78809_i = true;
        this.setRotation(this.LeftWing2, -0.1745329F, 0.0F, -1.396263F);
        this.RightWing1 = new ModelRenderer(this, 42, 32);
        this.RightWing1.func_78790_a(-4.0F, -23.0F, 0.0F, 8, 23, 0, expand);
        this.RightWing1.func_78793_a(4.0F, -4.0F, 6.0F);
        this.RightWing1.func_78787_b(128, 128);
        this.RightWing1.field_78809_i = true;
        this.setRotation(this.RightWing1, -0.1745329F, 0.0F, 1.047198F);
        this.RightWing2 = new ModelRenderer(this, 66, 32);
        this.RightWing2.func_78790_a(-3.0F, -18.0F, 0.0F, 6, 18, 0, expand);
        this.RightWing2.func_78793_a(4.0F, 0.0F, 6.0F);
        this.RightWing2.func_78787_b(128, 128);
        this.RightWing2.field_78809_i = true;
        this.setRotation(this.RightWing2, -0.1745329F, 0.0F, 1.396263F);
        // Each side has three segments, at pivot y -6, -3 and 0, with Z angles of 20, 0 and -20
        // degrees. Left boxes run from x -8 to 2 and right boxes from -2 to 8, so they reach away
        // from the body.
        this.LeftArm1 = new ModelRenderer(this, 0, 110);
        this.LeftArm1.func_78790_a(-8.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.LeftArm1.func_78793_a(-6.0F, -6.0F, 0.0F);
        this.LeftArm1.func_78787_b(128, 128);
        this.LeftArm1.field_78809_i = true;
        this.setRotation(this.LeftArm1, 0.0F, 0.0F, 0.3490659F);
        this.LeftArm2 = new ModelRenderer(this, 0, 110);
        this.LeftArm2.func_78790_a(-8.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.LeftArm2.func_78793_a(-6.0F, -3.0F, 0.0F);
        this.LeftArm2.func_78787_b(128, 128);
        this.LeftArm2.field_78809_i = true;
        this.setRotation(this.LeftArm2, 0.0F, 0.0F, 0.0F);
        this.LeftArm3 = new ModelRenderer(this, 0, 110);
        this.LeftArm3.func_78790_a(-8.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.LeftArm3.func_78793_a(-6.0F, 0.0F, 0.0F);
        this.LeftArm3.func_78787_b(128, 128);
        this.LeftArm3.field_78809_i = true;
        this.setRotation(this.LeftArm3, 0.0F, 0.0F, -0.3490659F);
        // LeftHand1 shares LeftArm1's pivot and Z angle, LeftHand2 shares LeftArm2's and
        // LeftCannnon shares LeftArm3's, so each attachment turns about the same point as its
        // segment.
        this.LeftHand1 = new ModelRenderer(this, 70, 92);
        this.LeftHand1.func_78790_a(-13.0F, -3.5F, -8.5F, 6, 6, 11, expand);
        this.LeftHand1.func_78793_a(-6.0F, -6.0F, 0.0F);
        this.LeftHand1.func_78787_b(128, 128);
        this.LeftHand1.field_78809_i = true;
        // The resting angles of -75, -10 and 20 degrees are written again in the arm state 0
        // branch, and the two copies must agree.
        this.setRotation(this.LeftHand1, -1.308997F, -0.1745329F, 0.3490659F);
        // Neither Hand2 part is touched by the rotation method, so this angle never changes.
        this.LeftHand2 = new ModelRenderer(this, 70, 110);
        this.LeftHand2.func_78790_a(-10.0F, -1.5F, -8.5F, 3, 3, 11, expand);
        this.LeftHand2.func_78793_a(-6.0F, -3.0F, 0.0F);
        this.LeftHand2.func_78787_b(128, 128);
        this.LeftHand2.field_78809_i = true;
        this.setRotation(this.LeftHand2, 0.0F, -0.1745329F, 0.0F);
        // The cannon rests at +75 degrees on X, the opposite sign to Hand1's -75 degrees.
        this.LeftCannnon = new ModelRenderer(this, 30, 110);
        this.LeftCannnon.func_78790_a(-11.0F, -2.5F, -9.5F, 6, 6, 11, expand);
        this.LeftCannnon.func_78793_a(-6.0F, 0.0F, 0.0F);
        this.LeftCannnon.func_78787_b(128, 128);
        this.LeftCannnon.field_78809_i = true;
        this.setRotation(this.LeftCannnon, 1.308997F, 0.0F, -0.3490659F);
        // The right side repeats the left with the X pivots negated and the Y and Z angles
        // sign-flipped.
        this.RightArm1 = new ModelRenderer(this, 0, 110);
        this.RightArm1.func_78790_a(-2.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.RightArm1.func_78793_a(6.0F, -6.0F, 0.0F);
        this.RightArm1.func_78787_b(128, 128);
        this.RightArm1.field_78809_i = true;
        this.setRotation(this.RightArm1, 0.0F, 0.0F, -0.3490659F);
        this.RightArm2 = new ModelRenderer(this, 0, 110);
        this.RightArm2.func_78790_a(-2.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.RightArm2.func_78793_a(6.0F, -3.0F, 0.0F);
        this.RightArm2.func_78787_b(128, 128);
        this.RightArm2.field_78809_i = true;
        this.setRotation(this.RightArm2, 0.0F, 0.0F, 0.0F);
        this.RightArm3 = new ModelRenderer(this, 0, 110);
        this.RightArm3.func_78790_a(-2.0F, -1.0F, -1.0F, 10, 2, 2, expand);
        this.RightArm3.func_78793_a(6.0F, 0.0F, 0.0F);
        this.RightArm3.func_78787_b(128, 128);
        this.RightArm3.field_78809_i = true;
        this.setRotation(this.RightArm3, 0.0F, 0.0F, 0.3490659F);
        this.RightHand1 = new ModelRenderer(this, 70, 92);
        this.RightHand1.func_78790_a(7.0F, -3.5F, -8.5F, 6, 6, 11, expand);
        this.RightHand1.func_78793_a(6.0F, -6.0F, 0.0F);
        this.RightHand1.func_78787_b(128, 128);
        this.RightHand1.field_78809_i = true;
        this.setRotation(this.RightHand1, -1.308997F, 0.1745329F, -0.3490659F);
        this.RightHand2 = new ModelRenderer(this, 70, 110);
        this.RightHand2.func_78790_a(7.0F, -1.5F, -8.5F, 3, 3, 11, expand);
        this.RightHand2.func_78793_a(6.0F, -3.0F, 0.0F);
        this.RightHand2.func_78787_b(128, 128);
        this.RightHand2.field_78809_i = true;
        this.setRotation(this.RightHand2, 0.0F, 0.1745329F, 0.0F);
        this.RightCannon = new ModelRenderer(this, 30, 110);
        this.RightCannon.func_78790_a(6.0F, -2.5F, -9.5F, 6, 6, 11, expand);
        this.RightCannon.func_78793_a(6.0F, 0.0F, 0.0F);
        this.RightCannon.func_78787_b(128, 128);
        this.RightCannon.field_78809_i = true;
        this.setRotation(this.RightCannon, 1.308997F, 0.0F, 0.3490659F);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // Angles are updated before anything is drawn, so every part is drawn with this frame's
        // pose.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.Head.func_78785_a(f5);
        this.Lefttuno.func_78785_a(f5);
        this.Righttuno.func_78785_a(f5);
        this.Body1.func_78785_a(f5);
        this.Body2.func_78785_a(f5);
        this.Body3.func_78785_a(f5);
        this.Spike1.func_78785_a(f5);
        this.Spike2.func_78785_a(f5);
        this.Spike3.func_78785_a(f5);
        this.LeftWing1.func_78785_a(f5);
        this.LeftWing2.func_78785_a(f5);
        this.RightWing1.func_78785_a(f5);
        this.RightWing2.func_78785_a(f5);
        this.LeftArm1.func_78785_a(f5);
        this.LeftArm2.func_78785_a(f5);
        this.LeftArm3.func_78785_a(f5);
        this.LeftHand1.func_78785_a(f5);
        this.LeftHand2.func_78785_a(f5);
        this.LeftCannnon.func_78785_a(f5);
        this.RightArm1.func_78785_a(f5);
        this.RightArm2.func_78785_a(f5);
        this.RightArm3.func_78785_a(f5);
        this.RightHand1.func_78785_a(f5);
        this.RightHand2.func_78785_a(f5);
        this.RightCannon.func_78785_a(f5);
    }

    /**
     * Sets the rotation of a model part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        // The three angles replace the part's current X, Y and Z rotations in radians; nothing is
        // added to the old values.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Animates the wings, head, stinger and arms depending on the wasp's state.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // The model must only be rendered for this entity type; any other entity makes the cast
        // throw ClassCastException.
        EntityNikkoriQueenWasp queenwasp = (EntityNikkoriQueenWasp) entityIn;
//アニメーション
        //羽
        this.LeftWing1.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F) - 0.4245329F;
        this.LeftWing2.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F) - 0.4245329F;
        this.RightWing1.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F) - 0.4245329F;
        this.RightWing2.field_78795_f = -(MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F)
                - 0.4245329F;
        //頭
        this.Head.field_78795_f = headPitch * 0.017453292F;
        this.Head.field_78796_g = netHeadYaw * 0.017453292F;
        // The antennas share the head's pivot, so copying its X and Y keeps them on the head. Z is
        // not copied, so their outward tilt remains.
        this.Lefttuno.field_78795_f = this.Head.field_78795_f;
        this.Lefttuno.field_78796_g = this.Head.field_78796_g;
        this.Righttuno.field_78795_f = this.Head.field_78795_f;
        this.Righttuno.field_78796_g = this.Head.field_78796_g;
        //突撃やガード
        if (queenwasp.getAttackState() || queenwasp.getArmState() == 6) {
            Spike1.field_78795_f = -70F * 0.017453292F;
            Spike2.field_78795_f = -70F * 0.017453292F;
            Spike3.field_78795_f = -70F * 0.017453292F;
            Body3.field_78795_f = -70F * 0.017453292F;
            Spike1.field_78796_g = 0F;
            Spike2.field_78796_g = 0F;
            Spike3.field_78796_g = 0F;
            Body3.field_78796_g = 0F;
        } else {
            this.setRotation(this.Spike1, 0.6981317F, 0.0F, 0.0F);
            this.setRotation(this.Spike2, 0.6981317F, 0.0F, 0.0F);
            this.setRotation(this.Spike3, 0.6981317F, 0.0F, 0.0F);
            this.setRotation(this.Body3, 0.7853982F, 0.0F, 0.0F);
        }
        // Arm state 0 restores the resting arm pose. States 1 and 2 set only the X angle of the
        // Hand1 parts or the cannons, so those parts' Y and Z keep whatever an earlier frame left.
        // State 6 is handled only by the tail block above, and any other value changes no arm
        // here.
        if (queenwasp.getArmState() == 0) {
            this.setRotation(this.RightHand1, -1.308997F, 0.1745329F, -0.3490659F);
            this.setRotation(this.RightCannon, 1.308997F, 0.0F, 0.3490659F);
            this.setRotation(this.LeftHand1, -1.308997F, -0.1745329F, 0.3490659F);
            this.setRotation(this.LeftCannnon, 1.308997F, 0.0F, -0.3490659F);
            this.setRotation(this.RightArm1, 0.0F, 0.0F, -0.3490659F);
            this.setRotation(this.RightArm3, 0.0F, 0.0F, 0.3490659F);
            this.setRotation(this.LeftArm1, 0.0F, 0.0F, 0.3490659F);
            this.setRotation(this.LeftArm3, 0.0F, 0.0F, -0.3490659F);

        } else if (queenwasp.getArmState() == 1) {
            this.LeftHand1.field_78795_f = 0;
            this.RightHand1.field_78795_f = 0;

        } else if (queenwasp.getArmState() == 2) {
            this.LeftCannnon.field_78795_f = 0;
            this.RightCannon.field_78795_f = 0;

        } else if (queenwasp.getArmState() == 3 || queenwasp.getArmState() == 4) {
            // Hand1 gets exactly Arm1's angles and each cannon gets Arm3's, so the attachments
            // follow their segments. The values are 20, 45 and 15, 30 degrees, with the same Z
            // angles as at rest.
            this.setRotation(this.LeftHand1, 0.349066F, -0.785398F, 0.3490659F);
            this.setRotation(this.RightHand1, 0.349066F, 0.785398F, -0.3490659F);
            this.setRotation(this.LeftCannnon, -0.261799F, -0.523599F, -0.3490659F);
            this.setRotation(this.RightCannon, -0.261799F, 0.523599F, 0.3490659F);
            this.setRotation(this.LeftArm1, 0.349066F, -0.785398F, 0.3490659F);
            this.setRotation(this.RightArm1, 0.349066F, 0.785398F, -0.3490659F);
            this.setRotation(this.LeftArm3, -0.261799F, -0.523599F, -0.3490659F);
            this.setRotation(this.RightArm3, -0.261799F, 0.523599F, 0.3490659F);

        } else if (queenwasp.getArmState() == 5 || queenwasp.getArmState() == 7) {
            Spike1.field_78795_f = -70F * 0.017453292F;
            Spike2.field_78795_f = -70F * 0.017453292F;
            Spike3.field_78795_f = -70F * 0.017453292F;
            Body3.field_78795_f = -70F * 0.017453292F;
            Spike1.field_78796_g = -ageInTicks;
            Spike2.field_78796_g = -ageInTicks;
            Spike3.field_78796_g = -ageInTicks;
            Body3.field_78796_g = -ageInTicks;
        }

    }

}
