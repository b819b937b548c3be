/*
 * Builds and animates a client-side block model for the wasp mob. The constructor lays out 25
 * boxes on a 128 by 128 texture with fixed start angles. func_78088_a draws them, and func_78087_a
 * first rewrites some of those angles from the entity's age, head look and attack state. No part
 * is a child of another, so each box is drawn on its own and turns only about its own pivot. The
 * model may only be given an EntityNikkoriWasp, because func_78087_a casts the entity to that
 * type.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriWasp;

@SideOnly(Side.CLIENT)
public class ModelNikkoriWasp extends ModelBase	{

    	/**
    	 * Each part is given a texture offset, box, pivot and start angles in the constructor, and
    	 * it must also be listed in func_78088_a to be drawn at all.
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
    public ModelNikkoriWasp(float scale)
    {
            // Texture size for the whole model; each part repeats 128 by 128 below so its texture
            // offsets map into the same sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            // Head, Lefttuno and Righttuno share the pivot (0, -8, -2), and the two thin 1x8x1
            // boxes are tilted about Z by -0.1745329 and 0.1745329 rad (10 degrees each way);
            // func_78087_a turns only Head, so these two keep their fixed tilt.
            Head = new ModelRenderer(this, 0, 0);
            Head.func_78789_a(-6F, -10F, -6F, 12, 10, 12);
            Head.func_78793_a(0F, -8F, -2F);
            Head.func_78787_b(128, 128);
            Head.field_78809_i = true;
            setRotation(Head, 0F, 0F, 0F);
            Lefttuno = new ModelRenderer(this, 110, 0);
            Lefttuno.func_78789_a(-2F, -18F, 0F, 1, 8, 1);
            Lefttuno.func_78793_a(0F, -8F, -2F);
            Lefttuno.func_78787_b(128, 128);
            Lefttuno.field_78809_i = true;
            setRotation(Lefttuno, 0F, 0F, -0.1745329F);
            Righttuno = new ModelRenderer(this, 110, 0);
            Righttuno.func_78789_a(1F, -18F, 0F, 1, 8, 1);
            Righttuno.func_78793_a(0F, -8F, -2F);
            Righttuno.func_78787_b(128, 128);
            Righttuno.field_78809_i = true;
            setRotation(Righttuno, 0F, 0F, 0.1745329F);
            // Body1's box runs from -12 to -2 in y around a pivot at y 4, so it covers y -8 to 2
            // in model space.
            Body1 = new ModelRenderer(this, 57, 0);
            Body1.func_78789_a(-5.5F, -12F, -5.5F, 11, 10, 11);
            Body1.func_78793_a(0F, 4F, 0F);
            Body1.func_78787_b(128, 128);
            Body1.field_78809_i = true;
            setRotation(Body1, 0F, 0F, 0F);
            // Body2 sits on the origin tilted 0.2230717 rad about X, and no later code changes
            // this angle.
            Body2 = new ModelRenderer(this, 0, 61);
            Body2.func_78789_a(-4F, 0F, -4F, 8, 10, 8);
            Body2.func_78793_a(0F, 0F, 0F);
            Body2.func_78787_b(128, 128);
            Body2.field_78809_i = true;
            setRotation(Body2, 0.2230717F, 0F, 0F);
            // Body3 and the three spike boxes all pivot on (0, 8, 0), and each spike box starts
            // further along y (16, 21, 23), so together they extend the abdomen into a stinger
            // that stays joined only while they share an X angle. The start angles here (0.7853982
            // for Body3, 0.6981317 for the spikes) match the resting values func_78087_a writes
            // back.
            Body3 = new ModelRenderer(this, 42, 62);
            Body3.func_78789_a(-6F, 0F, -6F, 12, 17, 12);
            Body3.func_78793_a(0F, 8F, 0F);
            Body3.func_78787_b(128, 128);
            Body3.field_78809_i = true;
            setRotation(Body3, 0.7853982F, 0F, 0F);
            Spike1 = new ModelRenderer(this, 0, 80);
            Spike1.func_78789_a(-4.5F, 16F, -4.5F, 9, 5, 9);
            Spike1.func_78793_a(0F, 8F, 0F);
            Spike1.func_78787_b(128, 128);
            Spike1.field_78809_i = true;
            setRotation(Spike1, 0.6981317F, 0F, 0F);
            Spike2 = new ModelRenderer(this, 0, 96);
            Spike2.func_78789_a(-2.5F, 21F, -2.5F, 5, 2, 5);
            Spike2.func_78793_a(0F, 8F, 0F);
            Spike2.func_78787_b(128, 128);
            Spike2.field_78809_i = true;
            setRotation(Spike2, 0.6981317F, 0F, 0F);
            Spike3 = new ModelRenderer(this, 30, 96);
            Spike3.func_78789_a(-1F, 23F, -1F, 2, 6, 2);
            Spike3.func_78793_a(0F, 8F, 0F);
            Spike3.func_78787_b(128, 128);
            Spike3.field_78809_i = true;
            setRotation(Spike3, 0.6981317F, 0F, 0F);
            // Wing boxes have zero depth, so each one is a flat 8x23 or 6x18 plane. The Z angles
            // (±1.047198 rad, 60 degrees, and ±1.396263 rad, 80 degrees) splay them outward and
            // stay as set, because func_78087_a overwrites only their X angle.
            LeftWing1 = new ModelRenderer(this, 0, 32);
            LeftWing1.func_78789_a(-4F, -23F, 0F, 8, 23, 0);
            LeftWing1.func_78793_a(-4F, -4F, 6F);
            LeftWing1.func_78787_b(128, 128);
            LeftWing1.field_78809_i = true;
            setRotation(LeftWing1, 0F, 0F, -1.047198F);
            LeftWing2 = new ModelRenderer(this, 22, 32);
            LeftWing2.func_78789_a(-3F, -18F, 0F, 6, 18, 0);
            LeftWing2.func_78793_a(-4F, 0F, 6F);
            LeftWing2.func_78787_b(128, 128);
            LeftWing2.field_78809_i = true;
            setRotation(LeftWing2, 0F, 0F, -1.396263F);
            RightWing1 = new ModelRenderer(this, 42, 32);
            RightWing1.func_78789_a(-4F, -23F, 0F, 8, 23, 0);
            RightWing1.func_78793_a(4F, -4F, 6F);
            RightWing1.func_78787_b(128, 128);
            RightWing1.field_78809_i = true;
            setRotation(RightWing1, 0F, 0F, 1.047198F);
            RightWing2 = new ModelRenderer(this, 66, 32);
            RightWing2.func_78789_a(-3F, -18F, 0F, 6, 18, 0);
            RightWing2.func_78793_a(4F, 0F, 6F);
            RightWing2.func_78787_b(128, 128);
            RightWing2.field_78809_i = true;
            setRotation(RightWing2, 0F, 0F, 1.396263F);
            // Each side has three arm segments on pivots y = -6, -3 and 0 with Z angles 0.3490659,
            // 0 and -0.3490659 rad, 20 degrees apart, and all six reuse texture offset (0, 110).
            LeftArm1 = new ModelRenderer(this, 0, 110);
            LeftArm1.func_78789_a(-8F, -1F, -1F, 10, 2, 2);
            LeftArm1.func_78793_a(-6F, -6F, 0F);
            LeftArm1.func_78787_b(128, 128);
            LeftArm1.field_78809_i = true;
            setRotation(LeftArm1, 0F, 0F, 0.3490659F);
            LeftArm2 = new ModelRenderer(this, 0, 110);
            LeftArm2.func_78789_a(-8F, -1F, -1F, 10, 2, 2);
            LeftArm2.func_78793_a(-6F, -3F, 0F);
            LeftArm2.func_78787_b(128, 128);
            LeftArm2.field_78809_i = true;
            setRotation(LeftArm2, 0F, 0F, 0F);
            LeftArm3 = new ModelRenderer(this, 0, 110);
            LeftArm3.func_78789_a(-8F, -1F, -1F, 10, 2, 2);
            LeftArm3.func_78793_a(-6F, 0F, 0F);
            LeftArm3.func_78787_b(128, 128);
            LeftArm3.field_78809_i = true;
            setRotation(LeftArm3, 0F, 0F, -0.3490659F);
            // Each hand or cannon uses the same pivot and Z angle as the arm segment at that
            // height. Its box therefore sits at the outer end of that segment: x -10 to -7 here,
            // against the arm's -8 to 2.
            LeftHand1 = new ModelRenderer(this, 70, 92);
            LeftHand1.func_78789_a(-10F, -1.5F, -8.5F, 3, 3, 11);
            LeftHand1.func_78793_a(-6F, -6F, 0F);
            LeftHand1.func_78787_b(128, 128);
            LeftHand1.field_78809_i = true;
            setRotation(LeftHand1, -0.1745329F, -0.1745329F, 0.3490659F);
            LeftHand2 = new ModelRenderer(this, 70, 110);
            LeftHand2.func_78789_a(-10F, -1.5F, -8.5F, 3, 3, 11);
            LeftHand2.func_78793_a(-6F, -3F, 0F);
            LeftHand2.func_78787_b(128, 128);
            LeftHand2.field_78809_i = true;
            setRotation(LeftHand2, 0F, -0.1745329F, 0F);
            LeftCannnon = new ModelRenderer(this, 30, 110);
            LeftCannnon.func_78789_a(-10F, -1.5F, -9.5F, 3, 3, 11);
            LeftCannnon.func_78793_a(-6F, 0F, 0F);
            LeftCannnon.func_78787_b(128, 128);
            LeftCannnon.field_78809_i = true;
            setRotation(LeftCannnon, 0.1745329F, 0F, -0.3490659F);
            // The right side mirrors the left, with pivots at x = 6 instead of -6, boxes shifted
            // to positive x, and the Y and Z angles of hands and cannon negated.
            RightArm1 = new ModelRenderer(this, 0, 110);
            RightArm1.func_78789_a(-2F, -1F, -1F, 10, 2, 2);
            RightArm1.func_78793_a(6F, -6F, 0F);
            RightArm1.func_78787_b(128, 128);
            RightArm1.field_78809_i = true;
            setRotation(RightArm1, 0F, 0F, -0.3490659F);
            RightArm2 = new ModelRenderer(this, 0, 110);
            RightArm2.func_78789_a(-2F, -1F, -1F, 10, 2, 2);
            RightArm2.func_78793_a(6F, -3F, 0F);
            RightArm2.func_78787_b(128, 128);
            RightArm2.field_78809_i = true;
            setRotation(RightArm2, 0F, 0F, 0F);
            RightArm3 = new ModelRenderer(this, 0, 110);
            RightArm3.func_78789_a(-2F, -1F, -1F, 10, 2, 2);
            RightArm3.func_78793_a(6F, 0F, 0F);
            RightArm3.func_78787_b(128, 128);
            RightArm3.field_78809_i = true;
            setRotation(RightArm3, 0F, 0F, 0.3490659F);
            RightHand1 = new ModelRenderer(this, 70, 92);
            RightHand1.func_78789_a(7F, -1.5F, -8.5F, 3, 3, 11);
            RightHand1.func_78793_a(6F, -6F, 0F);
            RightHand1.func_78787_b(128, 128);
            RightHand1.field_78809_i = true;
            setRotation(RightHand1, -0.1745329F, 0.1745329F, -0.3490659F);
            RightHand2 = new ModelRenderer(this, 70, 110);
            RightHand2.func_78789_a(7F, -1.5F, -8.5F, 3, 3, 11);
            RightHand2.func_78793_a(6F, -3F, 0F);
            RightHand2.func_78787_b(128, 128);
            RightHand2.field_78809_i = true;
            setRotation(RightHand2, 0F, 0.1745329F, 0F);
            RightCannon = new ModelRenderer(this, 30, 110);
            RightCannon.func_78789_a(6F, -1.5F, -9.5F, 3, 3, 11);
            RightCannon.func_78793_a(6F, 0F, 0F);
            RightCannon.func_78787_b(128, 128);
            RightCannon.field_78809_i = true;
            setRotation(RightCannon, 0.1745329F, 0F, 0.3490659F);
    }
    
    /**
     * Calls func_78087_a before drawing any part so this frame's wing, head and stinger angles are
     * in place; since the parts are independent, leaving out one render line hides only that box.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            Head.func_78785_a(scale);
            Lefttuno.func_78785_a(scale);
            Righttuno.func_78785_a(scale);
            Body1.func_78785_a(scale);
            Body2.func_78785_a(scale);
            Body3.func_78785_a(scale);
            Spike1.func_78785_a(scale);
            Spike2.func_78785_a(scale);
            Spike3.func_78785_a(scale);
            LeftWing1.func_78785_a(scale);
            LeftWing2.func_78785_a(scale);
            RightWing1.func_78785_a(scale);
            RightWing2.func_78785_a(scale);
            LeftArm1.func_78785_a(scale);
            LeftArm2.func_78785_a(scale);
            LeftArm3.func_78785_a(scale);
            LeftHand1.func_78785_a(scale);
            LeftHand2.func_78785_a(scale);
            LeftCannnon.func_78785_a(scale);
            RightArm1.func_78785_a(scale);
            RightArm2.func_78785_a(scale);
            RightArm3.func_78785_a(scale);
            RightHand1.func_78785_a(scale);
            RightHand2.func_78785_a(scale);
            RightCannon.func_78785_a(scale);
    }
    
    /**
     * Stores the x, y and z rotation angles in radians; only the constructor uses it, while
     * func_78087_a writes the angle fields directly.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
            model.field_78795_f = x;
            model.field_78796_g = y;
            model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // The cast throws ClassCastException if this model is rendered for any other entity type.
        EntityNikkoriWasp wasp = (EntityNikkoriWasp) entityIn;
        // wings flap around the X axis
        LeftWing1.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        // The four wing lines share one X angle, -cos(ageInTicks*4)*0.4245329 - 0.4245329. It
        // swings between -0.8490658 rad (cos = 1, e.g. ageInTicks 0) and 0 (cos = -1), and with
        // the factor 4 one full beat takes about 1.57 ticks.
        LeftWing2.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        RightWing1.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        RightWing2.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        // Look angles arrive in degrees and are converted with 0.017453292 (pi/180), so a
        // headPitch of 30 gives about 0.5236 rad.
        Head.field_78795_f = headPitch * 0.017453292F;
        Head.field_78796_g = netHeadYaw * 0.017453292F;
        // abdomen and stinger swing forward while attacking
        if (wasp.getAttackState())
        {
            // While attacking, Body3 and all three spikes take -1.2217304 rad (-70 degrees), a
            // swing of about 115 degrees for Body3 from its 45 degree rest; the single shared
            // angle keeps the stinger boxes lined up with the abdomen.
            Spike1.field_78795_f = -1.2217304F;
            Spike2.field_78795_f = -1.2217304F;
            Spike3.field_78795_f = -1.2217304F;
            Body3.field_78795_f = -1.2217304F;
        }
        else
        {
            // Resting values equal the constructor's, so the pose comes back fully as soon as
            // getAttackState() is false; both branches set all four parts, so no attack angle
            // lingers.
            Spike1.field_78795_f = 0.6981317F;
            Spike2.field_78795_f = 0.6981317F;
            Spike3.field_78795_f = 0.6981317F;
            Body3.field_78795_f = 0.7853982F;
        }
    }

}
