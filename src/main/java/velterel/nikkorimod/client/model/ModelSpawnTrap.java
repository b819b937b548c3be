/*
 * Draws a 16-unit block topped by a small stack of a base slab, a 7-unit glass cube and a thin
 * core. While the EntitySpawnTrap reports a non-zero alert state, it also draws four light panels
 * set a quarter turn apart around the centre. func_78088_a casts the entity, calls func_78087_a to
 * set the spinning yaw of the core and panels, then draws the fixed parts and, conditionally, the
 * panels.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntitySpawnTrap;

@SideOnly(Side.CLIENT)
public class ModelSpawnTrap extends ModelBase
{
	//fields
	ModelRenderer block;
	ModelRenderer beconbase;
	ModelRenderer beconglass;
	ModelRenderer beconlight1;
	ModelRenderer beconlight2;
	ModelRenderer beconlight3;
	ModelRenderer beconlight4;
	ModelRenderer beconcore;
  
	public ModelSpawnTrap()
	{
	  // The texture is 64 wide by 128 tall, and each part repeats this size through func_78787_b.
	  field_78090_t = 64;
	  field_78089_u = 128;

		block = new ModelRenderer(this, 0, 0);
	    block.func_78789_a(-8F, -8F, -8F, 16, 16, 16);
	    // The block, base, glass and core share the pivot at y 16. Their box offsets stack upward
	    // from it: block -8 to 8, base -9 to -8, glass -16 to -9.
	    block.func_78793_a(0F, 16F, 0F);
	    block.func_78787_b(64, 128);
	    block.field_78809_i = true;
	    setRotation(block, 0F, 0F, 0F);
	  beconbase = new ModelRenderer(this, 0, 33);
	    beconbase.func_78789_a(-3.5F, -9F, -3.5F, 7, 1, 7);
	    beconbase.func_78793_a(0F, 16F, 0F);
	    beconbase.func_78787_b(64, 128);
	    beconbase.field_78809_i = true;
	    setRotation(beconbase, 0F, 0F, 0F);
	  beconglass = new ModelRenderer(this, 34, 33);
	    beconglass.func_78789_a(-3.5F, -16F, -3.5F, 7, 7, 7);
	    beconglass.func_78793_a(0F, 16F, 0F);
	    beconglass.func_78787_b(64, 128);
	    beconglass.field_78809_i = true;
	    setRotation(beconglass, 0F, 0F, 0F);
	  beconlight1 = new ModelRenderer(this, 0, 50);
	  	// All four panels are the same box with one texture origin (0, 50), pivoted at y 4. They
	  	// differ only in yaw: 0, 90, 180 and -90 degrees.
	  	beconlight1.func_78789_a(0F, -7F, 0F, 0, 13, 18);
	  	beconlight1.func_78793_a(0F, 4F, 0F);
	  	beconlight1.func_78787_b(64, 128);
	  	beconlight1.field_78809_i = true;
	  	setRotation(beconlight1, 0F, 0F, 0F);
	  beconlight2 = new ModelRenderer(this, 0, 50);
	  	beconlight2.func_78789_a(0F, -7F, 0F, 0, 13, 18);
	  	beconlight2.func_78793_a(0F, 4F, 0F);
	  	beconlight2.func_78787_b(64, 128);
	  	beconlight2.field_78809_i = true;
	  	setRotation(beconlight2, 0F, 1.570796F, 0F);
	  beconlight3 = new ModelRenderer(this, 0, 50);
	  	beconlight3.func_78789_a(0F, -7F, 0F, 0, 13, 18);
	  	beconlight3.func_78793_a(0F, 4F, 0F);
	  	beconlight3.func_78787_b(64, 128);
	  	beconlight3.field_78809_i = true;
	  	setRotation(beconlight3, 0F, 3.141593F, 0F);
	  beconlight4 = new ModelRenderer(this, 0, 50);
	  	beconlight4.func_78789_a(0F, -7F, 0F, 0, 13, 18);
	  	beconlight4.func_78793_a(0F, 4F, 0F);
	  	beconlight4.func_78787_b(64, 128);
	  	beconlight4.field_78809_i = true;
	  	setRotation(beconlight4, 0F, -1.570796F, 0F);
	  beconcore = new ModelRenderer(this, 0, 42);
	    // The core spans -15 to -9 in height and -1 to 1 across, which lies within the glass
	    // cube's bounds.
	    beconcore.func_78789_a(-1F, -15F, -1F, 2, 6, 2);
	    beconcore.func_78793_a(0F, 16F, 0F);
	    beconcore.func_78787_b(64, 128);
	    beconcore.field_78809_i = true;
	    setRotation(beconcore, 0F, 0F, 0F);
	}
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    // The cast requires an EntitySpawnTrap; any other entity throws ClassCastException here.
    EntitySpawnTrap trap = (EntitySpawnTrap)entity;
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    this.block.func_78785_a(scaleFactor);
    this.beconbase.func_78785_a(scaleFactor);
    this.beconglass.func_78785_a(scaleFactor);
    this.beconcore.func_78785_a(scaleFactor);
    // The panels appear for any non-zero alert state, including values other than 1 and 2, for
    // which func_78087_a does not spin them.
    if (trap.getAlertState() != 0)
    {
      this.beconlight1.func_78785_a(scaleFactor);
      this.beconlight2.func_78785_a(scaleFactor);
      this.beconlight3.func_78785_a(scaleFactor);
      this.beconlight4.func_78785_a(scaleFactor);
    }
  }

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
    if (entityIn instanceof EntitySpawnTrap)
    {
      EntitySpawnTrap trap = (EntitySpawnTrap)entityIn;
      // With f equal to half of ageInTicks, yaw falls by 0.675 * pi rad per tick. For example, at
      // ageInTicks 2, f is 1 and the core yaw is pi - 1.35 * pi = -0.35 * pi, about -1.10 rad.
      float f = ageInTicks * 0.5F;
      if (trap.getAlertState() == 1)
      {
        this.beconcore.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F;
        this.beconlight1.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F;
        // Each panel adds its constructor quarter-turn offset to the shared spin, so the cross of
        // panels turns as one piece.
        this.beconlight2.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + 1.570796F;
        this.beconlight3.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + 3.141593F;
        this.beconlight4.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + -1.570796F;
      }
      else if (trap.getAlertState() == 2)
      {
        // State 2 computes exactly the same angles as state 1, so the two states look the same in
        // this model.
        this.beconcore.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F;
        this.beconlight1.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F;
        this.beconlight2.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + 1.570796F;
        this.beconlight3.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + 3.141593F;
        this.beconlight4.field_78796_g = 3.1415927F - f * 1.35F * 3.1415927F + -1.570796F;
      }
      else
      {
        // Other states reset only the core yaw. The panels keep their last angles; state 0 hides
        // them, but any other unhandled state draws them at those angles.
        this.beconcore.field_78796_g = 0F;
      }
    }
  }
}
