/*
 * Builds a figure on a 128 by 128 texture in which every part hangs from one root renderer, and
 * sways it using the limb swing value. Each second arm segment is chained under its arm. Because
 * of this, rendering the root draws the whole figure, and the root's tilt and bob carry to every
 * part. Pose values written by the angle-setting method stay on the renderers until it runs again.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriGuy extends ModelBase {
	private final ModelRenderer all;
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer leftHand;
	private final ModelRenderer LehtHand2;
	private final ModelRenderer rightHand;
	private final ModelRenderer rightHand2;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer face;

	public ModelNikkoriGuy(float scale) {
		field_78090_t = 128;
		field_78089_u = 128;

		// The root pivot starts 24 units down, and the angle-setting method keeps it near there by
		// adding a cosine offset to 24.
		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, 24.0F, 0.0F);
		

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78792_a(body);
		body.field_78804_l.add(new ModelBox(body, 36, 39, -6.0F, -7.0F, -6.0F, 12, 1, 12, 0.0F, false));

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -14.0F, 0.0F);
		all.func_78792_a(head);
		head.field_78804_l.add(new ModelBox(head, 0, 0, -7.0F, -15.0F, -7.0F, 14, 22, 14, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 36, -6.0F, -17.0F, -6.0F, 12, 3, 12, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 42, 0, -5.0F, -19.0F, -5.0F, 10, 2, 10, 0.0F, false));

		leftHand = new ModelRenderer(this);
		leftHand.func_78793_a(7.0F, -19.0F, 0.0F);
		all.func_78792_a(leftHand);
		leftHand.field_78804_l.add(new ModelBox(leftHand, 56, 20, -3.0F, -2.0F, -2.0F, 10, 4, 4, 0.0F, false));

		LehtHand2 = new ModelRenderer(this);
		LehtHand2.func_78793_a(5.0F, 0.0F, 0.0F);
		leftHand.func_78792_a(LehtHand2);
		// The segment is attached under the left arm and turned about -95 degrees around Y, so it
		// follows that arm's X swing while pointing off along its own direction.
		setRotationAngle(LehtHand2, 0.0F, -1.6581F, 0.0F);
		LehtHand2.field_78804_l.add(new ModelBox(LehtHand2, 40, 52, -14.0872F, -2.1F, -2.9962F, 16, 4, 4, 0.0F, false));

		rightHand = new ModelRenderer(this);
		rightHand.func_78793_a(-7.0F, -19.0F, 0.0F);
		all.func_78792_a(rightHand);
		rightHand.field_78804_l.add(new ModelBox(rightHand, 56, 12, -7.0F, -2.0F, -2.0F, 10, 4, 4, 0.0F, false));

		rightHand2 = new ModelRenderer(this);
		rightHand2.func_78793_a(-7.0F, 0.0F, 0.0F);
		rightHand.func_78792_a(rightHand2);
		setRotationAngle(rightHand2, 0.0F, -1.4835F, 0.0F);
		rightHand2.field_78804_l.add(new ModelBox(rightHand2, 0, 51, -14.0F, -2.1F, -3.0F, 16, 4, 4, 0.0F, false));

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(3.0F, -6.0F, 0.0F);
		all.func_78792_a(leftLeg);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 16, 59, -2.0F, -8.0F, -2.0F, 4, 14, 4, 0.0F, false));

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-3.0F, -6.0F, 0.0F);
		all.func_78792_a(rightLeg);
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 59, -2.0F, -8.0F, -2.0F, 4, 14, 4, 0.0F, false));

		face = new ModelRenderer(this);
		face.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78792_a(face);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Rendering the root also draws its children, so no part needs its own render call.
		all.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

		// At limbSwing 0 the cosine is 1, so the root rolls 0.0873 rad (5 degrees) and its pivot
		// drops to Y 25. As limbSwing advances, the roll spans ±5 degrees and the pivot spans Y 23
		// to 25.
		all.field_78808_h = MathHelper.func_76134_b(limbSwing) * 0.0872664F;
		all.field_78797_d = MathHelper.func_76134_b(limbSwing) + 24.0f;

		//前傾させる
		all.field_78795_f = 0.0872664F;


		//足を振る
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing / 1.5F) * -1F  * limbSwingAmount/2;
		this.rightLeg.field_78795_f =MathHelper.func_76134_b(limbSwing / 1.5F) * 1.0F * limbSwingAmount/2;

		//手を振る
		leftHand.field_78795_f = MathHelper.func_76134_b(limbSwing / 1.5F) * -1F  * limbSwingAmount/4;
		rightHand.field_78795_f =MathHelper.func_76134_b(limbSwing / 1.5F) * 1.0F * limbSwingAmount/4;


		//足を浮かせる
		leftLeg.field_78797_d = MathHelper.func_76134_b(limbSwing / 3.0f) -6f;
		rightLeg.field_78797_d =MathHelper.func_76134_b((float) (limbSwing / 3.0f + Math.PI * 0.5)) -6f;
	}
}
