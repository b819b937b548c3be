/*
 * Draws ten small cubes that drift around EntityNikkoriDisaster's skull pivot like a cloud. The
 * constructor hangs every cube from one cluster part under the skull root; all of them share one
 * 4x4x4 box on a 16x16 texture, and rendering the root draws them all. Each frame the update
 * resets the root pose and computes every cube's position from a single shared angle. The cloud's
 * shape therefore depends only on ageInTicks, with no state kept between frames.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

@SideOnly(Side.CLIENT)
public class ModelDisasterFog extends ModelBase {
	/**
	 * Root of the part tree. Only this part is rendered directly, and its pivot and tilt are reset
	 * every frame.
	 */
	private final ModelRenderer skullHead;
	private final ModelRenderer skullHeadTop;
	private final ModelRenderer fogall;
	private final ModelRenderer fog1;
	private final ModelRenderer fog2;
	private final ModelRenderer fog3;
	private final ModelRenderer fog4;
	private final ModelRenderer fog5;
	private final ModelRenderer fog6;
	private final ModelRenderer fog7;
	private final ModelRenderer fog8;
	private final ModelRenderer fog9;
	private final ModelRenderer fog10;

	public ModelDisasterFog() {
		field_78090_t = 16;
		field_78089_u = 16;

		skullHead = new ModelRenderer(this);
		skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
		setRotationAngle(skullHead, 0.0873F, 0.0F, 0.0F);

		skullHeadTop = new ModelRenderer(this);
		skullHeadTop.func_78793_a(0.0F, -1.0F, 22.0F);
		skullHead.func_78792_a(skullHeadTop);

		fogall = new ModelRenderer(this);
		fogall.func_78793_a(0.0F, -22.0F, -9.0F);
		skullHeadTop.func_78792_a(fogall);

		// All ten cubes start at the cluster pivot. Their real positions come from the update,
		// which render always runs before drawing.
		fog1 = new ModelRenderer(this);
		fog1.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog1);
		fog1.field_78804_l.add(new ModelBox(fog1, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog2 = new ModelRenderer(this);
		fog2.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog2);
		fog2.field_78804_l.add(new ModelBox(fog2, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog3 = new ModelRenderer(this);
		fog3.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog3);
		fog3.field_78804_l.add(new ModelBox(fog3, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog4 = new ModelRenderer(this);
		fog4.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog4);
		fog4.field_78804_l.add(new ModelBox(fog4, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog5 = new ModelRenderer(this);
		fog5.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog5);
		fog5.field_78804_l.add(new ModelBox(fog5, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog6 = new ModelRenderer(this);
		fog6.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog6);
		fog6.field_78804_l.add(new ModelBox(fog6, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog7 = new ModelRenderer(this);
		fog7.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog7);
		fog7.field_78804_l.add(new ModelBox(fog7, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog8 = new ModelRenderer(this);
		fog8.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog8);
		fog8.field_78804_l.add(new ModelBox(fog8, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog9 = new ModelRenderer(this);
		fog9.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog9);
		fog9.field_78804_l.add(new ModelBox(fog9, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

		fog10 = new ModelRenderer(this);
		fog10.func_78793_a(0.0F, 0.0F, 0.0F);
		fogall.func_78792_a(fog10);
		fog10.field_78804_l.add(new ModelBox(fog10, 0, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		skullHead.func_78785_a(scale);
	}
	
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Casts to EntityNikkoriDisaster, so any other entity throws ClassCastException here.
		EntityNikkoriDisaster disater = (EntityNikkoriDisaster) entityIn;
		float PI = (float) Math.PI;
		// The angle grows by π/9 per tick, so each cube completes one full orbit every 18 ticks.
		// All cubes share this speed and differ only by phase offsets and radii.
		float angle = (ageInTicks * PI / 9.0F);
		skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
		setRotationAngle(skullHead, 0.0873F, 0.0F, 0.0F);
		// Every cube follows the same pattern. X and Z come from a cosine and a sine scaled by
		// radii of 6 to 8, and Y comes from a sine with amplitude 1.5 around −7, so heights stay
		// within −8.5 to −5.5. Sign flips and offsets of π/8 to π/3 spread the cubes apart. At
		// angle 0 this cube sits at (−cos(π/3)·8, sin(π/4)·1.5 − 7, 0) ≈ (−4, −5.94, 0).
		fog1.func_78793_a(-1.0F * MathHelper.func_76134_b(angle + PI/3.0F) * 8.0F, MathHelper.func_76126_a(angle + PI/4.0F) * 1.5F - 7.0F, MathHelper.func_76126_a(angle) * 8.0F);
		// At angle 0 this cube sits at (8, −7, sin(π/6)·6) = (8, −7, 3), on the opposite X side
		// from fog1.
		fog2.func_78793_a(MathHelper.func_76134_b(angle) * 8.0F, -1.0F * MathHelper.func_76126_a(angle) * 1.5F - 7.0F, MathHelper.func_76126_a(angle + PI/6.0F) * 6.0F);

		// X and Z here use different radii (6 and 7), so this cube traces an ellipse rather than a
		// circle.
		fog3.func_78793_a(MathHelper.func_76134_b(angle) * 6.0F, -1.0F * MathHelper.func_76126_a(angle + PI/2.0F) * 1.5F - 7.0F, -1.0F * MathHelper.func_76126_a(angle + PI/8.0F) * 7.0F);
		fog4.func_78793_a(-1.0F * MathHelper.func_76134_b(angle + PI/6.0F) * 8.0F, MathHelper.func_76126_a(angle) * 1.5F - 7.0F, MathHelper.func_76126_a(angle) * 7.0F);

		fog5.func_78793_a(-1.0F * MathHelper.func_76134_b(angle + PI/2.0F) * 6.0F, MathHelper.func_76126_a(angle + PI/8.0F) * 1.5F - 7.0F, -1.0F * MathHelper.func_76126_a(angle + PI/4.0F) * 8.0F);
		fog6.func_78793_a(-1.0F * MathHelper.func_76134_b(angle) * 7.0F, -1.0F * MathHelper.func_76126_a(angle + PI/6.0F) * 1.5F - 7.0F, MathHelper.func_76126_a(angle + PI/6.0F) * 8.0F);

		fog7.func_78793_a(MathHelper.func_76134_b(angle + PI/2.0F) * 8.0F, MathHelper.func_76126_a(angle + PI/3.0F) * 1.5F - 7.0F, -1.0F * MathHelper.func_76126_a(angle) * 8.0F);
		fog8.func_78793_a(MathHelper.func_76134_b(angle + PI/4.0F) * 7.0F, MathHelper.func_76126_a(angle + PI/4.0F) * 1.5F - 7.0F, MathHelper.func_76126_a(angle + PI/3.0F) * 8.0F);

		fog9.func_78793_a(-1.0F * MathHelper.func_76134_b(angle + PI/6.0F) * 8.0F, MathHelper.func_76126_a(angle + PI/6.0F) * 1.5F - 7.0F, -1.0F * MathHelper.func_76126_a(angle + PI/2.0F) * 7.0F);
		fog10.func_78793_a(MathHelper.func_76134_b(angle + PI/8.0F) * 6.0F, MathHelper.func_76126_a(angle + PI/3.0F) * 1.5F - 7.0F, MathHelper.func_76126_a(angle) * 8.0F);
	}
}
