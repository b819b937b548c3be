/*
 * Client-side model for the EntityNikkoriWoodHammer boss, built from boxes for a trunk, four leaf
 * layers, two three-piece arms, a face and eight leg pieces on a 256 by 512 texture. The
 * constructor lays out every box and its rest pose. func_78088_a first runs func_78087_a to pose
 * the parts for the current tick, then draws a subset chosen from the entity's sleeping flag and
 * arm state. func_78087_a reads the entity's arm, head and body states and writes positions and
 * rotations straight into the part fields. A value a branch does not write keeps whatever an
 * earlier call left there. Entities of any other type get only the face yaw set and are never
 * drawn.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;

/**
 * Marked client-only through Forge's SideOnly, so only client-side code may reference this class.
 */
@SideOnly(Side.CLIENT)
public class ModelNikkoriWoodHammer extends ModelBase {
	/**
	 * Trunk box, 28 by 60 by 28 and centred on its origin; func_78087_a moves that origin only for
	 * body states 0 and 1.
	 */
	ModelRenderer body;
	/**
	 * Four leaf boxes sharing the origin (0, -35, 0): leaf1 a 60-wide block, leaf2 and leaf3 the
	 * same 40 by 34 by 80 slab laid crosswise to each other, leaf4 a 36 by 10 by 36 cap. The head
	 * state moves all four.
	 */
	ModelRenderer leaf1;
	ModelRenderer leaf2;
	ModelRenderer leaf3;
	ModelRenderer leaf4;
	/**
	 * Right arm as three boxes sharing the origin (-48, -10, 0). Every pose branch writes
	 * identical position formulas to all three, which keeps the arm in one piece, so an edit to
	 * one of the three lines must be repeated on the other two.
	 */
	ModelRenderer righthand1;
	ModelRenderer righthand2;
	ModelRenderer rightfinger;
	/**
	 * Left arm mirrors the right, with origin x +48 and the y rotation sign flipped; it reuses the
	 * same texture regions at (0, 400), (89, 400) and (0, 435).
	 */
	ModelRenderer lefthand1;
	ModelRenderer lefthand2;
	ModelRenderer leftfinger;
	/**
	 * Face box; it is the only part turned by the head yaw.
	 */
	ModelRenderer face;

