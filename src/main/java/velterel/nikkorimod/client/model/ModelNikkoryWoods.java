/*
 * Builds and animates a fourteen-part box model on a 128×128 texture for EntityNikkoryWoods, with
 * two full arm sets: a lowered pair and an up-prefixed raised pair. The constructor fixes boxes,
 * pivots and rest angles. Each render runs func_78087_a to pose the model, then draws the six
 * trunk parts plus one arm set chosen by getDanceState(). Both methods act only when the entity is
 * an EntityNikkoryWoods, so any other entity draws nothing. The dance branch moves trunk offsets
 * that the idle branch later resets to their constructor values.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;

@SideOnly(Side.CLIENT)
public class ModelNikkoryWoods extends ModelBase
{
	/**
	 * Rest angles chosen here are reused as constants in func_78087_a: Leftarm and Rightarm at
	 * 1.919862 rad (110°), Lefthand and Righthand at 0.1745329 (10°), Head at 0.3490659 (20°).
	 * Changing one here without the matching constant makes the idle pose jump.
	 */
	ModelRenderer Head;
	ModelRenderer Body;
	ModelRenderer Underbody;
	ModelRenderer LeftLeg;
	ModelRenderer RightLeg;
	ModelRenderer Sholder;
	ModelRenderer Leftarm;
	ModelRenderer Lefthand;
	ModelRenderer Rightarm;
	ModelRenderer Righthand;
	ModelRenderer upLeftarm;
	ModelRenderer upLefthand;
	ModelRenderer upRightarm;
	ModelRenderer upRighthand;
	public ModelNikkoryWoods()
	{
		field_78090_t = 128;
		field_78089_u = 128;
		
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78789_a(-7.0F, -12.0F, -13.0F, 14, 18, 12);
		Head.func_78793_a(0F, -9.992007221626409E-14F, 0F);
		Head.func_78787_b(128, 128);
		Head.field_78809_i = true;
		setRotation(Head, 0.3490659F, 0F, 0F);
		Body = new ModelRenderer(this, 0, 44);
		Body.func_78789_a(-6.0F, 0.0F, -5.0F, 12, 16, 12);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78787_b(128, 128);
		Body.field_78809_i = true;
		setRotation(Body, 0.3490659F, 0F, 0F);
		Underbody = new ModelRenderer(this, 57, 44);
		Underbody.func_78789_a(-4.0F, -3.0F, -19.0F, 8, 9, 4);
		Underbody.func_78793_a(0F, 0F, 0F);
		Underbody.func_78787_b(128, 128);
		Underbody.field_78809_i = true;
		setRotation(Underbody, 1.919862F, 0F, 0F);
		LeftLeg = new ModelRenderer(this, 57, 58);
		LeftLeg.func_78789_a(-3.0F, 0.0F, -2.0F, 5, 10, 4);
		LeftLeg.func_78793_a(5F, 14F, 5F);
		LeftLeg.func_78787_b(128, 128);
		LeftLeg.field_78809_i = true;
		setRotation(LeftLeg, 0F, 0F, 0F);
		RightLeg = new ModelRenderer(this, 57, 58);
		RightLeg.func_78789_a(-3.0F, 0.0F, -2.0F, 5, 10, 4);
		RightLeg.func_78793_a(-4F, 14F, 5F);
		RightLeg.func_78787_b(128, 128);
		RightLeg.field_78809_i = true;
		setRotation(RightLeg, 0F, 0F, 0F);
		Sholder = new ModelRenderer(this, 0, 31);
		Sholder.func_78789_a(-16.0F, -1.0F, -7.0F, 32, 7, 5);
		Sholder.func_78793_a(0F, 0F, 0F);
		Sholder.func_78787_b(128, 128);
		Sholder.field_78809_i = true;
		setRotation(Sholder, 1.919862F, 0F, 0F);
		Leftarm = new ModelRenderer(this, 72, 0);
		Leftarm.func_78789_a(-2.5F, -2.0F, -11.0F, 5, 5, 11);
		// Each lowered arm and its hand share the pivot (±12,5,4), so the hand turns about the
		// arm's joint rather than its own centre.
		Leftarm.func_78793_a(12F, 5F, 4F);
		Leftarm.func_78787_b(128, 128);
		Leftarm.field_78809_i = true;
		setRotation(Leftarm, 1.919862F, 0F, 0F);
		Lefthand = new ModelRenderer(this, 0, 73);
		Lefthand.func_78789_a(-4.5F, 6.0F, -14.0F, 9, 8, 18);
		Lefthand.func_78793_a(12F, 5F, 4F);
		Lefthand.func_78787_b(128, 128);
		Lefthand.field_78809_i = true;
		setRotation(Lefthand, 0.1745329F, 0F, 0F);
		Rightarm = new ModelRenderer(this, 72, 0);
		Rightarm.func_78789_a(-2.5F, -2.0F, -11.0F, 5, 5, 11);
		Rightarm.func_78793_a(-12F, 5F, 4F);
		Rightarm.func_78787_b(128, 128);
		Rightarm.field_78809_i = true;
		setRotation(Rightarm, 1.919862F, 0F, 0F);
		Righthand = new ModelRenderer(this, 0, 73);
		Righthand.func_78789_a(-4.5F, 6.0F, -14.0F, 9, 8, 18);
		Righthand.func_78793_a(-12F, 5F, 4F);
		Righthand.func_78787_b(128, 128);
		Righthand.field_78809_i = true;
		setRotation(Righthand, 0.1745329F, 0F, 0F);
		
		// The raised set pivots one unit higher, at y 4. Its arm box extends toward +z with a 100°
		// tilt, and the hand is tilted -80°; dancing bobs this y pivot around 4.
		upLeftarm = new ModelRenderer(this, 72, 0);
		upLeftarm.func_78789_a(-2.5F, -2.0F, 0F, 5, 5, 11);
		upLeftarm.func_78793_a(12F, 4F, 4F);
		upLeftarm.func_78787_b(128, 128);
		upLeftarm.field_78809_i = true;
		setRotation(upLeftarm, 1.745329F, 0F, 0F);
		upLefthand = new ModelRenderer(this, 0, 73);
		upLefthand.func_78789_a(-4.5F, -5.0F, -26.0F, 9, 8, 18);
		upLefthand.func_78793_a(12F, 4F, 4F);
		upLefthand.func_78787_b(128, 128);
		upLefthand.field_78809_i = true;
		setRotation(upLefthand, -1.396263F, 0F, 0F);
		upRightarm = new ModelRenderer(this, 72, 0);
		upRightarm.func_78789_a(-2.5F, -2.0F, 0F, 5, 5, 11);
		upRightarm.func_78793_a(-12F, 4F, 4F);
		upRightarm.func_78787_b(128, 128);
		upRightarm.field_78809_i = true;
		setRotation(upRightarm, 1.745329F, 0F, 0F);
		upRighthand = new ModelRenderer(this, 0, 73);
		upRighthand.func_78789_a(-4.5F, -5.0F, -26.0F, 9, 8, 18);
		upRighthand.func_78793_a(-12F, 4F, 4F);
		upRighthand.func_78787_b(128, 128);
		upRighthand.field_78809_i = true;
		setRotation(upRighthand, -1.396263F, 0F, 0F);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Without this check nothing is drawn, which keeps the cast below from failing.
		if(entity instanceof EntityNikkoryWoods)
		{
			EntityNikkoryWoods woods = (EntityNikkoryWoods) entity;
			Head.func_78785_a(scale);
			Body.func_78785_a(scale);
			Underbody.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			Sholder.func_78785_a(scale);
			// Dancing shows the raised arm set instead of the lowered one
			if(woods.getDanceState()) {
				upLeftarm.func_78785_a(scale);
				upLefthand.func_78785_a(scale);
				upRightarm.func_78785_a(scale);
				upRighthand.func_78785_a(scale);
			}
			else {
				Leftarm.func_78785_a(scale);
				Lefthand.func_78785_a(scale);
				Rightarm.func_78785_a(scale);
				Righthand.func_78785_a(scale);
			}
		}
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
		if(entityIn instanceof EntityNikkoryWoods)
		{
			EntityNikkoryWoods woods = (EntityNikkoryWoods) entityIn;
			// The legs swing in opposite phase, as in a walk; the *1.0F factor leaves the
			// frequency unchanged.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0F) * -1.0F * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0F) * 1.0F * limbSwingAmount;
			if(woods.getDanceState()) {
				// All four raised parts roll by cos(0.3·ageInTicks)·0.5 with the same sign, so
				// both arms lean the same way. Their y pivot bobs as cos(0.6·ageInTicks)+4,
				// between 3 and 5. At ageInTicks 0 the roll is 0.5 rad and the pivot is 5.
				this.upLeftarm.field_78808_h = MathHelper.func_76134_b(ageInTicks*0.3F) * 0.5F;
				this.upLefthand.field_78808_h = MathHelper.func_76134_b(ageInTicks*0.3F) * 0.5F;
				this.upLeftarm.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F + 4.0F;
				this.upLefthand.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F + 4.0F;
				this.upRightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks*0.3F) * 0.5F;
				this.upRighthand.field_78808_h = MathHelper.func_76134_b(ageInTicks*0.3F) * 0.5F;
				this.upRightarm.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F + 4.0F;
				this.upRighthand.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F + 4.0F;
				// Sholder sways sideways between -1 and 1 in step with the arm roll. Body and
				// Sholder bob in y in step with the arms. Head roll and nod each range ±0.3 rad.
				// Head yaw is not written while dancing, so it keeps its last value.
				this.Sholder.field_78800_c = MathHelper.func_76134_b(ageInTicks*0.3F);
				this.Sholder.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F;
				this.Body.field_78797_d = MathHelper.func_76134_b(ageInTicks*0.6F) * 1.0F;
				this.Head.field_78808_h = MathHelper.func_76134_b(ageInTicks*0.3F)*0.3F;
				this.Head.field_78795_f = MathHelper.func_76134_b(ageInTicks*0.6F)*0.3F;
			}
			else {
				// The lowered arms swing about their 110° rest by half the limb amount, and the
				// hands swing about 10°, left and right in opposite phase. With limbSwing 0 and
				// amount 1, Leftarm is 2.419862 and Rightarm is 1.419862.
				this.Leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * 0.5F * limbSwingAmount + 1.919862F;
				this.Lefthand.field_78795_f = MathHelper.func_76134_b(limbSwing) * 0.5F * limbSwingAmount + 0.1745329F;
				this.Rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * -0.5F * limbSwingAmount + 1.919862F;
				this.Righthand.field_78795_f = MathHelper.func_76134_b(limbSwing) * -0.5F * limbSwingAmount + 0.1745329F;
				// The look scale here is 0.012453292 per degree, and pitch adds to the 20° rest
				// tilt. A headPitch of 45 gives 0.5604+0.3491 ≈ 0.9095 rad.
				this.Head.field_78796_g = netHeadYaw * 0.012453292F;
				this.Head.field_78795_f = headPitch * 0.012453292F + 0.3490659F;
				// These resets return the head roll and the trunk offsets set while dancing to
				// their constructor values, so the model settles as soon as the dance ends.
				this.Head.field_78808_h = 0F;
				this.Sholder.field_78800_c = 0F;
				this.Sholder.field_78797_d = 0F;
				this.Body.field_78797_d = 0F;
			}
		}
	}
}
