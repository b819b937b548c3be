/*
 * Builds and animates a client-side box model used by two mob types, EntityNikkoligator and
 * EntityWickeddylus. The constructor lays out cubes and pivots on a 128 by 64 texture, hanging the
 * two jaw halves under the head and one tail segment under the tail. Each render call first runs
 * the pose method, which restores the rest pivots and rotations of the parts it moves. It then
 * sets leg and arm swing from the entity's powered flag, head yaw from its face-rotate value, and
 * jaw, body and tail pose from its chin state. Only then are the root parts drawn.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoligator;
import velterel.nikkorimod.entity.mob.EntityWickeddylus;

@SideOnly(Side.CLIENT)
public class ModelNikkoligator extends ModelBase {
    /**
     * Parts are fields, so angles and pivots written in one pose call persist until the next call
     * overwrites them.
     */
    private final ModelRenderer head;
    /**
     * headtop and headbottom are children of head, so they follow head's pivot, yaw and roll and
     * are drawn through it.
     */
    private final ModelRenderer headtop;
    private final ModelRenderer headbottom;
    private final ModelRenderer body;
    private final ModelRenderer rightarm;
    private final ModelRenderer leftarm;
    private final ModelRenderer rightleg;
    private final ModelRenderer leftleg;
    /**
     * The eyes are separate roots, not children of head, so every head pivot or roll change in the
     * pose method is paired with a matching eye change.
     */
    private final ModelRenderer righteye;
    private final ModelRenderer lefteye;
    private final ModelRenderer tail;
    private final ModelRenderer tail2;
    /**
     * Child of tail, so it inherits tail's pitch and is drawn when tail is drawn.
     */
    private final ModelRenderer tail3;

    /**
     * Each part is built in the same order: create it, set its pivot, parent it if it is a child,
     * set its rest rotation, then add boxes whose UV offsets index into the 128 by 64 texture.
     */
    public ModelNikkoligator(float scale) {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.head = new ModelRenderer(this);
        // The pose method writes this same pivot again each frame, so a change here must be made
        // there too (in both entity branches).
        this.head.func_78793_a(0.0F, -8.0F, 0.0F);
        this.head.field_78804_l.add(new ModelBox(this.head, 49, 38, 0.0F, -10.0F, -6.0F, 8, 10, 12, 0.0F, true));
        this.headtop = new ModelRenderer(this);
        this.headtop.func_78793_a(0.0F, -5.0F, 0.0F);
        this.head.func_78792_a(this.headtop);
        // A yaw of about PI/2 turns the jaw a quarter turn, and the pitch of about −10 degrees
        // (−0.1745 rad) tilts it up; headbottom uses +0.1745 so the two halves open symmetrically.
        setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 0, 22, -5.99F, -5.0F, -18.0F, 12, 4, 18, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 12, 13, 5.0F, -1.0F, -17.0F, 1, 3, 2, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 12, 13, -6.0F, -1.0F, -17.0F, 1, 3, 2, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 0, 0, 5.0F, -1.0F, -14.0F, 1, 2, 1, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 0, 0, -6.0F, -1.0F, -14.0F, 1, 2, 1, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 0, 0, -6.0F, -1.0F, -11.0F, 1, 2, 1, 0.0F, false));
        this.headtop.field_78804_l.add(new ModelBox(this.headtop, 0, 0, 5.0F, -1.0F, -11.0F, 1, 2, 1, 0.0F, false));
        this.headbottom = new ModelRenderer(this);
        this.headbottom.func_78793_a(0.0F, -5.0F, 0.0F);
        this.head.func_78792_a(this.headbottom);
        setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 0, -5.99F, 1.0F, -18.0F, 12, 4, 18, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 44, 3.0F, -2.0F, -17.0F, 2, 3, 2, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 44, -5.0F, -2.0F, -17.0F, 2, 3, 2, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 0, 5.0F, -1.0F, -13.0F, 1, 2, 1, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 0, -6.0F, -1.0F, -13.0F, 1, 2, 1, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 0, 5.0F, -1.0F, -10.0F, 1, 2, 1, 0.0F, false));
        this.headbottom.field_78804_l.add(new ModelBox(this.headbottom, 0, 0, -6.0F, -1.0F, -10.0F, 1, 2, 1, 0.0F, false));
        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, 8.0F, 0.0F);
        this.body.field_78804_l.add(new ModelBox(this.body, 82, 0, -5.0F, -16.0F, -4.0F, 10, 20, 8, 0.0F, false));
        this.rightarm = new ModelRenderer(this);
        this.rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
        this.rightarm.field_78804_l.add(new ModelBox(this.rightarm, 108, 28, -5.0F, -2.0F, -2.5F, 5, 15, 5, 0.0F, false));
        this.leftarm = new ModelRenderer(this);
        this.leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
        this.leftarm.field_78804_l.add(new ModelBox(this.leftarm, 55, 17, 0.0F, -2.0F, -2.5F, 5, 15, 5, 0.0F, false));
        this.rightleg = new ModelRenderer(this);
        this.rightleg.func_78793_a(-2.5F, 12.0F, 0.0F);
        this.rightleg.field_78804_l.add(new ModelBox(this.rightleg, 62, 0, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));
        this.rightleg.field_78804_l.add(new ModelBox(this.rightleg, 0, 33, -2.5F, 10.0F, -4.5F, 5, 2, 2, 0.0F, false));
        this.leftleg = new ModelRenderer(this);
        this.leftleg.func_78793_a(2.5F, 12.0F, 0.0F);
        this.leftleg.field_78804_l.add(new ModelBox(this.leftleg, 42, 0, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));
        this.leftleg.field_78804_l.add(new ModelBox(this.leftleg, 0, 11, -2.5F, 10.0F, -4.5F, 5, 2, 2, 0.0F, false));
        this.righteye = new ModelRenderer(this);
        this.righteye.func_78793_a(0.0F, -13.0F, 0.0F);
        // The eye boxes are also quarter-turned in yaw, which is why the pose method adds PI/2 to
        // their yaw on top of the head yaw.
        setRotation(this.righteye, -0.1745F, 1.5708F, 0.0F);
        this.righteye.field_78804_l.add(new ModelBox(this.righteye, 0, 0, -2.1F, -11.0F, -6.0F, 4, 6, 5, 0.0F, true));
        this.lefteye = new ModelRenderer(this);
        this.lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
        this.setRotation(this.lefteye, 0.0F, 1.5708F, 0.0F);
        this.lefteye.field_78804_l.add(new ModelBox(this.lefteye, 0, 22, -2.0F, -10.0F, 0.0F, 4, 6, 5, 0.0F, true));
        this.tail = new ModelRenderer(this);
        this.tail.func_78793_a(0.0F, 7.0F, 2.0F);
        // A rest pitch of 0.9076 rad is about 52 degrees; chin states 1 to 4 replace it with
        // 2.26893 rad, about 130 degrees.
        setRotation(this.tail, 0.9076F, 0.0F, 0.0F);
        this.tail.field_78804_l.add(new ModelBox(this.tail, 0, 37, -0.5F, 2.0F, 2.0F, 1, 1, 2, 0.0F, false));
        this.tail.field_78804_l.add(new ModelBox(this.tail, 0, 37, -0.5F, 5.0F, 2.0F, 1, 1, 2, 0.0F, false));
        this.tail2 = new ModelRenderer(this);
        this.tail2.func_78793_a(0.0F, 7.0F, 0.0F);
        this.tail3 = new ModelRenderer(this);
        this.tail3.func_78793_a(0.0F, 2.4259F, 0.5714F);
        // Attached to tail, so its box swings with the tail's pitch.
        this.tail.func_78792_a(this.tail3);
        this.tail3.field_78804_l.add(new ModelBox(this.tail3, 9, 44, -1.0F, -1.847F, -0.636F, 2, 8, 2, 0.0F, false));

    }

    /**
     * super runs first, and the pose is set before any part is drawn because drawing reads the
     * current angles. Only roots are drawn here; the jaw halves and tail3 come through their
     * parents.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

        head.func_78785_a(scaleFactor);
        body.func_78785_a(scaleFactor);
        rightarm.func_78785_a(scaleFactor);
        leftarm.func_78785_a(scaleFactor);
        rightleg.func_78785_a(scaleFactor);
        leftleg.func_78785_a(scaleFactor);
        righteye.func_78785_a(scaleFactor);
        lefteye.func_78785_a(scaleFactor);
        tail.func_78785_a(scaleFactor);
    }

    /**
     * Writes the X, Y and Z rotation angles in radians. The constructor uses it for the rest pose
     * and the pose method uses it to restore that pose each frame.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Both entity branches take the same steps in the same order: speed damping, reset of pivots
     * and rest rotations, limb swing, head yaw, then chin pose. Later steps overwrite earlier
     * ones, so a chin state's pivots win over the reset. For an entity of any other type, no part
     * is touched and the last pose stays.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        if (entityIn instanceof EntityNikkoligator) {
            EntityNikkoligator wani = (EntityNikkoligator) entityIn;
            float PI = (float) Math.PI;
            float speedFactor = 1.0F;

            // Leg swing is damped when the entity moves fast
            speedFactor = (float) (entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            // Worked example: motion (0.3, 0, 0.4) gives 0.25, divided by 0.2 is 1.25, and cubed
            // is about 1.95, so leg swing is roughly halved.
            speedFactor /= 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
            // Slow motion is not amplified: a speed of 0.1 on one axis gives 0.05, cubed 0.000125,
            // which is raised to 1 so legs swing at full amplitude.
            if (speedFactor < 1.0F) {
                speedFactor = 1.0F;
            }

            // Restores the constructor pivots and clears head and eye roll, so poses left by chin
            // states 1, 4 and 5 in an earlier frame do not carry over.
            this.body.func_78793_a(0.0F, 8.0F, 0.0F);
            this.head.field_78808_h = 0;
            this.lefteye.field_78808_h = 0;
            this.righteye.field_78808_h = 0;
            this.head.func_78793_a(0.0F, -8.0F, 0.0F);
            this.tail.func_78793_a(0.0F, 7.0F, 2.0F);
            this.righteye.func_78793_a(0.0F, -13.0F, 0.0F);
            this.lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
            this.leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
            this.rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
            this.righteye.field_78798_e = 0.0F;
            this.lefteye.field_78798_e = 0.0F;


            // Same values as the constructor; chin states 1 to 4 overwrite body and tail, and
            // every chin state from 0 to 5 overwrites the jaw pitch.
            setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
            setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
            setRotation(this.body, 0, 0, 0);
            setRotation(this.tail, 0.9076F, 0.0F, 0.0F);

            if (wani.getPowered()) {
                // Powered legs swing forward and back in opposite phase (cos and cos plus PI).
                // With limbSwing 0, limbSwingAmount 0.5 and no damping, the right leg is at 1.7
                // rad and the left at −1.7.
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 3.4F * limbSwingAmount / speedFactor;
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + PI) * 3.4F * limbSwingAmount / speedFactor;
                this.rightleg.field_78796_g = 0;
                this.leftleg.field_78796_g = 0;
                // 2 times 0.5 makes the arm amplitude equal to limbSwingAmount. Arms swing faster
                // (1.6662) than legs, are not divided by speedFactor, and move opposite each
                // other.
                this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2F * limbSwingAmount * 0.5F;
                this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F) * 2F * limbSwingAmount * 0.5F;
            } else {
                // Unpowered, each leg is yawed a quarter turn outward, so its X swing moves
                // sideways. The left phase cos(x − 3PI/2) equals −sin(x), a quarter period off the
                // right leg instead of opposite it.
                this.rightleg.field_78796_g = PI / 2;
                this.leftleg.field_78796_g = -PI / 2;
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5662F) * 3.4F * limbSwingAmount / speedFactor;
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5662F - 3 * PI / 2) * 3.4F * limbSwingAmount / speedFactor;
                this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2F * limbSwingAmount * 0.5F;
                this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F) * 2F * limbSwingAmount * 0.5F;
            }

            if (wani.getFaceRotate() == 0) {
                // 0.01745329251 is PI/180, turning netHeadYaw from degrees to radians; the eyes
                // add PI/2 to match their quarter-turned boxes.
                this.head.field_78796_g = netHeadYaw * 0.01745329251F;
                this.righteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.lefteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78795_f = -0.1745329F;
                this.righteye.field_78800_c = 0;
            } else if (wani.getFaceRotate() == 1) {
                // Face-rotate 1 turns only the head a further −PI/2, while the eyes keep the same
                // yaw as in state 0. For example, netHeadYaw 30 gives a head yaw of 0.5236 −
                // 1.5708 ≈ −1.047 rad. The right eye is set flat with its X pivot at 1.
                this.head.field_78796_g = netHeadYaw * 0.01745329251F - 1.570796F;
                this.righteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.lefteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78800_c = 1;
            }

            if (wani.getChinState() == 0) {
                // Rest jaw: halves at ∓0.1745 rad, about 10 degrees each way.
                headtop.field_78795_f = -0.1745329F;
                headbottom.field_78795_f = 0.1745329F;
            } else if (wani.getChinState() == 1) {
                headtop.field_78795_f = -0.1745329F;
                headbottom.field_78795_f = 0.1745329F;
                // Body pitched about 70 degrees and tail about 130 degrees. The head, eye and arm
                // pivots move forward (z −17 and −5) and down (y 7, 1, 2 and 4) so they stay on
                // the tilted body. The eyes keep the one-unit gap they have at rest.
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 2) {
                // The jaw opens to about 20 degrees per half (0.349065 rad), with a small ripple
                // of at most PI/30 ≈ 0.105 rad.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * 4) * PI / 30 - 0.349065F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30 + 0.349065F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 3) {
                // A wider chew with amplitude PI/6 ≈ 0.524 rad: headtop swings between about
                // −0.873 and 0.175, and headbottom mirrors it. The period is 2 / 0.8 = 2.5 ticks.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 - 0.349065F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 + 0.349065F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 4) {
            	headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 - 0.349065F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 + 0.349065F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                // Head and both eyes roll by the same angle, 0.75·PI per tick of age; at
                // ageInTicks 2 that is 1.5·PI. The reset at the top clears this roll on the next
                // call.
                this.head.field_78808_h = ageInTicks * 0.75F * PI;
                this.lefteye.field_78808_h = ageInTicks * 0.75F * PI;
                this.righteye.field_78808_h = ageInTicks * 0.75F * PI;
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 5) {
                // head's z pivot is moved to −10 here, and both eyes' with it so they stay on the
                // face. All three are reset at the top of each call.
                this.head.field_78798_e = -10;
                this.righteye.field_78798_e = -10;
                this.lefteye.field_78798_e = -10;
                // A slow, slight jaw motion: PI/4 per tick gives an 8-tick period, with 0.05 rad
                // amplitude around ∓0.1445 rad.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * PI / 4) * 0.05F - 0.1445329F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * PI / 4) * 0.05F + 0.1445329F;
            }
        } else if (entityIn instanceof EntityWickeddylus) {
            // Same structure as the branch above, with these differences: legs swing at 1.4
            // instead of 3.4, chin state 4 holds the jaw still while spinning, and head and eye
            // roll are zeroed only in chin state 0, not at the top.
            EntityWickeddylus wani = (EntityWickeddylus) entityIn;
            float PI = (float) Math.PI;
            float speedFactor = 1.0F;

            // Leg swing is damped when the entity moves fast
            speedFactor = (float) (entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            // Same damping as above: squared speed over 0.2, cubed, and floored at 1.
            speedFactor /= 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
            if (speedFactor < 1.0F) {
                speedFactor = 1.0F;
            }

            this.body.func_78793_a(0.0F, 8.0F, 0.0F);
            this.head.func_78793_a(0.0F, -8.0F, 0.0F);
            this.tail.func_78793_a(0.0F, 7.0F, 2.0F);
            this.righteye.func_78793_a(0.0F, -13.0F, 0.0F);
            this.lefteye.func_78793_a(0.0F, -14.0F, 0.0F);
            this.leftarm.func_78793_a(5.0F, -6.0F, 0.0F);
            this.rightarm.func_78793_a(-5.0F, -6.0F, 0.0F);
            this.righteye.field_78798_e = 0.0F;
            this.lefteye.field_78798_e = 0.0F;


            setRotation(headtop, -0.1745F, 1.5708F, 0.0F);
            setRotation(headbottom, 0.1745F, 1.5708F, 0.0F);
            setRotation(this.body, 0, 0, 0);
            setRotation(this.tail, 0.9076F, 0.0F, 0.0F);

            if (wani.getPowered()) {
                // With limbSwingAmount 0.5 and no damping, the peak leg angle is 0.7 rad here.
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + PI) * 1.4F * limbSwingAmount / speedFactor;
                this.rightleg.field_78796_g = 0;
                this.leftleg.field_78796_g = 0;
                this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2F * limbSwingAmount * 0.5F;
                this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F) * 2F * limbSwingAmount * 0.5F;
            } else {
                this.rightleg.field_78796_g = PI / 2;
                this.leftleg.field_78796_g = -PI / 2;
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5662F) * 1.4F * limbSwingAmount / speedFactor;
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5662F - 3 * PI / 2) * 1.4F * limbSwingAmount / speedFactor;
                this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F + PI) * 2F * limbSwingAmount * 0.5F;
                this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.6662F) * 2F * limbSwingAmount * 0.5F;
            }

            if (wani.getFaceRotate() == 0) {
                // Same yaw handling as the other branch: degrees to radians, with a PI/2 offset on
                // the eyes.
                this.head.field_78796_g = netHeadYaw * 0.01745329251F;
                this.righteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.lefteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78795_f = -0.1745329F;
                this.righteye.field_78800_c = 0;
            } else if (wani.getFaceRotate() == 1) {
                // As above: the head alone takes the extra −PI/2, and the right eye's X pivot
                // moves to 1.
                this.head.field_78796_g = netHeadYaw * 0.01745329251F - 1.570796F;
                this.righteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.lefteye.field_78796_g = netHeadYaw * 0.01745329251F + 1.570796F;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78795_f = 0;
                this.righteye.field_78800_c = 1;
            }

            if (wani.getChinState() == 0) {
                // Besides the rest jaw, this is the only place in this branch that zeroes the head
                // and eye roll.
                headtop.field_78795_f = -0.1745329F;
                headbottom.field_78795_f = 0.1745329F;
                this.lefteye.field_78808_h = 0;
                this.righteye.field_78808_h = 0;
                this.head.field_78808_h = 0;
            } else if (wani.getChinState() == 1) {
                headtop.field_78795_f = -0.1745329F;
                headbottom.field_78795_f = 0.1745329F;
                // Same tilted-body layout as the other branch's chin state 1.
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 2) {
                // Jaw ripple around a 20-degree opening, as in the other branch's chin state 2.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * 4) * PI / 30 - 0.349065F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * PI * 4) * PI / 30 + 0.349065F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 3) {
                // Full chew of PI/6 amplitude with a 2.5-tick period, matching the other branch's
                // chin state 3.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 - 0.349065F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * 0.8F * PI) * PI / 6 + 0.349065F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 4) {
                // The jaw is held fixed at ∓0.1345 rad, slightly narrower than rest, while head
                // and eyes roll at 0.75·PI per tick.
                headtop.field_78795_f = -0.1345329F;
                headbottom.field_78795_f = 0.1345329F;
                setRotation(this.body, 1.22173F, 0, 0);
                setRotation(this.tail, 2.26893F, 0, 0);
                this.head.field_78808_h = ageInTicks * 0.75F * PI;
                this.lefteye.field_78808_h = ageInTicks * 0.75F * PI;
                this.righteye.field_78808_h = ageInTicks * 0.75F * PI;
                this.head.func_78793_a(0.0F, 7.0F, -17.0F);
                this.lefteye.func_78793_a(0.0F, 1.0F, -17.0F);
                this.righteye.func_78793_a(0.0F, 2.0F, -17.0F);
                this.rightarm.func_78793_a(-5.0F, 4.0F, -5.0F);
                this.leftarm.func_78793_a(5.0F, 4.0F, -5.0F);
            } else if (wani.getChinState() == 5) {
                // The head and eye Z pivots move to −10 together; the reset above restores the
                // eyes' Z, and head's pivot call restores its own.
                this.head.field_78798_e = -10;
                this.righteye.field_78798_e = -10;
                this.lefteye.field_78798_e = -10;
                // Same 8-tick, 0.05-rad jaw motion as chin state 5 in the other branch.
                headtop.field_78795_f = MathHelper.func_76126_a(ageInTicks * PI / 4) * 0.05F - 0.1445329F;
                headbottom.field_78795_f = -MathHelper.func_76126_a(ageInTicks * PI / 4) * 0.05F + 0.1445329F;
            }
        }
    }
}
