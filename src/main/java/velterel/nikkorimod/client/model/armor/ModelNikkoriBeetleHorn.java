/*
 * Draws a beetle-horn head piece: a head part with three fixed boxes and a horn child whose four
 * boxes are inflated by the size given to the constructor. Render runs the update before drawing.
 * The update always replaces the head's pivot and angles with fixed values, so the pose never
 * changes with the entity or with time.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriBeetleHorn extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer horn;

	public ModelNikkoriBeetleHorn(float size) {
		field_78090_t = 128;
		field_78089_u = 128;

		head = new ModelRenderer(this);
		// This pivot is replaced by (−5, 11, 6) in the update before the first draw through
		// render.
		head.func_78793_a(0.0F, 24.0F, -2.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 18, -7.0F, -11.0F, -9.0F, 14, 10, 7, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 50, -1.0F, -13.0F, -4.0F, 2, 2, 2, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 35, 18, -1.0F, -15.0F, -7.0F, 2, 2, 5, 0.0F, false));

		horn = new ModelRenderer(this);
		horn.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(horn);
		// Only the horn boxes take size; the head boxes stay at 0, so a larger size thickens the
		// horn alone.
		horn.field_78804_l.add(new ModelBox(horn, 42, 25, -1.0F, -13.0F, -11.0F, 2, 11, 2, size, false));
		horn.field_78804_l.add(new ModelBox(horn, 0, 35, -0.5F, -25.0F, -12.0F, 1, 4, 2, size, false));
		horn.field_78804_l.add(new ModelBox(horn, 0, 18, -0.5F, -21.0F, -13.0F, 1, 4, 2, size, false));
		horn.field_78804_l.add(new ModelBox(horn, 0, 0, -0.5F, -17.0F, -12.0F, 1, 4, 2, size, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.func_78785_a(scale);
	}
	
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		head.func_78793_a(-5.0F, 11.0F, 6.0F);
		// A fixed tilt of about −15 degrees on X and Y and −20 degrees on Z (0.2618 and 0.3491
		// radians).
		setRotation(head, -0.2618F, -0.2618F, -0.3491F);
	}
}
