/*
 * Builds a client-side entity model from seventeen box parts and animates part of it on each
 * frame. The constructor creates every part with its texture offset, box, pivot, texture size,
 * mirror flag and starting rotation. func_78088_a then refreshes the angles through func_78087_a
 * and draws each part at the given scale. Only the twelve parts from amiyoko1 through mawaru2
 * move: they share the pivot (0, 8, 0) and all get one Y angle, so they turn together as a block.
 * body1, body2 and the three legs keep their constructor rotations.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Marked client-only, so it must be referenced only from client-side rendering code.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriBecon extends ModelBase {


    // fields
    ModelRenderer amiyoko1;
    ModelRenderer amiyoko2;
    ModelRenderer amiyoko3;
    ModelRenderer amiyoko4;
    ModelRenderer amitate1;
    ModelRenderer amitate2;
    ModelRenderer amitate3;
    ModelRenderer amitate4;
    ModelRenderer amidai1;
    ModelRenderer amidai2;
    ModelRenderer mawaru1;
    ModelRenderer mawaru2;
    ModelRenderer body1;
    ModelRenderer body2;
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;

    /**
     * Each part is set up in the same order: texture offset, box origin relative to the pivot plus
     * its size, pivot position, a 64 by 32 texture size matching the model's, the mirror flag,
     * then an explicit rotation. Parts with the same texture offset draw from the same texture
     * region, as the four amiyoko bars do at (0, 0).
     */
    public ModelNikkoriBecon() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        amiyoko1 = new ModelRenderer(this, 0, 0);
        // The four amiyoko bars run 10 units across x, from -5 to 5, at heights -10, -7.5, -4.5
        // and -2 from the pivot. The four amitate bars that follow stand 9 units tall at x = -5,
        // -2, 1 and 4. Together they form a crossing lattice in the slab from z 0 to 1.
        amiyoko1.func_78789_a(-5F, -10F, 0F, 10, 1, 1);
        amiyoko1.func_78793_a(0F, 8F, 0F);
        amiyoko1.func_78787_b(64, 32);
        amiyoko1.field_78809_i = true;
        this.setRotation(amiyoko1, 0F, 0F, 0F);
        amiyoko2 = new ModelRenderer(this, 0, 0);
        amiyoko2.func_78789_a(-5F, -7.5F, 0F, 10, 1, 1);
        amiyoko2.func_78793_a(0F, 8F, 0F);
        amiyoko2.func_78787_b(64, 32);
        amiyoko2.field_78809_i = true;
        this.setRotation(amiyoko2, 0F, 0F, 0F);
        amiyoko3 = new ModelRenderer(this, 0, 0);
        amiyoko3.func_78789_a(-5F, -4.5F, 0F, 10, 1, 1);
        amiyoko3.func_78793_a(0F, 8F, 0F);
        amiyoko3.func_78787_b(64, 32);
        amiyoko3.field_78809_i = true;
        this.setRotation(amiyoko3, 0F, 0F, 0F);
        amiyoko4 = new ModelRenderer(this, 0, 0);
        amiyoko4.func_78789_a(-5F, -2F, 0F, 10, 1, 1);
        amiyoko4.func_78793_a(0F, 8F, 0F);
        amiyoko4.func_78787_b(64, 32);
        amiyoko4.field_78809_i = true;
        this.setRotation(amiyoko4, 0F, 0F, 0F);
        amitate1 = new ModelRenderer(this, 23, 0);
        amitate1.func_78789_a(-5F, -10F, 0F, 1, 9, 1);
        amitate1.func_78793_a(0F, 8F, 0F);
        amitate1.func_78787_b(64, 32);
        amitate1.field_78809_i = true;
        this.setRotation(amitate1, 0F, 0F, 0F);
        amitate2 = new ModelRenderer(this, 23, 0);
        amitate2.func_78789_a(-2F, -10F, 0F, 1, 9, 1);
        amitate2.func_78793_a(0F, 8F, 0F);
        amitate2.func_78787_b(64, 32);
        amitate2.field_78809_i = true;
        this.setRotation(amitate2, 0F, 0F, 0F);
        amitate3 = new ModelRenderer(this, 23, 0);
        amitate3.func_78789_a(1F, -10F, 0F, 1, 9, 1);
        amitate3.func_78793_a(0F, 8F, 0F);
        amitate3.func_78787_b(64, 32);
        amitate3.field_78809_i = true;
        this.setRotation(amitate3, 0F, 0F, 0F);
        amitate4 = new ModelRenderer(this, 23, 0);
        amitate4.func_78789_a(4F, -10F, 0F, 1, 9, 1);
        amitate4.func_78793_a(0F, 8F, 0F);
        amitate4.func_78787_b(64, 32);
        amitate4.field_78809_i = true;
        this.setRotation(amitate4, 0F, 0F, 0F);
        // amidai1 and amidai2 sit just under the lattice, while mawaru1 and mawaru2 lie toward
        // negative z. All four use the same pivot as the lattice, so the same Y angle swings them
        // with it.
        amidai1 = new ModelRenderer(this, 28, 0);
        amidai1.func_78789_a(-1.5F, -1F, -1F, 3, 2, 3);
        amidai1.func_78793_a(0F, 8F, 0F);
        amidai1.func_78787_b(64, 32);
        amidai1.field_78809_i = true;
        this.setRotation(amidai1, 0F, 0F, 0F);
        amidai2 = new ModelRenderer(this, 28, 6);
        amidai2.func_78789_a(-1.5F, 1F, -6F, 3, 1, 10);
        amidai2.func_78793_a(0F, 8F, 0F);
        amidai2.func_78787_b(64, 32);
        amidai2.field_78809_i = true;
        this.setRotation(amidai2, 0F, 0F, 0F);
        mawaru1 = new ModelRenderer(this, 0, 12);
        mawaru1.func_78789_a(-1.5F, -4F, -7F, 3, 6, 1);
        mawaru1.func_78793_a(0F, 8F, 0F);
        mawaru1.func_78787_b(64, 32);
        mawaru1.field_78809_i = true;
        this.setRotation(mawaru1, 0F, 0F, 0F);
        mawaru2 = new ModelRenderer(this, 0, 20);
        mawaru2.func_78789_a(-1.5F, -4F, -6F, 3, 2, 3);
        mawaru2.func_78793_a(0F, 8F, 0F);
        mawaru2.func_78787_b(64, 32);
        mawaru2.field_78809_i = true;
        this.setRotation(mawaru2, 0F, 0F, 0F);
        // body1 spans y 10 to 14 and body2 spans y 13 to 17, stacked under the swinging parts; the
        // legs start where body2 ends, at y = 17.
        body1 = new ModelRenderer(this, 0, 26);
        body1.func_78789_a(-1F, 0F, -1F, 2, 4, 2);
        body1.func_78793_a(0F, 10F, 0.5F);
        body1.func_78787_b(64, 32);
        body1.field_78809_i = true;
        this.setRotation(body1, 0F, 0F, 0F);
        body2 = new ModelRenderer(this, 22, 25);
        body2.func_78789_a(-1.5F, 0F, -1.5F, 3, 4, 3);
        body2.func_78793_a(0F, 13F, 0.5F);
        body2.func_78787_b(64, 32);
        body2.field_78809_i = true;
        this.setRotation(body2, 0F, 0F, 0F);
        leg1 = new ModelRenderer(this, 50, 20);
        leg1.func_78789_a(-0.5F, 0F, 0F, 1, 10, 1);
        leg1.func_78793_a(0F, 17F, 0F);
        leg1.func_78787_b(64, 32);
        leg1.field_78809_i = true;
        // 0.7853982 is pi/4, tilting each leg about X. leg2 and leg3 add Y angles of 2.094395
        // (2pi/3) and 4.18879 (4pi/3), so the three legs are spread 120 degrees apart.
        this.setRotation(leg1, 0.7853982F, 0F, 0F);
        leg2 = new ModelRenderer(this, 50, 20);
        leg2.func_78789_a(0F, 0F, 0F, 1, 10, 1);
        leg2.func_78793_a(0F, 17F, 1F);
        leg2.func_78787_b(64, 32);
        leg2.field_78809_i = true;
        this.setRotation(leg2, 0.7853982F, 2.094395F, 0F);
        leg3 = new ModelRenderer(this, 50, 20);
        leg3.func_78789_a(0F, 0F, 0F, 1, 10, 1);
        leg3.func_78793_a(0F, 17F, 0F);
        leg3.func_78787_b(64, 32);
        leg3.field_78809_i = true;
        this.setRotation(leg3, 0.7853982F, 4.18879F, 0F);
    }

    /**
     * Angles are updated before any part is drawn, so every frame uses the current swing. f5 is
     * the scale passed to each part's render call, and f2 drives the swing angle.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        func_78087_a(f, f1, f2, f3, f4, f5, entity);
        amiyoko1.func_78785_a(f5);
        amiyoko2.func_78785_a(f5);
        amiyoko3.func_78785_a(f5);
        amiyoko4.func_78785_a(f5);
        amitate1.func_78785_a(f5);
        amitate2.func_78785_a(f5);
        amitate3.func_78785_a(f5);
        amitate4.func_78785_a(f5);
        amidai1.func_78785_a(f5);
        amidai2.func_78785_a(f5);
        mawaru1.func_78785_a(f5);
        mawaru2.func_78785_a(f5);
        // func_78087_a never touches body1 onward, so these parts always render at their
        // constructor rotations.
        body1.func_78785_a(f5);
        body2.func_78785_a(f5);
        leg1.func_78785_a(f5);
        leg2.func_78785_a(f5);
        leg3.func_78785_a(f5);
    }

    /**
     * Sets all three rotation angles at once, in radians; here it is only called from the
     * constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // i starts at 0.47123894 (0.15 pi) and falls by 0.05 pi per unit of f2, so the cosine
        // repeats every 40 units. Multiplied by 4, the Y angle swings back and forth between -4
        // and +4 radians. Example: f2 = 0 gives cos(0.471) ≈ 0.891, an angle of about 3.56; f2 =
        // 10 gives i ≈ -1.100, cos ≈ 0.454, an angle of about 1.82.
        float i = (0.47123894F + f2 * 3.1415927F * -0.05F);
        // Every swinging part gets the same value, so the block keeps its shape. A part left out
        // of this list would stay at its constructor angle and separate from the rest.
        this.amiyoko1.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amiyoko2.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amiyoko3.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amiyoko4.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amitate1.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amitate2.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amitate3.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amitate4.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amidai1.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.amidai2.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.mawaru1.field_78796_g = MathHelper.func_76134_b(i) * 4F;
        this.mawaru2.field_78796_g = MathHelper.func_76134_b(i) * 4F;
    }

}
