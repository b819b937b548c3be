/*
 * Builds a rotating model from three widening layers of paired square prisms on a 128 by 128
 * texture. In each layer, the b copy is turned an extra π/4 about the third axis, so each pair
 * outlines an eight-pointed star. render sets the angles and then draws all six parts. The angle
 * method rewrites every part's third angle from limbSwing each frame, so the constructor's angles
 * only matter until the first render.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 攻撃用モデル
 */
@SideOnly(Side.CLIENT)
public class ModelIceShockWave extends ModelBase
{
    ModelRenderer Shape1a;
    ModelRenderer Shape1b;
    ModelRenderer Shape2a;
    ModelRenderer Shape2b;
    ModelRenderer Shape3a;
    ModelRenderer Shape3b;
  
  public ModelIceShockWave()
  {
    field_78090_t = 128;
    field_78089_u = 128;
      this.Shape1a = new ModelRenderer(this, 0, 0);
      // The three layers run along the third axis from -10 to 0, 0 to 10 and 10 to 20. They widen
      // from 10 to 16 to 22, stacking end to end without overlap.
      this.Shape1a.func_78789_a(-5F, -5F, -10F, 10, 10, 10);
      this.Shape1a.func_78793_a(0F, 0F, 0F);
      this.Shape1a.func_78787_b(128, 128);
      this.Shape1a.field_78809_i = true;
      this.setRotation(this.Shape1a, 0F, 0F, 0F);
      this.Shape1b = new ModelRenderer(this, 0, 0);
      this.Shape1b.func_78789_a(-5F, -5F, -10F, 10, 10, 10);
      this.Shape1b.func_78793_a(0F, 0F, 0F);
      this.Shape1b.func_78787_b(128, 128);
      this.Shape1b.field_78809_i = true;
      // 0.7853982 is π/4; the animation adds the same π/4, so a and b parts stay 45 degrees apart
      // while turning.
      this.setRotation(this.Shape1b, 0F, 0F, 0.7853982F);
      this.Shape2a = new ModelRenderer(this, 0, 23);
      this.Shape2a.func_78789_a(-8F, -8F, 0F, 16, 16, 10);
      this.Shape2a.func_78793_a(0F, 0F, 0F);
      this.Shape2a.func_78787_b(128, 128);
      this.Shape2a.field_78809_i = true;
      this.setRotation(this.Shape2a, 0F, 0F, 0F);
      this.Shape2b = new ModelRenderer(this, 0, 23);
      this.Shape2b.func_78789_a(-8F, -8F, 0F, 16, 16, 10);
      this.Shape2b.func_78793_a(0F, 0F, 0F);
      this.Shape2b.func_78787_b(128, 128);
      this.Shape2b.field_78809_i = true;
      this.setRotation(this.Shape2b, 0F, 0F, 0.7853982F);
      this.Shape3a = new ModelRenderer(this, 0, 51);
      this.Shape3a.func_78789_a(-11F, -11F, 10F, 22, 22, 10);
      this.Shape3a.func_78793_a(0F, 0F, 0F);
      this.Shape3a.func_78787_b(128, 128);
      this.Shape3a.field_78809_i = true;
      this.setRotation(this.Shape3a, 0F, 0F, 0F);
      this.Shape3b = new ModelRenderer(this, 0, 51);
      this.Shape3b.func_78789_a(-11F, -11F, 10F, 22, 22, 10);
      this.Shape3b.func_78793_a(0F, 0F, 0F);
      this.Shape3b.func_78787_b(128, 128);
      this.Shape3b.field_78809_i = true;
      this.setRotation(this.Shape3b, 0F, 0F, 0.7853982F);
      
      
      
  }
  
  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    
      this.Shape1a.func_78785_a(scale);
      this.Shape1b.func_78785_a(scale);
      this.Shape2a.func_78785_a(scale);
      this.Shape2b.func_78785_a(scale);
      this.Shape3a.func_78785_a(scale);
      this.Shape3b.func_78785_a(scale);
      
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
      // Doubling limbSwing makes the turn 6.7π per unit. For example, limbSwing 0.1 gives f 0.2,
      // so the a parts get π − 0.67π ≈ 1.04 radians and the b parts about 1.82.
      float f = limbSwing * 2.0F;
      this.Shape1a.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
      this.Shape2a.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
      this.Shape3a.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI;
      // Only the third angle is written, so the zero first and second angles from the constructor
      // remain.
      this.Shape1b.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI + (float)(Math.PI/4);
      this.Shape2b.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI + (float)(Math.PI/4);
      this.Shape3b.field_78808_h = (float)Math.PI - f * 3.35F * (float)Math.PI + (float)(Math.PI/4);
    
  }
}
