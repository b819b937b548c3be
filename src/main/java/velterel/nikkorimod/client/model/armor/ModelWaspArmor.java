/*
 * Builds a client-side wasp-shaped model with head, feelers, a three-piece body, a three-piece
 * tail spike and two triple-jointed arms carrying hands and cannons. The constructor sets every
 * part's box, pivot and rest angles. Each render call recomputes angles from the entity and then
 * draws all 21 parts. The angles come from the Queen Wasp's look direction, its attack flag and
 * its arm state number. The parts are independent rather than parented, and the instance keeps
 * their angles between frames. Each state therefore has to overwrite exactly the angles it depends
 * on.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

@SideOnly(Side.CLIENT)
public class ModelWaspArmor extends ModelBase {
	ModelRenderer Head;
	ModelRenderer Lefttuno;
	ModelRenderer Righttuno;
	ModelRenderer Body1;
	ModelRenderer Body2;
	ModelRenderer Body3;
	ModelRenderer Spike1;
	ModelRenderer Spike2;
	ModelRenderer Spike3;
	ModelRenderer LeftArm1;
	ModelRenderer LeftArm2;
	ModelRenderer LeftArm3;
	ModelRenderer LeftHand1;
	ModelRenderer LeftHand2;
	ModelRenderer LeftCannnon;
	ModelRenderer RightArm1;
	ModelRenderer RightArm2;
	ModelRenderer RightArm3;
	ModelRenderer RightHand1;
	ModelRenderer RightHand2;
	ModelRenderer RightCannon;

	/**
	 * The scale argument is passed to every box, so it enlarges all parts by the same amount; the
	 * texture is 128 by 128 for each part.
	 */
	public ModelWaspArmor(float scale) {
		field_78090_t = 128;
		field_78089_u = 128;

		Head = new ModelRenderer(this, 0, 0);
		Head.func_78790_a(-6F, -10F, -6F, 12, 10, 12, scale);
		Head.func_78793_a(0F, -8F, -2F);
		Head.func_78787_b(128, 128);
		Head.field_78809_i = true;
		setRotation(Head, 0F, 0F, 0F);
		Lefttuno = new ModelRenderer(this, 110, 0);
		Lefttuno.func_78790_a(-2F, -18F, 0F, 1, 8, 1, scale);
		Lefttuno.func_78793_a(0F, -8F, -2F);
		Lefttuno.func_78787_b(128, 128);
		Lefttuno.field_78809_i = true;
		// -0.1745329 radians is -10 degrees, and Righttuno uses +10, so the feelers splay apart;
		// they share the head's pivot but never follow its look angles.
		setRotation(Lefttuno, 0F, 0F, -0.1745329F);
		Righttuno = new ModelRenderer(this, 110, 0);
		Righttuno.func_78790_a(1F, -18F, 0F, 1, 8, 1, scale);
		Righttuno.func_78793_a(0F, -8F, -2F);
		Righttuno.func_78787_b(128, 128);
		Righttuno.field_78809_i = true;
		setRotation(Righttuno, 0F, 0F, 0.1745329F);
		Body1 = new ModelRenderer(this, 57, 0);
		Body1.func_78790_a(-5.5F, -12F, -5.5F, 11, 10, 11, scale);
		Body1.func_78793_a(0F, 4F, 0F);
		Body1.func_78787_b(128, 128);
		Body1.field_78809_i = true;
		setRotation(Body1, 0F, 0F, 0F);
		Body2 = new ModelRenderer(this, 0, 61);
		Body2.func_78790_a(-4F, 0F, -4F, 8, 10, 8, scale);
		Body2.func_78793_a(0F, 0F, 0F);
		Body2.func_78787_b(128, 128);
		Body2.field_78809_i = true;
		// About 12.8 degrees of forward tilt, set only here; no later code changes Body2.
		setRotation(Body2, 0.2230717F, 0F, 0F);
		Body3 = new ModelRenderer(this, 42, 62);
		Body3.func_78790_a(-6F, 0F, -6F, 12, 17, 12, scale);
		Body3.func_78793_a(0F, 8F, 0F);
		Body3.func_78787_b(128, 128);
		Body3.field_78809_i = true;
		// These tail rest angles (45 degrees for Body3, 40 for the spikes) are repeated in the
		// else branch of func_78087_a, and the two must stay equal or the tail jumps when an
		// attack ends.
		setRotation(Body3, 0.7853982F, 0F, 0F);
		Spike1 = new ModelRenderer(this, 0, 80);
		Spike1.func_78790_a(-4.5F, 16F, -4.5F, 9, 5, 9, scale);
		Spike1.func_78793_a(0F, 8F, 0F);
		Spike1.func_78787_b(128, 128);
		Spike1.field_78809_i = true;
		setRotation(Spike1, 0.6981317F, 0F, 0F);
		Spike2 = new ModelRenderer(this, 0, 96);
		Spike2.func_78790_a(-2.5F, 21F, -2.5F, 5, 2, 5, scale);
		Spike2.func_78793_a(0F, 8F, 0F);
		Spike2.func_78787_b(128, 128);
		Spike2.field_78809_i = true;
		setRotation(Spike2, 0.6981317F, 0F, 0F);
		Spike3 = new ModelRenderer(this, 30, 96);
		Spike3.func_78790_a(-1F, 23F, -1F, 2, 6, 2, scale);
		Spike3.func_78793_a(0F, 8F, 0F);
		Spike3.func_78787_b(128, 128);
		Spike3.field_78809_i = true;
		setRotation(Spike3, 0.6981317F, 0F, 0F);
		// Left parts pivot at x -6 and right parts at x +6, with box offsets and y and z angles
		// mirrored in sign; keep the two sides in step when editing either.
		LeftArm1 = new ModelRenderer(this, 0, 110);
		LeftArm1.func_78790_a(-8F, -1F, -1F, 10, 2, 2, scale);
		LeftArm1.func_78793_a(-6F, -6F, 0F);
		LeftArm1.func_78787_b(128, 128);
		LeftArm1.field_78809_i = true;
		setRotation(LeftArm1, 0F, 0F, 0.3490659F);
		LeftArm2 = new ModelRenderer(this, 0, 110);
		LeftArm2.func_78790_a(-8F, -1F, -1F, 10, 2, 2, scale);
		LeftArm2.func_78793_a(-6F, -3F, 0F);
		LeftArm2.func_78787_b(128, 128);
		LeftArm2.field_78809_i = true;
		setRotation(LeftArm2, 0F, 0F, 0F);
		LeftArm3 = new ModelRenderer(this, 0, 110);
		LeftArm3.func_78790_a(-8F, -1F, -1F, 10, 2, 2, scale);
		LeftArm3.func_78793_a(-6F, 0F, 0F);
		LeftArm3.func_78787_b(128, 128);
		LeftArm3.field_78809_i = true;
		setRotation(LeftArm3, 0F, 0F, -0.3490659F);
		LeftHand1 = new ModelRenderer(this, 70, 92);
		LeftHand1.func_78790_a(-13F, -3.5F, -8.5F, 6, 6, 11, scale);
		LeftHand1.func_78793_a(-6F, -6F, 0F);
		LeftHand1.func_78787_b(128, 128);
		LeftHand1.field_78809_i = true;
		// -1.308997 radians is -75 degrees; the same hand and cannon rest angles reappear in the
		// arm state 0 branch of func_78087_a.
		setRotation(LeftHand1, -1.308997F, -0.1745329F, 0.3490659F);
		LeftHand2 = new ModelRenderer(this, 70, 110);
		LeftHand2.func_78790_a(-10F, -1.5F, -8.5F, 3, 3, 11, scale);
		LeftHand2.func_78793_a(-6F, -3F, 0F);
		LeftHand2.func_78787_b(128, 128);
		LeftHand2.field_78809_i = true;
		setRotation(LeftHand2, 0F, -0.1745329F, 0F);
		LeftCannnon = new ModelRenderer(this, 30, 110);
		LeftCannnon.func_78790_a(-11F, -2.5F, -9.5F, 6, 6, 11, scale);
		LeftCannnon.func_78793_a(-6F, 0F, 0F);
		LeftCannnon.func_78787_b(128, 128);
		LeftCannnon.field_78809_i = true;
		setRotation(LeftCannnon, 1.308997F, 0F, -0.3490659F);
		RightArm1 = new ModelRenderer(this, 0, 110);
		RightArm1.func_78790_a(-2F, -1F, -1F, 10, 2, 2, scale);
		RightArm1.func_78793_a(6F, -6F, 0F);
		RightArm1.func_78787_b(128, 128);
		RightArm1.field_78809_i = true;
		setRotation(RightArm1, 0F, 0F, -0.3490659F);
		RightArm2 = new ModelRenderer(this, 0, 110);
		RightArm2.func_78790_a(-2F, -1F, -1F, 10, 2, 2, scale);
		RightArm2.func_78793_a(6F, -3F, 0F);
		RightArm2.func_78787_b(128, 128);
		RightArm2.field_78809_i = true;
		setRotation(RightArm2, 0F, 0F, 0F);
		RightArm3 = new ModelRenderer(this, 0, 110);
		RightArm3.func_78790_a(-2F, -1F, -1F, 10, 2, 2, scale);
		RightArm3.func_78793_a(6F, 0F, 0F);
		RightArm3.func_78787_b(128, 128);
		RightArm3.field_78809_i = true;
		setRotation(RightArm3, 0F, 0F, 0.3490659F);
		RightHand1 = new ModelRenderer(this, 70, 92);
		RightHand1.func_78790_a(7F, -3.5F, -8.5F, 6, 6, 11, scale);
		RightHand1.func_78793_a(6F, -6F, 0F);
		RightHand1.func_78787_b(128, 128);
		RightHand1.field_78809_i = true;
		setRotation(RightHand1, -1.308997F, 0.1745329F, -0.3490659F);
		RightHand2 = new ModelRenderer(this, 70, 110);
		RightHand2.func_78790_a(7F, -1.5F, -8.5F, 3, 3, 11, scale);
		RightHand2.func_78793_a(6F, -3F, 0F);
		RightHand2.func_78787_b(128, 128);
		RightHand2.field_78809_i = true;
		setRotation(RightHand2, 0F, 0.1745329F, 0F);
		RightCannon = new ModelRenderer(this, 30, 110);
		RightCannon.func_78790_a(6F, -2.5F, -9.5F, 6, 6, 11, scale);
		RightCannon.func_78793_a(6F, 0F, 0F);
		RightCannon.func_78787_b(128, 128);
		RightCannon.field_78809_i = true;
		setRotation(RightCannon, 1.308997F, 0F, 0.3490659F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Angles are recomputed before any part is drawn, so every part renders in this frame's
		// pose.
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		Head.func_78785_a(f5);
		Lefttuno.func_78785_a(f5);
		Righttuno.func_78785_a(f5);
		Body1.func_78785_a(f5);
		Body2.func_78785_a(f5);
		Body3.func_78785_a(f5);
		Spike1.func_78785_a(f5);
		Spike2.func_78785_a(f5);
		Spike3.func_78785_a(f5);
		LeftArm1.func_78785_a(f5);
		LeftArm2.func_78785_a(f5);
		LeftArm3.func_78785_a(f5);
		LeftHand1.func_78785_a(f5);
		LeftHand2.func_78785_a(f5);
		LeftCannnon.func_78785_a(f5);
		RightArm1.func_78785_a(f5);
		RightArm2.func_78785_a(f5);
		RightArm3.func_78785_a(f5);
		RightHand1.func_78785_a(f5);
		RightHand2.func_78785_a(f5);
		RightCannon.func_78785_a(f5);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// The cast has no check, so this model may only be rendered for an EntityNikkoriQueenWasp.
		EntityNikkoriQueenWasp wasp=(EntityNikkoriQueenWasp)entityIn;
		// Degrees to radians: a headPitch of 30 gives about 0.5236.
		Head.field_78795_f = headPitch * 0.017453292F;
		Head.field_78796_g = netHeadYaw * 0.017453292F;
		// tail raised while attacking or in arm state 6
		if(wasp.getAttackState()||wasp.getArmState()==6){
			// -1.2217304 radians is -70 degrees. The y angles are zeroed because states 5 and 7
			// leave a spin value in them.
			Spike1.field_78795_f=-1.2217304F;
			Spike2.field_78795_f=-1.2217304F;
			Spike3.field_78795_f=-1.2217304F;
			Body3.field_78795_f=-1.2217304F;
			Spike1.field_78796_g=0;
			Spike2.field_78796_g=0;
			Spike3.field_78796_g=0;
			Body3.field_78796_g=0;
		}else{
			// setRotation also clears y and z, which undoes any spin left over from states 5 or 7.
			setRotation(Spike1, 0.6981317F, 0F, 0F);
			setRotation(Spike2, 0.6981317F, 0F, 0F);
			setRotation(Spike3, 0.6981317F, 0F, 0F);
			setRotation(Body3, 0.7853982F, 0F, 0F);
		}
		// State 0 restores the constructor's rest angles for the hands, cannons and outer arm
		// segments. The other states write only some angles, and the rest keep their last values.
		// Going straight from state 3 to state 1, for example, leaves LeftHand1 yawed at -0.785398
		// with only its x angle cleared.
		if(wasp.getArmState()==0){
			setRotation(RightHand1, -1.308997F, 0.1745329F, -0.3490659F);
			setRotation(RightCannon, 1.308997F, 0F, 0.3490659F);
			setRotation(LeftHand1, -1.308997F, -0.1745329F, 0.3490659F);
			setRotation(LeftCannnon, 1.308997F, 0F, -0.3490659F);
			setRotation(RightArm1, 0F, 0F, -0.3490659F);
			setRotation(RightArm3, 0F, 0F, 0.3490659F);
			setRotation(LeftArm1, 0F, 0F, 0.3490659F);
			setRotation(LeftArm3, 0F, 0F, -0.3490659F);
		}else if(wasp.getArmState()==1){
			// Only the x angle changes here, so the y and z angles stay as the previous state left
			// them.
			LeftHand1.field_78795_f=0.0F;
			RightHand1.field_78795_f=0.0F;
		}else if(wasp.getArmState()==2){
			LeftCannnon.field_78795_f=0.0F;
			RightCannon.field_78795_f=0.0F;
		}else if(wasp.getArmState()==3||wasp.getArmState()==4){
			// Radian values used here: 0.349066 is 20 degrees, -0.261799 is -15, 0.785398 is 45
			// and 0.523599 is 30. Each side mirrors the other in sign.
			setRotation(LeftHand1, 0.349066F, -0.785398F, 0.3490659F);
			setRotation(RightHand1, 0.349066F, 0.785398F, -0.3490659F);
			setRotation(LeftCannnon, -0.261799F, -0.523599F, -0.3490659F);
			setRotation(RightCannon, -0.261799F, 0.523599F, 0.3490659F);
			setRotation(LeftArm1, 0.349066F, -0.785398F, 0.3490659F);
			setRotation(RightArm1, 0.349066F, 0.785398F, -0.3490659F);
			setRotation(LeftArm3, -0.261799F, -0.523599F, -0.3490659F);
			setRotation(RightArm3, -0.261799F, 0.523599F, 0.3490659F);
		}else if(wasp.getArmState()==5||wasp.getArmState()==7){
			// tail raised and spinning with age
			Spike1.field_78795_f=-1.2217304F;
			// This runs after the tail branch above and overrides it within the same call; arm
			// angles are left as they were.
			Spike2.field_78795_f=-1.2217304F;
			Spike3.field_78795_f=-1.2217304F;
			Body3.field_78795_f=-1.2217304F;
			// The spin is the raw tick count in radians, about one turn every 6.28 ticks; at
			// ageInTicks 100 the y angle is -100.
			Spike1.field_78796_g=-ageInTicks;
			Spike2.field_78796_g=-ageInTicks;
			Spike3.field_78796_g=-ageInTicks;
			Body3.field_78796_g=-ageInTicks;
		}
	}
}
