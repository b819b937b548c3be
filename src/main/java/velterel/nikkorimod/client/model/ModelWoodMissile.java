/*
 * Builds a three-box model on a 256x128 texture and spins it about its Z axis from the limb-swing
 * value. The constructor creates the boxes and a fixed forward tilt on one of them. Render runs
 * the angle update first and then draws each box at the given scale, so the Z angles set in the
 * constructor are always overwritten before anything is drawn.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelWoodMissile extends ModelBase {
	ModelRenderer righthand1;
	ModelRenderer righthand2;
	ModelRenderer rightfinger;

	public ModelWoodMissile() {
		this.field_78090_t = 256;
		this.field_78089_u = 128;

		this.righthand1 = new ModelRenderer(this, 0, 0);
		this.righthand1.func_78789_a(-11F, -5F, 17F, 22, 10, 21);
		this.righthand1.func_78793_a(0F, 0F, 0F);
		this.righthand1.func_78787_b(256, 128);
		this.righthand1.field_78809_i = true;
		setRotation(this.righthand1, 0F, 0F, 0F);
		this.righthand2 = new ModelRenderer(this, 89, 0);
		this.righthand2.func_78789_a(-12F, -7F, 1F, 24, 13, 16);
		this.righthand2.func_78793_a(0F, 0F, 0F);
		this.righthand2.func_78787_b(256, 128);
		this.righthand2.field_78809_i = true;
		setRotation(this.righthand2, 0F, 0F, 0F);
		this.rightfinger = new ModelRenderer(this, 0, 35);
		this.rightfinger.func_78789_a(-11F, -9F, -8F, 22, 18, 16);
		this.rightfinger.func_78793_a(0F, 0F, 0F);
		this.rightfinger.func_78787_b(256, 128);
		this.rightfinger.field_78809_i = true;
		// Only this box is tilted forward, by about 0.2967 radians (about 17 degrees). The update
		// never touches X angles, so this tilt is kept.
		setRotation(this.rightfinger, 0.296706F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		this.righthand1.func_78785_a(scale);
		this.righthand2.func_78785_a(scale);
		this.rightfinger.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The Z angle is π minus 6.7π times limbSwing: limbSwing 0 gives π, and limbSwing 0.1
		// gives π − 0.67π ≈ 1.04 radians. All three boxes get the same angle, so they turn as one
		// piece.
		float f = limbSwing * 2F;
		righthand1.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
		righthand2.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
		rightfinger.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
	}
}
