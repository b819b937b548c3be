/*
 * Builds a fixed, unanimated model on a 64 by 64 texture: a face plate, three equal square plates
 * turned about their third axis, and three shrinking plates behind them. The constructor sets
 * every part's shape and angle once. render calls the angle method, which only defers to the base
 * class, and then draws all seven parts in field order. Nothing changes from frame to frame.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * ゴールドスマイルの粒子
 */
@SideOnly(Side.CLIENT)
public class ModelGoldSmile extends ModelBase
{
    ModelRenderer Face;
    ModelRenderer kado1;
    ModelRenderer kado2;
    ModelRenderer kado3;
    ModelRenderer senaka1;
    ModelRenderer senaka2;
    ModelRenderer senaka3;
    
    
  
  public ModelGoldSmile()
  {
    // These two sizes are repeated in every part's func_78787_b call, so resizing the texture
    // means editing all of them together.
    field_78090_t = 64;
    field_78089_u = 64;
      this.Face = new ModelRenderer(this, 0, 0);
      this.Face.func_78789_a(-6F, -6F, -2.5F, 12, 12, 5);
      this.Face.func_78793_a(0F, 2F, 0F);
      this.Face.func_78787_b(64, 64);
      this.Face.field_78809_i = true;
      this.setRotation(this.Face, 0F, 0F, 0F);
      // kado1 to kado3 share the same constructor offsets (0, 17) and the same 12 by 12 by 4
      // numbers. They are identical plates that differ only in their third setRotation angle.
      this.kado1 = new ModelRenderer(this, 0, 17);
      this.kado1.func_78789_a(-6F, -6F, -2F, 12, 12, 4);
      this.kado1.func_78793_a(0F, 2F, 0F);
      this.kado1.func_78787_b(64, 64);
      this.kado1.field_78809_i = true;
      // 0.3141593 is π/10, or 18 degrees; kado2 uses π/4 (45) and kado3 5π/12 (75). With Face at
      // 0, the square outlines sit at 0, 18, 45 and 75 degrees.
      this.setRotation(this.kado1, 0F, 0F, 0.3141593F);
      this.kado2 = new ModelRenderer(this, 0, 17);
      this.kado2.func_78789_a(-6F, -6F, -2F, 12, 12, 4);
      this.kado2.func_78793_a(0F, 2F, 0F);
      this.kado2.func_78787_b(64, 64);
      this.kado2.field_78809_i = true;
      this.setRotation(this.kado2, 0F, 0F, 0.7853982F);
      this.kado3 = new ModelRenderer(this, 0, 17);
      this.kado3.func_78789_a(-6F, -6F, -2F, 12, 12, 4);
      this.kado3.func_78793_a(0F, 2F, 0F);
      this.kado3.func_78787_b(64, 64);
      this.kado3.field_78809_i = true;
      this.setRotation(this.kado3, 0F, 0F, 1.308997F);
      this.senaka1 = new ModelRenderer(this, 0, 33);
      this.senaka1.func_78789_a(-4F, -4F, 0F, 8, 8, 2);
      // The back plates move outward as they shrink: senaka1 is 8 wide at third pivot value 2, and
      // senaka2 is 5 wide at 4. senaka3 is 2 wide at 4, with its box pushed out a further
      // 0.4666667.
      this.senaka1.func_78793_a(0F, 2F, 2F);
      this.senaka1.func_78787_b(64, 64);
      this.senaka1.field_78809_i = true;
      this.setRotation(this.senaka1, 0F, 0F, 0F);
      this.senaka2 = new ModelRenderer(this, 0, 43);
      this.senaka2.func_78789_a(-2.5F, -2.5F, 0F, 5, 5, 1);
      this.senaka2.func_78793_a(0F, 2F, 4F);
      this.senaka2.func_78787_b(64, 64);
      this.senaka2.field_78809_i = true;
      this.setRotation(this.senaka2, 0F, 0F, 0F);
      this.senaka3 = new ModelRenderer(this, 0, 49);
      this.senaka3.func_78789_a(-1F, -1F, 0.4666667F, 2, 2, 1);
      this.senaka3.func_78793_a(0F, 2F, 4F);
      this.senaka3.func_78787_b(64, 64);
      this.senaka3.field_78809_i = true;
      this.setRotation(this.senaka3, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    
    this.Face.func_78785_a(scale);
    this.kado1.func_78785_a(scale);
    this.kado2.func_78785_a(scale);
    this.kado3.func_78785_a(scale);
    this.senaka1.func_78785_a(scale);
    this.senaka2.func_78785_a(scale);
    this.senaka3.func_78785_a(scale);
    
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
    // No angles are set here, so every part keeps the angles the constructor gave it.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
  }
}
