/*
 * Draws a turret of two slabs with a barrel, a rear block and four corner posts, and switches it
 * between a closed and an opened pose based on the entity's attack flag. Only the angle method
 * changes anything: each frame it repositions three parts, and then render draws all eight at the
 * same scale.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityGhastBlaster;

@SideOnly(Side.CLIENT)
public class ModelGhastBlaster extends ModelBase {

	ModelRenderer base;
	ModelRenderer top;
	ModelRenderer cannon1;
	ModelRenderer cannon2;
	ModelRenderer hasira1;
	ModelRenderer hasira2;
	ModelRenderer hasira3;
	ModelRenderer hasira4;

	public ModelGhastBlaster() {
		field_78090_t = 64;
		field_78089_u = 64;

		base = new ModelRenderer(this, 0, 18);
		// Top and base share this 12x6x12 box but use different texture regions; at pivots 13 and
		// 19 they span y 10-16 and 16-22, meeting at y 16.
		base.func_78789_a(-6F, -3F, -6F, 12, 6, 12);
		base.func_78793_a(0F, 19F, 0F);
		base.func_78787_b(64, 64);
		base.field_78809_i = true;
		setRotation(base, 0F, 0F, 0F);

		top = new ModelRenderer(this, 0, 0);
		top.func_78789_a(-6F, -3F, -6F, 12, 6, 12);
		top.func_78793_a(0F, 13F, 0F);
		top.func_78787_b(64, 64);
		top.field_78809_i = true;
		setRotation(top, 0F, 0F, 0F);

		cannon1 = new ModelRenderer(this, 16, 36);
		// The barrel spans z -7 to 0 from its pivot, so at pivot z 1 it covers -6 to 1, with its
		// tip level with the slabs' face at z -6.
		cannon1.func_78789_a(-1F, -1F, -7F, 2, 2, 7);
		cannon1.func_78793_a(0F, 16F, 1F);
		cannon1.func_78787_b(64, 64);
		cannon1.field_78809_i = true;
		setRotation(cannon1, 0F, 0F, 0F);

		cannon2 = new ModelRenderer(this, 0, 36);
		cannon2.func_78789_a(-2F, -2F, 0F, 4, 4, 4);
		cannon2.func_78793_a(0F, 16F, -2F);
		cannon2.func_78787_b(64, 64);
		cannon2.field_78809_i = true;
		setRotation(cannon2, 0F, 0F, 0F);

		hasira1 = new ModelRenderer(this, 50, 0);
		// The posts sit at the four corners just inside the slabs and span y 14-18 from pivot 18,
		// so in the closed pose they are buried inside the slabs.
		hasira1.func_78789_a(4F, -4F, 4F, 1, 4, 1);
		hasira1.func_78793_a(0F, 18F, 0F);
		hasira1.func_78787_b(64, 64);
		hasira1.field_78809_i = true;
		setRotation(hasira1, 0F, 0F, 0F);

		hasira2 = new ModelRenderer(this, 50, 0);
		hasira2.func_78789_a(-5F, -4F, 4F, 1, 4, 1);
		hasira2.func_78793_a(0F, 18F, 0F);
		hasira2.func_78787_b(64, 64);
		hasira2.field_78809_i = true;
		setRotation(hasira2, 0F, 0F, 0F);

		hasira3 = new ModelRenderer(this, 50, 0);
		hasira3.func_78789_a(-5F, -4F, -5F, 1, 4, 1);
		hasira3.func_78793_a(0F, 18F, 0F);
		hasira3.func_78787_b(64, 64);
		hasira3.field_78809_i = true;
		setRotation(hasira3, 0F, 0F, 0F);

		hasira4 = new ModelRenderer(this, 50, 0);
		hasira4.func_78789_a(4F, -4F, -5F, 1, 4, 1);
		hasira4.func_78793_a(0F, 18F, 0F);
		hasira4.func_78787_b(64, 64);
		hasira4.field_78809_i = true;
		setRotation(hasira4, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		base.func_78785_a(scaleFactor);
		top.func_78785_a(scaleFactor);
		cannon1.func_78785_a(scaleFactor);
		cannon2.func_78785_a(scaleFactor);
		hasira1.func_78785_a(scaleFactor);
		hasira2.func_78785_a(scaleFactor);
		hasira3.func_78785_a(scaleFactor);
		hasira4.func_78785_a(scaleFactor);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The cast throws ClassCastException for any other entity type.
		EntityGhastBlaster blaster = (EntityGhastBlaster)entityIn;
		if(blaster.getAttackState()) {
			// Opened pose: the top moves to y 8-14 and the base to 18-24, leaving a 4-unit gap
			// that the posts exactly fill, and the barrel moves to z -10 to -3, four units past
			// the slab face.
			top.func_78793_a(0F, 11F, 0F);
			base.func_78793_a(0F, 21F, 0F);
			cannon1.func_78793_a(0F, 16F, -3F);
		} else {
			// The closed pose repeats the constructor values. It must be set every frame because
			// one model instance draws every blaster and the pivots persist between calls.
			top.func_78793_a(0F, 13F, 0F);
			base.func_78793_a(0F, 19F, 0F);
			cannon1.func_78793_a(0F, 16F, 1F);
		}
	}
}
