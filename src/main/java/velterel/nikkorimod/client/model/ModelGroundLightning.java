/*
 * Builds a spinning projectile model from three rotated cubes on a shared pivot plus a fan of
 * eight flat plates under one extra part, splashall. On each render, the angle method first resets
 * the eight plates to their constructor angles. It then drives one angle of each cube and of
 * splashall from limbSwing. After that the cubes are drawn, and the fan is drawn too unless the
 * entity is an EntityPlasmaBall. The plates are never drawn directly, only through splashall.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityPlasmaBall;

/**
 * 地上版電撃弾モデル
 */
@SideOnly(Side.CLIENT)
public class ModelGroundLightning extends ModelBase {
	private final ModelRenderer square;
	private final ModelRenderer square2;
	private final ModelRenderer square3;
	private final ModelRenderer splash1;
	private final ModelRenderer splash2;
	private final ModelRenderer splash3;
	private final ModelRenderer splash4;
	private final ModelRenderer splash5;
	private final ModelRenderer splash6;
	private final ModelRenderer splash7;
	private final ModelRenderer splash8;
	/**
	 * The eight splash parts are attached under this part with func_78792_a, so turning it turns
	 * the whole fan together.
	 */
	private final ModelRenderer splashall;

	public ModelGroundLightning() {
		field_78090_t = 128;
		field_78089_u = 128;

		square = new ModelRenderer(this);
		square.func_78793_a(0.0F, 16.0F, 0.0F);
		setRotationAngle(square, 0.0F, -0.7854F, 0.0F);
		// The three cubes share the pivot (0, 16, 0) and are all 16 wide and deep but tilted
		// differently, so their overlap reads as one faceted shape.
		square.field_78804_l.add(new ModelBox(square, 64, 0, -8.0F, -5.0F, -8.0F, 16, 13, 16, 0.0F, false));

		square2 = new ModelRenderer(this);
		square2.func_78793_a(0.0F, 16.0F, 0.0F);
		setRotationAngle(square2, -0.7854F, 0.0F, 0.0F);
		square2.field_78804_l.add(new ModelBox(square2, 0, 32, -8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F, false));

		square3 = new ModelRenderer(this);
		square3.func_78793_a(0.0F, 16.0F, 0.0F);
		setRotationAngle(square3, -0.7854F, -1.5708F, 0.0F);
		square3.field_78804_l.add(new ModelBox(square3, 0, 0, -8.0F, -7.0F, -8.0F, 16, 15, 16, 0.0F, false));

		splashall = new ModelRenderer(this);
		splashall.func_78793_a(0.0F, 16.0F, 0.0F);
		

		// Each plate has a depth of 0, so it is a flat sheet. The plates' second angles step by
		// π/4 through all eight directions around the fan, and each plate has its own texture
		// offset.
		splash1 = new ModelRenderer(this);
		splash1.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash1);
		setRotationAngle(splash1, 0.2618F, 0.0F, 0.0F);
		splash1.field_78804_l.add(new ModelBox(splash1, 64, 0, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash2 = new ModelRenderer(this);
		splash2.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash2);
		setRotationAngle(splash2, 0.2618F, -1.5708F, 0.0F);
		splash2.field_78804_l.add(new ModelBox(splash2, 89, 60, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash3 = new ModelRenderer(this);
		splash3.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash3);
		setRotationAngle(splash3, 0.3491F, 1.5708F, 0.0F);
		splash3.field_78804_l.add(new ModelBox(splash3, 27, 82, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash4 = new ModelRenderer(this);
		splash4.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash4);
		setRotationAngle(splash4, 0.2618F, 3.1416F, 0.0F);
		splash4.field_78804_l.add(new ModelBox(splash4, 78, 81, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash5 = new ModelRenderer(this);
		splash5.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash5);
		setRotationAngle(splash5, 0.1745F, -0.7854F, 0.0F);
		splash5.field_78804_l.add(new ModelBox(splash5, 42, 56, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash6 = new ModelRenderer(this);
		splash6.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash6);
		setRotationAngle(splash6, 0.2618F, -2.3562F, 0.0F);
		splash6.field_78804_l.add(new ModelBox(splash6, 12, 14, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash7 = new ModelRenderer(this);
		splash7.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash7);
		setRotationAngle(splash7, 0.2618F, 2.3562F, 0.0F);
		splash7.field_78804_l.add(new ModelBox(splash7, 96, 15, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));

		splash8 = new ModelRenderer(this);
		splash8.func_78793_a(0.0F, 2.0F, 0.0F);
		splashall.func_78792_a(splash8);
		setRotationAngle(splash8, 0.2618F, 0.7854F, 0.0F);
		splash8.field_78804_l.add(new ModelBox(splash8, 58, 78, -8.0F, -22.0F, -10.0F, 16, 23, 0, 0.0F, false));
	}
    
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }
  
  @Override
  public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // Angles are set before any drawing, so every part reflects the current limbSwing; the base
    // render method is not called here.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    
    this.square.func_78785_a(scale);
    this.square2.func_78785_a(scale);
    this.square3.func_78785_a(scale);
    // A null entity fails the instanceof test, so the fan is drawn in that case too.
    if(!(entityIn instanceof EntityPlasmaBall)) this.splashall.func_78785_a(scale);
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
    // These repeat the constructor values; resetting them each frame pins the plates, so only
    // splashall's turn moves the fan.
    this.setRotationAngle(this.splash1, 0.2618F, 0.0F, 0.0F);
	this.setRotationAngle(this.splash2, 0.2618F, -1.5708F, 0.0F);
	this.setRotationAngle(this.splash3, 0.3491F, 1.5708F, 0.0F);
	this.setRotationAngle(this.splash4, 0.2618F, 3.1416F, 0.0F);
	this.setRotationAngle(this.splash5, 0.1745F, -0.7854F, 0.0F);
	this.setRotationAngle(this.splash6, 0.2618F, -2.3562F, 0.0F);
	this.setRotationAngle(this.splash7, 0.2618F, 2.3562F, 0.0F);
	this.setRotationAngle(this.splash8, 0.2618F, 0.7854F, 0.0F);
	float f = limbSwing;
	// Each cube's one animated angle runs at 8.35π per unit of limbSwing, with fixed shifts of
	// −0.7854 for square and −1.5708 for square3. For example, limbSwing 0.1 gives square π −
	// 0.835π − 0.7854 ≈ −0.27 radians. The constructor's other angles on each cube stay untouched.
	this.square.field_78796_g = (float)Math.PI - f * 8.35F * (float)Math.PI - 0.7854F;
	this.square2.field_78795_f = (float)Math.PI - f * 8.35F * (float)Math.PI;
	this.square3.field_78808_h = (float)Math.PI - f * 8.35F * (float)Math.PI - 1.5708F;
	// The fan turns at 24.7π per unit, about three times the cubes' rate; limbSwing 0.1 gives π −
	// 2.47π ≈ −4.62 radians.
	this.splashall.field_78796_g = (float)Math.PI - f * 2.0F * 12.35F * (float)Math.PI;
  }
}
