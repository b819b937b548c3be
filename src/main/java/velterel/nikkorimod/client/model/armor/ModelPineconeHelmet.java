/*
 * Builds a pinecone-shaped helmet as one tree under the root all, and draws only that tree, posed
 * from the inherited head part. The constructor hangs a face box, sixteen scale renderers and a
 * hat group off all. Every scale shares one pivot at y -6 and differs by yaw, some with a small x
 * tilt, so their one-unit-thick plates ring the face. func_78088_a first calls func_78087_a, which
 * sets head and limb values and then passes the head values to all; only after that does it push
 * the matrix, draw all and pop the matrix.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelPineconeHelmet extends ModelBiped {
    /**
     * Root of the drawn tree; every renderer below is a child of it, directly or through hatall,
     * so moving or turning it moves the whole helmet.
     */
    private final ModelRenderer all;
    private final ModelRenderer face;
    private final ModelRenderer kasa1;
    private final ModelRenderer kasa9;
    private final ModelRenderer kasa10;
    private final ModelRenderer kasa11;
    private final ModelRenderer kasa12;
    private final ModelRenderer kasa13;
    private final ModelRenderer kasa14;
    private final ModelRenderer kasa15;
    private final ModelRenderer kasa16;
    private final ModelRenderer kasa6;
    private final ModelRenderer kasa7;
    private final ModelRenderer kasa8;
    private final ModelRenderer kasa2;
    private final ModelRenderer kasa3;
    private final ModelRenderer kasa4;
    private final ModelRenderer kasa5;
    private final ModelRenderer hatall;
    private final ModelRenderer hat1;
    private final ModelRenderer hat2;
    private final ModelRenderer hat3;
    private final ModelRenderer hat4;
    private final ModelRenderer hat5;

    public ModelPineconeHelmet(float scale) {
        // The texture offsets of the boxes below are laid out on this 128 by 64 sheet, so the two
        // must stay in agreement.
        field_78090_t = 128;
        field_78089_u = 64;

        all = new ModelRenderer(this);
        // Only a starting value, because func_78087_a assigns this y again on every call.
        all.func_78793_a(0.0F, 16.0F, 0.0F);


        face = new ModelRenderer(this);
        face.func_78793_a(0.0F, 0.0F, 0.0F);
        all.func_78792_a(face);
        // Spans y -19 to -1 from the root and is 10 wide and deep; its top at -19 is where hatall
        // is placed.
        face.field_78804_l.add(new ModelBox(face, 0, 34, -5.0F, -19.0F, -5.0F, 10, 18, 10, 0.0F, false));

        kasa1 = new ModelRenderer(this);
        // All sixteen scales use this pivot, 6 from the root on the face's centre line, so each
        // yaw below swings its plates around the face.
        kasa1.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa1);
        // The plates start at z -13 or beyond, well outside the face's side at -5, so they stand
        // clear of it; kasa1 has no rotation.
        kasa1.field_78804_l.add(new ModelBox(kasa1, 57, 30, -3.0F, -7.0F, -13.0F, 6, 1, 9, 0.0F, false));
        kasa1.field_78804_l.add(new ModelBox(kasa1, 93, 23, -3.0F, -11.0F, -13.0F, 6, 1, 11, 0.0F, false));

        kasa9 = new ModelRenderer(this);
        kasa9.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa9);
        // 0.5236 is π/6 (30°); the yaws step around the whole circle on both signs, for example
        // kasa9 at 30°, kasa2 at 50°, kasa10 at 70°, kasa3 at 90°, up to kasa5 at 180°.
        setRotation(kasa9, 0.0F, 0.5236F, 0.0F);
        kasa9.field_78804_l.add(new ModelBox(kasa9, 95, 11, -3.0F, -8.0F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa9.field_78804_l.add(new ModelBox(kasa9, 96, 36, -3.0F, -4.0F, -12.0F, 6, 1, 8, 0.0F, false));

        kasa10 = new ModelRenderer(this);
        kasa10.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa10);
        setRotation(kasa10, 0.0F, 1.2217F, 0.0F);
        kasa10.field_78804_l.add(new ModelBox(kasa10, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa10.field_78804_l.add(new ModelBox(kasa10, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa10.field_78804_l.add(new ModelBox(kasa10, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, false));
        // At y 3 to 4 this is the lowest plate of all the scales.
        kasa10.field_78804_l.add(new ModelBox(kasa10, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));

        kasa11 = new ModelRenderer(this);
        kasa11.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa11);
        setRotation(kasa11, 0.0F, 1.9199F, 0.0F);
        kasa11.field_78804_l.add(new ModelBox(kasa11, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa11.field_78804_l.add(new ModelBox(kasa11, 93, 47, -3.0F, -8.0F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa11.field_78804_l.add(new ModelBox(kasa11, 68, 0, -3.0F, -13.5F, -11.0F, 6, 1, 7, 0.0F, false));
        kasa11.field_78804_l.add(new ModelBox(kasa11, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));

        kasa12 = new ModelRenderer(this);
        kasa12.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa12);
        // ±2.7053 (155°) places kasa12 and kasa13 on either side of 180°, the same pairing as
        // kasa11 and kasa14 at ±110°.
        setRotation(kasa12, 0.0F, 2.7053F, 0.0F);
        kasa12.field_78804_l.add(new ModelBox(kasa12, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa12.field_78804_l.add(new ModelBox(kasa12, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa12.field_78804_l.add(new ModelBox(kasa12, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, false));
        kasa12.field_78804_l.add(new ModelBox(kasa12, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, false));

        kasa13 = new ModelRenderer(this);
        kasa13.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa13);
        setRotation(kasa13, 0.0F, -2.7053F, 0.0F);
        kasa13.field_78804_l.add(new ModelBox(kasa13, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa13.field_78804_l.add(new ModelBox(kasa13, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, true));
        kasa13.field_78804_l.add(new ModelBox(kasa13, 68, 0, -3.0F, -13.5F, -11.0F, 6, 1, 7, 0.0F, false));
        kasa13.field_78804_l.add(new ModelBox(kasa13, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));

        kasa14 = new ModelRenderer(this);
        kasa14.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa14);
        setRotation(kasa14, 0.0F, -1.9199F, 0.0F);
        kasa14.field_78804_l.add(new ModelBox(kasa14, 95, 11, -3.0F, -2.5F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa14.field_78804_l.add(new ModelBox(kasa14, 93, 47, -3.0F, -8.0F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa14.field_78804_l.add(new ModelBox(kasa14, 68, 0, -3.0F, -14.5F, -11.0F, 6, 1, 7, 0.0F, true));
        kasa14.field_78804_l.add(new ModelBox(kasa14, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));

        kasa15 = new ModelRenderer(this);
        kasa15.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa15);
        // About 5° of x tilt; kasa15, kasa6, kasa7, kasa2, kasa3 and kasa5 carry it, and the other
        // scales turn only by yaw.
        setRotation(kasa15, 0.0873F, -1.1345F, 0.0F);
        kasa15.field_78804_l.add(new ModelBox(kasa15, 95, 11, -3.0F, -2.0F, -14.0F, 6, 1, 10, 0.0F, false));
        kasa15.field_78804_l.add(new ModelBox(kasa15, 93, 47, -3.0F, -8.5F, -15.0F, 6, 1, 11, 0.0F, true));
        kasa15.field_78804_l.add(new ModelBox(kasa15, 68, 0, -3.0F, -14.0F, -11.0F, 6, 1, 7, 0.0F, false));
        kasa15.field_78804_l.add(new ModelBox(kasa15, 41, 55, -3.0F, 3.0F, -12.0F, 6, 1, 8, 0.0F, true));

        kasa16 = new ModelRenderer(this);
        kasa16.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa16);
        setRotation(kasa16, 0.0F, -0.5236F, 0.0F);
        kasa16.field_78804_l.add(new ModelBox(kasa16, 95, 11, -3.0F, -8.5F, -14.0F, 6, 1, 10, 0.0F, true));
        kasa16.field_78804_l.add(new ModelBox(kasa16, 96, 36, -3.0F, -4.0F, -12.0F, 6, 1, 8, 0.0F, true));

        kasa6 = new ModelRenderer(this);
        kasa6.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa6);
        setRotation(kasa6, 0.0873F, -0.8727F, 0.0F);
        kasa6.field_78804_l.add(new ModelBox(kasa6, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa6.field_78804_l.add(new ModelBox(kasa6, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));

        kasa7 = new ModelRenderer(this);
        kasa7.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa7);
        setRotation(kasa7, 0.0873F, -1.5708F, 0.0F);
        kasa7.field_78804_l.add(new ModelBox(kasa7, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, true));
        kasa7.field_78804_l.add(new ModelBox(kasa7, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa7.field_78804_l.add(new ModelBox(kasa7, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));

        kasa8 = new ModelRenderer(this);
        kasa8.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa8);
        setRotation(kasa8, 0.0F, -2.3562F, 0.0F);
        kasa8.field_78804_l.add(new ModelBox(kasa8, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, true));
        kasa8.field_78804_l.add(new ModelBox(kasa8, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa8.field_78804_l.add(new ModelBox(kasa8, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));

        kasa2 = new ModelRenderer(this);
        kasa2.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa2);
        setRotation(kasa2, 0.0873F, 0.8727F, 0.0F);
        kasa2.field_78804_l.add(new ModelBox(kasa2, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, true));
        kasa2.field_78804_l.add(new ModelBox(kasa2, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));

        kasa3 = new ModelRenderer(this);
        kasa3.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa3);
        setRotation(kasa3, 0.0873F, 1.5708F, 0.0F);
        kasa3.field_78804_l.add(new ModelBox(kasa3, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, false));
        kasa3.field_78804_l.add(new ModelBox(kasa3, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa3.field_78804_l.add(new ModelBox(kasa3, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, true));

        kasa4 = new ModelRenderer(this);
        kasa4.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa4);
        setRotation(kasa4, 0.0F, 2.2689F, 0.0F);
        kasa4.field_78804_l.add(new ModelBox(kasa4, 57, 30, -3.0F, 0.5F, -13.0F, 6, 1, 9, 0.0F, false));
        kasa4.field_78804_l.add(new ModelBox(kasa4, 93, 35, -3.0F, -5.5F, -15.0F, 6, 1, 11, 0.0F, true));
        kasa4.field_78804_l.add(new ModelBox(kasa4, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, false));

        kasa5 = new ModelRenderer(this);
        kasa5.func_78793_a(0.0F, -6.0F, 0.0F);
        all.func_78792_a(kasa5);
        // π turns kasa5 half a circle from kasa1.
        setRotation(kasa5, 0.0873F, 3.1416F, 0.0F);
        kasa5.field_78804_l.add(new ModelBox(kasa5, 57, 30, -3.0F, 1.0F, -13.0F, 6, 1, 9, 0.0F, true));
        kasa5.field_78804_l.add(new ModelBox(kasa5, 93, 35, -3.0F, -5.0F, -15.0F, 6, 1, 11, 0.0F, false));
        kasa5.field_78804_l.add(new ModelBox(kasa5, 95, 0, -3.0F, -11.0F, -13.0F, 6, 1, 9, 0.0F, false));

        hatall = new ModelRenderer(this);
        // Set at -19 so the hat rests on top of the face box.
        hatall.func_78793_a(0.0F, -19.0F, 0.0F);
        all.func_78792_a(hatall);

        hat1 = new ModelRenderer(this);
        hat1.func_78793_a(0.0F, 0.0F, 0.0F);
        hatall.func_78792_a(hat1);
        // Three stacked boxes narrowing 14, 10 and 5 wide; the top one reaches y -9, the height at
        // which hat3, hat4 and hat5 are pivoted.
        hat1.field_78804_l.add(new ModelBox(hat1, 0, 17, -7.0F, -3.0F, -8.0F, 14, 3, 14, 0.0F, false));
        hat1.field_78804_l.add(new ModelBox(hat1, 40, 40, -5.0F, -6.0F, -5.0F, 10, 3, 10, 0.0F, true));
        hat1.field_78804_l.add(new ModelBox(hat1, 30, 34, -2.5F, -9.0F, -2.5F, 5, 3, 5, 0.0F, false));

        hat2 = new ModelRenderer(this);
        hat2.func_78793_a(0.0F, 0.0F, 0.0F);
        hatall.func_78792_a(hat2);
        // -π/4 (45°) turns this second 14 by 14 brim against hat1's, so the corners of the two
        // squares alternate.
        setRotation(hat2, 0.0F, -0.7854F, 0.0F);
        hat2.field_78804_l.add(new ModelBox(hat2, 0, 0, -7.0F, -3.5F, -8.0F, 14, 3, 14, 0.0F, false));

        hat3 = new ModelRenderer(this);
        hat3.func_78793_a(0.0F, -9.0F, 0.0F);
        hatall.func_78792_a(hat3);
        // 25° of x tilt with yaws of -60° and 60°, plus hat5 tilted -25° with no yaw, splays three
        // 7-tall sticks out from one point.
        setRotation(hat3, 0.4363F, -1.0472F, 0.0F);
        hat3.field_78804_l.add(new ModelBox(hat3, 8, 0, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, true));

        hat4 = new ModelRenderer(this);
        hat4.func_78793_a(0.0F, -9.0F, 0.0F);
        hatall.func_78792_a(hat4);
        setRotation(hat4, 0.4363F, 1.0472F, 0.0F);
        hat4.field_78804_l.add(new ModelBox(hat4, 4, 4, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, true));

        hat5 = new ModelRenderer(this);
        hat5.func_78793_a(0.0F, -9.0F, 0.0F);
        hatall.func_78792_a(hat5);
        setRotation(hat5, -0.4363F, 0.0F, 0.0F);
        hat5.field_78804_l.add(new ModelBox(hat5, 0, 0, -0.5F, -6.0F, -0.5F, 1, 7, 1, 0.0F, false));
    }

    /**
     * Sets all three angles at once, replacing any rotation the part had.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Pose first, so the drawing below uses this frame's angles.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
                netHeadYaw, headPitch, scale, entityIn);
        // This push and the pop at the end enclose both branches, so the scale and translate do
        // not carry over into later drawing.
        GlStateManager.func_179094_E();
        if (this.field_78091_s) {
            float f = 2.0F;
            // Shrinks to three quarters and shifts by 16 * scale on y; with a scale of 0.0625 the
            // shift is 1 unit.
            GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
            GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
            this.all.func_78785_a(scale);
        } else {
            // Shifts the helmet by 0.2 on y when func_70093_af() is true; this path and the scaled
            // one above never both apply.
            if (entityIn.func_70093_af()) {
                GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
            }
            this.all.func_78785_a(scale);
        }

        GlStateManager.func_179121_F();
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        // True only for an EntityLivingBase whose func_184599_cB() exceeds 4; for example 5 fixes
        // the pitch, while 4, or an entity of another type, uses headPitch.
        boolean flag = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;

        if (flag)
        {
            // Fixed at -π/4 (-45°), ignoring headPitch.
            this.field_78116_c.field_78795_f = -((float)Math.PI / 4F);
        }
        else
        {
            // Degrees to radians, for example 30° gives about 0.5236.
            this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
        }

        // Both branches write body x, leg z and y, head y and all y, so a change of state
        // overwrites each of these; only this branch touches the arms, adding 0.4 to their current
        // x.
        if (this.field_78117_n)
        {
            this.field_78115_e.field_78795_f = 0.5F;
            this.field_178723_h.field_78795_f += 0.4F;
            this.field_178724_i.field_78795_f += 0.4F;
            this.field_178721_j.field_78798_e = 4.0F;
            this.field_178722_k.field_78798_e = 4.0F;
            this.field_178721_j.field_78797_d = 9.0F;
            this.field_178722_k.field_78797_d = 9.0F;
            this.field_78116_c.field_78797_d = 1.0F;
            this.all.field_78797_d = 20.0F;
        }
        else
        {
            this.field_78115_e.field_78795_f = 0.0F;
            this.field_178721_j.field_78798_e = 0.1F;
            this.field_178722_k.field_78798_e = 0.1F;
            this.field_178721_j.field_78797_d = 12.0F;
            this.field_178722_k.field_78797_d = 12.0F;
            this.field_78116_c.field_78797_d = 0.0F;
            this.all.field_78797_d = 16.0F;
        }

        // Runs last so it reads the head values set above; all is the only part func_78088_a
        // draws.
        func_178685_a(this.field_78116_c, this.all);
    }
}
