/*
 * Builds and animates an eight-part box model on a 128×64 texture for EntityNikkoryKong. The
 * constructor sets each part's box, pivot and rest angles once. On each render call, func_78088_a
 * first runs func_78087_a, which rewrites angles and head pivots from limb swing, age, head look
 * and the entity's arm state, and then draws every part at the given scale. Parts are instance
 * fields, so any angle or pivot that func_78087_a skips keeps its value from the previous frame.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoryKong;

@SideOnly(Side.CLIENT)
public class ModelNikkoryKong extends ModelBase
{
	/**
	 * head2 and head share one pivot and always get the same angles, so they turn as one; head2's
	 * box spans y -10 to -8, directly above head's -8 to 0.
	 */
	ModelRenderer head2;
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightarm;
	ModelRenderer leftarm;
	ModelRenderer rightleg;
	ModelRenderer leftleg;
	ModelRenderer sholder;
	public ModelNikkoryKong(float scale)
	{
		field_78090_t = 128;
		field_78089_u = 64;
		head2 = new ModelRenderer(this, 76, 0);
		head2.func_78789_a(-3.0F, -10.0F, -3.0F, 6, 2, 6);
		head2.func_78793_a(0F, 10F, -6F);
		head2.func_78787_b(128, 64);
		head2.field_78809_i = true;
		setRotation(head2, 0F, 0F, 0F);
		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);
		head.func_78793_a(0F, 10F, -6F);
		head.func_78787_b(128, 64);
		head.field_78809_i = true;
		setRotation(head, 0F, 0F, 0F);
		// body and sholder share pivot (0,17,3) and the same 0.7853982 rad (45°) forward tilt, so
		// the torso and shoulder block lean as a single unit.
		body = new ModelRenderer(this, 0, 16);
		body.func_78789_a(-4.0F, -12.0F, -2.0F, 8, 12, 4);
		body.func_78793_a(0F, 17F, 3F);
		body.func_78787_b(128, 64);
		body.field_78809_i = true;
		setRotation(body, 0.7853982F, 0F, 0F);
		rightarm = new ModelRenderer(this, 35, 0);
		rightarm.func_78789_a(-5.0F, -2.0F, -2.5F, 5, 18, 5);
		rightarm.func_78793_a(-6F, 8F, -3F);
		rightarm.func_78787_b(128, 64);
		rightarm.field_78809_i = true;
		setRotation(rightarm, 0F, 0F, 0F);
		leftarm = new ModelRenderer(this, 55, 0);
		leftarm.func_78789_a(0.0F, -2.0F, -2.5F, 5, 18, 5);
		leftarm.func_78793_a(6F, 8F, -3F);
		leftarm.func_78787_b(128, 64);
		leftarm.field_78809_i = true;
		setRotation(leftarm, 0F, 0F, 0F);
		rightleg = new ModelRenderer(this, 0, 41);
		rightleg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 7, 4);
		rightleg.func_78793_a(-3F, 17F, 4F);
		rightleg.func_78787_b(128, 64);
		rightleg.field_78809_i = true;
		setRotation(rightleg, 0F, 0F, 0F);
		leftleg = new ModelRenderer(this, 16, 41);
		leftleg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 7, 4);
		leftleg.func_78793_a(3F, 17F, 4F);
		leftleg.func_78787_b(128, 64);
		leftleg.field_78809_i = true;
		setRotation(leftleg, 0F, 0F, 0F);
		sholder = new ModelRenderer(this, 35, 38);
		sholder.func_78789_a(-6.0F, -12.0F, -1.0F, 12, 9, 5);
		sholder.func_78793_a(0F, 17F, 3F);
		sholder.func_78787_b(128, 64);
		sholder.field_78809_i = true;
		setRotation(sholder, 0.7853982F, 0F, 0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The pose must be set before any part is drawn, or this frame would render with the
		// previous frame's angles.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head2.func_78785_a(scale);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		rightarm.func_78785_a(scale);
		leftarm.func_78785_a(scale);
		rightleg.func_78785_a(scale);
		leftleg.func_78785_a(scale);
		sholder.func_78785_a(scale);
	}
	
	/**
	 * Copies x, y and z into the three rotation fields in that order; only the constructor uses
	 * it, to set rest angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	/**
	 * Sets the model's various rotation angles.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// Look angles arrive in degrees; multiplying by π/180 gives radians, e.g. a headPitch of
		// 90 becomes 1.5708.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head2.field_78795_f = headPitch * 0.017453292F;
		this.head2.field_78796_g = netHeadYaw * 0.017453292F;
		// The legs swing in opposite phase: with limbSwing 0 and limbSwingAmount 0.5, leftleg gets
		// -0.5 and rightleg 0.5; an amount of 0 holds both still.
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
		// The cast is unchecked, so any other entity throws ClassCastException here; this model
		// must only render an EntityNikkoryKong.
		EntityNikkoryKong kong = (EntityNikkoryKong) entityIn;
		// Only states 0–3 are handled; any other value leaves the arm angles and head pivots from
		// the last frame. State 0 swings each arm opposite its same-side leg, clears arm roll and
		// restores the constructor head pivot, undoing the poses of states 1–3.
		if(kong.getArmState()==0)
		{
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * 1.0F * limbSwingAmount;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * -1.0F * limbSwingAmount;
			this.leftarm.field_78808_h = 0;
			this.rightarm.field_78808_h = 0;
			this.head.func_78793_a(0F, 10F, -6F);
			this.head2.func_78793_a(0F, 10F, -6F);
		}
		else if(kong.getArmState()==1)
		{
			// 2.61799 rad is 150°, which raises both arms forward and up; the ±0.261799 (15°)
			// rolls splay them outward, negative for left and positive for right.
			this.leftarm.field_78795_f = 2.61799F;
			this.rightarm.field_78795_f = 2.61799F;
			this.leftarm.field_78808_h = -0.261799F;
			this.rightarm.field_78808_h = 0.261799F;
			this.head.func_78793_a(0F, 10F, -6F);
			this.head2.func_78793_a(0F, 10F, -6F);
		}
		else if(kong.getArmState()==2)
		{
			// π points both arms straight up, and the mirrored roll cos(ageInTicks)*0.406333 waves
			// them between about ±0.41 rad.
			this.leftarm.field_78795_f = 3.1415927F;
			this.rightarm.field_78795_f = 3.1415927F;
			this.leftarm.field_78808_h = -MathHelper.func_76134_b(ageInTicks) * 0.406333F;
			this.rightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks) * 0.406333F;
			this.head.func_78793_a(0F, 10F, -6F);
			this.head2.func_78793_a(0F, 10F, -6F);
		}
		else if(kong.getArmState()==3)
		{
			this.leftarm.field_78795_f = 3.1415927F;
			this.rightarm.field_78795_f = 3.1415927F;
			// The pose is the same as state 2, but the roll runs three times as fast.
			this.leftarm.field_78808_h = -MathHelper.func_76134_b(ageInTicks*3.0F) * 0.406333F;
			this.rightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks*3.0F) * 0.406333F;
			// The head pivot wanders on three unrelated frequencies: x in -3..3, y in 7..13, z in
			// -10..-2. At ageInTicks 0 it sits at (3,10,-2). Both head parts get identical values
			// so they stay joined.
			this.head.func_78793_a(MathHelper.func_76134_b(ageInTicks*1.2F) * 3F, MathHelper.func_76126_a(ageInTicks*1.8F)*3F+10F, MathHelper.func_76134_b(ageInTicks*3.5F) * 4F-6.0F);
			this.head2.func_78793_a(MathHelper.func_76134_b(ageInTicks*1.2F) * 3F, MathHelper.func_76126_a(ageInTicks*1.8F)*3F+10F, MathHelper.func_76134_b(ageInTicks*3.5F) * 4F-6.0F);
		}
	}
}
