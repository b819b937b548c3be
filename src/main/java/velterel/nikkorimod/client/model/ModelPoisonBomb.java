/*
 * Renders a spinning bomb as four identical 12-unit cubes on one pivot, turned against each other
 * by 45 and 90 degrees. func_78088_a calls func_78087_a and then draws all four cubes.
 * func_78087_a recomputes every angle of every cube from ageInTicks alone, so the constructor
 * angles are replaced on the first frame and the entity's own state plays no part.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelPoisonBomb extends ModelBase
{
	//fields
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
  
	public ModelPoisonBomb()
	{
    	// 64-by-64 texture. All four cubes use texture origin (0, 0), so each shows the same
    	// image.
    	field_78090_t = 64;
    	field_78089_u = 64;
    	
		Shape1 = new ModelRenderer(this, 0, 0);
	      Shape1.func_78789_a(-6F, -6F, -6F, 12, 12, 12);
	      Shape1.func_78793_a(0F, 0F, 0F);
	      Shape1.func_78787_b(64, 64);
	      Shape1.field_78809_i = true;
	      setRotation(Shape1, 0F, 0F, 0F);
	    Shape2 = new ModelRenderer(this, 0, 0);
	    	Shape2.func_78789_a(-6F, -6F, -6F, 12, 12, 12);
	    	Shape2.func_78793_a(0F, 0F, 0F);
	    	Shape2.func_78787_b(64, 64);
	    	Shape2.field_78809_i = true;
	    	setRotation(Shape2, 0.7853982F, 0F, 0F);
	    Shape3 = new ModelRenderer(this, 0, 0);
	    	Shape3.func_78789_a(-6F, -6F, -6F, 12, 12, 12);
	    	Shape3.func_78793_a(0F, 0F, 0F);
	    	Shape3.func_78787_b(64, 64);
	    	Shape3.field_78809_i = true;
	    	setRotation(Shape3, 0F, 0.7853982F, 0F);
	    Shape4 = new ModelRenderer(this, 0, 0);
	    	Shape4.func_78789_a(-6F, -6F, -6F, 12, 12, 12);
	    	Shape4.func_78793_a(0F, 0F, 0F);
	    	Shape4.func_78787_b(64, 64);
	    	Shape4.field_78809_i = true;
	    	setRotation(Shape4, 0.7853982F, 1.570796F, 0F);
	}
  
  /*
   * 各パーツをレンダリング
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    this.Shape1.func_78785_a(scaleFactor);
    this.Shape2.func_78785_a(scaleFactor);
    this.Shape3.func_78785_a(scaleFactor);
    this.Shape4.func_78785_a(scaleFactor);
  }

  /*
   * Modelの向きを直す メソッド
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /*
   * 個体固有の動きなどを定義
   */
  @Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// 0.31415927 is pi/10, so the spin advances pi/10 rad per tick and makes a full turn every
		// 20 ticks. For example, at ageInTicks 5, f is about 1.571.
		float f = 0.31415927F * ageInTicks;
		this.Shape1.field_78796_g = -f;
		this.Shape2.field_78796_g = -f;
		// The fixed 45- and 90-degree offsets keep the cubes at their relative angles while all
		// four turn together.
		this.Shape3.field_78796_g = -f + 0.7853982F;
		this.Shape4.field_78796_g = -f + 1.570796F;
		this.Shape1.field_78795_f = -f;
		this.Shape2.field_78795_f = -f + 0.7853982F;
		this.Shape3.field_78795_f = -f;
		this.Shape4.field_78795_f = -f + 0.7853982F;
		this.Shape1.field_78808_h = -f;
		this.Shape2.field_78808_h = -f;
		this.Shape3.field_78808_h = -f;
		this.Shape4.field_78808_h = -f;
	}
}
