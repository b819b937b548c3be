/*
 * Draws one large block with three parallel bars and two tilted side pieces, hides one side piece
 * depending on the entity's hand, and makes the shape bob in place over time. Render first lets
 * the angle method move the root pivot, then sets visibility and draws the root, which draws both
 * side pieces as its children.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;

@SideOnly(Side.CLIENT)
public class ModelDisasterHand extends ModelBase {
	private final ModelRenderer shootHand;
	private final ModelRenderer rightoyayubi;
	private final ModelRenderer leftoyayubi;

	public ModelDisasterHand() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		shootHand = new ModelRenderer(this);
		shootHand.func_78793_a(-2.0F, 14.0F, 8.0F);
		// A z rotation of 1.5708 rad is 90 degrees, and the y rotation turns the part about 45
		// degrees further.
		setRotationAngle(shootHand, 0.0F, 0.7814F, 1.5708F);
		shootHand.field_78804_l.add(new ModelBox(shootHand, 0, 0, -5.0F, -16.0F, -15.0F, 15, 29, 25, 0.0F, false));
		shootHand.field_78804_l.add(new ModelBox(shootHand, 60, 60, -2.0F, -14.0F, -35.0F, 10, 8, 20, 0.0F, false));
		shootHand.field_78804_l.add(new ModelBox(shootHand, 0, 54, -2.0F, -5.0F, -35.0F, 10, 8, 20, 0.0F, false));
		shootHand.field_78804_l.add(new ModelBox(shootHand, 0, 54, -2.0F, 4.0F, -35.0F, 10, 8, 20, 0.0F, false));

		rightoyayubi = new ModelRenderer(this);
		rightoyayubi.func_78793_a(1.0F, -16.0F, 0.0F);
		shootHand.func_78792_a(rightoyayubi);
		// The side pieces hang from the top (y -16) and bottom (y 17) of the main block and tilt
		// 0.6109 rad, about 35 degrees, in opposite directions.
		setRotationAngle(rightoyayubi, 0.6109F, 0.0F, 0.0F);
		rightoyayubi.field_78804_l.add(new ModelBox(rightoyayubi, 80, 0, -4.0F, -16.0F, -5.0F, 10, 20, 10, 0.0F, false));

		leftoyayubi = new ModelRenderer(this);
		leftoyayubi.func_78793_a(1.0F, 17.0F, 0.0F);
		shootHand.func_78792_a(leftoyayubi);
		setRotationAngle(leftoyayubi, -0.6109F, 0.0F, 0.0F);
		leftoyayubi.field_78804_l.add(new ModelBox(leftoyayubi, 80, 0, -4.0F, -7.6436F, -6.4735F, 10, 20, 10, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Both flags are reset first because one model instance serves every entity; without the
		// reset, a piece hidden for one hand would stay hidden for the next.
		rightoyayubi.field_78807_k = false;
		leftoyayubi.field_78807_k = false;
		// The cast throws ClassCastException for any other entity type. A left hand hides
		// leftoyayubi and a right hand hides rightoyayubi.
		EntityDisasterHand hand = (EntityDisasterHand)entity;
		if(hand.isLeftHand()) {
			leftoyayubi.field_78807_k = true;
		} else {
			rightoyayubi.field_78807_k = true;
		}
		shootHand.func_78785_a(scaleFactor);
	}

	public void setRotationAngle(ModelRenderer modelRenderer,float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The pivot swings around the constructor's (-2, 14, 8) with amplitudes 0.8, 1.5 and 0.8
		// at three speeds; at ageInTicks 0 it is (-1.2, 14, 8.8).
		shootHand.func_78793_a(
			MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.8F - 2.0F,
			MathHelper.func_76126_a(ageInTicks * 0.5F) * 1.5F + 14.0F,
			MathHelper.func_76134_b(ageInTicks * 0.4F) * 0.8F + 8.0F
		);
	}
}
