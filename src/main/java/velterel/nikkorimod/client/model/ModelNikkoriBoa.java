/*
 * Builds and animates a client-side four-legged model out of textured boxes, for a mob whose
 * entity class exposes a brutal state. The constructor creates every part once, with fixed pivots
 * and rest angles. On each draw, the render method first recomputes angles from the entity's
 * movement and head look, then draws the parts at the given scale. Parts anchored at the head
 * pivot turn together with the head, the body and its hair keep fixed angles, and the legs swing.
 * The left tusk parts are drawn only for a boa that is not brutal, so what appears depends on that
 * entity's state at draw time.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;

@SideOnly(Side.CLIENT)
public class ModelNikkoriBoa extends ModelBase {
    /**
     * The head, nose, tusks and hair7 to hair10 all share the pivot (0, 12, -6), and hair1 to
     * hair6 share the body pivot (0, 11, 3), so each group rotates about one common point.
     */
    ModelRenderer head;//頭
    ModelRenderer body;//体
    ModelRenderer leg1;//足
    ModelRenderer leg2;//足
    ModelRenderer leg3;//足
    ModelRenderer leg4;//足
    ModelRenderer nose;//鼻
    ModelRenderer kibaright1;//右牙
    ModelRenderer kibaright2;//右牙
    ModelRenderer kibaleft1;//左牙
    ModelRenderer kibaleft2;//左牙
    ModelRenderer hair1;//体毛
    ModelRenderer hair2;//体毛
    ModelRenderer hair3;//体毛
    ModelRenderer hair4;//体毛
    ModelRenderer hair5;//体毛
    ModelRenderer hair6;//体毛
    ModelRenderer hair7;//体毛
    ModelRenderer hair8;//頭毛
    ModelRenderer hair9;//頭毛
    ModelRenderer hair10;//頭毛

    public ModelNikkoriBoa() {
        // The 64 by 32 size must match the texture sheet; every part also gets setTextureSize(64,
        // 32) below, so its UV offsets map into the same sheet.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.head= new ModelRenderer(this, 0, 0);
        // Box corner offsets are relative to the pivot set on the next line; here an 8 by 8 by 8
        // cube reaches 8 units forward (negative z) from the pivot, so the head sits in front of
        // the body.
        this.head.func_78789_a(-4F, -4F, -8F, 8, 8, 8);
        this.head.func_78793_a(0F, 12F, -6F);
        this.head.func_78787_b(64, 32);
        // Mirroring is turned on for every part, which flips the texture across each box.
        this.head.field_78809_i = true;
        this.setRotation(this.head, 0F, 0F, 0F);
        this.body = new ModelRenderer(this, 28, 8);
        // The body is modeled upright and 16 units tall, then rotated by pi/2 about x so it lies
        // horizontally; setRotationAngles reapplies the same pi/2 on every frame.
        this.body.func_78789_a(-5F, -10F, -7F, 10, 16, 8);
        this.body.func_78793_a(0F, 11F, 3F);
        this.body.func_78787_b(64, 32);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 1.570796F, 0F, 0F);
        // All four legs share texture offset (0, 16) and one box shape, and differ only in their
        // pivots: x is plus or minus 3, z is 7 for the rear pair and -5 for the front pair.
        this.leg1 = new ModelRenderer(this, 0, 16);
        this.leg1.func_78789_a(-2F, 0F, -2F, 4, 6, 4);
        this.leg1.func_78793_a(-3F, 18F, 7F);
        this.leg1.func_78787_b(64, 32);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0F, 0F, 0F);
        this.leg2 = new ModelRenderer(this, 0, 16);
        this.leg2.func_78789_a(-2F, 0F, -2F, 4, 6, 4);
        this.leg2.func_78793_a(3F, 18F, 7F);
        this.leg2.func_78787_b(64, 32);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0F, 0F, 0F);
        this.leg3 = new ModelRenderer(this, 0, 16);
        this.leg3.func_78789_a(-2F, 0F, -2F, 4, 6, 4);
        this.leg3.func_78793_a(-3F, 18F, -5F);
        this.leg3.func_78787_b(64, 32);
        this.leg3.field_78809_i = true;
        this.setRotation(this.leg3, 0F, 0F, 0F);
        this.leg4 = new ModelRenderer(this, 0, 16);
        this.leg4.func_78789_a(-2F, 0F, -2F, 4, 6, 4);
        this.leg4.func_78793_a(3F, 18F, -5F);
        this.leg4.func_78787_b(64, 32);
        this.leg4.field_78809_i = true;
        this.setRotation(this.leg4, 0F, 0F, 0F);
        this.nose = new ModelRenderer(this, 16, 16);
        this.nose.func_78789_a(-2F, 1F, -9F, 4, 3, 1);
        this.nose.func_78793_a(0F, 12F, -6F);
        this.nose.func_78787_b(64, 32);
        this.nose.field_78809_i = true;
        this.setRotation(this.nose, 0F, 0F, 0F);
        this.kibaright1 = new ModelRenderer(this, 43, 0);
        // The tusk boxes use the head pivot but are pushed forward to z -13. The 0.3490659 rad (20
        // degree) tilt on this first tusk part returns each frame as a constant added to the head
        // pitch.
        this.kibaright1.func_78789_a(-3.5F, 6.5F, -13F, 1, 1, 3);
        this.kibaright1.func_78793_a(0F, 12F, -6F);
        this.kibaright1.func_78787_b(64, 32);
        this.kibaright1.field_78809_i = true;
        this.setRotation(this.kibaright1, -0.3490659F, 0F, 0F);
        this.kibaright2 = new ModelRenderer(this, 52, 0);
        this.kibaright2.func_78789_a(-4F, 2F, -12F, 2, 2, 4);
        this.kibaright2.func_78793_a(0F, 12F, -6F);
        this.kibaright2.func_78787_b(64, 32);
        this.kibaright2.field_78809_i = true;
        this.setRotation(this.kibaright2, 0F, 0F, 0F);
        this.kibaleft1 = new ModelRenderer(this, 43, 0);
        this.kibaleft1.func_78789_a(2.5F, 6.5F, -13F, 1, 1, 3);
        this.kibaleft1.func_78793_a(0F, 12F, -6F);
        this.kibaleft1.func_78787_b(64, 32);
        this.kibaleft1.field_78809_i = true;
        this.setRotation(this.kibaleft1, -0.3490659F, 0F, 0F);
        this.kibaleft2 = new ModelRenderer(this, 52, 0);
        this.kibaleft2.func_78789_a(2F, 2F, -12F, 2, 2, 4);
        this.kibaleft2.func_78793_a(0F, 12F, -6F);
        this.kibaleft2.func_78787_b(64, 32);
        this.kibaleft2.field_78809_i = true;
        this.setRotation(this.kibaleft2, 0F, 0F, 0F);
        this.hair1 = new ModelRenderer(this, 0, 26);
        // The hair pieces alternate between two texture regions: (0, 26) for 6 by 2 by 4 tufts and
        // (16, 22) for 4 by 2 by 2 tufts, each with its own rest tilt about x.
        this.hair1.func_78789_a(-3F, -4F, -8F, 6, 2, 4);
        this.hair1.func_78793_a(0F, 11F, 3F);
        this.hair1.func_78787_b(64, 32);
        this.hair1.field_78809_i = true;
        this.setRotation(this.hair1, 0.3490659F, 0F, 0F);
        this.hair2 = new ModelRenderer(this, 16, 22);
        this.hair2.func_78789_a(-2F, -7F, -5F, 4, 2, 2);
        this.hair2.func_78793_a(0F, 11F, 3F);
        this.hair2.func_78787_b(64, 32);
        this.hair2.field_78809_i = true;
        this.setRotation(this.hair2, 0.7853982F, 0F, 0F);
        this.hair3 = new ModelRenderer(this, 0, 26);
        this.hair3.func_78789_a(-3F, -3F, -5F, 6, 2, 4);
        this.hair3.func_78793_a(0F, 11F, 3F);
        this.hair3.func_78787_b(64, 32);
        this.hair3.field_78809_i = true;
        this.setRotation(this.hair3, 0.1745329F, 0F, 0F);
        this.hair4 = new ModelRenderer(this, 16, 22);
        this.hair4.func_78789_a(-2F, -5F, -3F, 4, 2, 2);
        this.hair4.func_78793_a(0F, 11F, 3F);
        this.hair4.func_78787_b(64, 32);
        this.hair4.field_78809_i = true;
        this.setRotation(this.hair4, 0.6351346F, 0F, 0F);
        this.hair5 = new ModelRenderer(this, 0, 26);
        this.hair5.func_78789_a(-3F, -2F, -2F, 6, 2, 4);
        this.hair5.func_78793_a(0F, 11F, 3F);
        this.hair5.func_78787_b(64, 32);
        this.hair5.field_78809_i = true;
        this.setRotation(this.hair5, -0.2860688F, 0F, 0F);
        this.hair6 = new ModelRenderer(this, 16, 22);
        this.hair6.func_78789_a(-2F, -2F, 2F, 4, 2, 2);
        this.hair6.func_78793_a(0F, 11F, 3F);
        this.hair6.func_78787_b(64, 32);
        this.hair6.field_78809_i = true;
        this.setRotation(this.hair6, -0.2792527F, 0F, 0F);
        this.hair7 = new ModelRenderer(this, 0, 26);
        // hair7 is attached at the head pivot, but setRotationAngles never sets it, unlike hair8
        // to hair10. It therefore keeps this 0.6464947 rad angle wherever the head looks.
        this.hair7.func_78789_a(-3F, -3F, 0F, 6, 2, 4);
        this.hair7.func_78793_a(0F, 12F, -6F);
        this.hair7.func_78787_b(64, 32);
        this.hair7.field_78809_i = true;
        this.setRotation(this.hair7, 0.6464947F, 0F, 0F);
        this.hair8 = new ModelRenderer(this, 16, 22);
        this.hair8.func_78789_a(-2F, -5F, -1F, 4, 2, 2);
        this.hair8.func_78793_a(0F, 12F, -6F);
        this.hair8.func_78787_b(64, 32);
        this.hair8.field_78809_i = true;
        this.setRotation(this.hair8, 0.4507907F, 0F, 0F);
        this.hair9 = new ModelRenderer(this, 16, 22);
        this.hair9.func_78789_a(-2F, -3F, -6F, 4, 2, 2);
        this.hair9.func_78793_a(0F, 12F, -6F);
        this.hair9.func_78787_b(64, 32);
        this.hair9.field_78809_i = true;
        this.setRotation(this.hair9, -0.4946821F, 0F, 0F);
        this.hair10 = new ModelRenderer(this, 16, 22);
        this.hair10.func_78789_a(-2F, -7F, -2F, 4, 2, 2);
        this.hair10.func_78793_a(0F, 12F, -6F);
        this.hair10.func_78787_b(64, 32);
        this.hair10.field_78809_i = true;
        this.setRotation(this.hair10, 0.7853982F, 0F, 0F);
    }

    /**
     * The order is fixed: angles are set first, then each part renders, so the drawn parts reflect
     * this frame's limb swing and head look.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This must run before any part renders; otherwise the parts would draw with the angles
        // left from the previous frame.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.leg3.func_78785_a(scale);
        this.leg4.func_78785_a(scale);
        this.nose.func_78785_a(scale);
        this.kibaright1.func_78785_a(scale);
        this.kibaright2.func_78785_a(scale);
        // The left tusk is hidden while the boa is in its brutal state
        if(entity instanceof EntityNikkoriBoa) {
            EntityNikkoriBoa boa = (EntityNikkoriBoa)entity;
            // The brutal state is read on every draw, so a change on the entity shows up on the
            // next frame without rebuilding the model.
            if(!boa.getBrutalState()) {
                this.kibaleft1.func_78785_a(scale);
                this.kibaleft2.func_78785_a(scale);
            }
        }
        this.hair1.func_78785_a(scale);
        this.hair2.func_78785_a(scale);
        this.hair3.func_78785_a(scale);
        this.hair4.func_78785_a(scale);
        this.hair5.func_78785_a(scale);
        this.hair6.func_78785_a(scale);
        this.hair7.func_78785_a(scale);
        this.hair8.func_78785_a(scale);
        this.hair9.func_78785_a(scale);
        this.hair10.func_78785_a(scale);
    }

    /**
     * Overwrites all three rest angles, in radians. Only the constructor calls this; the per-frame
     * code sets the x and y angles directly.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Converts look angles from degrees to radians with 0.017453292 (pi/180) and adds each
     * head-anchored part's rest tilt, so those parts turn as one with the head. For example,
     * headPitch 30 gives 0.5236 rad for the head and 0.5236 + 0.4507907 = 0.9744 rad for hair8.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        this.head.field_78795_f = headPitch * 0.017453292F;
        this.head.field_78796_g = netHeadYaw * 0.017453292F;

        this.hair8.field_78795_f = headPitch * 0.017453292F + 0.4507907F;
        this.hair8.field_78796_g = netHeadYaw * 0.017453292F;
        this.hair9.field_78795_f = headPitch * 0.017453292F + -0.4946821F;
        this.hair9.field_78796_g = netHeadYaw * 0.017453292F;
        this.hair10.field_78795_f = headPitch * 0.017453292F + 0.7853982F;
        this.hair10.field_78796_g = netHeadYaw * 0.017453292F;

        this.nose.field_78795_f = headPitch * 0.017453292F;
        this.nose.field_78796_g = netHeadYaw * 0.017453292F;

        // Both first tusk parts keep their -0.3490659 rest tilt on top of the head pitch, matching
        // the constructor. The second tusk parts and the nose have zero rest tilt, so they take
        // the head angle alone.
        this.kibaleft1.field_78795_f = headPitch * 0.017453292F + -0.3490659F;
        this.kibaleft1.field_78796_g = netHeadYaw * 0.017453292F;
        this.kibaright1.field_78795_f = headPitch * 0.017453292F + -0.3490659F;
        this.kibaright1.field_78796_g = netHeadYaw * 0.017453292F;

        this.kibaleft2.field_78795_f = headPitch * 0.017453292F;
        this.kibaleft2.field_78796_g = netHeadYaw * 0.017453292F;
        this.kibaright2.field_78795_f = headPitch * 0.017453292F;
        this.kibaright2.field_78796_g = netHeadYaw * 0.017453292F;

        // Reset on every frame to the same pi/2 the constructor uses, which keeps the body
        // horizontal.
        this.body.field_78795_f = 1.5707963267948966F;
        // Each leg angle is cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount. The angle stays
        // within plus or minus 1.4 * limbSwingAmount and is zero when limbSwingAmount is 0. leg1
        // and leg4 share one phase, while leg2 and leg3 are shifted by pi, so diagonal legs move
        // together. At limbSwing 0 and amount 1, leg1 and leg4 sit at 1.4 rad and leg2 and leg3 at
        // -1.4 rad.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }

}
