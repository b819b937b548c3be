/*
 * Builds a static model on a 64 by 32 texture: a central cube crossed by three bars, one along
 * each axis. The constructor sets every part once with no rotation, and the angle method only
 * defers to the base class. render draws the four parts in field order, so the shape never moves
 * on its own.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 雪玩具SE
 */
@SideOnly(Side.CLIENT)
public class ModelIceBomb extends ModelBase
{
    ModelRenderer bomb1;
    ModelRenderer bomb2a;
    ModelRenderer bomb2b;
    ModelRenderer bomb2c;

  
  public ModelIceBomb()
  {
    field_78090_t = 64;
    field_78089_u = 32;
      this.bomb1 = new ModelRenderer(this, 0, 0);
      // Each box starts at minus half of each size, here 6 by 6 by 6 from -3, so every part is
      // centered on the shared pivot at the origin.
      this.bomb1.func_78789_a(-3F, -3F, -3F, 6, 6, 6);
      this.bomb1.func_78793_a(0F, 0F, 0F);
      this.bomb1.func_78787_b(64, 32);
      this.bomb1.field_78809_i = true;
      this.setRotation(this.bomb1, 0F, 0F, 0F);
      this.bomb2a = new ModelRenderer(this, 30, 0);
      // The bars' sizes are the three orderings of 8, 4, 4, so bomb2a, bomb2b and bomb2c each
      // point along a different axis. Each bar reaches 4 out against the cube's 3, sticking 1 unit
      // past its faces.
      this.bomb2a.func_78789_a(-4F, -2F, -2F, 8, 4, 4);
      this.bomb2a.func_78793_a(0F, 0F, 0F);
      this.bomb2a.func_78787_b(64, 32);
      this.bomb2a.field_78809_i = true;
      this.setRotation(this.bomb2a, 0F, 0F, 0F);
      this.bomb2b = new ModelRenderer(this, 30, 12);
      this.bomb2b.func_78789_a(-2F, -2F, -4F, 4, 4, 8);
      this.bomb2b.func_78793_a(0F, 0F, 0F);
      this.bomb2b.func_78787_b(64, 32);
      this.bomb2b.field_78809_i = true;
      this.setRotation(this.bomb2b, 0F, 0F, 0F);
      this.bomb2c = new ModelRenderer(this, 0, 13);
      this.bomb2c.func_78789_a(-2F, -4F, -2F, 4, 8, 4);
      this.bomb2c.func_78793_a(0F, 0F, 0F);
      this.bomb2c.func_78787_b(64, 32);
      this.bomb2c.field_78809_i = true;
      this.setRotation(this.bomb2c, 0F, 0F, 0F);
      
  }
  
  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    
      this.bomb1.func_78785_a(scale);
      this.bomb2a.func_78785_a(scale);
      this.bomb2b.func_78785_a(scale);
      this.bomb2c.func_78785_a(scale);
      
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
    // All angles stay at zero, as the constructor set them.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
  }
}
