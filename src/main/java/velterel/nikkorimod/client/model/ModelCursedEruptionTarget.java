/*
 * Builds a flat 48-by-48 square with a ring of eighteen thin upright panels around it, and spins
 * the whole assembly about the vertical axis. Nine panel pairs hang under one empty group that
 * hangs under the square, and each pair is yawed 20 degrees further than the last. Each frame the
 * square's yaw is recomputed from limbSwing, and because every other part descends from it,
 * drawing the square draws and turns the entire ring.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCursedEruptionTarget extends ModelBase {
	/**
	 * Root part: its pivot places the square, and its yaw, set every frame, turns all of its
	 * descendants with it.
	 */
	private final ModelRenderer target;
	private final ModelRenderer kaitenall;
	/**
	 * Each of these holds two panels on opposite sides of the centre, so nine pairs give eighteen
	 * panels.
	 */
	private final ModelRenderer kaiten1;
	private final ModelRenderer kaiten2;
	private final ModelRenderer kaiten3;
	private final ModelRenderer kaiten4;
	private final ModelRenderer kaiten5;
	private final ModelRenderer kaiten6;
	private final ModelRenderer kaiten7;
	private final ModelRenderer kaiten8;
	private final ModelRenderer kaiten9;

	public ModelCursedEruptionTarget() {
		field_78090_t = 320;
		field_78089_u = 320;

		target = new ModelRenderer(this);
		target.func_78793_a(0.0F, 24.0F, 0.0F);
		// Zero-height box from -24 to 24 on x and z, at y -0.5 from the pivot: a flat square
		// textured from offset 96,0.
		target.field_78804_l.add(new ModelBox(target, 96, 0, -24.0F, -0.5F, -24.0F, 48, 0, 48, 0.0F, false));

		kaitenall = new ModelRenderer(this);
		kaitenall.func_78793_a(0.0F, 0.0F, 0.0F);
		target.func_78792_a(kaitenall);

		kaiten1 = new ModelRenderer(this);
		kaiten1.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten1);
		// Two panels 8 wide, 24 tall and zero deep, at z -24 and z 24 and spanning y -26 to -2, so
		// they stand just off the square on a circle of radius 24, its half-width; both read the
		// texture from 0,0.
		kaiten1.field_78804_l.add(new ModelBox(kaiten1, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten1.field_78804_l.add(new ModelBox(kaiten1, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten2 = new ModelRenderer(this);
		kaiten2.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten2);
		// Each pair is yawed a further -0.3491 rad, about 20 degrees; kaiten4, for example, sits
		// at -1.0472, which is 60 degrees.
		setRotation(kaiten2, 0.0F, -0.3491F, 0.0F);
		kaiten2.field_78804_l.add(new ModelBox(kaiten2, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten2.field_78804_l.add(new ModelBox(kaiten2, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten3 = new ModelRenderer(this);
		kaiten3.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten3);
		setRotation(kaiten3, 0.0F, -0.6981F, 0.0F);
		kaiten3.field_78804_l.add(new ModelBox(kaiten3, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten3.field_78804_l.add(new ModelBox(kaiten3, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten4 = new ModelRenderer(this);
		kaiten4.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten4);
		setRotation(kaiten4, 0.0F, -1.0472F, 0.0F);
		kaiten4.field_78804_l.add(new ModelBox(kaiten4, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten4.field_78804_l.add(new ModelBox(kaiten4, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten5 = new ModelRenderer(this);
		kaiten5.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten5);
		setRotation(kaiten5, 0.0F, -1.3963F, 0.0F);
		kaiten5.field_78804_l.add(new ModelBox(kaiten5, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten5.field_78804_l.add(new ModelBox(kaiten5, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten6 = new ModelRenderer(this);
		kaiten6.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten6);
		setRotation(kaiten6, 0.0F, -1.7453F, 0.0F);
		kaiten6.field_78804_l.add(new ModelBox(kaiten6, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten6.field_78804_l.add(new ModelBox(kaiten6, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten7 = new ModelRenderer(this);
		kaiten7.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten7);
		setRotation(kaiten7, 0.0F, -2.0944F, 0.0F);
		kaiten7.field_78804_l.add(new ModelBox(kaiten7, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten7.field_78804_l.add(new ModelBox(kaiten7, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten8 = new ModelRenderer(this);
		kaiten8.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten8);
		setRotation(kaiten8, 0.0F, -2.4435F, 0.0F);
		kaiten8.field_78804_l.add(new ModelBox(kaiten8, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten8.field_78804_l.add(new ModelBox(kaiten8, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));

		kaiten9 = new ModelRenderer(this);
		kaiten9.func_78793_a(0.0F, 0.0F, 0.0F);
		kaitenall.func_78792_a(kaiten9);
		// The last pair sits at about -160 degrees; because each pair covers two opposite sides,
		// nine pairs fill the full circle at 20-degree spacing.
		setRotation(kaiten9, 0.0F, -2.7925F, 0.0F);
		kaiten9.field_78804_l.add(new ModelBox(kaiten9, 0, 0, -4.0F, -26.0F, -24.0F, 8, 24, 0, 0.0F, false));
		kaiten9.field_78804_l.add(new ModelBox(kaiten9, 0, 0, -4.0F, -26.0F, 24.0F, 8, 24, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		// Angles are set before drawing so the square uses this frame's yaw.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Rendering the root draws the plane, the group and all eighteen panels as its children.
		target.func_78785_a(scaleFactor);
	}

	/**
	 * Writes all three angles in radians; it is called only while the panel pairs are being built.
	 */
	private void setRotation(ModelRenderer model,float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		float PI = (float) Math.PI;
		// Yaw grows by pi/8 per unit of limbSwing: limbSwing 4 gives pi/2, a quarter turn. Nothing
		// clamps it, so larger values just keep turning.
		target.field_78796_g = PI/8F*limbSwing;
	}
}
