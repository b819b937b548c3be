/*
 * Builds a boss figure from eleven boxes on a 256-by-256 texture and, each frame, poses and draws
 * a subset of them according to the EntityOtsuRock it is given. func_78088_a first calls
 * func_78087_a, which writes rotations and field_78797_d heights onto the part fields, then draws
 * the parts chosen by sleeping state, dancing state and the jukebox flag. Pose values live on the
 * one model instance between frames, so a value that the current branch does not set keeps
 * whatever an earlier frame wrote. Entities of any other type get the superclass calls but no part
 * drawn.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;

@SideOnly(Side.CLIENT)
public class ModelOtsuRock extends ModelBase
{
    //fields
    ModelRenderer Body;
    ModelRenderer SholderRight;
    ModelRenderer SholderLeft;
    ModelRenderer LegRight;
    ModelRenderer LegLeft;
    ModelRenderer FootRight;
    ModelRenderer FootLeft;
    ModelRenderer Head;
    /**
     * Raised copy of SholderRight that shares its texture origin (130, 0). It is drawn in place of
     * the lower pair when dancing state is 2, or when the sleeping state is at least 3 but below
     * 4.
     */
    ModelRenderer upSholderRight;
    ModelRenderer upSholderLeft;
    /**
     * Drawn only while awake and getCanSeeJukebox is true. Its pivot sits above the head, and it
     * turns with the head yaw.
     */
    ModelRenderer JukeBox;
  
  public ModelOtsuRock()
  {
    // The part texture origins below, such as (0, 107) for JukeBox and (192, 66) for FootLeft,
    // must fit inside this 256-by-256 size, which each part repeats through func_78787_b.
    field_78090_t = 256;
    field_78089_u = 256;

    Body = new ModelRenderer(this, 0, 42);
      Body.func_78789_a(-16F, -16F, -16F, 32, 32, 32);
      Body.func_78793_a(0F, -3F, 0F);
      Body.func_78787_b(256, 256);
      Body.field_78809_i = true;
      // 0.1745329 rad is a 10-degree tilt on x. Head and JukeBox use the same value so the stack
      // stays aligned. func_78087_a writes it again while awake and sets it to 0 while sleeping
      // below state 4.
      setRotation(Body, 0.1745329F, 0F, 0F);
    SholderRight = new ModelRenderer(this, 130, 0);
      SholderRight.func_78789_a(-13F, -9F, -8F, 13, 32, 16);
      SholderRight.func_78793_a(-14F, -6F, 0F);
      SholderRight.func_78787_b(256, 256);
      SholderRight.field_78809_i = true;
      setRotation(SholderRight, 0F, 0F, 0F);
    SholderLeft = new ModelRenderer(this, 130, 51);
      SholderLeft.func_78789_a(0F, -9F, -8F, 13, 32, 16);
      SholderLeft.func_78793_a(14F, -6F, 0F);
      SholderLeft.func_78787_b(256, 256);
      SholderLeft.field_78809_i = true;
      setRotation(SholderLeft, 0F, 0F, 0F);
    LegRight = new ModelRenderer(this, 192, 0);
      LegRight.func_78789_a(-6F, 0F, -6F, 12, 5, 12);
      LegRight.func_78793_a(-9F, 11F, 0F);
      LegRight.func_78787_b(256, 256);
      LegRight.field_78809_i = true;
      setRotation(LegRight, 0F, 0F, 0F);
    LegLeft = new ModelRenderer(this, 192, 20);
      LegLeft.func_78789_a(-6F, 0F, -6F, 12, 5, 12);
      LegLeft.func_78793_a(9F, 11F, 0F);
      LegLeft.func_78787_b(256, 256);
      LegLeft.field_78809_i = true;
      setRotation(LegLeft, 0F, 0F, 0F);
    FootRight = new ModelRenderer(this, 192, 40);
      FootRight.func_78789_a(-7F, 3F, -7F, 14, 8, 14);
      FootRight.func_78793_a(-9F, 13F, 0F);
      FootRight.func_78787_b(256, 256);
      FootRight.field_78809_i = true;
      setRotation(FootRight, 0F, 0F, 0F);
    FootLeft = new ModelRenderer(this, 192, 66);
      FootLeft.func_78789_a(-7F, 3F, -8F, 14, 8, 14);
      FootLeft.func_78793_a(9F, 13F, 0F);
      FootLeft.func_78787_b(256, 256);
      FootLeft.field_78809_i = true;
      setRotation(FootLeft, 0F, 0F, 0F);
    Head = new ModelRenderer(this, 0, 0);
      Head.func_78789_a(-12F, -30F, -12F, 24, 18, 24);
      Head.func_78793_a(0F, 0F, 0F);
      Head.func_78787_b(256, 256);
      Head.field_78809_i = true;
      setRotation(Head, 0.1745329F, 0F, 0F);
    upSholderRight = new ModelRenderer(this, 130, 0);
      upSholderRight.func_78789_a(-13F, -28F, -8F, 13, 32, 16);
      upSholderRight.func_78793_a(-11F, -16F, 0F);
      upSholderRight.func_78787_b(256, 256);
      upSholderRight.field_78809_i = true;
      // -0.5235988 rad is -30 degrees about z. upSholderLeft mirrors it with +30, and the boxes
      // reach 28 units past their pivots.
      setRotation(upSholderRight, 0F, 0F, -0.5235988F);
    upSholderLeft = new ModelRenderer(this, 130, 51);
      upSholderLeft.func_78789_a(0F, -28F, -8F, 13, 32, 16);
      upSholderLeft.func_78793_a(11F, -16F, 0F);
      upSholderLeft.func_78787_b(256, 256);
      upSholderLeft.field_78809_i = true;
      setRotation(upSholderLeft, 0F, 0F, 0.5235988F);
    JukeBox = new ModelRenderer(this, 0, 107);
      JukeBox.func_78789_a(-8F, -16F, -8F, 16, 16, 16);
      JukeBox.func_78793_a(0F, -29.5F, -5F);
      JukeBox.func_78787_b(256, 256);
      JukeBox.field_78809_i = true;
      setRotation(JukeBox, 0.1745329F, 0F, 0F);
  }
  
  /*
   * 各パーツをレンダリング
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
  {
    // func_78087_a runs before anything is drawn, so every part uses this frame's pose.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    // Only EntityOtsuRock is drawn; any other entity leaves this method with no part rendered.
    if (entity instanceof EntityOtsuRock)
    {
    	EntityOtsuRock otsurock = (EntityOtsuRock)entity;
    	
    	// Body is drawn in every state, including a sleeping state below 1, where it is the only
    	// part shown.
    	this.Body.func_78785_a(scaleFactor);
    	
    	if (otsurock.getSleeping())
    	{
    		// The checks go from the highest state down. State 4 or more shows the lower shoulders
    		// with head, legs and feet. State 3 uses the raised shoulders instead. State 2 shows
    		// only the head and lower shoulders, and state 1 only the head.
    		if (otsurock.getSleepingState() >= 4)
    		{
    			this.Head.func_78785_a(scaleFactor);
    			this.SholderRight.func_78785_a(scaleFactor);
    			this.SholderLeft.func_78785_a(scaleFactor);
    			
    			this.LegRight.func_78785_a(scaleFactor);
    			this.LegLeft.func_78785_a(scaleFactor);
    			this.FootRight.func_78785_a(scaleFactor);
    			this.FootLeft.func_78785_a(scaleFactor);
    		}
    		else if (otsurock.getSleepingState() >= 3)
    		{
    			this.Head.func_78785_a(scaleFactor);
    			this.upSholderRight.func_78785_a(scaleFactor);
    			this.upSholderLeft.func_78785_a(scaleFactor);
    			
    			this.LegRight.func_78785_a(scaleFactor);
    			this.LegLeft.func_78785_a(scaleFactor);
    			this.FootRight.func_78785_a(scaleFactor);
    			this.FootLeft.func_78785_a(scaleFactor);
    		}
    		else if (otsurock.getSleepingState() >= 2)
    		{
    			this.Head.func_78785_a(scaleFactor);
    			this.SholderRight.func_78785_a(scaleFactor);
    			this.SholderLeft.func_78785_a(scaleFactor);
    		}
    		else if (otsurock.getSleepingState() >= 1)
    		{
    			this.Head.func_78785_a(scaleFactor);
    		}
    	}
    	else
    	{
    		// Awake, the head, legs and feet are always shown, plus the optional jukebox and one
    		// shoulder pair.
    		this.Head.func_78785_a(scaleFactor);
	    	this.LegRight.func_78785_a(scaleFactor);
			this.LegLeft.func_78785_a(scaleFactor);
			this.FootRight.func_78785_a(scaleFactor);
			this.FootLeft.func_78785_a(scaleFactor);
			
			if (otsurock.getCanSeeJukebox())
			{
				this.JukeBox.func_78785_a(scaleFactor);
			}
			
			// Dancing state 2 swaps in the raised shoulders. Any other value, including 1, keeps
			// the lower pair that func_78087_a animates.
			if(otsurock.getDancingState() == 2)
			{
				this.upSholderRight.func_78785_a(scaleFactor);
				this.upSholderLeft.func_78785_a(scaleFactor);
			}
			else 
			{
				this.SholderRight.func_78785_a(scaleFactor);
				this.SholderLeft.func_78785_a(scaleFactor);
			}
    	}
    }
  }

  /**
   * Overwrites all three angles at once. Only the constructor calls it, to set the rest pose.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    if (entityIn instanceof EntityOtsuRock)
    {
    	EntityOtsuRock otsurock = (EntityOtsuRock)entityIn;
    	
		// Body yaw is pinned to 0 each frame; only Head and JukeBox follow netHeadYaw.
		this.Body.field_78796_g = 0.0F;
    	
    	if (otsurock.getSleeping())
    	{
	    	// Sleeping clears the head yaw and the leg and foot swing, so walking motion does not
	    	// carry over.
	    	this.Head.field_78796_g = 0.0F;
	    	this.FootLeft.field_78795_f = 0.0F;
	    	this.FootRight.field_78795_f = 0.0F;
	    	this.LegLeft.field_78795_f = 0.0F;
	    	this.LegRight.field_78795_f = 0.0F;
	    	// State 4 restores the awake heights. Head and Body x tilt are not written here, so
	    	// they keep the values from the previous frame.
	    	if (otsurock.getSleepingState() == 4)
	    	{
	    		this.Head.field_78797_d= 0.0F;
		    	this.Body.field_78797_d= -3.0F;
		    	this.SholderLeft.field_78797_d= -6.0F;
		    	this.SholderRight.field_78797_d= -6.0F;
		    	this.upSholderLeft.field_78797_d= -16.0F;
		    	this.upSholderRight.field_78797_d= -16.0F;
	    	}
	    	else
	    	{
	    		// Below state 4 the parts level out and sink: Body moves from -3 to 10 and each
	    		// shoulder pair by 13 (-6 to 7, -16 to -3). Head moves by 10, from 0 to 10.
	    		this.Head.field_78795_f = 0.0F;
	    		this.Body.field_78795_f = 0.0F;
	    		this.Head.field_78797_d= 10.0F;
		    	this.Body.field_78797_d= 10.0F;
		    	this.SholderLeft.field_78797_d= 7.0F;
		    	this.SholderRight.field_78797_d= 7.0F;
		    	this.upSholderLeft.field_78797_d= -3.0F;
		    	this.upSholderRight.field_78797_d= -3.0F;
	    	}
    	}
    	else
    	{
	    	// These repeat the constructor pivot heights, which the sleeping and dancing branches
	    	// change.
	    	this.Head.field_78797_d= 0.0F;
	    	this.Body.field_78797_d= -3.0F;
	    	this.SholderLeft.field_78797_d= -6.0F;
	    	this.SholderRight.field_78797_d= -6.0F;
	    	this.upSholderLeft.field_78797_d= -16.0F;
	    	this.upSholderRight.field_78797_d= -16.0F;
	    	this.JukeBox.field_78797_d = -29.5F;
	    	
			this.Head.field_78795_f = 0.1745329F;
    		this.Body.field_78795_f = 0.1745329F;
			// Left and right use the same MathHelper.func_76134_b(limbSwing * 0.7F) term with
			// opposite signs, scaled by limbSwingAmount. If that term is 1 and the amount is 0.5,
			// the right side tilts 0.5 rad and the left -0.5. Standing still, with an amount of 0,
			// gives 0.
			this.FootLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
			this.FootRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
			this.LegLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
			this.LegRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
	    	
	    	// 0.01745329251 is pi/180, which turns netHeadYaw degrees into radians. The jukebox
	    	// takes the same yaw so it stays on top of the head.
	    	this.Head.field_78796_g = netHeadYaw * 0.01745329251F;
	    	this.JukeBox.field_78796_g = netHeadYaw * 0.01745329251F;
    	}
	    	
    	// bob up and down while dancing
    	if (otsurock.getDancingState() == 1)
    	{
    		// Head, body and jukebox add func_76134_b(ageInTicks * 0.55F) * 1.2 to their rest
    		// heights, while the lower shoulders add the negative. The shoulders therefore move
    		// opposite to the rest of the figure.
    		if (otsurock.getBodyState() == 1)
    		{
		    	this.Head.field_78797_d= 0.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.JukeBox.field_78797_d = -29.5F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.Body.field_78797_d = -3.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.SholderLeft.field_78797_d = -6.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * -1.2F;
		    	this.SholderRight.field_78797_d = -6.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * -1.2F;
		    	// Body state 1 also swings the lower arms about -1.570792 rad (about -90 degrees)
		    	// by 0.5 times func_76126_a. The right arm takes -ageInTicks, so the two arms move
		    	// oppositely.
		    	this.SholderLeft.field_78795_f = MathHelper.func_76126_a(ageInTicks) * 0.5F - 1.570792F;
		    	this.SholderRight.field_78795_f = MathHelper.func_76126_a(-ageInTicks) * 0.5F - 1.570792F;
    		}
    		else
    		{
		    	this.Head.field_78797_d= 0.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.JukeBox.field_78797_d = -29.5F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.Body.field_78797_d = -3.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
		    	this.SholderLeft.field_78797_d = -6.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * -1.2F;
		    	this.SholderRight.field_78797_d = -6.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * -1.2F;
		    	this.SholderLeft.field_78795_f = 0.0F;
		    	this.SholderRight.field_78795_f = 0.0F;
    		}
    	}
    	else
    	{
    		// Outside dancing state 1, getRockBuster holds both lower arms at -1.570792 rad;
    		// otherwise they return to 0. This also clears any swing left over from dancing.
    		if (otsurock.getRockBuster())
    		{
    			this.SholderLeft.field_78795_f = -1.570792F;
    			this.SholderRight.field_78795_f = -1.570792F;
    		}
    		else
    		{
    			this.SholderLeft.field_78795_f = 0.0F;
    			this.SholderRight.field_78795_f = 0.0F;
    		}
    	}
    }
  }
}
