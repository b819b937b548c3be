/*
 * Builds and poses a client-side beetle model whose shape changes with the entity's attack state.
 * The constructor creates six root parts (head, body and four legs) and attaches horn to head and
 * one outer segment to each leg. Children follow their parent's pivot and rotation and are drawn
 * through it. Each frame, func_78088_a calls func_78087_a, which restores every root to its
 * default pivot and rotation, then adds a walking leg swing. Finally it reads getAttackState()
 * from the entity and either bobs the body and head (state 0) or overwrites pivots and angles with
 * one of five fixed or shaking poses.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriBeetle;

@SideOnly(Side.CLIENT)
public class ModelNikkoriBeetle extends ModelBase {
    /**
     * Only head, body and the four leg roots are rendered directly. horn and the four segment
     * fields are children reached through them; keeping their references lets the constructor set
     * their pose.
     */
    private final ModelRenderer head;
    private final ModelRenderer horn;
    private final ModelRenderer body;
    private final ModelRenderer leftleg1;
    private final ModelRenderer leftleg1p;
    private final ModelRenderer leftleg2;
    private final ModelRenderer leftleg2p1;
    private final ModelRenderer rightleg1;
    private final ModelRenderer rightleg1p1;
    private final ModelRenderer rightleg2;
    private final ModelRenderer leftleg2p2;

    /**
     * Uses a 128 by 128 texture sheet. Each ModelBox is added straight to a part's box list with a
     * texture offset, an origin relative to that part's pivot, a size, zero inflation and no
     * mirroring.
     */
    public ModelNikkoriBeetle() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 24.0F, -2.0F);
        head.field_78804_l.add(new ModelBox(head, 0, 18, -7.0F, -11.0F, -9.0F, 14, 10, 7, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 0, 50, -1.0F, -13.0F, -4.0F, 2, 2, 2, 0.0F, false));
        head.field_78804_l.add(new ModelBox(head, 35, 18, -1.0F, -15.0F, -7.0F, 2, 2, 5, 0.0F, false));

        horn = new ModelRenderer(this);
        horn.func_78793_a(0.0F, 0.0F, 0.0F);
        // Attaching horn as a child with pivot (0, 0, 0) makes its offsets relative to head, so
        // any head move or rotation in the attack poses carries the horn with it.
        head.func_78792_a(horn);
        horn.field_78804_l.add(new ModelBox(horn, 42, 25, -1.0F, -13.0F, -11.0F, 2, 11, 2, 0.0F, false));
        horn.field_78804_l.add(new ModelBox(horn, 0, 35, -0.5F, -25.0F, -12.0F, 1, 4, 2, 0.0F, false));
        horn.field_78804_l.add(new ModelBox(horn, 0, 18, -0.5F, -21.0F, -13.0F, 1, 4, 2, 0.0F, false));
        horn.field_78804_l.add(new ModelBox(horn, 0, 0, -0.5F, -17.0F, -12.0F, 1, 4, 2, 0.0F, false));

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 23.0F, 12.0F);
        body.field_78804_l.add(new ModelBox(body, 0, 35, -6.0F, -8.5F, -22.0F, 12, 8, 7, 0.0F, false));
        body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -9.0F, -15.0F, 14, 9, 9, 0.0F, false));
        body.field_78804_l.add(new ModelBox(body, 38, 38, -6.0F, -8.0F, -6.0F, 12, 8, 6, 0.0F, false));

        leftleg1 = new ModelRenderer(this);
        leftleg1.func_78793_a(-6.0F, 22.0F, -1.0F);
        leftleg1.field_78804_l.add(new ModelBox(leftleg1, 49, 2, -3.0F, -1.5F, -1.0F, 4, 2, 2, 0.0F, false));

        leftleg1p = new ModelRenderer(this);
        leftleg1p.func_78793_a(-5.0F, 0.0F, 0.0F);
        leftleg1.func_78792_a(leftleg1p);
        // The outer segment is tilted -0.6109 radians about Z on the left legs; the right legs use
        // +0.6109, which gives mirrored bends on the two sides.
        this.setRotation(leftleg1p, 0.0F, 0.0F, -0.6109F);
        leftleg1p.field_78804_l.add(new ModelBox(leftleg1p, 48, 23, -2.3617F, -0.3528F, -1.1F, 5, 2, 2, 0.0F, false));

        leftleg2 = new ModelRenderer(this);
        leftleg2.func_78793_a(-6.0F, 22.0F, 9.0F);
        leftleg2.field_78804_l.add(new ModelBox(leftleg2, 46, 12, -3.0F, -1.5F, -1.0F, 5, 2, 2, 0.0F, false));

        leftleg2p1 = new ModelRenderer(this);
        leftleg2p1.func_78793_a(-5.0F, 0.0F, 0.0F);
        leftleg2.func_78792_a(leftleg2p1);
        this.setRotation(leftleg2p1, 0.0F, 0.0F, -0.6109F);
        leftleg2p1.field_78804_l.add(new ModelBox(leftleg2p1, 46, 8, -2.3617F, -0.3528F, -1.1F, 5, 2, 2, 0.0F, false));

        rightleg1 = new ModelRenderer(this);
        rightleg1.func_78793_a(5.0F, 21.0F, -1.0F);
        rightleg1.field_78804_l.add(new ModelBox(rightleg1, 31, 36, 0.0F, -0.5F, -1.0F, 4, 2, 2, 0.0F, false));

        rightleg1p1 = new ModelRenderer(this);
        rightleg1p1.func_78793_a(6.0F, 1.0F, 0.0F);
        rightleg1.func_78792_a(rightleg1p1);
        this.setRotation(rightleg1p1, 0.0F, 0.0F, 0.6109F);
        rightleg1p1.field_78804_l.add(new ModelBox(rightleg1p1, 44, 16, -2.7F, -0.3528F, -1.1F, 5, 2, 2, 0.0F, false));

        rightleg2 = new ModelRenderer(this);
        rightleg2.func_78793_a(5.0F, 21.0F, 10.0F);
        rightleg2.field_78804_l.add(new ModelBox(rightleg2, 37, 4, -1.0F, -0.5F, -1.0F, 5, 2, 2, 0.0F, false));

        // This segment is attached to rightleg2 and is drawn with it.
        leftleg2p2 = new ModelRenderer(this);
        leftleg2p2.func_78793_a(6.0F, 1.0F, 0.0F);
        rightleg2.func_78792_a(leftleg2p2);
        this.setRotation(leftleg2p2, 0.0F, 0.0F, 0.6109F);
        leftleg2p2.field_78804_l.add(new ModelBox(leftleg2p2, 37, 0, -2.7F, -0.3528F, -1.1F, 5, 2, 2, 0.0F, false));
    }

    /**
     * Poses the model before drawing, then draws only the six roots; any child must be attached to
     * one of them to appear.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        func_78087_a(f, f1, f2, f3, f4, f5, entity);
        head.func_78785_a(f5);
        body.func_78785_a(f5);
        leftleg1.func_78785_a(f5);
        leftleg2.func_78785_a(f5);
        rightleg1.func_78785_a(f5);
        rightleg2.func_78785_a(f5);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        EntityNikkoriBeetle nikkoriBeetle = (EntityNikkoriBeetle)entityIn;
        float PI = (float)Math.PI;
        // ModelRenderer pivots and angles persist between calls, and the attack branches move
        // them, so everything is first reset to the constructor defaults. Without this reset, a
        // pose from an earlier state would stay on screen. These values must be kept in step with
        // the constructor.
        this.setRotation(body, 0.0F, 0.0F, 0.0F);
        this.setRotation(head, 0.0F, 0.0F, 0.0F);
        this.setRotation(leftleg1, 0.0F, 0.0F, 0.0F);
        this.setRotation(leftleg2, 0.0F, 0.0F, 0.0F);
        this.setRotation(rightleg1, 0.0F, 0.0F, 0.0F);
        this.setRotation(rightleg2, 0.0F, 0.0F, 0.0F);
        this.body.func_78793_a(0.0F, 23.0F, 12.0F);
        this.head.func_78793_a(0.0F, 24.0F, -2.0F);
        this.leftleg1.func_78793_a(-6.0F, 22.0F, -1.0F);
        this.leftleg2.func_78793_a(-6.0F, 22.0F, 9.0F);
        this.rightleg1.func_78793_a(5.0F, 21.0F, -1.0F);
        this.rightleg2.func_78793_a(5.0F, 21.0F, 10.0F);
        // A base yaw of plus or minus pi/9 (20 degrees) splays the front and back legs in opposite
        // directions.
        this.leftleg1.field_78796_g = -PI / 9;
        this.rightleg1.field_78796_g = PI / 9;
        this.leftleg2.field_78796_g = PI / 9;
        this.rightleg2.field_78796_g = -PI / 9;
        // Walking swing: the amplitude is 0.30 * 1.7 = 0.51 radians times limbSwingAmount, at a
        // rate of 0.9324 per unit of limbSwing. The back pair uses a phase of pi, which negates
        // the cosine, and the right legs take the negated value, so diagonal legs move together.
        // Example: limbSwing 0 and limbSwingAmount 1 give leftleg1rotationy = -0.51, so leftleg1
        // ends at -0.349 - 0.51 ≈ -0.859 and leftleg2 at 0.349 + 0.51 ≈ 0.859.
        float leftleg1rotationy = -(MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + 0.0F) * 0.30F) * limbSwingAmount * 1.7F;
        float leftleg2rotationy = -(MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + PI) * 0.30F) * limbSwingAmount * 1.7F;
        this.leftleg1.field_78796_g += leftleg1rotationy;
        this.rightleg1.field_78796_g += -leftleg1rotationy;
        this.leftleg2.field_78796_g += leftleg2rotationy;
        this.rightleg2.field_78796_g += -leftleg2rotationy;
        // State 0 lowers the y pivots of body and head by up to 0.6 units, in step with the
        // front-left leg. With limbSwing 0 and limbSwingAmount 1, body y becomes 23 - 0.6 = 22.4
        // and head y becomes 23.4; with limbSwingAmount 0 they stay at 23 and 24.
        if(nikkoriBeetle.getAttackState() == 0) {
            this.body.field_78797_d = 23.0F - (MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + 0.0F) * 0.30f * limbSwingAmount * 2.0F);
            this.head.field_78797_d = 24.0F - (MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + 0.0F) * 0.30f * limbSwingAmount * 2.0F);
        }
        else if(nikkoriBeetle.getAttackState() == 1) {
            this.body.field_78795_f = -PI / 4;
            this.head.func_78793_a(0.0F, 12.0F, 5.0F);
            this.leftleg1.func_78793_a(-6.0F, 14.0F, 3.0F);
            this.rightleg1.func_78793_a(5.0F, 13.0F, 4.0F);
            this.setRotation(leftleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(rightleg1, -0.6981F, 0.0F, 0.0F);
        }
        else if(nikkoriBeetle.getAttackState() == 2) {
            // z advances by pi/2 per tick, and the head pivot wobbles within 0.5 units of (-5, 11,
            // 5) on three axes at different rates. Example: ageInTicks 0 gives cos 0 = 1 and sin 0
            // = 0, so the pivot is (-4.5, 11, 5).
            float z = ageInTicks * PI / 2.0F;
            this.leftleg1.func_78793_a(-9.0F, 16.0F, 7.0F);
            this.leftleg2.func_78793_a(-7.0F, 23.0F, 11.0F);
            this.rightleg1.func_78793_a(2.0F, 11.0F, 7.0F);
            this.rightleg2.func_78793_a(4.0F, 20.0F, 12.0F);
            this.body.func_78793_a(0.0F, 23.0F, 12.0F);
            this.head.func_78793_a(MathHelper.func_76134_b(z * 1.2F) * 0.50F - 5.0F, MathHelper.func_76126_a(z * 1.4F) * 0.50F + 11.0F, MathHelper.func_76126_a(z * 2.4F) * 0.50F + 5.0F);
            this.setRotation(head, -0.2618F, -0.2618F, -0.3491F);
            this.setRotation(body, -0.9599F, 0.0F, -0.3491F);
            this.setRotation(leftleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(rightleg1, -0.6981F, 0.0F, 0.0F);
        }
        else if(nikkoriBeetle.getAttackState() == 3) {
            // This is the state 2 pose, but with the head held still at (-5, 11, 6).
            float z = ageInTicks * PI / 2.0F;
            this.leftleg1.func_78793_a(-9.0F, 16.0F, 7.0F);
            this.leftleg2.func_78793_a(-7.0F, 23.0F, 11.0F);
            this.rightleg1.func_78793_a(2.0F, 11.0F, 7.0F);
            this.rightleg2.func_78793_a(4.0F, 20.0F, 12.0F);
            this.body.func_78793_a(0.0F, 23.0F, 12.0F);
            this.head.func_78793_a(-5.0F, 11.0F, 6.0F);
            this.setRotation(head, -0.2618F, -0.2618F, -0.3491F);
            this.setRotation(body, -0.9599F, 0.0F, -0.3491F);
            this.setRotation(leftleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(rightleg1, -0.6981F, 0.0F, 0.0F);
        }
        else if(nikkoriBeetle.getAttackState() == 4) {
            this.body.func_78793_a(-4.0F, 12.0F, 15.0F);
            this.head.func_78793_a(0.0F, 10.0F, 2.0F);
            this.leftleg1.func_78793_a(-7.0F, 13.0F, 1.0F);
            this.leftleg2.func_78793_a(-9.0F, 14.0F, 10.0F);
            this.rightleg1.func_78793_a(2.0F, 8.0F, 7.0F);
            this.rightleg2.func_78793_a(2.0F, 9.0F, 13.0F);
            this.setRotation(rightleg2, 0.6109F, -0.9599F, 0.0F);
            this.setRotation(rightleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(leftleg2, 0.7854F, 0.0F, 0.0F);
            this.setRotation(leftleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(head, 0.6981F, -0.2618F, -0.3491F);
            this.setRotation(body, 0.0873F, -0.2618F, -0.3491F);
        }
        else if(nikkoriBeetle.getAttackState() == 5) {
            this.head.func_78793_a(0.0F, 15.0F, -3.0F);
            this.body.func_78793_a(-4.0F, 11.0F, 9.0F);
            this.leftleg1.func_78793_a(-5.0F, 19.0F, -4.0F);
            this.leftleg2.func_78793_a(-9.0F, 13.0F, 5.0F);
            this.rightleg2.func_78793_a(3.0F, 9.0F, 7.0F);
            this.rightleg1.func_78793_a(6.0F, 13.0F, 0.0F);
            this.setRotation(rightleg1, -0.6981F, 0.0F, 0.0F);
            this.setRotation(rightleg2, 0.6109F, -0.9599F, 0.0F);
            this.setRotation(leftleg2, 0.7854F, 0.0F, 0.0F);
            this.setRotation(leftleg1, -0.0873F, -0.3491F, -0.5236F);
            this.setRotation(body, 0.6109F, -0.2618F, -0.3491F);
            this.setRotation(head, 1.3963F, -0.2618F, -0.3491F);
        }
    }
}
