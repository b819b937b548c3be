/*
 * Defines a flat, layered figure of six boxes, each one unit deep, all pivoting at the origin with
 * zero rotation and mirrored mapping on a 64 by 32 texture. Rendering first runs the angle-setting
 * step, which adds no motion of its own, and then draws each box in turn. The figure therefore
 * always shows its built pose.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriOfCrazy extends ModelBase {
	//fields
	public ModelRenderer head;
	public ModelRenderer headt;
	public ModelRenderer heady;
	public ModelRenderer Shape1;
	public ModelRenderer headmain;
	public ModelRenderer head2;

	public ModelNikkoriOfCrazy() {
		field_78090_t = 64;
		field_78089_u = 32;

		head = new ModelRenderer(this, 3, 21);
		head.func_78789_a(-7F, -4F, 0F, 14, 9, 1);
		head.func_78793_a(0F, 0F, 0F);
		head.func_78787_b(64, 32);
		head.field_78809_i = true;
		setRotation(head, 0F, 0F, 0F);
		headt = new ModelRenderer(this, 25, 9);
		headt.func_78789_a(-3F, -7F, 0F, 6, 15, 1);
		headt.func_78793_a(0F, 0F, 0F);
		headt.func_78787_b(64, 32);
		headt.field_78809_i = true;
		setRotation(headt, 0F, 0F, 0F);
		heady = new ModelRenderer(this, 3, 23);
		heady.func_78789_a(-8F, -2F, 0F, 16, 5, 1);
		heady.func_78793_a(0F, 0F, 0F);
		heady.func_78787_b(64, 32);
		heady.field_78809_i = true;
		setRotation(heady, 0F, 0F, 0F);
		Shape1 = new ModelRenderer(this, 0, 0);
		Shape1.func_78789_a(-1F, -1F, 0F, 2, 1, 1);
		Shape1.func_78793_a(0F, 0F, 0F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		setRotation(Shape1, 0F, 0F, 0F);
		headmain = new ModelRenderer(this, 5, 5);
		// This box starts at z -0.1 instead of 0, so its front face sits 0.1 ahead of the front
		// faces of the other boxes.
		headmain.func_78789_a(-6F, -5F, -0.1F, 12, 11, 1);
		headmain.func_78793_a(0F, 0F, 0F);
		headmain.func_78787_b(64, 32);
		headmain.field_78809_i = true;
		setRotation(headmain, 0F, 0F, 0F);
		head2 = new ModelRenderer(this, 22, 13);
		head2.func_78789_a(-5F, -6F, 0, 10, 13, 1);
		head2.func_78793_a(0F, 0F, 0F);
		head2.func_78787_b(64, 32);
		head2.field_78809_i = true;
		setRotation(head2, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Angles are set from the same arguments just before drawing. No box is a child of
		// another, so each one is rendered by its own call.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.func_78785_a(scale);
		headt.func_78785_a(scale);
		heady.func_78785_a(scale);
		Shape1.func_78785_a(scale);
		headmain.func_78785_a(scale);
		head2.func_78785_a(scale);
	}

	/**
	 * Writes all three rotation angles in radians. Every call in the constructor passes zeros.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Only forwards to the base class, so the boxes keep the zero angles given in the
		// constructor.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	}
}
