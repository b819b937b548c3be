/*
 * Builds and animates a client-side block model made of five top-level parts: head, base, pole and
 * two hands, with three fingers attached to each hand. The constructor lays out every part's boxes
 * and its starting angles once. Each draw call first runs the pose method with the entity and then
 * draws the five top-level parts with the same f5 value. The pose method resets the hand angles
 * and turns the head and base by the yaw, then picks an arm animation from the bonfire's arm
 * state, so the angles a part holds at draw time are whatever the latest pose call wrote.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriBonfire;

@SideOnly(Side.CLIENT)
public class ModelNikkoriBonfire extends ModelBase {
    /**
     * The finger parts are never drawn directly in this class; each one is passed to its hand
     * through func_78792_a.
     */
    private final ModelRenderer head;
    private final ModelRenderer base;
    private final ModelRenderer pole;
    private final ModelRenderer lefthand;
    private final ModelRenderer finger1;
    private final ModelRenderer finger2;
    private final ModelRenderer finger3;
    private final ModelRenderer righthand;
    private final ModelRenderer finger4;
    private final ModelRenderer finger5;
    private final ModelRenderer finger6;

    /**
     * The scale argument is not read; box sizes and offsets are fixed values.
     */
    public ModelNikkoriBonfire(float scale) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 11.0F, 0.0F);
        head.field_78804_l.add(new ModelBox(head, 0, 0, -5.0F, -6.0F, -5.0F, 10, 2, 10, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 30, -1.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 4, 4.0F, -14.0F, -1.0F, 1, 2, 2, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 0, -5.0F, -14.0F, -1.0F, 1, 2, 2, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 26, -5.0F, -14.0F, -5.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 23, 3.0F, -14.0F, -5.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 30, -1.0F, -14.0F, -5.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 19, 3.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 7, -5.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 25, 36, -5.0F, -14.0F, 3.0F, 1, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 35, 3, 4.0F, -14.0F, 3.0F, 1, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 32, 34, -5.0F, -14.0F, -4.0F, 1, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 34, 4.0F, -14.0F, -4.0F, 1, 2, 1, 0.0F, false));
        // The side, back and front boxes all use the same x and z ranges (-5 to 5) as the
        // ten-by-ten slab above, so the head reads as a hollow box.
        head.field_78804_l.add(new ModelBox(head, 31, 31, -5.0F, -12.0F, -5.0F, 1, 6, 9, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 31, 3, 4.0F, -12.0F, -5.0F, 1, 6, 9, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 42, 0, -5.0F, -12.0F, 4.0F, 10, 6, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 18, -4.0F, -12.0F, -5.0F, 8, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 12, 34, -3.0F, -10.0F, -5.0F, 6, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 6, 19, 3.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 6, 12, 3.0F, -11.0F, -5.0F, 1, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 31, -1.0F, -11.0F, -5.0F, 2, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 6, 0, -4.0F, -11.0F, -5.0F, 1, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 6, 7, -4.0F, -9.0F, -5.0F, 1, 2, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 20, -3.0F, -7.0F, -5.0F, 6, 1, 1, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 30, 8, -1.0F, -8.0F, -5.0F, 2, 1, 1, 0.0F, false));

        base = new ModelRenderer(this);
        base.func_78793_a(0.0F, 11.0F, 0.0F);
        base.field_78804_l.add(new ModelBox(base, 0, 23, -5.0F, -4.0F, -5.0F, 10, 1, 10, 0.0F, false));

        pole = new ModelRenderer(this);
        pole.func_78793_a(0.0F, 11.0F, 0.0F);
        pole.field_78804_l.add(new ModelBox(pole, 0, 34, -2.0F, -3.0F, -2.0F, 4, 14, 4, 0.0F, false));
        pole.field_78804_l.add(new ModelBox(pole, 30, 23, -3.0F, 11.0F, -3.0F, 6, 1, 6, 0.0F, false));
        pole.field_78804_l.add(new ModelBox(pole, 0, 12, -5.0F, 12.0F, -5.0F, 10, 1, 10, 0.0F, false));

        lefthand = new ModelRenderer(this);
        lefthand.func_78793_a(0.0F, 12.0F, 0.0F);
        // Both hands start tilted 0.4363 radians, about 25 degrees, in opposite directions about
        // x. The pose method writes these same values again on every call.
        setRotation(lefthand, -0.4363F, 0.0F, 0.0F);
        lefthand.field_78804_l.add(new ModelBox(lefthand, 0, 12, -1.0F, 0.0F, -9.0F, 2, 5, 2, 0.0F, false));
        lefthand.field_78804_l.add(new ModelBox(lefthand, 0, 27, -1.5F, 5.0F, -9.0F, 3, 2, 2, 0.0F, false));

        finger1 = new ModelRenderer(this);
        finger1.func_78793_a(0.0F, 6.0F, -8.0F);
        // finger1 to finger3 share the pivot height and depth (6, -8) that sit at the end of the
        // left hand's lower box. finger1 and finger3 are splayed ±0.6981 radians, about 40
        // degrees, about z, and finger2 points straight.
        lefthand.func_78792_a(finger1);
        setRotation(finger1, 0.0F, 0.0F, 0.6981F);
        finger1.field_78804_l.add(new ModelBox(finger1, 16, 37, -0.5912F, 1.1233F, -0.5F, 1, 2, 1, 0.0F, false));

        finger2 = new ModelRenderer(this);
        finger2.func_78793_a(0.0F, 6.0F, -8.0F);
        lefthand.func_78792_a(finger2);
        finger2.field_78804_l.add(new ModelBox(finger2, 36, 30, -0.5F, 1.0F, -0.5F, 1, 2, 1, 0.0F, false));

        finger3 = new ModelRenderer(this);
        finger3.func_78793_a(1.0F, 6.0F, -8.0F);
        lefthand.func_78792_a(finger3);
        setRotation(finger3, 0.0F, 0.0F, -0.6981F);
        finger3.field_78804_l.add(new ModelBox(finger3, 36, 6, -1.2377F, 0.3793F, -0.5F, 1, 2, 1, 0.0F, false));

        righthand = new ModelRenderer(this);
        righthand.func_78793_a(0.0F, 12.0F, 0.0F);
        setRotation(righthand, 0.4363F, 0.0F, 0.0F);
        righthand.field_78804_l.add(new ModelBox(righthand, 0, 0, -1.0F, 0.0F, 7.0F, 2, 5, 2, 0.0F, false));
        righthand.field_78804_l.add(new ModelBox(righthand, 0, 23, -1.5F, 5.0F, 7.0F, 3, 2, 2, 0.0F, false));

        finger4 = new ModelRenderer(this);
        // The right-hand fingers mirror the left ones at depth 9 instead of -8, matching the
        // hand's box moved from z -9 to z 7.
        finger4.func_78793_a(0.0F, 6.0F, 9.0F);
        righthand.func_78792_a(finger4);
        setRotation(finger4, 0.0F, 0.0F, 0.6981F);
        finger4.field_78804_l.add(new ModelBox(finger4, 36, 0, -0.5912F, 1.1233F, -1.5F, 1, 2, 1, 0.0F, false));

        finger5 = new ModelRenderer(this);
        finger5.func_78793_a(0.0F, 6.0F, 9.0F);
        righthand.func_78792_a(finger5);
        finger5.field_78804_l.add(new ModelBox(finger5, 35, 36, -0.5F, 1.0F, -1.5F, 1, 2, 1, 0.0F, false));

        finger6 = new ModelRenderer(this);
        finger6.func_78793_a(1.0F, 6.0F, 9.0F);
        righthand.func_78792_a(finger6);
        setRotation(finger6, 0.0F, 0.0F, -0.6981F);
        finger6.field_78804_l.add(new ModelBox(finger6, 29, 36, -1.2377F, 0.3793F, -1.5F, 1, 2, 1, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // The pose has to be set before the parts are drawn, or this frame would use the angles
        // left from the previous call.
        func_78087_a(f, f1, f2, f3, f4, f5, entity);
        head.func_78785_a(f5);
        base.func_78785_a(f5);
        pole.func_78785_a(f5);
        lefthand.func_78785_a(f5);
        righthand.func_78785_a(f5);
    }

    /**
     * Overwrites all three axis angles, so any earlier value on those axes is lost.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        // For any entity that is not a bonfire, nothing is reset or rotated, and the parts keep
        // the angles from the last bonfire that was posed.
        if (entityIn instanceof EntityNikkoriBonfire) {
            EntityNikkoriBonfire bonfire = (EntityNikkoriBonfire) entityIn;
            float PI = 3.1415927F;

            // The setRotation calls clear the hands' y and z angles to zero, so a state that sets
            // no arm angle, for example a value above 3, leaves the hands in this rest pose rather
            // than spinning on from the last frame.
            setRotation(lefthand, -0.4363F, 0.0F, 0.0F);
            setRotation(righthand, 0.4363F, 0.0F, 0.0F);

            this.righthand.field_78808_h = 0.0F;
            this.lefthand.field_78808_h = 0.0F;

            // Multiplying by PI/180 turns the yaw into radians. For example, a yaw of 90 gives
            // 1.5708, and the head and base turn together while the pole stays fixed.
            this.head.field_78796_g = netHeadYaw * 0.017453292F;
            this.base.field_78796_g = netHeadYaw * 0.017453292F;

            // Arm animation depends on the entity's arm state
            if (bonfire.getArmState() == 3) {
                // State 3 sets both hands to a quarter turn about y and then rocks them about z.
                this.righthand.field_78796_g = PI / 2F;
                this.lefthand.field_78796_g = PI / 2F;

                // sin(ageInTicks * PI / 3) repeats every 6 ticks, and the swing around PI is at
                // most PI/12, about 15 degrees. At ageInTicks 1.5 the sine is 1, so the right
                // hand's z angle is 13PI/12 and the left hand's is 11PI/12. The hands always swing
                // in opposite directions.
                this.righthand.field_78808_h = PI + MathHelper.func_76126_a(ageInTicks * PI / 3.0F) * PI / 12.0F;
                this.lefthand.field_78808_h = PI - MathHelper.func_76126_a(ageInTicks * PI / 3.0F) * PI / 12.0F;
            } else if (bonfire.getArmState() == 2) {
                // State 2 holds the same quarter turn as state 3 without the rocking, and z stays
                // at the zero set above.
                this.righthand.field_78796_g = PI / 2F;
                this.lefthand.field_78796_g = PI / 2F;
            } else if (bonfire.getArmState() == 1) {
                // State 1 spins both hands about y by PI/5 per tick, one full turn every 10 ticks.
                // The angle grows with ageInTicks and is never wrapped.
                this.righthand.field_78796_g = ageInTicks * PI / 5.0F;
                this.lefthand.field_78796_g = ageInTicks * PI / 5.0F;
            } else if (bonfire.getArmState() == 0) {
                // State 0 is the slow spin, PI/14 per tick or one turn every 28 ticks. At
                // ageInTicks 7 the angle is PI/2.
                this.righthand.field_78796_g = ageInTicks * PI / 14.0F;
                this.lefthand.field_78796_g = ageInTicks * PI / 14.0F;
            }
        }
    }

}