	/**
	 * Eight leg boxes in four a/b pairs. Each a box is 18 by 11 by 10 and each b box 8 by 20 by 8,
	 * and the two boxes of a pair share an origin and a rotation. They are posed only in the
	 * constructor and drawn only while awake.
	 */
	ModelRenderer leg1a;
	ModelRenderer leg4b;
	ModelRenderer leg1b;
	ModelRenderer leg2a;
	ModelRenderer leg4a;
	ModelRenderer leg2b;
	ModelRenderer leg3b;
	ModelRenderer leg3a;
	/**
	 * Builds every box once with its texture offset, size, origin and rest rotation. Arm states 0
	 * and 8 of func_78087_a repeat the arm rest rotations, so changing them here means changing
	 * them there too.
	 */
	public ModelNikkoriWoodHammer(float scale) {
		// Texture width 256 and height 512. Every part also passes 256, 512 to func_78787_b, and
		// the offsets below reach down to row 480, so these numbers must stay in step.
		field_78090_t = 256;
		field_78089_u = 512;

		// The box spans -14 to 14 in x and z and -30 to 30 in y. Its origin (0, -6, 0) is the
		// point body state 0 restores, so the trunk covers y -36 to 24.
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-14F, -30F, -14F, 28, 60, 28);
		body.func_78793_a(0F, -6F, 0F);
		body.func_78787_b(256, 512);
		body.field_78809_i = true;
		setRotation(body, 0F, 0F, 0F);
		// leaf1 spans y -40 to 8 around an origin at -35, that is -75 to -27, so it overlaps the
		// trunk's top between -36 and -27.
		leaf1 = new ModelRenderer(this, 0, 92);
		leaf1.func_78789_a(-30F, -40F, -30F, 60, 48, 60);
		leaf1.func_78793_a(0F, -35F, 0F);
		leaf1.func_78787_b(256, 512);
		leaf1.field_78809_i = true;
		setRotation(leaf1, 0F, 0F, 0F);
		// leaf2 is long in z and leaf3 long in x, both hanging from y -69 to -35.
		leaf2 = new ModelRenderer(this, 0, 202);
		leaf2.func_78789_a(-20F, -34F, -40F, 40, 34, 80);
		leaf2.func_78793_a(0F, -35F, 0F);
		leaf2.func_78787_b(256, 512);
		leaf2.field_78809_i = true;
		setRotation(leaf2, 0F, 0F, 0F);
		leaf3 = new ModelRenderer(this, 0, 320);
		leaf3.func_78789_a(-40F, -34F, -20F, 80, 34, 40);
		leaf3.func_78793_a(0F, -35F, 0F);
		leaf3.func_78787_b(256, 512);
		leaf3.field_78809_i = true;
		setRotation(leaf3, 0F, 0F, 0F);
		// leaf4 runs from y -85 to -75, resting exactly on leaf1's top face at -75.
		leaf4 = new ModelRenderer(this, 113, 0);
		leaf4.func_78789_a(-18F, -50F, -18F, 36, 10, 36);
		leaf4.func_78793_a(0F, -35F, 0F);
		leaf4.func_78787_b(256, 512);
		leaf4.field_78809_i = true;
		setRotation(leaf4, 0F, 0F, 0F);
		// Along z, righthand1 covers -21 to 0, righthand2 -37 to -21 and rightfinger -38 to -22
		// from the shared origin. The three therefore chain end to end in one direction.
		righthand1 = new ModelRenderer(this, 0, 400);
		righthand1.func_78789_a(-11F, -5F, -21F, 22, 10, 21);
		righthand1.func_78793_a(-48F, -10F, 0F);
		righthand1.func_78787_b(256, 512);
		righthand1.field_78809_i = true;
		// The rest tilt is 0.1396263 rad about x and -0.1396263 about y. The left arm uses
		// +0.1396263 about y.
		setRotation(righthand1, 0.1396263F, -0.1396263F, 0F);
		righthand2 = new ModelRenderer(this, 89, 400);
		righthand2.func_78789_a(-12F, -7F, -37F, 24, 13, 16);
		righthand2.func_78793_a(-48F, -10F, 0F);
		righthand2.func_78787_b(256, 512);
		righthand2.field_78809_i = true;
		setRotation(righthand2, 0.1396263F, -0.1396263F, 0F);
		rightfinger = new ModelRenderer(this, 0, 435);
		rightfinger.func_78789_a(-11F, 2F, -38F, 22, 18, 16);
		rightfinger.func_78793_a(-48F, -10F, 0F);
		rightfinger.func_78787_b(256, 512);
		rightfinger.field_78809_i = true;
		// The finger tilts the other way about x, -0.2094395 rather than 0.1396263, and its box
		// sits 2 to 20 below the origin, so it hangs under the hand boxes.
		setRotation(rightfinger, -0.2094395F, -0.1396263F, 0F);
		lefthand1 = new ModelRenderer(this, 0, 400);
		lefthand1.func_78789_a(-11F, -5F, -21F, 22, 10, 21);
		lefthand1.func_78793_a(48F, -10F, 0F);
		lefthand1.func_78787_b(256, 512);
		lefthand1.field_78809_i = true;
		setRotation(lefthand1, 0.1396263F, 0.1396263F, 0F);
		lefthand2 = new ModelRenderer(this, 89, 400);
		lefthand2.func_78789_a(-12F, -7F, -37F, 24, 13, 16);
		lefthand2.func_78793_a(48F, -10F, 0F);
		lefthand2.func_78787_b(256, 512);
		lefthand2.field_78809_i = true;
		setRotation(lefthand2, 0.1396263F, 0.1396263F, 0F);
		leftfinger = new ModelRenderer(this, 0, 435);
		leftfinger.func_78789_a(-11F, 2F, -38F, 22, 18, 16);
		leftfinger.func_78793_a(48F, -10F, 0F);
		leftfinger.func_78787_b(256, 512);
		leftfinger.field_78809_i = true;
		setRotation(leftfinger, -0.2094395F, 0.1396263F, 0F);
		// The face spans z -20 to -10, partly inside the trunk's -14 face. Its origin (0, -21, 0)
		// lies on the trunk's centre line, so the head yaw swings the face around the trunk.
		face = new ModelRenderer(this, 0, 480);
		face.func_78789_a(-10F, 0F, -20F, 20, 20, 10);
		face.func_78793_a(0F, -21F, 0F);
		face.func_78787_b(256, 512);
		face.field_78809_i = true;
		setRotation(face, 0F, 0F, 0F);
		// All leg origins sit at y 20, just above the trunk's bottom at 24. Rotations of 0.5235988
		// and 2.617994 are π/6 and 5π/6.
		leg1a = new ModelRenderer(this, 118, 66);
		leg1a.func_78789_a(-18F, -7F, -5F, 18, 11, 10);
		leg1a.func_78793_a(-8F, 20F, 10F);
		leg1a.func_78787_b(256, 512);
		leg1a.field_78809_i = true;
		setRotation(leg1a, 0F, 0.5235988F, 0.5235988F);
		leg4b = new ModelRenderer(this, 180, 59);
		leg4b.func_78789_a(-20F, -5F, -4F, 8, 20, 8);
		leg4b.func_78793_a(6F, 20F, -9F);
		leg4b.func_78787_b(256, 512);
		leg4b.field_78809_i = true;
		setRotation(leg4b, 0F, -2.617994F, -0.5235988F);
		leg1b = new ModelRenderer(this, 180, 59);
		leg1b.func_78789_a(-20F, -5F, -4F, 8, 20, 8);
		leg1b.func_78793_a(-8F, 20F, 10F);
		leg1b.func_78787_b(256, 512);
		leg1b.field_78809_i = true;
		setRotation(leg1b, 0F, 0.5235988F, 0.5235988F);
		leg2a = new ModelRenderer(this, 118, 66);
		leg2a.func_78789_a(-18F, -7F, -5F, 18, 11, 10);
		leg2a.func_78793_a(6F, 20F, 10F);
		leg2a.func_78787_b(256, 512);
		leg2a.field_78809_i = true;
		setRotation(leg2a, 0F, 2.617994F, -0.5235988F);
		leg4a = new ModelRenderer(this, 118, 66);
		leg4a.func_78789_a(-18F, -7F, -5F, 18, 11, 10);
		leg4a.func_78793_a(6F, 20F, -9F);
		leg4a.func_78787_b(256, 512);
		leg4a.field_78809_i = true;
		setRotation(leg4a, 0F, -2.617994F, -0.5235988F);
		leg2b = new ModelRenderer(this, 180, 59);
		leg2b.func_78789_a(-20F, -5F, -4F, 8, 20, 8);
		leg2b.func_78793_a(6F, 20F, 10F);
		leg2b.func_78787_b(256, 512);
		leg2b.field_78809_i = true;
		setRotation(leg2b, 0F, 2.617994F, -0.5235988F);
		leg3b = new ModelRenderer(this, 180, 59);
		// leg3's boxes are offset -6 and -7 in z, where the other b and a boxes use -4 and -5.
		leg3b.func_78789_a(-20F, -5F, -6F, 8, 20, 8);
		leg3b.func_78793_a(-8F, 20F, -8F);
		leg3b.func_78787_b(256, 512);
		leg3b.field_78809_i = true;
		setRotation(leg3b, 0F, -0.5235988F, 0.5235988F);
		leg3a = new ModelRenderer(this, 118, 66);
		leg3a.func_78789_a(-18F, -7F, -7F, 18, 11, 10);
		leg3a.func_78793_a(-8F, 20F, -8F);
		leg3a.func_78787_b(256, 512);
		leg3a.field_78809_i = true;
		setRotation(leg3a, 0F, -0.5235988F, 0.5235988F);
	}

	/**
	 * Draws nothing unless the entity is an EntityNikkoriWoodHammer. Posing happens here through
	 * func_78087_a before any part is drawn, so the drawn positions follow this frame's ageInTicks
	 * and entity states.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityNikkoriWoodHammer) {
			EntityNikkoriWoodHammer woodhammer = (EntityNikkoriWoodHammer) entity;

			// While sleeping only the trunk and leaves are drawn: no face, arms or legs, and the
			// arm state is not consulted.
			if (woodhammer.getSleepingState()) {
				body.func_78785_a(scale);
				leaf1.func_78785_a(scale);
				leaf2.func_78785_a(scale);
				leaf3.func_78785_a(scale);
				leaf4.func_78785_a(scale);
			} else {
				body.func_78785_a(scale);
				leaf1.func_78785_a(scale);
				leaf2.func_78785_a(scale);
				leaf3.func_78785_a(scale);
				leaf4.func_78785_a(scale);
				// Arm state 6 hides the left arm and 7 hides both arms. Any other value, including
				// ones func_78087_a has no branch for, draws both.
				if (woodhammer.getArmState() != 6 && woodhammer.getArmState() != 7) {
					lefthand1.func_78785_a(scale);
					lefthand2.func_78785_a(scale);
					leftfinger.func_78785_a(scale);
				}
				if (woodhammer.getArmState() != 7) {
					righthand1.func_78785_a(scale);
					righthand2.func_78785_a(scale);
					rightfinger.func_78785_a(scale);
				}
				// The face and all eight legs are drawn whenever the entity is awake, whatever the
				// arm state.
				face.func_78785_a(scale);
				leg1a.func_78785_a(scale);
				leg4b.func_78785_a(scale);
				leg1b.func_78785_a(scale);
				leg2a.func_78785_a(scale);
				leg4a.func_78785_a(scale);
				leg2b.func_78785_a(scale);
				leg3b.func_78785_a(scale);
				leg3a.func_78785_a(scale);
			}
		}
	}

	/**
	 * Writes all three rotation fields at once. The constructor and arm states 0 and 8 use it to
	 * restore full rest rotations.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only ageInTicks and netHeadYaw move anything here, so every wave below depends on time
	 * alone. Branches write only some fields, and whatever a branch leaves alone keeps its value
	 * from the last call on this model instance. Arm states outside 0 to 8 match no branch and
	 * leave every arm field untouched.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

		// Converts degrees to radians, 0.017453292 being π/180: a netHeadYaw of 90 gives 1.5708.
		// This runs for any entity type, before the type check.
		face.field_78796_g = netHeadYaw * 0.017453292F;

		if (entityIn instanceof EntityNikkoriWoodHammer) {
			EntityNikkoriWoodHammer woodhammer = (EntityNikkoriWoodHammer) entityIn;

			// Idle sway of 1.5 around the rest origins. The right arm's x, y and z terms repeat
			// every 60, 40 and 30 ticks and the left arm's every 56, 30 and 40, so the two arms
			// drift out of step. For example, at ageInTicks 15 the right z argument is π and the
			// right y argument 3π/4.
			if (woodhammer.getArmState() == 0) {
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 30)) * 1.5F - 48F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 20)) * 1.5F - 10F;
				righthand1.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 15)) * 1.5F;
				righthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 30)) * 1.5F - 48F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 20)) * 1.5F - 10F;
				righthand2.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 15)) * 1.5F;
				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 30)) * 1.5F - 48F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 20)) * 1.5F - 10F;
				rightfinger.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 15)) * 1.5F;
				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 28)) * 1.5F + 48F;
				lefthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 15)) * 1.5F - 10F;
				lefthand1.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 20)) * 1.5F;
				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 28)) * 1.5F + 48F;
				lefthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 15)) * 1.5F - 10F;
				lefthand2.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 20)) * 1.5F;
				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 28)) * 1.5F + 48F;
				leftfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * (float) Math.PI / (float) 15)) * 1.5F - 10F;
				leftfinger.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * (float) Math.PI / 20)) * 1.5F;

				// Rotations are reset to the constructor values because states 1 to 8 overwrite
				// them, and states 4 to 7 never write the x rotation. Without this reset, an arm
				// coming back from state 1 would keep its -1.5708 x rotation.
				setRotation(righthand1, 0.1396263F, -0.1396263F, 0F);
				setRotation(righthand2, 0.1396263F, -0.1396263F, 0F);
				setRotation(rightfinger, -0.2094395F, -0.1396263F, 0F);
				setRotation(lefthand1, 0.1396263F, 0.1396263F, 0F);
				setRotation(lefthand2, 0.1396263F, 0.1396263F, 0F);
				setRotation(leftfinger, -0.2094395F, 0.1396263F, 0F);
			} else if (woodhammer.getArmState() == 1) {
				// Static pose: each arm moves in from ±48 to ±30 at height 0 and turns -1.5708
				// (about -π/2) about x and ∓1.5708 about z. The y rotation is not written. Only
				// the constructor and states 0 and 8 write it, always with ±0.1396263, so it holds
				// that value here.
				righthand1.field_78800_c = -30F;
				righthand1.field_78797_d = 0F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = -30F;
				righthand2.field_78797_d = 0F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = -30F;
				rightfinger.field_78797_d = 0F;
				rightfinger.field_78798_e = 0F;

				righthand1.field_78795_f = -1.5708F;
				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78795_f = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78795_f = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = 30F;
				lefthand1.field_78797_d = 0F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = 30F;
				lefthand2.field_78797_d = 0F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = 30F;
				leftfinger.field_78797_d = 0F;
				leftfinger.field_78798_e = 0F;

				lefthand1.field_78795_f = -1.5708F;
				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78795_f = -1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78795_f = -1.5708F;
				leftfinger.field_78808_h = 1.5708F;
			} else if (woodhammer.getArmState() == 2) {
				// Same pose as state 1 with a fast jitter of 1.5. The arguments grow by π/2, 5π/4
				// and 5π/6 per tick, repeating every 4, 1.6 and 2.4 ticks. Left and right use
				// identical arguments, so both arms shake in the same direction at once rather
				// than mirrored.
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F - 30F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand1.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;
				righthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F - 30F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand2.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;
				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F - 30F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				rightfinger.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;

				righthand1.field_78795_f = -1.5708F;
				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78795_f = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78795_f = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F + 30F;
				lefthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				lefthand1.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;
				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F + 30F;
				lefthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				lefthand2.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;
				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * 1.5F + 30F;
				leftfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				leftfinger.field_78798_e = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F;

				lefthand1.field_78795_f = -1.5708F;
				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78795_f = -1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78795_f = -1.5708F;
				leftfinger.field_78808_h = 1.5708F;
			} else if (woodhammer.getArmState() == 3) {
				// The arms circle the trunk's centre line at radius 30 in the x-z plane, one lap
				// every 4 ticks because the argument grows by π/2 per tick. The z term is negated
				// to close the circle. The height swings by 20 around -10, from -30 to 10, once
				// every 15 ticks.
				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				lefthand1.field_78797_d = MathHelper.func_76134_b((float) (Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				lefthand1.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				// The x rotation grows without bound at π/2 per tick, turning the arm in step with
				// its lap; at ageInTicks 1 it is 0.
				lefthand1.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks - Math.PI / 2.0);
				lefthand1.field_78808_h = 1.5708F;

				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				lefthand2.field_78797_d = MathHelper.func_76134_b((float) (Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				lefthand2.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				lefthand2.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks - Math.PI / 2.0);
				lefthand2.field_78808_h = 1.5708F;

				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				leftfinger.field_78797_d = MathHelper.func_76134_b((float) (Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				leftfinger.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI / 2.0 * ageInTicks)) * 30F;
				leftfinger.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks - Math.PI / 2.0);
				leftfinger.field_78808_h = 1.5708F;


				// The right arm adds π to every argument, which puts it at the opposite point of
				// the circle and half a height cycle away. At ageInTicks 1 the left arm is at z
				// -30 and the right at z +30.
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				righthand1.field_78797_d = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				righthand1.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				// The right arm's x rotation runs π ahead of the left arm's. In this state both
				// arms use +1.5708 for the z rotation.
				righthand1.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks + Math.PI / 2.0);
				righthand1.field_78808_h = 1.5708F;

				righthand2.field_78800_c = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				righthand2.field_78797_d = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				righthand2.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				righthand2.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks + Math.PI / 2.0);
				righthand2.field_78808_h = 1.5708F;

				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				rightfinger.field_78797_d = MathHelper.func_76134_b((float) (Math.PI + Math.PI / 30.0 * ageInTicks * 4.0)) * 20F - 10F;
				rightfinger.field_78798_e = -MathHelper.func_76126_a((float) (Math.PI + Math.PI / 2.0 * ageInTicks)) * 30F;
				rightfinger.field_78795_f = (float) (Math.PI / 2.0 * ageInTicks + Math.PI / 2.0);
				rightfinger.field_78808_h = 1.5708F;
			}
			// 両碗広げる
			else if (woodhammer.getArmState() == 4) {
				// Arms sit at ±30 and height 0 as in state 1, but only the z rotation is written.
				// The x rotation is inherited, so this pose looks different depending on whether
				// state 0, 1, 2, 3 or 8 ran last.
				righthand1.field_78800_c = -30F;
				righthand1.field_78797_d = 0F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = -30F;
				righthand2.field_78797_d = 0F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = -30F;
				rightfinger.field_78797_d = 0F;
				rightfinger.field_78798_e = 0F;

				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = 30F;
				lefthand1.field_78797_d = 0F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = 30F;
				lefthand2.field_78797_d = 0F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = 30F;
				leftfinger.field_78797_d = 0F;
				leftfinger.field_78798_e = 0F;

				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78808_h = 1.5708F;
			}
			// 大暴れ
			else if (woodhammer.getArmState() == 5) {
				// The right arm at x -30 shakes with arguments of 5π/6 and 5π/4 per tick,
				// repeating every 2.4 and 1.6 ticks, and has no z movement. The left arm at +30
				// uses 5π/8 and 5π/7, repeating every 3.2 and 2.8 ticks, so the arms shake out of
				// step. As in state 4, the x rotation is inherited.
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				rightfinger.field_78798_e = 0F;

				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				leftfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				leftfinger.field_78798_e = 0F;

				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78808_h = 1.5708F;

			} else if (woodhammer.getArmState() == 6) {
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				rightfinger.field_78798_e = 0F;

				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				leftfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				leftfinger.field_78798_e = 0F;

				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78808_h = 1.5708F;

			} else if (woodhammer.getArmState() == 7) {
				righthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * 1.5F - 30F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 4)) * 1.5F;
				rightfinger.field_78798_e = 0F;

				righthand1.field_78808_h = -1.5708F;
				righthand2.field_78808_h = -1.5708F;
				rightfinger.field_78808_h = -1.5708F;

				lefthand1.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				lefthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * 1.5F + 30F;
				leftfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / (float) 7)) * 1.5F;
				leftfinger.field_78798_e = 0F;

				lefthand1.field_78808_h = 1.5708F;
				lefthand2.field_78808_h = 1.5708F;
				leftfinger.field_78808_h = 1.5708F;
			} else if (woodhammer.getArmState() == 8) {
				// Arms return to ±48 and pump up and down. The height is 26 times the wave minus
				// 13, so it ranges from -39 to 13 and repeats every 16/5.5, about 2.9 ticks. The
				// left term is negated, so when the right arm is at 13 the left arm is at -39.
				righthand1.field_78800_c = -48F;
				righthand1.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				righthand1.field_78798_e = 0F;
				righthand2.field_78800_c = -48F;
				righthand2.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				righthand2.field_78798_e = 0F;
				rightfinger.field_78800_c = -48F;
				rightfinger.field_78797_d = MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				rightfinger.field_78798_e = 0F;
				lefthand1.field_78800_c = 48F;
				lefthand1.field_78797_d = -MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				lefthand1.field_78798_e = 0F;
				lefthand2.field_78800_c = 48F;
				lefthand2.field_78797_d = -MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				lefthand2.field_78798_e = 0F;
				leftfinger.field_78800_c = 48F;
				leftfinger.field_78797_d = -MathHelper.func_76126_a((float) (ageInTicks * 5.5F * (float) Math.PI / 8)) * 26F - 13F;
				leftfinger.field_78798_e = 0F;

				// A full rotation reset to the rest x and y values plus ∓1.5708 about z, so this
				// pose does not depend on the previous state.
				setRotation(righthand1, 0.1396263F, -0.1396263F, -1.5708F);
				setRotation(righthand2, 0.1396263F, -0.1396263F, -1.5708F);
				setRotation(rightfinger, -0.2094395F, -0.1396263F, -1.5708F);
				setRotation(lefthand1, 0.1396263F, 0.1396263F, 1.5708F);
				setRotation(lefthand2, 0.1396263F, 0.1396263F, 1.5708F);
				setRotation(leftfinger, -0.2094395F, 0.1396263F, 1.5708F);
			}

			// Head state 0 puts the leaves back at the constructor origin and states 1 and 2 shake
			// them. Any other value leaves them where the last call put them.
			if (woodhammer.getHeadState() == 0) {
				leaf1.func_78793_a(0F, -35F, 0F);
				leaf2.func_78793_a(0F, -35F, 0F);
				leaf3.func_78793_a(0F, -35F, 0F);
				leaf4.func_78793_a(0F, -35F, 0F);
			} else if (woodhammer.getHeadState() == 1) {
				// Each leaf uses its own argument per axis, so the four layers move independently.
				// In this state leaf4 centres on y -32, 3 units off the others' -35.
				float amount = 1.5F;
				leaf1.func_78793_a(MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 5)) * amount,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount - 35F,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 11)) * amount);
				leaf2.func_78793_a(MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * amount,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 7)) * amount - 35F,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * amount);
				leaf3.func_78793_a(MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 4)) * amount - 35F,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 7)) * amount);
				leaf4.func_78793_a(MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 8)) * amount,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 12)) * amount - 32F,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount);
			} else if (woodhammer.getHeadState() == 2) {
				// The horizontal swing grows to 20 while the vertical term is divided by 5, giving
				// 4. leaf4 centres on y -30. For example, leaf1's x argument grows by π per tick,
				// so at whole ticks its x alternates between 20 and -20.
				float amount = 20F;
				leaf1.func_78793_a(MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 5)) * amount,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount / 5F - 35F,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 11)) * amount);
				leaf2.func_78793_a(MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 10)) * amount,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 7)) * amount / 5F - 35F,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 6)) * amount);
				leaf3.func_78793_a(MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 4)) * amount / 5F - 35F,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 7)) * amount);
				leaf4.func_78793_a(MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 8)) * amount,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 12)) * amount / 5F - 30F,
						MathHelper.func_76126_a((float) (ageInTicks * 5 * (float) Math.PI / 9)) * amount);
			}

			// Body state 0 restores (0, -6, 0). Values other than 0 and 1 leave the trunk where it
			// was.
			if (woodhammer.getBodyState() == 0) {
				body.func_78793_a(0F, -6F, 0F);
			} else if (woodhammer.getBodyState() == 1) {
				// Sway of 1.5 in x, every 3.2 ticks, and in z, every 4.8 ticks, with y set to 0
				// rather than -6. The trunk therefore sits 6 units off its rest height. Leaves,
				// face, arms and legs have their own origins and do not follow it.
				float amount = 1.5F;
				body.func_78793_a(MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 8)) * amount, 0F,
						MathHelper.func_76134_b((float) (ageInTicks * 5 * (float) Math.PI / 12)) * amount);
			}
		}
	}
}
