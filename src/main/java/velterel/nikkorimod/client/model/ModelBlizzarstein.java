/*
 * Draws a boss figure posed from an EntityBlizzarstein's sleeping flag and hand state, and draws
 * nothing for any other entity. func_78088_a calls func_78087_a to pose the parts from ageInTicks,
 * the head arguments and that state, then draws the head and three body boxes, the feet only while
 * awake, and either the hanging arms (hand state below 3) or the forward freezer arms. Parts keep
 * whatever values earlier frames gave them, so states 0 and 3 rewrite the resting poses that
 * states 1, 2 and 4 to 6 disturb.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;

@SideOnly(Side.CLIENT)
public class ModelBlizzarstein extends ModelBase
{
    ModelRenderer Body1;
    ModelRenderer Body2;
    ModelRenderer Body3;
    ModelRenderer Foot1;
    ModelRenderer Foot2;
    ModelRenderer RightHand;
    ModelRenderer LeftHand;
    ModelRenderer Head;
    /**
     * The freezer pair reuses the hanging arms' texture regions and 10×32×10 size, but each box
     * starts at its pivot and the part begins turned -π/2 in its x angle.
     */
    ModelRenderer FreezerLeftHand;
    ModelRenderer FreezerRightHand;
  
  /**
   * scale is handed to every func_78790_a call, so all ten boxes grow by the same amount.
   */
  public ModelBlizzarstein(final float scale)
  {
    this.field_78090_t = 256;
    this.field_78089_u = 256;
    this.Body1 = new ModelRenderer(this, 0, 170);
    this.Body1.func_78790_a(-14.0F, -10.0F, -10.0F, 28, 20, 20, scale);
    this.Body1.func_78793_a(0.0F, -22.0F, 0.0F);
    this.Body1.func_78787_b(256, 256);
    this.Body1.field_78809_i = true;
    setRotation(this.Body1, 0.0F, 0.0F, 0.0F);
    this.Body2 = new ModelRenderer(this, 128, 0);
    this.Body2.func_78790_a(-8.0F, -7.0F, -8.0F, 16, 18, 16, scale);
    this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body2.func_78787_b(256, 256);
    this.Body2.field_78809_i = true;
    setRotation(this.Body2, 0.0F, 0.7853982F, 0.0F);
    this.Body3 = new ModelRenderer(this, 127, 50);
    this.Body3.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 5, 6, scale);
    this.Body3.func_78793_a(0.0F, -12.0F, -1.0F);
    this.Body3.func_78787_b(256, 256);
    this.Body3.field_78809_i = true;
    setRotation(this.Body3, 0.0F, 0.0F, 0.0F);
    // Two 30-wide plates five high, pivoted half a unit apart and π/4 apart in y angle;
    // func_78087_a keeps that difference while spinning them but gives the extra π/4 to Foot2.
    this.Foot1 = new ModelRenderer(this, 0, 118);
    this.Foot1.func_78790_a(-15.0F, 0.0F, -15.0F, 30, 5, 30, scale);
    this.Foot1.func_78793_a(0.0F, 11.5F, 0.0F);
    this.Foot1.func_78787_b(256, 256);
    this.Foot1.field_78809_i = true;
    setRotation(this.Foot1, 0.0F, 0.7853982F, 0.0F);
    this.Foot2 = new ModelRenderer(this, 125, 118);
    this.Foot2.func_78790_a(-15.0F, 0.0F, -15.0F, 30, 5, 30, scale);
    this.Foot2.func_78793_a(0.0F, 11.0F, 0.0F);
    this.Foot2.func_78787_b(256, 256);
    this.Foot2.field_78809_i = true;
    setRotation(this.Foot2, 0.0F, 0.0F, 0.0F);
    // At rest the hanging arms tilt ±π/6 (0.5235988) in their third angle; RightHand's box extends
    // toward +x from its pivot at 19, LeftHand's toward -x from -19.
    this.RightHand = new ModelRenderer(this, 57, 57);
    this.RightHand.func_78790_a(0.0F, -8.0F, -6.0F, 10, 32, 10, scale);
    this.RightHand.func_78793_a(19.0F, -26.0F, 0.0F);
    this.RightHand.func_78787_b(256, 256);
    this.RightHand.field_78809_i = true;
    setRotation(this.RightHand, 0.0F, 0.0F, -0.5235988F);
    this.LeftHand = new ModelRenderer(this, 0, 57);
    this.LeftHand.func_78790_a(-10.0F, -8.0F, -6.0F, 10, 32, 10, scale);
    this.LeftHand.func_78793_a(-19.0F, -26.0F, 0.0F);
    this.LeftHand.func_78787_b(256, 256);
    this.LeftHand.field_78809_i = true;
    setRotation(this.LeftHand, 0.0F, 0.0F, 0.5235988F);
    this.Head = new ModelRenderer(this, 0, 0);
    this.Head.func_78790_a(-8.0F, -9.0F, -8.0F, 16, 16, 16, scale);
    this.Head.func_78793_a(0.0F, -39.0F, 0.0F);
    this.Head.func_78787_b(256, 256);
    this.Head.field_78809_i = true;
    setRotation(this.Head, 0.0F, 0.0F, 0.0F);
    this.FreezerLeftHand = new ModelRenderer(this, 0, 57);
    this.FreezerLeftHand.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 32, 10, scale);
    // Pivots at x ±13, y -21, z -13; hand state 3 restores exactly these values and the -π/2 x
    // angle.
    this.FreezerLeftHand.func_78793_a(-13.0F, -21.0F, -13.0F);
    this.FreezerLeftHand.func_78787_b(256, 256);
    this.FreezerLeftHand.field_78809_i = true;
    setRotation(this.FreezerLeftHand, -1.570796F, 0.0F, 0.0F);
    this.FreezerRightHand = new ModelRenderer(this, 57, 57);
    this.FreezerRightHand.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 32, 10, scale);
    this.FreezerRightHand.func_78793_a(13.0F, -21.0F, -13.0F);
    this.FreezerRightHand.func_78787_b(256, 256);
    this.FreezerRightHand.field_78809_i = true;
    setRotation(this.FreezerRightHand, -1.570796F, 0.0F, 0.0F);
  }
  
  @Override
  public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    
    // Any other entity type draws nothing, matching the early return in func_78087_a.
    if (entity instanceof EntityBlizzarstein) {
    	final EntityBlizzarstein stein = (EntityBlizzarstein) entity;

        Head.func_78785_a(scale);
        Body1.func_78785_a(scale);
        Body2.func_78785_a(scale);
        Body3.func_78785_a(scale);
	
        // Feet are drawn only while awake, which is also the only time func_78087_a turns them.
        if (!stein.getSleeping()) {
	        Foot1.func_78785_a(scale);
	        Foot2.func_78785_a(scale);
        }
        
        // hand states 3 and above use the forward-pointing freezer arms
        if(stein.getHandState() >= 3){
        	FreezerLeftHand.func_78785_a(scale);
        	FreezerRightHand.func_78785_a(scale);
        }else{
        	LeftHand.func_78785_a(scale);
        	RightHand.func_78785_a(scale);
        }
    }
  }
  
  /**
   * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; used for the
   * constructor's initial angles and for the resets of hand states 0, 1 and 3.
   */
  private void setRotation(final ModelRenderer model, final float x, final float y, final float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scaleFactor, final Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    
    if (!(entityIn instanceof EntityBlizzarstein)) {
      return;
    }
    
    final EntityBlizzarstein stein = (EntityBlizzarstein)entityIn;
    
    // While sleeping only the hanging arms are posed, pulled in to x ±14 with field_78808_h
    // zeroed; head, feet and freezer arms keep their last values.
    if (stein.getSleeping()) {
        this.LeftHand.field_78800_c = -14.0F;
        this.RightHand.field_78800_c = 14.0F;
        this.LeftHand.field_78808_h = 0.0F;
        this.RightHand.field_78808_h = 0.0F;
    }
    else {
        // 0.017453292 is π/180, turning degree inputs into radians; a headPitch of 30 becomes
        // about 0.524.
        this.Head.field_78795_f = headPitch * 0.017453292F;
        this.Head.field_78796_g = netHeadYaw * 0.017453292F;
        // 0.31416 is π/10, so the plates turn once every 20 ticks, with Foot2 always π/4 ahead of
        // Foot1.
        this.Foot1.field_78796_g = (float)(0.3141592653589793 * ageInTicks);
        this.Foot2.field_78796_g = (float)(0.3141592653589793 * ageInTicks + 0.7853981633974483);
        this.LeftHand.field_78800_c = -19.0F;
        this.RightHand.field_78800_c = 19.0F;
        
        // State 0 restores the constructor pose in full, undoing the circling of state 1 and the
        // flipped x angle of state 2 left over from earlier frames.
        if (stein.getHandState() == 0) {
	        this.LeftHand.func_78793_a(-19.0F, -26.0F, 0.0F);
	        this.RightHand.func_78793_a(19.0F, -26.0F, 0.0F);
	        setRotation(this.LeftHand, 0.0F, 0.0F, 0.5235988F);
	        setRotation(this.RightHand, 0.0F, 0.0F, -0.5235988F);
        }
        else if (stein.getHandState() == 1) {
	        // State 1 restores the rest pose, then swings the arms round a circle of radius 19,
	        // RightHand at the angle plus π so the two stay opposite, each with y angle equal to
	        // the angle minus π/2. The angle grows π/4 per tick, one turn per 8 ticks: at
	        // ageInTicks 2 it is π/2, giving LeftHand field_78800_c 0 and field_78798_e -19, and
	        // RightHand 0 and 19.
	        this.LeftHand.func_78793_a(-19.0F, -26.0F, 0.0F);
	        this.RightHand.func_78793_a(19.0F, -26.0F, 0.0F);
	        setRotation(this.LeftHand, 0.0F, 0.0F, 0.5235988F);
	        setRotation(this.RightHand, 0.0F, 0.0F, -0.5235988F);
	        this.LeftHand.field_78800_c = MathHelper.func_76134_b((float)(0.7853981633974483 * ageInTicks)) * 19.0F;
	        this.LeftHand.field_78798_e = -MathHelper.func_76126_a((float)(0.7853981633974483 * ageInTicks)) * 19.0F;
	        this.RightHand.field_78800_c = MathHelper.func_76134_b((float)(3.141592653589793 + 0.7853981633974483 * ageInTicks)) * 19.0F;
	        this.RightHand.field_78798_e = -MathHelper.func_76126_a((float)(3.141592653589793 + 0.7853981633974483 * ageInTicks)) * 19.0F;
	        this.LeftHand.field_78796_g = (float)(0.7853981633974483 * ageInTicks - 1.5707963267948966);
	        this.RightHand.field_78796_g = (float)(0.7853981633974483 * ageInTicks - 1.5707963267948966);
        }
        else if (stein.getHandState() == 2) {
	        // State 2 turns both arms through π in their x angle and zeroes their third angle,
	        // keeping the ±19 positions set above.
	        this.LeftHand.field_78795_f = 3.1415927f;
	        this.RightHand.field_78795_f = 3.1415927f;
	        this.LeftHand.field_78808_h = 0.0F;
	        this.RightHand.field_78808_h = 0.0F;
        }
        else if (stein.getHandState() == 3) {
            // State 3 holds the freezer arms in their constructor pose, which also undoes the
            // orbits of states 4 to 6.
            setRotation(this.FreezerLeftHand, -1.5707963F, 0.0F, 0.0F);
            setRotation(this.FreezerRightHand, -1.5707963F, 0.0F, 0.0F);
            this.FreezerLeftHand.func_78793_a(-13.0F, -21.0F, -13.0F);
            this.FreezerRightHand.func_78793_a(13.0F, -21.0F, -13.0F);        	
        }
        else if (stein.getHandState() == 4) {
            // States 4 to 6 orbit both freezer arms round (0, -21) in field_78800_c and
            // field_78797_d with radius 13, LeftHand half a turn apart, while spinning their third
            // angle in opposite directions. State 4 orbits at π/30 per tick (one turn per 60
            // ticks) and spins twice as fast; at ageInTicks 15 the right arm sits at 0, -8 and the
            // left at 0, -34.
            this.FreezerLeftHand.field_78800_c = MathHelper.func_76134_b((float)(0.10471975511965977 * ageInTicks + 3.141592653589793)) * 13.0F;
            this.FreezerLeftHand.field_78797_d = MathHelper.func_76126_a((float)(0.10471975511965977 * ageInTicks + 3.141592653589793)) * 13.0F - 21.0F;
            this.FreezerRightHand.field_78800_c = MathHelper.func_76134_b((float)(0.10471975511965977 * ageInTicks)) * 13.0F;
            this.FreezerRightHand.field_78797_d = MathHelper.func_76126_a((float)(0.10471975511965977 * ageInTicks)) * 13.0F - 21.0F;
            this.FreezerLeftHand.field_78808_h = (float)(-(0.20943951023931953 * ageInTicks));
            this.FreezerRightHand.field_78808_h = (float)(0.20943951023931953 * ageInTicks);
        }
        else if (stein.getHandState() == 5) {
            // State 5 orbits at 2·π/10 = π/5 per tick, one turn per 10 ticks, with the spin at the
            // same rate.
            this.FreezerLeftHand.field_78800_c = MathHelper.func_76134_b((float)(0.3141592653589793 * ageInTicks * 2.0 + 3.141592653589793)) * 13.0F;
            this.FreezerLeftHand.field_78797_d = MathHelper.func_76126_a((float)(0.3141592653589793 * ageInTicks * 2.0 + 3.141592653589793)) * 13.0F - 21.0F;
            this.FreezerRightHand.field_78800_c = MathHelper.func_76134_b((float)(0.3141592653589793 * ageInTicks * 2.0)) * 13.0F;
            this.FreezerRightHand.field_78797_d = MathHelper.func_76126_a((float)(0.3141592653589793 * ageInTicks * 2.0)) * 13.0F - 21.0F;
            this.FreezerLeftHand.field_78808_h = (float)(-(0.3141592653589793 * ageInTicks * 2.0));
            this.FreezerRightHand.field_78808_h = (float)(0.3141592653589793 * ageInTicks * 2.0);
        }
        else if (stein.getHandState() == 6) {
            // State 6 orbits at 2·π/3 per tick, a turn every 3 ticks, while the spin runs at half
            // that, π/3 per tick. Values above 6 match no branch, so the freezer arms are drawn
            // wherever earlier frames left them.
            this.FreezerLeftHand.field_78800_c = MathHelper.func_76134_b((float)(1.0471975511965976 * ageInTicks * 2.0 + 3.141592653589793)) * 13.0F;
            this.FreezerLeftHand.field_78797_d = MathHelper.func_76126_a((float)(1.0471975511965976 * ageInTicks * 2.0 + 3.141592653589793)) * 13.0F - 21.0F;
            this.FreezerRightHand.field_78800_c = MathHelper.func_76134_b((float)(1.0471975511965976 * ageInTicks * 2.0)) * 13.0F;
            this.FreezerRightHand.field_78797_d = MathHelper.func_76126_a((float)(1.0471975511965976 * ageInTicks * 2.0)) * 13.0F + -21.0F;
            this.FreezerLeftHand.field_78808_h = (float)(-(0.5235987755982988 * ageInTicks * 2.0));
            this.FreezerRightHand.field_78808_h = (float)(0.5235987755982988 * ageInTicks * 2.0);
        }

    }
  }
}
