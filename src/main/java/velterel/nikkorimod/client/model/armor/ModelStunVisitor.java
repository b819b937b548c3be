/*
 * Builds a client-side model of six flat 24 by 24 panels hung from one root part, and spins them
 * about the vertical axis over time. Three child parts each hold a facing pair of panels, and
 * rendering first recomputes the spin from the age value and then draws the root.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelStunVisitor extends ModelBase {

	/**
	 * Root part, and the only one drawn or spun; its three children follow it, so every panel
	 * turns together.
	 */
	private final ModelRenderer bone;
	private final ModelRenderer bone1;
	private final ModelRenderer bone2;
	private final ModelRenderer bone3;

	public ModelStunVisitor() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		

		bone1 = new ModelRenderer(this);
		bone1.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(bone1);
		// The two panels of a pair sit 24 units either side of the centre and have zero depth, so
		// they form opposite faces of the ring.
		bone1.field_78804_l.add(new ModelBox(bone1, 0, 0, -12.0F, -24.0F, -24.0F, 24, 24, 0, 0.0F, false));
		bone1.field_78804_l.add(new ModelBox(bone1, 0, 0, -12.0F, -24.0F, 24.0F, 24, 24, 0, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(bone2);
		// -1.0472 radians is -60 degrees; with bone1 at 0 and bone3 at -120, the six faces are
		// spaced evenly around the centre.
		setRotationAngle(bone2, 0.0F, -1.0472F, 0.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -24.0F, -24.0F, 24, 24, 0, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -24.0F, 24.0F, 24, 24, 0, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(bone3);
		setRotationAngle(bone3, 0.0F, -2.0944F, 0.0F);
		bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -12.0F, -24.0F, -24.0F, 24, 24, 0, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -12.0F, -24.0F, 24.0F, 24, 24, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		bone.func_78785_a(scaleFactor);
	}


	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The rate is pi/20 radians, or 9 degrees, per tick, so at ageInTicks 40 the angle reaches
		// 2 pi, one full turn; the value keeps growing and is never wrapped.
		float rotation = 0.15707963705062866F * ageInTicks;
		bone.field_78796_g = rotation;
	}
}
