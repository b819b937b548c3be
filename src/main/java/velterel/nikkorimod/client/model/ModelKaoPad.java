/*
 * Builds a flat stacked face from five overlapping panels, two pairs of tilted side boxes and two
 * small tabs, then swings the upper side pair from the state of an EntityKaoPad. The constructor
 * fixes every part's box and starting angle. func_78088_a draws all eleven parts directly; no part
 * is registered under another. The only animation is in func_78086_a, which reads getChestState
 * and getChestOpenAmount to set field_78795_f on leftchest2 and rightchest2. func_78087_a adds
 * nothing beyond the base class, so render draws whatever angles func_78086_a last wrote.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityKaoPad;

@SideOnly(Side.CLIENT)
public class ModelKaoPad extends ModelBase {
    ModelRenderer head;
    ModelRenderer headt;
    ModelRenderer heady;
    ModelRenderer headmain;
    ModelRenderer head2;
    ModelRenderer rightchest1;
    ModelRenderer leftchest1;
    ModelRenderer rightchest2;
    ModelRenderer leftchest2;
    ModelRenderer rightkey;
    ModelRenderer leftkey;

    public ModelKaoPad() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // head, headt, heady, headmain and head2 share point 0,12,-15 and differ only in width and
        // height, so together they form a stepped outline.
        this.head = new ModelRenderer(this, 40, 101);
        this.head.func_78789_a(-7.0F, -4.0F, 0.0F, 14, 9, 3);
        this.head.func_78793_a(0.0F, 12.0F, -15.0F);
        this.head.func_78787_b(128, 128);
        this.head.field_78809_i = true;
        this.setRotation(head, 0.0F, 0.0F, 0.0F);
        this.headt = new ModelRenderer(this, 0, 91);
        this.headt.func_78789_a(-3.0F, -7.0F, 0.0F, 6, 15, 3);
        this.headt.func_78793_a(0.0F, 12.0F, -15.0F);
        this.headt.func_78787_b(128, 128);
        this.headt.field_78809_i = true;
        this.setRotation(headt, 0.0F, 0.0F, 0.0F);
        this.heady = new ModelRenderer(this, 40, 91);
        this.heady.func_78789_a(-8.0F, -2.0F, 0.0F, 16, 5, 3);
        this.heady.func_78793_a(0.0F, 12.0F, -15.0F);
        this.heady.func_78787_b(128, 128);
        this.heady.field_78809_i = true;
        this.setRotation(heady, 0.0F, 0.0F, 0.0F);
        this.headmain = new ModelRenderer(this, 0, 110);
        // headmain starts at z -0.1 while the other four panels start at 0. Its front face
        // therefore lies just ahead of theirs instead of in the same plane.
        this.headmain.func_78789_a(-6.0F, -5.0F, -0.1F, 12, 11, 3);
        this.headmain.func_78793_a(0.0F, 12.0F, -15.0F);
        this.headmain.func_78787_b(128, 128);
        this.headmain.field_78809_i = true;
        this.setRotation(headmain, 0.0F, 0.0F, 0.0F);
        this.head2 = new ModelRenderer(this, 0, 0);
        this.head2.func_78789_a(-5.0F, -6.0F, 0.0F, 10, 13, 3);
        this.head2.func_78793_a(0.0F, 12.0F, -15.0F);
        this.head2.func_78787_b(128, 128);
        this.head2.field_78809_i = true;
        this.setRotation(head2, 0.0F, 0.0F, 0.0F);
        this.rightchest1 = new ModelRenderer(this, 0, 16);
        this.rightchest1.func_78789_a(-14.0F, -5.0F, 0.0F, 14, 10, 30);
        this.rightchest1.func_78793_a(-8.0F, 11.0F, -12.0F);
        this.rightchest1.func_78787_b(128, 128);
        this.rightchest1.field_78809_i = true;
        // 0.5235987755982988 is π/6, or 30 degrees. setRotation writes it into field_78795_f,
        // which for the upper pair is also the resting value func_78086_a returns to.
        this.setRotation(rightchest1, 0.5235987755982988F, 0.0F, 0.0F);
        this.leftchest1 = new ModelRenderer(this, 0, 16);
        this.leftchest1.func_78789_a(0.0F, -5.0F, 0.0F, 14, 10, 30);
        this.leftchest1.func_78793_a(8.0F, 11.0F, -12.0F);
        this.leftchest1.func_78787_b(128, 128);
        this.leftchest1.field_78809_i = true;
        this.setRotation(leftchest1, 0.5235987755982988F, 0.0F, 0.0F);
        this.rightchest2 = new ModelRenderer(this, 0, 56);
        this.rightchest2.func_78789_a(-7.0F, -5.0F, -30.0F, 14, 5, 30);
        // The upper pair sits above and behind the lower pair (y -8, z 12), with boxes reaching
        // toward negative z and 30 deep like rightchest1.
        this.rightchest2.func_78793_a(-15.0F, -8.0F, 12.0F);
        this.rightchest2.func_78787_b(128, 128);
        this.rightchest2.field_78809_i = true;
        this.setRotation(rightchest2, 0.5235987755982988F, 0.0F, 0.0F);
        this.leftchest2 = new ModelRenderer(this, 0, 56);
        this.leftchest2.func_78789_a(-7.0F, -5.0F, -30.0F, 14, 5, 30);
        this.leftchest2.func_78793_a(15.0F, -8.0F, 12.0F);
        this.leftchest2.func_78787_b(128, 128);
        this.leftchest2.field_78809_i = true;
        this.setRotation(leftchest2, 0.5235987755982988F, 0.0F, 0.0F);
        this.rightkey = new ModelRenderer(this, 0, 28);
        // The two keys share texture 0,28 and the π/6 tilt of the lower pair, and nothing changes
        // them after construction.
        this.rightkey.func_78789_a(-1.0F, -1.0F, -1.0F, 2, 3, 1);
        this.rightkey.func_78793_a(-15.0F, 6.0F, -15.0F);
        this.rightkey.func_78787_b(128, 128);
        this.rightkey.field_78809_i = true;
        this.setRotation(rightkey, 0.5235987755982988F, 0.0F, 0.0F);
        this.leftkey = new ModelRenderer(this, 0, 28);
        this.leftkey.func_78789_a(-1.0F, -1.0F, -1.0F, 2, 3, 1);
        this.leftkey.func_78793_a(15.0F, 6.0F, -15.0F);
        this.leftkey.func_78787_b(128, 128);
        this.leftkey.field_78809_i = true;
        this.setRotation(leftkey, 0.5235987755982988F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.head.func_78785_a(f5);
        this.headt.func_78785_a(f5);
        this.heady.func_78785_a(f5);
        this.headmain.func_78785_a(f5);
        this.head2.func_78785_a(f5);
        this.rightchest1.func_78785_a(f5);
        this.leftchest1.func_78785_a(f5);
        this.rightchest2.func_78785_a(f5);
        this.leftchest2.func_78785_a(f5);
        this.rightkey.func_78785_a(f5);
        this.leftkey.func_78785_a(f5);
    }

    /** Helper to set the rotation of model parts */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Copies only these three fields from model; the base method is not called.
     */
    @Override
    public void func_178686_a(final ModelBase model) {
        // ModelBase has some default settings we can borrow
        this.field_78095_p = model.field_78095_p;
        this.field_78093_q = model.field_78093_q;
        this.field_78091_s = model.field_78091_s;

    }

    /**
     * Adds no movement of its own; every part angle comes from the constructor or func_78086_a.
     */
    @Override
    public void func_78087_a(final float limbSwing,
            final float limbSwingAmount, final float ageInTicks,
            final float netHeadYaw, final float headPitch,
            final float scaleFactor, final Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

    @Override
    public void func_78086_a(final EntityLivingBase entitylivingbaseIn,
            final float limbSwing, final float limbSwingAmount,
            final float partialTickTime) {
        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
        // The cast requires an EntityKaoPad; any other living entity throws ClassCastException.
        final EntityKaoPad entity = (EntityKaoPad) entitylivingbaseIn;
        final float chestOpen = entity.getChestOpenAmount(partialTickTime);
        // Tilt the lids from their resting angle by the chest's open amount
        if (entity.getChestState() == 1) {
            // In state 1 the angle is π/6 - 1.2·chestOpen, so chestOpen 1.5 gives 0.5236 - 1.8 =
            // -1.276. Below 1.5 an extra 0.4·partialTickTime is subtracted: chestOpen 0.5 at
            // partial 0.5 gives 0.5236 - 0.6 - 0.2 = -0.276.
            if (chestOpen >= 1.5) {
                // 0.5235988F and 0.5235987755982988F round to the same float, so these branches
                // start from the constructor's resting angle.
                this.leftchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen;
                this.rightchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen;
            } else {
                this.leftchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen
                        - 0.4F * partialTickTime;
                this.rightchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen
                        - 0.4F * partialTickTime;

            }
        } else if (entity.getChestState() == 2) {
            // In state 2 the extra term has the opposite sign. While chestOpen is above 0,
            // 0.2·partialTickTime is added: chestOpen 0.5 at partial 0.5 gives 0.5236 - 0.6 + 0.1
            // = 0.024. At 0 or below the plain formula applies, and at exactly 0 it equals the
            // resting π/6.
            if (chestOpen <= 0.0) {
                this.leftchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen;
                this.rightchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen;
            } else {
                this.leftchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen
                        + 0.2F * partialTickTime;
                this.rightchest2.field_78795_f = 0.5235988F - 1.2F * chestOpen
                        + 0.2F * partialTickTime;

            }
        } else {
            // Any other state snaps both upper boxes back to the constructor's π/6, whatever
            // chestOpen reports.
            this.leftchest2.field_78795_f = 0.5235987755982988F;
            this.rightchest2.field_78795_f = 0.5235987755982988F;
        }

    }
}
