/*
 * Builds and animates a client-side model for EntityNikkoriDoctor. The model has humanoid parts,
 * machine parts (two bodies, levers, keyboard, propeller and shaft), two cannons and a tnt box.
 * The constructor fixes each part's box, texture offset, rest point and starting angles.
 * func_78088_a first runs func_78087_a to pose the parts from the entity's arm, body, propeller
 * and cannon states, then draws them; tnt and the cannons are drawn only in certain states. Pose
 * values stay on the shared part fields between frames, so any angle or point a branch does not
 * write keeps the previous frame's value.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;

@SideOnly(Side.CLIENT)
public class ModelNikkoriDoctor extends ModelBase
{
    /**
     * These parts are written both by the constructor and by func_78087_a on every frame, so their
     * angles and points are live animation state rather than constants.
     */
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer rightarm;
    ModelRenderer leftarm;
    ModelRenderer rightleg;
    ModelRenderer leftleg;
    ModelRenderer nose;
    ModelRenderer tnt;
    ModelRenderer machinebody;
    ModelRenderer machineleverleft;
    ModelRenderer machineleverright;
    ModelRenderer machinekeyboard;
    ModelRenderer machinebody2;
    ModelRenderer machinepropera;
    ModelRenderer machineshaft;
    ModelRenderer leftcannon;
    ModelRenderer rightcannon;

    /**
     * The rest points passed to func_78793_a here are repeated in the else branch of func_78087_a,
     * so a change to one must be copied to the other.
     */
    public ModelNikkoriDoctor(float modelSize)
    {
    	// Set before any part is created; every part below also passes 128, 256 to func_78787_b,
    	// matching these two values.
    	field_78090_t = 128;//64i*2
		field_78089_u = 256;//32i*8
		
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78789_a(-4F, -10F, -4F, 8, 10, 8);
		this.head.func_78793_a(0F, 5F, 0F);
		this.head.func_78787_b(128, 256);
		this.head.field_78809_i = true;
		this.setRotation(this.head, 0F, 0F, 0F);
		
		this.body = new ModelRenderer(this, 49, 0);
		this.body.func_78789_a(-5F, 0F, -4.5F, 10, 12, 9);
		this.body.func_78793_a(0F, 5F, 0F);
		this.body.func_78787_b(128, 256);
		this.body.field_78809_i = true;
		this.setRotation(this.body, 0F, 0F, 0F);
		
		this.rightarm = new ModelRenderer(this, 92, 0);
		this.rightarm.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
		this.rightarm.func_78793_a(-6F, 7F, 0F);
		this.rightarm.func_78787_b(128, 256);
		this.rightarm.field_78809_i = true;
		// Both arms start at -0.8726646 rad (-50 degrees) about X, the same angle that arm state 0
		// restores on each frame.
		this.setRotation(this.rightarm, -0.8726646F, 0F, 0F);
		
		this.leftarm = new ModelRenderer(this, 110, 0);
		this.leftarm.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
		this.leftarm.func_78793_a(6F, 7F, 0F);
		this.leftarm.func_78787_b(128, 256);
		this.leftarm.field_78809_i = true;
		this.setRotation(this.leftarm, -0.8726646F, 0F, 0F);
		
		this.rightleg = new ModelRenderer(this, 0, 20);
		this.rightleg.func_78789_a(-2F, 0F, -2F, 4, 7, 4);
		this.rightleg.func_78793_a(-2F, 17F, 0F);
		this.rightleg.func_78787_b(128, 256);
		this.rightleg.field_78809_i = true;
		this.setRotation(this.rightleg, 0F, 0F, 0F);
		
		this.leftleg = new ModelRenderer(this, 20, 20);
		this.leftleg.func_78789_a(-2F, 0F, -2F, 4, 7, 4);
		this.leftleg.func_78793_a(2F, 17F, 0F);
		this.leftleg.func_78787_b(128, 256);
		this.leftleg.field_78809_i = true;
		this.setRotation(this.leftleg, 0F, 0F, 0F);
		
		this.nose = new ModelRenderer(this, 33, 0);
		this.nose.func_78789_a(-1.5F, -4F, -6F, 3, 4, 2);
		this.nose.func_78793_a(0F, 5F, 0F);
		this.nose.func_78787_b(128, 256);
		this.nose.field_78809_i = true;
		this.setRotation(this.nose, 0F, 0F, 0F);
		
		this.tnt = new ModelRenderer(this, 46, 108);
		this.tnt.func_78789_a(-8F, -8F, -8F, 16, 16, 16);
		this.tnt.func_78793_a(-24F, 6F, 0F);
		this.tnt.func_78787_b(128, 256);
		this.tnt.field_78809_i = true;
		// tnt rests well to the side at X -24 and is turned a quarter turn (1.5707964 rad) about
		// Z; it is drawn only in arm state 4.
		this.setRotation(this.tnt, 0F, 0F, -1.5707964F);

		this.machinebody = new ModelRenderer(this, 0, 33);
		this.machinebody.func_78789_a(-8F, -8F, 0F, 16, 16, 11);
		// machinebody and machinebody2 share the rest point (0, 9, 4.5), so the body-state spin
		// moves them together on a radius of 4.5.
		this.machinebody.func_78793_a(0F, 9F, 4.5F);
		this.machinebody.func_78787_b(128, 256);
		this.machinebody.field_78809_i = true;
		this.setRotation(this.machinebody, 0F, 0F, 0F);
		
		this.machineleverleft = new ModelRenderer(this, 91, 33);
		this.machineleverleft.func_78789_a(-1F, -1F, -8F, 2, 2, 13);
		// The lever rest points (±6 in X, 2 in Z) lie 6.324555, the square root of 40, from the
		// vertical axis; func_78087_a orbits them on that radius.
		this.machineleverleft.func_78793_a(6F, 15F, 2F);
		this.machineleverleft.func_78787_b(128, 256);
		this.machineleverleft.field_78809_i = true;
		this.setRotation(this.machineleverleft, 0F, 0F, 0F);
		
		this.machineleverright = new ModelRenderer(this, 56, 33);
		this.machineleverright.func_78789_a(-1F, -1F, -8F, 2, 2, 13);
		this.machineleverright.func_78793_a(-6F, 15F, 2F);
		this.machineleverright.func_78787_b(128, 256);
		this.machineleverright.field_78809_i = true;
		this.setRotation(this.machineleverright, 0F, 0F, 0F);
		
		this.machinekeyboard = new ModelRenderer(this, 70, 51);
		this.machinekeyboard.func_78789_a(-8F, 0F, -7F, 16, 2, 7);
		this.machinekeyboard.func_78793_a(0F, 14F, -6F);
		this.machinekeyboard.func_78787_b(128, 256);
		this.machinekeyboard.field_78809_i = true;
		this.setRotation(this.machinekeyboard, 0F, 0F, 0F);
		
		this.machinebody2 = new ModelRenderer(this, 0, 107);
		this.machinebody2.func_78789_a(-6F, -16F, 1F, 12, 8, 9);
		this.machinebody2.func_78793_a(0F, 9F, 4.5F);
		this.machinebody2.func_78787_b(128, 256);
		this.machinebody2.field_78809_i = true;
		this.setRotation(this.machinebody2, 0F, 0F, 0F);
		
		this.machinepropera = new ModelRenderer(this, 10, 64);
		this.machinepropera.func_78789_a(-15F, -2F, -2F, 30, 2, 4);
		this.machinepropera.func_78793_a(0F, -10F, 10F);
		this.machinepropera.func_78787_b(128, 256);
		this.machinepropera.field_78809_i = true;
		this.setRotation(this.machinepropera, 0F, 0F, 0F);
		
		this.machineshaft = new ModelRenderer(this, 0, 64);
		this.machineshaft.func_78789_a(-1F, -3F, -1F, 2, 3, 2);
		this.machineshaft.func_78793_a(0F, -7F, 10F);
		this.machineshaft.func_78787_b(128, 256);
		this.machineshaft.field_78809_i = true;
		this.setRotation(this.machineshaft, 0F, 0F, 0F);
		
		this.leftcannon = new ModelRenderer(this, 0, 73);
		// The left cannon's box runs from X 0 to 8 and the right's from -8 to 0, so each one
		// sticks outward from its rest point at X ±8.
		this.leftcannon.func_78789_a(0F, -8F, -8F, 8, 16, 16);
		this.leftcannon.func_78793_a(8F, 3F, 9F);
		this.leftcannon.func_78787_b(128, 256);
		this.leftcannon.field_78809_i = true;
		this.setRotation(this.leftcannon, 0F, 0F, 0F);
		
		this.rightcannon = new ModelRenderer(this, 51, 73);
		this.rightcannon.func_78789_a(-8F, -8F, -8F, 8, 16, 16);
		this.rightcannon.func_78793_a(-8F, 3F, 9F);
		this.rightcannon.func_78787_b(128, 256);
		this.rightcannon.field_78809_i = true;
		this.setRotation(this.rightcannon, 0F, 0F, 0F);
    }

	/**
	 * Posing runs before any part is drawn, so every draw call below sees this frame's angles and
	 * points.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

		EntityNikkoriDoctor doctor = (EntityNikkoriDoctor)entityIn;
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.rightarm.func_78785_a(scale);
		this.leftarm.func_78785_a(scale);
		this.rightleg.func_78785_a(scale);
		this.leftleg.func_78785_a(scale);
		this.nose.func_78785_a(scale);
		
		// Arm state 4 is also the state that fixes the right arm's Z angle at 1.5707964 in
		// func_78087_a.
		if (doctor.getArmState() == 4)
    	{
    		this.tnt.func_78785_a(scale);
    	}
		
		this.machinebody.func_78785_a(scale);
		this.machineleverleft.func_78785_a(scale);
		this.machineleverright.func_78785_a(scale);
		this.machinekeyboard.func_78785_a(scale);
		this.machinebody2.func_78785_a(scale);
		this.machinepropera.func_78785_a(scale);
		this.machineshaft.func_78785_a(scale);
		
		// The cannons are drawn only while getCannonState is true, but their pitch is updated on
		// every frame regardless.
		if (doctor.getCannonState())
		{
			this.leftcannon.func_78785_a(scale);
			this.rightcannon.func_78785_a(scale);
		}
    }

	/**
	 * Writes the three angle fields in X, Y, Z order, in radians; the constructor uses it for
	 * defaults and func_78087_a for per-frame resets.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Later blocks overwrite earlier ones. Under body state 1, the spin angle replaces the head
	 * yaw from netHeadYaw and the arm yaw from arm state 1. When the propeller is on, its yaw
	 * replaces the spin yaw.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		
		// The model must only be given EntityNikkoriDoctor entities; any other entity makes this
		// cast throw ClassCastException.
		EntityNikkoriDoctor doctor = (EntityNikkoriDoctor)entityIn;
		
		//足の回転
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.0F) * -1.F * limbSwingAmount;
		// The legs get the same wave with opposite signs, scaled by limbSwingAmount, so they swing
		// in antiphase and stand still when limbSwingAmount is 0.
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.0F) * 1.F * limbSwingAmount;

		//頭の回転
		this.head.field_78795_f = headPitch * 0.017453292F;
		// 0.017453292 is π/180 and turns degrees into radians, so a headPitch of 30 gives about
		// 0.5236. The nose copies the head's angles because both share the rest point (0, 5, 0).
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.nose.field_78795_f = headPitch * 0.017453292F;
		this.nose.field_78796_g = netHeadYaw * 0.017453292F;
		
		//腕の揺れ
		if (doctor.getArmState() == 0)
		{
			// States 0 and 2 reset all three axes. States 3 and 4 only set Z, so X stays as last
			// written; their Y is cleared with the body reset below.
			this.setRotation(this.leftarm, -0.8726646F, 0F, 0F);
			this.setRotation(this.rightarm, -0.8726646F, 0F, 0F);
		}
		else if (doctor.getArmState() == 1)
		{
			// Each arm's X angle swings 0.4322 rad either side of -0.8726646 and its Y angle
			// swings 0.2322 rad. The right arm's wave is negated so the arms move opposite, and
			// ageInTicks*3 sets the speed.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(ageInTicks*3F) * -0.4322F + -0.8726646F;
    		this.rightarm.field_78795_f = -MathHelper.func_76134_b(ageInTicks*3F) * -0.4322F + -0.8726646F;
    		this.leftarm.field_78796_g = MathHelper.func_76134_b(ageInTicks*3F) * -0.2322F;
    		this.rightarm.field_78796_g = -MathHelper.func_76134_b(ageInTicks*3F) * 0.2322F;
		}
		else if (doctor.getArmState() == 2)
		{
			// Unlike state 0, this state lowers both arms to zero on every axis.
			this.setRotation(this.leftarm, 0F, 0F, 0F);
			this.setRotation(this.rightarm, 0F, 0F, 0F);
		}
		else if (doctor.getArmState() == 3)
		{
			// The right arm's Z angle grows by 0.1047197551 rad (6 degrees) per unit of
			// getChestOpenAmount, so 5 gives about 0.5236. At exactly 15 the product would already
			// be about 1.5708; the first branch pins the exact constant that state 4 also uses.
			float rightarmgap = doctor.getChestOpenAmount(ageInTicks);
    		
    		if (rightarmgap == 15F)
    		{
    			this.rightarm.field_78808_h = 1.5707964F;
    		}
    		else
    		{
    			this.rightarm.field_78808_h = 0.1047197551F * rightarmgap;
    		}
		}
		else if (doctor.getArmState() == 4)
		{
			this.rightarm.field_78808_h = 1.5707964F;
		}
		
		//奇妙な体の動き
		if (doctor.getBodyState() == 1)
		{
			// f9 advances a quarter turn per tick. Every humanoid and machine part except the
			// cannons and tnt takes it as yaw, replacing the head and arm yaw set above.
			float f9 = ageInTicks * 1.5707964F;
			this.body.field_78796_g = f9;
			this.head.field_78796_g = f9;
			this.rightarm.field_78796_g = f9;
			this.leftarm.field_78796_g = f9;
			this.rightleg.field_78796_g = f9;
			this.leftleg.field_78796_g = f9;
			this.nose.field_78796_g = f9;
			
			this.machinebody.field_78796_g = f9;
			this.machineleverleft.field_78796_g = f9;
			this.machineleverright.field_78796_g = f9;
			this.machinekeyboard.field_78796_g = f9;
			this.machinebody2.field_78796_g = f9;
			this.machinepropera.field_78796_g = f9;
			this.machineshaft.field_78796_g = f9;
			
			// Moving the rest points as well as the yaw makes the whole assembly turn about the
			// vertical axis through X 0, Z 0, instead of each part turning in place. The
			// right-hand parts use a phase of π so they stay opposite the left.
			this.rightarm.field_78800_c = MathHelper.func_76134_b(-f9+3.1415927F) * 7F;
			this.rightarm.field_78798_e = MathHelper.func_76126_a(-f9+3.1415927F) * 7F;
			this.leftarm.field_78800_c = MathHelper.func_76134_b(-f9) * 7F;
    		this.leftarm.field_78798_e = MathHelper.func_76126_a(-f9) * 7F;
    		
    		// With radius 2 and f9 = 0, the left leg lands at X 2, Z 0 and the right at X -2, Z 0,
    		// which are their rest points.
    		this.rightleg.field_78800_c = MathHelper.func_76134_b(-f9+3.1415927F) * 2F;
			this.rightleg.field_78798_e = MathHelper.func_76126_a(-f9+3.1415927F) * 2F;
			this.leftleg.field_78800_c = MathHelper.func_76134_b(-f9) * 2F;
    		this.leftleg.field_78798_e = MathHelper.func_76126_a(-f9) * 2F;
    		
    		// The 4.5 radius matches the rest Z of 4.5, a quarter turn ahead of the left arm's
    		// phase.
    		this.machinebody.field_78800_c = MathHelper.func_76134_b(-f9+1.5707964F) * 4.5F;
    		this.machinebody.field_78798_e = MathHelper.func_76126_a(-f9+1.5707964F) * 4.5F;
    		// atan2(2, ±6) is each lever's rest angle. At f9 = 0 the right lever therefore sits at
    		// X -6, Z 2 and the left at X 6, Z 2, their rest points.
    		this.machineleverright.field_78800_c = MathHelper.func_76134_b(-f9+(float)Math.atan2(2D, -6D)) * 6.324555F;
    		this.machineleverright.field_78798_e = MathHelper.func_76126_a(-f9+(float)Math.atan2(2D, -6D)) * 6.324555F;
    		this.machineleverleft.field_78800_c = MathHelper.func_76134_b(-f9+(float)Math.atan2(2D, 6D)) * 6.324555F;
    		this.machineleverleft.field_78798_e = MathHelper.func_76126_a(-f9+(float)Math.atan2(2D, 6D)) * 6.324555F;
    		// A phase of -π/2 with radius 6 puts the keyboard at X 0, Z -6 when f9 is 0, matching
    		// its rest point.
    		this.machinekeyboard.field_78800_c = MathHelper.func_76134_b(-f9-1.5707964F) * 6F;
    		this.machinekeyboard.field_78798_e = MathHelper.func_76126_a(-f9-1.5707964F) * 6F;
    		this.machinebody2.field_78800_c = MathHelper.func_76134_b(-f9+1.5707964F) * 4.5F;
    		this.machinebody2.field_78798_e = MathHelper.func_76126_a(-f9+1.5707964F) * 4.5F;
    		// The propeller and shaft rest at Z 10, hence radius 10 and the same quarter-turn
    		// phase as the machine bodies.
    		this.machinepropera.field_78800_c = MathHelper.func_76134_b(-f9+1.5707964F) * 10F;
    		this.machinepropera.field_78798_e = MathHelper.func_76126_a(-f9+1.5707964F) * 10F;
    		this.machineshaft.field_78800_c = MathHelper.func_76134_b(-f9+1.5707964F) * 10F;
    		this.machineshaft.field_78798_e = MathHelper.func_76126_a(-f9+1.5707964F) * 10F;
		}
		else
		{
			// Rest points are restored on every frame outside body state 1 because the spin
			// overwrote them; these values must stay equal to the constructor's.
			this.head.func_78793_a(0F, 5F, 0F);
			this.body.func_78793_a(0F, 5F, 0F);
			this.rightarm.func_78793_a(-6F, 7F, 0F);
			this.leftarm.func_78793_a(6F, 7F, 0F);
			this.rightleg.func_78793_a(-2F, 17F, 0F);
			this.leftleg.func_78793_a(2F, 17F, 0F);
			this.nose.func_78793_a(0F, 5F, 0F);
			
			this.machinebody.func_78793_a(0F, 9F, 4.5F);
			this.machineleverleft.func_78793_a(6F, 15F, 2F);
			this.machineleverright.func_78793_a(-6F, 15F, 2F);
			this.machinekeyboard.func_78793_a(0F, 14F, -6F);
			this.machinebody2.func_78793_a(0F, 9F, 4.5F);
			this.machinepropera.func_78793_a(0F, -10F, 10F);
			this.machineshaft.func_78793_a(0F, -7F, 10F);
			
			// Only the body and machine parts are reset fully. Head, nose and arms already had
			// their angles set above, except the arm yaw that arm states 3 and 4 leave alone.
			this.setRotation(this.body, 0F, 0F, 0F);
			if (doctor.getArmState() == 3 || doctor.getArmState() == 4)
			{
				this.leftarm.field_78796_g = this.rightarm.field_78796_g = 0F;
			}
			
			this.setRotation(this.machinebody, 0F, 0F, 0F);
			this.setRotation(this.machineleverleft, 0F, 0F, 0F);
			this.setRotation(this.machineleverright, 0F, 0F, 0F);
			this.setRotation(this.machinekeyboard, 0F, 0F, 0F);
			this.setRotation(this.machinebody2, 0F, 0F, 0F);
			
			// Only the spin ever writes leg yaw, so it is cleared here; leg pitch comes from the
			// walk swing above.
			this.leftleg.field_78796_g = this.rightleg.field_78796_g = 0F;
		}
		
		//propera
		if (doctor.getPropellerState())
		{
			// Propeller and shaft yaw climb by 2 rad per tick, overriding the spin yaw. When this
			// is false they keep the yaw last written, since the else branch above does not reset
			// them.
			this.machinepropera.field_78796_g = ageInTicks*2F;
			this.machineshaft.field_78796_g = ageInTicks*2F;
		}	
		
		//cannon
		this.leftcannon.field_78795_f = headPitch * 0.017453292F;
		this.rightcannon.field_78795_f = headPitch * 0.017453292F;
	}
}
