/*
 * Builds and animates a flower creature whose face is four stacked boxes, with a ring of five
 * petals, a thin stem, two flat arms, a base and four thin legs. The constructor sets each part's
 * box, pivot and rest angles. On each frame func_78088_a runs the pose method and then draws all
 * seventeen parts. For an EntityNikkoriGrass the pose method reads age, limb swing, motion and
 * getInrage() and rewrites angles and pivots held in the part fields. The pose lives in these
 * fields, not per entity, so both branches set every animated value they touch.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;

@SideOnly(Side.CLIENT)
public class ModelNikkoriGrass extends ModelBase {
	//fields
    ModelRenderer face1;
    ModelRenderer face2;
    ModelRenderer face3;
    ModelRenderer face4;
    ModelRenderer petal1;
    ModelRenderer petal2;
    ModelRenderer petal3;
    ModelRenderer petal4;
    ModelRenderer petal5;
    ModelRenderer body;
    ModelRenderer leftarm;
    ModelRenderer rightarm;
    ModelRenderer foot;
    ModelRenderer leftleg1;
    ModelRenderer leftleg2;
    ModelRenderer rightleg1;
    ModelRenderer rightleg2;

    public ModelNikkoriGrass() {
      field_78090_t = 64;
      field_78089_u = 64;

      // The four face boxes share a pivot at y -10 near z -3; face1, face2 and face3 are
      // one-unit-thick layers of different shapes, and face4 is an 8 by 8 block three deep that
      // starts at z offset 1, past those layers.
      this.face1 = new ModelRenderer(this, 0, 0);
      this.face1.func_78789_a(-5.0F, -5.0F, 0.0F, 10, 10, 1);
      this.face1.func_78793_a(0.0F, -10.0F, -3.0F);
      this.face1.func_78787_b(64, 64);
      this.face1.field_78809_i = true;
      this.setRotation(this.face1, 0.0F, 0.0F, 0.0F);
      this.face2 = new ModelRenderer(this, 22, 0);
      this.face2.func_78789_a(-4.0F, -6.0F, 0.0F, 8, 12, 1);
      this.face2.func_78793_a(0.0F, -10.0F, -2.9F);
      this.face2.func_78787_b(64, 64);
      this.face2.field_78809_i = true;
      this.setRotation(this.face2, 0.0F, 0.0F, 0.0F);
      this.face3 = new ModelRenderer(this, 0, 14);
      this.face3.func_78789_a(-6.0F, -4.0F, 0.0F, 12, 8, 1);
      this.face3.func_78793_a(0.0F, -10.0F, -2.9F);
      this.face3.func_78787_b(64, 64);
      this.face3.field_78809_i = true;
      this.setRotation(this.face3, 0.0F, 0.0F, 0.0F);
      this.face4 = new ModelRenderer(this, 27, 14);
      this.face4.func_78789_a(-4.0F, -4.0F, 1.0F, 8, 8, 3);
      this.face4.func_78793_a(0.0F, -10.0F, -2.9F);
      this.face4.func_78787_b(64, 64);
      this.face4.field_78809_i = true;
      this.setRotation(this.face4, 0.0F, 0.0F, 0.0F);		      
      
      // The five petals are one 12 by 12 plane of zero depth with the same texture offset and the
      // same pivot as face1. Their z angles 0, ±1.256637 and ±2.513274 are steps of 2π/5, so they
      // spread evenly around the face.
      this.petal1 = new ModelRenderer(this, 40, 0);
      this.petal1.func_78789_a(-6.0F, -16.0F, 0.5F, 12, 12, 0);
      this.petal1.func_78793_a(0.0F, -10.0F, -3.0F);
      this.petal1.func_78787_b(64, 64);
      this.petal1.field_78809_i = true;
      this.setRotation(this.petal1, 0.0F, 0.0F, 0.0F);
      this.petal2 = new ModelRenderer(this, 40, 0);
      this.petal2.func_78789_a(-6.0F, -16.0F, 0.5F, 12, 12, 0);
      this.petal2.func_78793_a(0.0F, -10.0F, -3.0F);
      this.petal2.func_78787_b(64, 64);
      this.petal2.field_78809_i = true;
      this.setRotation(this.petal2, 0.0F, 0.0F, 1.256637F);
      this.petal3 = new ModelRenderer(this, 40, 0);
      this.petal3.func_78789_a(-6.0F, -16.0F, 0.5F, 12, 12, 0);
      this.petal3.func_78793_a(0.0F, -10.0F, -3.0F);
      this.petal3.func_78787_b(64, 64);
      this.petal3.field_78809_i = true;
      this.setRotation(this.petal3, 0.0F, 0.0F, 2.513274F);
      this.petal4 = new ModelRenderer(this, 40, 0);
      this.petal4.func_78789_a(-6.0F, -16.0F, 0.5F, 12, 12, 0);
      this.petal4.func_78793_a(0.0F, -10.0F, -3.0F);
      this.petal4.func_78787_b(64, 64);
      this.petal4.field_78809_i = true;
      this.setRotation(this.petal4, 0.0F, 0.0F, -1.256637F);
      this.petal5 = new ModelRenderer(this, 40, 0);
      this.petal5.func_78789_a(-6.0F, -16.0F, 0.5F, 12, 12, 0);
      this.petal5.func_78793_a(0.0F, -10.0F, -3.0F);
      this.petal5.func_78787_b(64, 64);
      this.petal5.field_78809_i = true;
      this.setRotation(this.petal5, 0.0F, 0.0F, -2.513274F);
      
      // The stem spans y -10 to 18 at the origin, and both flat 13 by 10 arms branch off it near y
      // 9.
      this.body = new ModelRenderer(this, 55, 14);
      this.body.func_78789_a(-1.0F, -10.0F, -1.0F, 2, 28, 2);
      this.body.func_78793_a(0.0F, 0.0F, 0.0F);
      this.body.func_78787_b(64, 64);
      this.body.field_78809_i = true;
      this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
      this.leftarm = new ModelRenderer(this, 0, 26);
      this.leftarm.func_78789_a(-13.0F, -0.5F, -5.0F, 13, 0, 10);
      this.leftarm.func_78793_a(-1.0F, 9.0F, 0.0F);
      this.leftarm.func_78787_b(64, 64);
      this.leftarm.field_78809_i = true;
      this.setRotation(this.leftarm, 0.0F, 0.0F, 0.0F);
      this.rightarm = new ModelRenderer(this, 0, 37);
      this.rightarm.func_78789_a(0.0F, -0.5F, -5.0F, 13, 0, 10);
      this.rightarm.func_78793_a(1.0F, 8.733334F, 0.0F);
      this.rightarm.func_78787_b(64, 64);
      this.rightarm.field_78809_i = true;
      this.setRotation(this.rightarm, 0.0F, 0.0F, 0.0F);
      // The base box spans y 16 to 21, and the legs pivot at y 20 within it.
      this.foot = new ModelRenderer(this, 0, 48);
      this.foot.func_78789_a(-3.0F, -1.0F, -3.0F, 6, 5, 6);
      this.foot.func_78793_a(0.0F, 17.0F, 0.0F);
      this.foot.func_78787_b(64, 64);
      this.foot.field_78809_i = true;
      this.setRotation(this.foot, 0.0F, 0.0F, 0.0F); 
      
      // Four 12-long rods pivot at (±2, 20, ±2); the left ones reach toward -x and the right ones
      // toward +x, each tilted 0.2617994 (π/12) about z. The idle branch of func_78087_a restores
      // exactly these rest angles, so a change here must be copied there.
      this.leftleg1 = new ModelRenderer(this, 26, 48);
      this.leftleg1.func_78789_a(-12.0F, -1.0F, -1.0F, 12, 2, 2);
      this.leftleg1.func_78793_a(-2.0F, 20.0F, 2.0F);
      this.leftleg1.func_78787_b(64, 64);
      this.leftleg1.field_78809_i = true;
      this.setRotation(this.leftleg1, 0.0F, 0.7853982F, -0.2617994F);
      this.leftleg2 = new ModelRenderer(this, 26, 48);
      this.leftleg2.func_78789_a(-12.0F, -1.0F, -1.0F, 12, 2, 2);
      this.leftleg2.func_78793_a(-2.0F, 20.0F, -2.0F);
      this.leftleg2.func_78787_b(64, 64);
      this.leftleg2.field_78809_i = true;
      this.setRotation(this.leftleg2, 0.0F, -0.7853982F, -0.2617994F);
      this.rightleg1 = new ModelRenderer(this, 26, 48);
      this.rightleg1.func_78789_a(0.0F, -1.0F, -1.0F, 12, 2, 2);
      this.rightleg1.func_78793_a(2.0F, 20.0F, 2.0F);
      this.rightleg1.func_78787_b(64, 64);
      this.rightleg1.field_78809_i = true;
      this.setRotation(this.rightleg1, 0.0F, -0.6981317F, 0.2617994F);
      this.rightleg1.field_78809_i = false;
      this.rightleg2 = new ModelRenderer(this, 26, 48);
      this.rightleg2.func_78789_a(0.0F, -1.0F, -1.0F, 12, 2, 2);
      this.rightleg2.func_78793_a(2.0F, 20.0F, -2.0F);
      this.rightleg2.func_78787_b(64, 64);
      this.rightleg2.field_78809_i = true;
      this.setRotation(this.rightleg2, 0.0F, 0.6981317F, 0.2617994F);
    }

	/**
	 * Posing comes before drawing, so each frame shows the angles and pivots set by this call.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	    EntityNikkoriGrass entity = (EntityNikkoriGrass) entityIn;
	    this.face1.func_78785_a(scaleFactor);
	    this.face2.func_78785_a(scaleFactor);
	    this.face3.func_78785_a(scaleFactor);
	    this.face4.func_78785_a(scaleFactor);
	    this.petal1.func_78785_a(scaleFactor);
	    this.petal2.func_78785_a(scaleFactor);
	    this.petal3.func_78785_a(scaleFactor);
	    this.petal4.func_78785_a(scaleFactor);
	    this.petal5.func_78785_a(scaleFactor);
	    this.body.func_78785_a(scaleFactor);
	    this.leftarm.func_78785_a(scaleFactor);
	    this.rightarm.func_78785_a(scaleFactor);
	    this.foot.func_78785_a(scaleFactor);
	    this.leftleg1.func_78785_a(scaleFactor);
	    this.leftleg2.func_78785_a(scaleFactor);
	    this.rightleg1.func_78785_a(scaleFactor);
	    this.rightleg2.func_78785_a(scaleFactor);
	}
	
	  /**
	   * Writes the three angles into the part's angle fields in x, y, z order; all pose changes in
	   * func_78087_a go through here.
	   */
	  private void setRotation(ModelRenderer ModelRenderer, float x, float y, float z)
	  {
	    ModelRenderer.field_78795_f = x;
	    ModelRenderer.field_78796_g = y;
	    ModelRenderer.field_78808_h = z;
	  }

	  /**
	   * Chooses between a raging and an idle pose on getInrage(). An entity that is not an
	   * EntityNikkoriGrass gets only the parent call, so the parts keep whatever the previous call
	   * left.
	   */
	  @Override
	  public void func_78087_a(float limbSwing, float limbSwingAmount, 
			  float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
	    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	    if(entityIn instanceof EntityNikkoriGrass) {
	    	EntityNikkoriGrass grass = (EntityNikkoriGrass)entityIn;
	    	float divisor = 1.0F;
	    	// spinR grows by 0.2 per tick and drives every periodic motion below; at ageInTicks 10
	    	// it is 2, so idle petals sit 2 radians round and raging ones 8.
	    	float spinR = ageInTicks * 0.2F;
	    	// Squared speed from the three motion components, divided by 0.2 and cubed. With 0.1
	    	// this gives 0.5, cubed 0.125, raised to 1 by the clamp; with 0.4 it gives 2, cubed 8,
	    	// cutting the leg swing to an eighth. A motionless entity gives 0, which the clamp
	    	// turns into 1, so the division below never divides by zero.
	    	divisor = (float)(grass.field_70159_w * grass.field_70159_w + grass.field_70181_x * grass.field_70181_x + grass.field_70179_y * grass.field_70179_y);
	    	divisor /= 0.2F;
	    	divisor = divisor * divisor * divisor;
	        if(divisor < 1.0F){
	        	divisor = 1.0F;
	        }
	        // Raging pose: each leg's y angle adds func_76134_b(limbSwing × 0.9662) × 1.1 ×
	        // limbSwingAmount ÷ divisor to a ±0.7853982 base. leftleg1 and rightleg2 add the swing
	        // while leftleg2 and rightleg1 subtract it, so diagonal legs move together. The arms
	        // wave at five and ten times spinR with 0.5 amplitude, and the right arm takes the
	        // negated angles of the left.
	        if(grass.getInrage()) {
	        //leftleg1
	        setRotation(this.leftleg1, 0.0F, MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / divisor 
	        		+ 0.7853982F, -0.2617994F);
	        //leftleg2
	        setRotation(this.leftleg2, 0.0F, -MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / divisor 
	        		- 0.7853982F, -0.2617994F);
	        //rightleg1
	        setRotation(this.rightleg1, 0.0F, -MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / divisor 
	        		- 0.7853982F, 0.2617994F);
	        //rightleg2
	        setRotation(this.rightleg2, 0.0F, MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / divisor 
	        		+ 0.7853982F, 0.2617994F);
	    	//leftarm
	        setRotation(this.leftarm, 0.0F, MathHelper.func_76134_b(spinR * 5F) * 0.5F, MathHelper.func_76134_b(spinR * 10F) * 0.5F);
	    	//rightarm
	        setRotation(this.rightarm, 0.0F, -MathHelper.func_76134_b(spinR * 5F) * 0.5F, -MathHelper.func_76134_b(spinR * 10F) * 0.5F);
	    	//petal
	        setRotation(this.petal1, 0.0F, 0.0F, spinR * 4F);
	        // Each petal keeps its constructor step of 1.256637 on top of the shared spin of four
	        // times spinR, so the ring turns as a whole without closing its gaps.
	        setRotation(this.petal2, 0.0F, 0.0F, (spinR * 4F) + 1.256637F);
	        setRotation(this.petal3, 0.0F, 0.0F, (spinR * 4F) + 2.513274F);
	        setRotation(this.petal4, 0.0F, 0.0F, (spinR * 4F) - 1.256637F);
	        setRotation(this.petal5, 0.0F, 0.0F, (spinR * 4F) - 2.513274F);
	    	//face
	        this.face1.func_78793_a(0.0F, -10.0F, -3.0F);
	        this.face2.func_78793_a(0.0F, -10.0F, -2.9F);
	        this.face3.func_78793_a(0.0F, -10.0F, -2.9F);
	        this.face4.func_78793_a(0.0F, -10.0F, -2.9F);
	    	//petal
	        this.petal1.func_78793_a(0.0F, -10.0F, -3.0F);
	        this.petal2.func_78793_a(0.0F, -10.0F, -3.0F);
	        this.petal3.func_78793_a(0.0F, -10.0F, -3.0F);
	        this.petal4.func_78793_a(0.0F, -10.0F, -3.0F);
	        this.petal5.func_78793_a(0.0F, -10.0F, -3.0F);
	        } else {
	        //leg
	        setRotation(this.leftleg1, 0.0F, 0.7853982F, -0.2617994F);
	        setRotation(this.leftleg2, 0.0F, -0.7853982F, -0.2617994F);
	        setRotation(this.rightleg1, 0.0F, -0.6981317F, 0.2617994F);
	        setRotation(this.rightleg2, 0.0F, 0.6981317F, 0.2617994F);
	        //petal
	        setRotation(this.petal1, 0.0F, 0.0F, spinR);
	        setRotation(this.petal2, 0.0F, 0.0F, spinR + 1.256637F);
	        setRotation(this.petal3, 0.0F, 0.0F, spinR + 2.513274F);
	        setRotation(this.petal4, 0.0F, 0.0F, spinR - 1.256637F);
	        setRotation(this.petal5, 0.0F, 0.0F, spinR - 2.513274F);
	        //arm
	        setRotation(this.leftarm, 0.0F, MathHelper.func_76134_b(spinR * 1.1F) * 0.5F, MathHelper.func_76134_b(spinR * 1.3F) * 0.5F);
	        setRotation(this.rightarm, 0.0F, -MathHelper.func_76134_b(spinR * 1.1F) * 0.5F, -MathHelper.func_76134_b(spinR * 1.3F) * 0.5F);
	        //face
	        this.face1.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);
	        this.face2.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -2.9F);
	        this.face3.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -2.9F);
	        this.face4.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -2.9F);
	        //petal
	        this.petal1.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);
	        this.petal2.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);
	        this.petal3.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);
	        this.petal4.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);
	        this.petal5.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) -10.0F, -3.0F);	        	        
	        }
	    }
	  }
}
