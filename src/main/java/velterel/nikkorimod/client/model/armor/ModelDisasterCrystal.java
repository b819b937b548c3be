/*
 * Draws a crystal cluster for EntityNikkoriDisaster as a tree of parts that hangs from one root.
 * The constructor chains root, top, cluster and then four crystals, so rendering the root alone
 * draws them all, each child offset and rotated by its parents. Each frame the update resets the
 * root's position and tilt, then moves the root forward for state 4 or bobs it for state 0.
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
public class ModelDisasterCrystal extends ModelBase {
	private final ModelRenderer skullHead;
	private final ModelRenderer skullHeadTop;
	private final ModelRenderer crystalall;
	private final ModelRenderer crystal1;
	private final ModelRenderer crystal2;
	private final ModelRenderer crystal3;
	private final ModelRenderer crystal4;

	public ModelDisasterCrystal() {
		field_78090_t = 128;
		field_78089_u = 128;

		skullHead = new ModelRenderer(this);
		skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
		setRotationAngle(skullHead, 0.0873F, 0.0F, 0.0F);

		skullHeadTop = new ModelRenderer(this);
		skullHeadTop.func_78793_a(0.0F, -1.0F, 22.0F);
		skullHead.func_78792_a(skullHeadTop);

		crystalall = new ModelRenderer(this);
		crystalall.func_78793_a(0.0F, -22.0F, -9.0F);
		skullHeadTop.func_78792_a(crystalall);
		// Central pillar, 14x34x14, spanning y −35 to −1 relative to the cluster pivot.
		crystalall.field_78804_l.add(new ModelBox(crystalall, 0, 0, -7.0F, -35.0F, -7.0F, 14, 34, 14, 0.0F, false));

		crystal1 = new ModelRenderer(this);
		crystal1.func_78793_a(0.0F, -19.0F, 0.0F);
		crystalall.func_78792_a(crystal1);
		setRotationAngle(crystal1, 0.7854F, 0.0F, 0.0F);
		crystal1.field_78804_l.add(new ModelBox(crystal1, 80, 80, -6.0F, -16.1005F, -16.8995F, 12, 26, 12, 0.0F, false));

		crystal2 = new ModelRenderer(this);
		crystal2.func_78793_a(0.0F, 0.0F, 0.0F);
		crystalall.func_78792_a(crystal2);
		// Crystals 2 to 4 share the same box and the same 45-degree tilt and differ only in yaw
		// (+90, −90 and 180 degrees), so each leans toward a different side.
		setRotationAngle(crystal2, 0.7854F, 1.5708F, 0.0F);
		crystal2.field_78804_l.add(new ModelBox(crystal2, 0, 70, -6.0F, -28.8284F, -4.1716F, 12, 26, 12, 0.0F, false));

		crystal3 = new ModelRenderer(this);
		crystal3.func_78793_a(0.0F, 0.0F, 0.0F);
		crystalall.func_78792_a(crystal3);
		setRotationAngle(crystal3, 0.7854F, -1.5708F, 0.0F);
		crystal3.field_78804_l.add(new ModelBox(crystal3, 56, 0, -6.0F, -28.8284F, -4.1716F, 12, 26, 12, 0.0F, false));

		crystal4 = new ModelRenderer(this);
		crystal4.func_78793_a(0.0F, 0.0F, 0.0F);
		crystalall.func_78792_a(crystal4);
		setRotationAngle(crystal4, 0.7854F, 3.1416F, 0.0F);
		crystal4.field_78804_l.add(new ModelBox(crystal4, 44, 44, -6.0F, -28.8284F, -4.1716F, 12, 26, 12, 0.0F, false));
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
		// The cast makes this model usable only with EntityNikkoriDisaster; any other entity
		// throws ClassCastException here.
		EntityNikkoriDisaster disater = (EntityNikkoriDisaster) entityIn;
		float PI = (float) Math.PI;
		float spin = ageInTicks * 2.0F;
		// Resetting the pivot and tilt every frame stops a pose from an earlier state from
		// carrying over. States other than 4 and 0 keep this rest pose.
		skullHead.func_78793_a(0.0F, -2.0F, 0.0F);
		setRotationAngle(skullHead, 0.0873F, 0.0F, 0.0F);
		if(disater.getDragonState() == 4) {
			// Moves the whole cluster 30 units toward negative Z.
			skullHead.func_78793_a(0.0F, -2.0F, -30.0F);
		} else if(disater.getDragonState() == 0) {
			// idle bobbing
			skullHead.field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.2F);
			// x swings between −1 and 1 and y between −3 and −1, with y at twice the frequency of
			// x. At ageInTicks 0 the root sits at (0, −2).
			skullHead.field_78797_d = MathHelper.func_76126_a(ageInTicks * 0.4F) - 2.0F;
		}
	}
}
