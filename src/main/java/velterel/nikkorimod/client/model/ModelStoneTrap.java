/*
 * Builds a small block model on a 64x64 texture, a 12x3x12 base plus five posts, and poses it from
 * limbSwing alone each time func_78088_a runs. The constructor fixes every part's box, texture
 * origin and tilt, and func_78088_a leaves those tilts alone, rewriting only field_78800_c,
 * field_78797_d and field_78798_e on the ModelRenderer fields, which keep their values between
 * calls. limbSwing thresholds pick the phase: below 0.48 only the base is drawn, from 0.48 the
 * posts appear, and from 0.55 on every part is held at fixed values.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelStoneTrap extends ModelBase {
	ModelRenderer base;
	ModelRenderer hashiracenter;
	ModelRenderer hashira1;
	ModelRenderer hashira2;
	ModelRenderer hashira3;
	ModelRenderer hashira4;
	
	public ModelStoneTrap() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.base = new ModelRenderer(this, 0, 0);
		this.base.func_78789_a(-6.0F, 0.0F, -6.0F, 12, 3, 12);
		this.base.func_78793_a(0.0F, 22.0F, 0.0F);
		this.base.func_78787_b(64, 64);
		this.base.field_78809_i = true;
		setRotation(this.base, 0.0F, 0.0F, 0.0F);
		
		this.hashiracenter = new ModelRenderer(this, 0, 16);
		this.hashiracenter.func_78789_a(-2.0F, -17.0F, -2.0F, 4, 17, 4);
		// The pivot height 24 is only a starting value, because func_78088_a overwrites
		// field_78797_d of all five posts with 42 − 拡縮 on every call.
		this.hashiracenter.func_78793_a(0.0F, 24.0F, 0.0F);
		this.hashiracenter.func_78787_b(64, 64);
		this.hashiracenter.field_78809_i = true;
		setRotation(this.hashiracenter, 0.0F, 0.0F, 0.0F);
		
		// The four leaning posts share the 0.6108652 field_78795_f tilt and take field_78796_g
		// values of 3π/4, −3π/4, π/4 and −π/4, a quarter turn apart, with lengths shrinking from
		// 16 to 10.
		this.hashira1 = new ModelRenderer(this, 17, 16);
		this.hashira1.func_78789_a(-1.5F, -16.0F, -1.5F, 3, 16, 3);
		this.hashira1.func_78793_a(0.0F, 24.0F, 0.0F);
		this.hashira1.func_78787_b(64, 64);
		this.hashira1.field_78809_i = true;
		setRotation(this.hashira1, 0.6108652F, 2.356194F, 0.0F);
		
		this.hashira2 = new ModelRenderer(this, 30, 16);
		this.hashira2.func_78789_a(-1.5F, -15.0F, -1.5F, 3, 14, 3);
		this.hashira2.func_78793_a(0.0F, 24.0F, 0.0F);
		this.hashira2.func_78787_b(64, 64);
		this.hashira2.field_78809_i = true;
		setRotation(this.hashira2, 0.6108652F, -2.356194F, 0.0F);
		
		this.hashira3 = new ModelRenderer(this, 43, 16);
		this.hashira3.func_78789_a(-1.5F, -13.0F, -1.5F, 3, 12, 3);
		this.hashira3.func_78793_a(0.0F, 24.0F, 0.0F);
		this.hashira3.func_78787_b(64, 64);
		this.hashira3.field_78809_i = true;
		setRotation(this.hashira3, 0.6108652F, 0.7853982F, 0.0F);
		
		this.hashira4 = new ModelRenderer(this, 49, 0);
		this.hashira4.func_78789_a(-1.5F, -11.0F, -1.5F, 3, 10, 3);
		this.hashira4.func_78793_a(0.0F, 24.0F, 0.0F);
		this.hashira4.func_78787_b(64, 64);
		this.hashira4.field_78809_i = true;
		setRotation(this.hashira4, 0.6108652F, -0.7853982F, 0.0F);
	}
	
	private void setRotation(ModelRenderer model, float x, 
			float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78088_a (
			Entity entityIn,
			float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale) {
		
		this.base.func_78785_a(scale);
		
		float 拡縮;
		
		// The wave's argument starts at −π when limbSwing is 0 and advances 12π/1.8, about 6.67π,
		// per unit; at limbSwing 0.48 it is 2.2π and at 0.55 about 2.67π.
		拡縮 = MathHelper.func_76126_a(limbSwing * 12 * (float) Math.PI /  1.8F - (float) Math.PI) * 16F;
		
		
		// From 0.55 the wave is replaced by 16, so the posts rest at field_78797_d 42 − 16 = 26,
		// and each horizontal offset is zeroed so none of the jitter stored by earlier calls is
		// left behind.
		if(limbSwing >= 0.55F) {
			拡縮 = 16F;
			
			this.hashiracenter.field_78800_c = 0;
			this.hashiracenter.field_78798_e = 0;
			this.base.field_78800_c = 0;
			this.base.field_78798_e = 0;
			this.hashira1.field_78800_c = 0;
			this.hashira1.field_78798_e = 0;
			this.hashira2.field_78800_c = 0;
			this.hashira2.field_78798_e = 0;
			this.hashira3.field_78800_c = 0;
			this.hashira3.field_78798_e = 0;
			this.hashira4.field_78800_c = 0;
			this.hashira4.field_78798_e = 0;
		}else {
			// Below 0.55 every part's horizontal offsets are recomputed from limbSwing with its
			// own frequencies, the base's scaled down by 0.7; hashiracenter and hashira1 use
			// identical formulas, so those two move together.
			this.base.field_78800_c = MathHelper.func_76126_a(limbSwing * 66 * (float) Math.PI / 2.1F) * 0.7F;
			this.base.field_78798_e = MathHelper.func_76126_a(limbSwing * 78 * (float) Math.PI / 2.1F) * 0.7F;
			this.hashiracenter.field_78800_c = MathHelper.func_76126_a(limbSwing * 18 * (float) Math.PI / 7.8F);
			this.hashiracenter.field_78798_e = MathHelper.func_76126_a(limbSwing * 22 * (float) Math.PI / 4.8F);
			this.hashira1.field_78800_c = MathHelper.func_76126_a(limbSwing * 18 * (float) Math.PI / 7.8F);
			this.hashira1.field_78798_e = MathHelper.func_76126_a(limbSwing * 22 * (float) Math.PI / 4.8F);
			this.hashira2.field_78800_c = MathHelper.func_76126_a(limbSwing * 18 * (float) Math.PI / 6.8F);
			this.hashira2.field_78798_e = MathHelper.func_76126_a(limbSwing * 22 * (float) Math.PI / 5.8F);
			this.hashira3.field_78800_c = MathHelper.func_76126_a(limbSwing * 18 * (float) Math.PI / 9.8F);
			this.hashira3.field_78798_e = MathHelper.func_76126_a(limbSwing * 22 * (float) Math.PI / 7.8F);
			this.hashira4.field_78800_c = MathHelper.func_76126_a(limbSwing * 18 * (float) Math.PI / 4.8F);
			this.hashira4.field_78798_e = MathHelper.func_76126_a(limbSwing * 22 * (float) Math.PI / 6.8F);}
		
		this.hashira1.field_78797_d = 42F - 拡縮;
		this.hashira2.field_78797_d = 42F - 拡縮;
		this.hashira3.field_78797_d = 42F - 拡縮;
		this.hashira4.field_78797_d = 42F - 拡縮;
		this.hashiracenter.field_78797_d = 42F - 拡縮;
		
		// The posts are positioned on every call but drawn only from 0.48 on, so between 0.48 and
		// 0.55 they show while still following the wave, and below 0.48 the base is rendered
		// alone.
		if(limbSwing >= 0.48F) {
			this.hashiracenter.func_78785_a(scale);
			this.hashira1.func_78785_a(scale);
			this.hashira2.func_78785_a(scale);
			this.hashira3.func_78785_a(scale);
			this.hashira4.func_78785_a(scale);}
	}
}
