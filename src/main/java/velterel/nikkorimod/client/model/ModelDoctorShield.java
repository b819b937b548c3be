/*
 * Draws four flat panels that circle a centre at radius 18, stay 90 degrees apart and turn along
 * with their orbit. The constructor places them at their angle-zero positions. Each render
 * recomputes their x and z pivots and their yaw from ageInTicks before drawing them.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDoctorShield extends ModelBase {

	ModelRenderer shieldf;
	ModelRenderer shieldl;
	ModelRenderer shieldr;
	ModelRenderer shieldb;

	public ModelDoctorShield() {
		field_78090_t = 64;
		field_78089_u = 32;

		shieldf = new ModelRenderer(this, 0, 0);
		// Front and back are 10-by-20 panels with zero depth, facing along z; the side panels
		// below have zero width and face along x.
		shieldf.func_78789_a(-5F, -10F, 0F, 10, 20, 0);
		shieldf.func_78793_a(0F, 8F, -18F);
		shieldf.func_78787_b(64, 32);
		shieldf.field_78809_i = true;
		setRotation(shieldf, 0F, 0F, 0F);

		shieldl = new ModelRenderer(this, 20, 0);
		shieldl.func_78789_a(0F, -10F, -5F, 0, 20, 10);
		shieldl.func_78793_a(18F, 8F, 0F);
		shieldl.func_78787_b(64, 32);
		shieldl.field_78809_i = true;
		setRotation(shieldl, 0F, 0F, 0F);

		shieldr = new ModelRenderer(this, 20, 0);
		shieldr.func_78789_a(0F, -10F, -5F, 0, 20, 10);
		shieldr.func_78793_a(-18F, 8F, 0F);
		shieldr.func_78787_b(64, 32);
		shieldr.field_78809_i = true;
		setRotation(shieldr, 0F, 0F, 0F);

		shieldb = new ModelRenderer(this, 0, 0);
		shieldb.func_78789_a(-5F, -10F, 0F, 10, 20, 0);
		shieldb.func_78793_a(0F, 8F, 18F);
		shieldb.func_78787_b(64, 32);
		shieldb.field_78809_i = true;
		setRotation(shieldb, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		shieldf.func_78785_a(scaleFactor);
		shieldl.func_78785_a(scaleFactor);
		shieldr.func_78785_a(scaleFactor);
		shieldb.func_78785_a(scaleFactor);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// 0.15707964 is pi/20, so the ring turns pi/20 rad per tick and completes a circle every
		// 40 ticks; at ageInTicks 10 the angle is pi/2, and the left panel reaches (0, 18), where
		// the back panel started.
		float angle = 0.15707964F * ageInTicks;
		//Front
		shieldf.field_78800_c = MathHelper.func_76134_b(angle - 1.5707964F) * 18F;
		shieldf.field_78798_e = MathHelper.func_76126_a(angle - 1.5707964F) * 18F;
		//Left
		shieldl.field_78800_c = MathHelper.func_76134_b(angle) * 18F;
		shieldl.field_78798_e = MathHelper.func_76126_a(angle) * 18F;
		//Back
		shieldb.field_78800_c = MathHelper.func_76134_b(angle + 1.5707964F) * 18F;
		shieldb.field_78798_e = MathHelper.func_76126_a(angle + 1.5707964F) * 18F;
		//Right
		shieldr.field_78800_c = -MathHelper.func_76134_b(angle) * 18F;
		shieldr.field_78798_e = -MathHelper.func_76126_a(angle) * 18F;

		// A yaw of -angle turns each panel by as much as its pivot has moved round the circle, so
		// each one keeps the same side toward the centre.
		shieldf.field_78796_g = -angle;
		shieldl.field_78796_g = -angle;
		shieldr.field_78796_g = -angle;
		shieldb.field_78796_g = -angle;
	}
}
