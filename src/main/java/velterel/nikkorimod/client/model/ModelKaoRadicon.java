/*
 * Builds a thin flat face from five overlapping one-unit-deep panels, plus a shaft and a bar above
 * them. It spins the shaft and bar by writing ageInTicks·2.4 into their field_78796_g. The
 * constructor places every part with all angles at zero. func_78088_a runs func_78087_a first, so
 * the spin is current, and then draws all seven parts directly.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelKaoRadicon extends ModelBase {
    ModelRenderer shaft;
    ModelRenderer head;
    ModelRenderer headt;
    ModelRenderer heady;
    ModelRenderer headmain;
    ModelRenderer head2;
    ModelRenderer properra;

    public ModelKaoRadicon() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // shaft and properra share x 0 and z -0.5 as their points, and both boxes are centred on x
        // 0. Turning both by the same field_78796_g keeps the bar centred on the shaft.
        this.shaft = new ModelRenderer(this, 0, 22);
        this.shaft.func_78789_a(-0.5F, -3.0F, 0.0F, 1, 3, 1);
        this.shaft.func_78793_a(0.0F, 6.0F, -0.5F);
        this.shaft.func_78787_b(64, 32);
        this.shaft.field_78809_i = true;
        this.setRotation(shaft, 0.0F, 0.0F, 0.0F);
        this.head = new ModelRenderer(this, 32, 0);
        this.head.func_78789_a(-7.0F, -4.0F, 0.0F, 14, 9, 1);
        this.head.func_78793_a(0.0F, 13.0F, 0.0F);
        this.head.func_78787_b(64, 32);
        this.head.field_78809_i = true;
        this.setRotation(head, 0.0F, 0.0F, 0.0F);
        this.headt = new ModelRenderer(this, 26, 0);
        this.headt.func_78789_a(-3.0F, -7.0F, 0.0F, 6, 15, 1);
        this.headt.func_78793_a(0.0F, 13.0F, 0.0F);
        this.headt.func_78787_b(64, 32);
        this.headt.field_78809_i = true;
        this.setRotation(headt, 0.0F, 0.0F, 0.0F);
        this.heady = new ModelRenderer(this, 28, 0);
        this.heady.func_78789_a(-8.0F, -2.0F, 0.0F, 16, 5, 1);
        this.heady.func_78793_a(0.0F, 13.0F, 0.0F);
        this.heady.func_78787_b(64, 32);
        this.heady.field_78809_i = true;
        this.setRotation(heady, 0.0F, 0.0F, 0.0F);
        this.headmain = new ModelRenderer(this, 0, 0);
        // headmain starts at z -0.1, so its front face sits just ahead of the other four panels,
        // which all start at z 0.
        this.headmain.func_78789_a(-6.0F, -5.0F, -0.1F, 12, 11, 1);
        this.headmain.func_78793_a(0.0F, 13.0F, 0.0F);
        this.headmain.func_78787_b(64, 32);
        this.headmain.field_78809_i = true;
        this.setRotation(headmain, 0.0F, 0.0F, 0.0F);
        this.head2 = new ModelRenderer(this, 42, 0);
        this.head2.func_78789_a(-5.0F, -6.0F, 0.0F, 10, 13, 1);
        this.head2.func_78793_a(0.0F, 13.0F, 0.0F);
        this.head2.func_78787_b(64, 32);
        this.head2.field_78809_i = true;
        this.setRotation(head2, 0.0F, 0.0F, 0.0F);
        this.properra = new ModelRenderer(this, 0, 27);
        this.properra.func_78789_a(-6.0F, 0.0F, 0.0F, 12, 1, 1);
        // properra is 12 wide, from x -6 to 6, so it sweeps evenly on either side of the shaft.
        this.properra.func_78793_a(0.0F, 2.0F, -0.5F);
        this.properra.func_78787_b(64, 32);
        this.properra.field_78809_i = true;
        this.setRotation(properra, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        this.shaft.func_78785_a(f5);
        this.head.func_78785_a(f5);
        this.headt.func_78785_a(f5);
        this.heady.func_78785_a(f5);
        this.headmain.func_78785_a(f5);
        this.head2.func_78785_a(f5);
        this.properra.func_78785_a(f5);
    }

    /** Helper to set the rotation of model parts */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(final float limbSwing,
            final float limbSwingAmount, final float ageInTicks,
            final float netHeadYaw, final float headPitch,
            final float scaleFactor, final Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        final float rotorAngle = 0.15707963267948966F * ageInTicks;
        // Spin the propeller and its shaft together
        this.properra.field_78796_g = ageInTicks * 2.4F;
        this.shaft.field_78796_g = ageInTicks * 2.4F;
    }
}
