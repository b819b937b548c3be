/*
 * Builds a three-part model on a 256 by 128 texture and spins it as limbSwing changes. The
 * constructor lays out the parts and their starting tilts. The render method calls the angle
 * method before drawing, so each frame it overwrites the second rotation angle of all three parts.
 * The first-angle tilt set in the constructor is never touched again.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 木槌SE
 */
@SideOnly(Side.CLIENT)
public class ModelGigantWoodHammer extends ModelBase
{
    ModelRenderer righthand1;
    ModelRenderer righthand2;
    ModelRenderer rightfinger;
  
  public ModelGigantWoodHammer()
  {
    field_78090_t = 256;
    field_78089_u = 128;
      
      this.righthand1 = new ModelRenderer(this, 0, 0);
      // The third number and the depth place this box from 17 to 38, directly after righthand2's 1
      // to 17, so the two stack end to end; rightfinger sits at -8 to 8 in front of both.
      this.righthand1.func_78789_a(-11F, -5F, 17F, 22, 10, 21);
      this.righthand1.func_78793_a(0F, 0F, 0F);
      this.righthand1.func_78787_b(256, 128);
      this.righthand1.field_78809_i = true;
      // -1.5708 is -π/2; the animation never writes the first angle, so this tilt stays for the
      // life of the model.
      this.setRotation(this.righthand1, -1.5708F, 0.0F, 0.0F);
      this.righthand2 = new ModelRenderer(this, 89, 0);
      this.righthand2.func_78789_a(-12F, -7F, 1F, 24, 13, 16);
      this.righthand2.func_78793_a(0F, 0F, 0F);
      this.righthand2.func_78787_b(256, 128);
      this.righthand2.field_78809_i = true;
      this.setRotation(this.righthand2, -1.5708F, 0.0F, 0.0F);
      this.rightfinger = new ModelRenderer(this, 0, 35);
      this.rightfinger.func_78789_a(-11F, -9F, -8F, 22, 18, 16);
      this.rightfinger.func_78793_a(0F, 0F, 0F);
      this.rightfinger.func_78787_b(256, 128);
      this.rightfinger.field_78809_i = true;
      this.setRotation(this.rightfinger, -0.867506F, 0.0F, 0.0F);
  }
  
  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles are refreshed right before the three parts are drawn, so each drawing uses the
    // current limbSwing.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    
      this.righthand1.func_78785_a(scale);
      this.righthand2.func_78785_a(scale);
      this.rightfinger.func_78785_a(scale);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  
  
  /**
   * Sets the model's various rotation angles. For bipeds, par1 and par2 are used for animating the movement of arms
   * and legs, where par1 represents the time(so that arms and legs swing back and forth) and par2 represents how "far"
   * arms and legs can swing at most.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
      float f = limbSwing * 2.0F;
      // Because f doubles limbSwing, each unit of limbSwing turns the part by 6.7π; limbSwing 0.1
      // gives f 0.2 and π − 0.67π ≈ 1.04 radians. All three parts get the same angle, so they turn
      // as one piece.
      this.righthand1.field_78796_g = (float)Math.PI - f * 3.35F * (float)Math.PI;
      this.righthand2.field_78796_g = (float)Math.PI - f * 3.35F * (float)Math.PI;
      this.rightfinger.field_78796_g = (float)Math.PI - f * 3.35F * (float)Math.PI;
    
  }
}
