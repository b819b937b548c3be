/*
 * Builds a flat two-layer square and a ring of six identical tiles, and draws both each frame
 * while spinning the ring by an angle taken from limbSwing. The constructor fixes all geometry on
 * an 80×80 texture. func_78088_a first calls func_78087_a to update the ring's angle, then draws
 * bone and bone2, and bone2 carries the five cube_r parts, which are never drawn directly.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelJumperEffect extends ModelBase {
	/**
	 * Holds two zero-depth squares, 33 wide at z 2 and 25 wide at z -2 relative to its pivot; it
	 * shares bone2's pivot height of 7.5 but is never rotated here.
	 */
	private final ModelRenderer bone;
	/**
	 * Ring root: its own 9×9 tile plus five children attached through func_78792_a; its third
	 * angle is overwritten on every render.
	 */
	private final ModelRenderer bone2;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;

	public ModelJumperEffect() {
		field_78090_t = 80;
		field_78089_u = 80;

		bone = new ModelRenderer(this);
		bone.func_78793_a(-0.5F, 7.5F, -2.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -16.5F, -16.5F, 2.0F, 33, 33, 0, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 34, -12.5F, -12.5F, -2.0F, 25, 25, 0, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(-0.5F, 7.5F, 0.0F);
		bone2.field_78804_l.add(new ModelBox(bone2, 0, 60, -4.5F, 18.5F, 0.0F, 9, 9, 0, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		// Each child pivots at z -4 with its box starting at z 4, so every tile ends at the same
		// depth as bone2's own tile; only the third angle differs.
		cube_r1.func_78793_a(0.0F, 0.0F, -4.0F);
		bone2.func_78792_a(cube_r1);
		// Third angles step by about π/3. With bone2's unrotated tile at 0, the values -π/3,
		// -2π/3, -π, 2π/3 and π/3 give six copies 60° apart.
		setRotationAngle(cube_r1, 0.0F, 0.0F, -1.0472F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 60, -4.5F, 18.5F, 4.0F, 9, 9, 0, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, -4.0F);
		bone2.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -2.0944F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 60, -4.5F, 18.5F, 4.0F, 9, 9, 0, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, -4.0F);
		bone2.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -3.1416F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 60, -4.5F, 18.5F, 4.0F, 9, 9, 0, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 0.0F, -4.0F);
		bone2.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, 2.0944F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 60, -4.5F, 18.5F, 4.0F, 9, 9, 0, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0F, 0.0F, -4.0F);
		bone2.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 1.0472F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 60, -4.5F, 18.5F, 4.0F, 9, 9, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// This must come before drawing so bone2 uses the angle for this frame's limbSwing rather
		// than the previous one.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.bone.func_78785_a(scale);
		this.bone2.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
			    netHeadYaw, headPitch, scaleFactor, entityIn);
		// The angle grows linearly with no wrap or clamp: limbSwing 1 gives π/2, a quarter turn,
		// and limbSwing 4 gives 2π, a full turn of the whole ring.
		bone2.field_78808_h = (float) (limbSwing*Math.PI/2);
	}
}
