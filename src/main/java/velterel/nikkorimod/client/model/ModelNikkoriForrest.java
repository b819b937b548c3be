/*
 * Builds and draws a tree-shaped model made of a tall trunk box, four leaf boxes above it and four
 * two-box legs below. The constructor gives every part its box, pivot point and fixed angles once.
 * func_78088_a then runs the pose step and draws the thirteen parts at one shared scale. No code
 * in this class changes a part after construction, so every frame shows the same shape.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriForrest extends ModelBase {
	/**
	 * Each field holds one box; a new part must be built in the constructor before func_78088_a
	 * draws it, since an unbuilt field is null.
	 */
	ModelRenderer body;
    ModelRenderer leaf1;
    ModelRenderer leaf2;
    ModelRenderer leaf3;
    ModelRenderer leaf4;
    ModelRenderer leg1a;
    ModelRenderer leg4b;
    ModelRenderer leg1b;
    ModelRenderer leg2a;
    ModelRenderer leg4a;
    ModelRenderer leg2b;
    ModelRenderer leg3b;
    ModelRenderer leg3a;

	public ModelNikkoriForrest(float scale) {
		field_78090_t = 256;
        field_78089_u = 512;
        
        // The trunk box runs from -30 to 30 around a pivot at y -6, so it spans y -36 to 24 in
        // model space, with the leaves overlapping its top.
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78789_a(-14.0F, -30.0F, -14.0F, 28, 60, 28);
        this.body.func_78793_a(0.0F, -6.0F, 0.0F);
        this.body.func_78787_b(64, 32);
        this.body.field_78809_i = true;
        this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        
        // All four leaf boxes pivot at y -35; this 60-wide cube spans y -75 to -27 and carries the
        // other leaves.
        this.leaf1 = new ModelRenderer(this, 0, 92);
        this.leaf1.func_78789_a(-30.0F, -40.0F, -30.0F, 60, 48, 60);
        this.leaf1.func_78793_a(0.0F, -35.0F, 0.0F);
        this.leaf1.func_78787_b(64, 32);
        this.leaf1.field_78809_i = true;
        this.setRotation(this.leaf1, 0.0F, 0.0F, 0.0F);
        
        // leaf2 (40 by 80) and leaf3 (80 by 40) are the same 34-high slab with the long side
        // swapped between z and x, so together they form a cross through the cube.
        this.leaf2 = new ModelRenderer(this, 0, 202);
        this.leaf2.func_78789_a(-20.0F, -34.0F, -40.0F, 40, 34, 80);
        this.leaf2.func_78793_a(0.0F, -35.0F, 0.0F);
        this.leaf2.func_78787_b(64, 32);
        this.leaf2.field_78809_i = true;
        this.setRotation(this.leaf2, 0.0F, 0.0F, 0.0F);
        
        this.leaf3 = new ModelRenderer(this, 0, 320);
        this.leaf3.func_78789_a(-40.0F, -34.0F, -20.0F, 80, 34, 40);
        this.leaf3.func_78793_a(0.0F, -35.0F, 0.0F);
        this.leaf3.func_78787_b(64, 32);
        this.leaf3.field_78809_i = true;
        this.setRotation(this.leaf3, 0.0F, 0.0F, 0.0F);
        
        // Its box spans y -50 to -40 from the pivot, which puts it directly on top of leaf1, whose
        // top face is at -40.
        this.leaf4 = new ModelRenderer(this, 113, 0);
        this.leaf4.func_78789_a(-18.0F, -50.0F, -18.0F, 36, 10, 36);
        this.leaf4.func_78793_a(0.0F, -35.0F, 0.0F);
        this.leaf4.func_78787_b(64, 32);
        this.leaf4.field_78809_i = true;
        this.setRotation(this.leaf4, 0.0F, 0.0F, 0.0F);
        
        // Each leg is an "a" box of 18 by 11 by 10 and a "b" box of 8 by 20 by 8 with the same
        // pivot and angles, so the two turn as one piece. Every leg tilts 0.5235988 (π/6) about z,
        // and the y angles ±0.5235988 and ±2.617994 (5π/6) turn each pair toward its own corner.
        this.leg1a = new ModelRenderer(this, 118, 66);
        this.leg1a.func_78789_a(-18.0F, -7.0F, -5.0F, 18, 11, 10);
        this.leg1a.func_78793_a(-8.0F, 20.0F, 10.0F);
        this.leg1a.func_78787_b(64, 32);
        this.leg1a.field_78809_i = true;
        this.setRotation(this.leg1a, 0.0F, 0.5235988F, 0.5235988F);
                
        this.leg4b = new ModelRenderer(this, 180, 59);
        this.leg4b.func_78789_a(-20.0F, -5.0F, -4.0F, 8, 20, 8);
        this.leg4b.func_78793_a(6.0F, 20.0F, -9.0F);
        this.leg4b.func_78787_b(64, 32);
        this.leg4b.field_78809_i = true;
        this.setRotation(this.leg4b, 0.0F, -2.617994F, 0.5235988F);
        
        this.leg1b = new ModelRenderer(this, 180, 59);
        this.leg1b.func_78789_a(-20.0F, -5.0F, -4.0F, 8, 20, 8);
        this.leg1b.func_78793_a(-8.0F, 20.0F, 10.0F);
        this.leg1b.func_78787_b(64, 32);
        this.leg1b.field_78809_i = true;
        this.setRotation(this.leg1b, 0.0F, 0.5235988F, 0.5235988F);
        
        this.leg2a = new ModelRenderer(this, 118, 66);
        this.leg2a.func_78789_a(-18.0F, -7.0F, -5.0F, 18, 11, 10);
        this.leg2a.func_78793_a(6.0F, 20.0F, 10.0F);
        this.leg2a.func_78787_b(64, 32);
        this.leg2a.field_78809_i = true;
        this.setRotation(this.leg2a, 0.0F, 2.617994F, 0.5235988F);
        
        this.leg4a = new ModelRenderer(this, 118, 66);
        this.leg4a.func_78789_a(-18.0F, -7.0F, -5.0F, 18, 11, 10);
        this.leg4a.func_78793_a(6.0F, 20.0F, -9.0F);
        this.leg4a.func_78787_b(64, 32);
        this.leg4a.field_78809_i = true;
        this.setRotation(this.leg4a, 0.0F, -2.617994F, 0.5235988F);
        
        this.leg2b = new ModelRenderer(this, 180, 59);
        this.leg2b.func_78789_a(-20.0F, -5.0F, -4.0F, 8, 20, 8);
        this.leg2b.func_78793_a(6.0F, 20.0F, 10.0F);
        this.leg2b.func_78787_b(64, 32);
        this.leg2b.field_78809_i = true;
        this.setRotation(this.leg2b, 0.0F, 2.617994F, 0.5235988F);
        
        this.leg3b = new ModelRenderer(this, 180, 59);
        this.leg3b.func_78789_a(-20.0F, -5.0F, -6.0F, 8, 20, 8);
        this.leg3b.func_78793_a(-8.0F, 20.0F, -8.0F);
        this.leg3b.func_78787_b(64, 32);
        this.leg3b.field_78809_i = true;
        this.setRotation(this.leg3b, 0.0F, -0.5235988F, 0.5235988F);
        
        this.leg3a = new ModelRenderer(this, 118, 66);
        this.leg3a.func_78789_a(-18.0F, -7.0F, -7.0F, 18, 11, 10);
        this.leg3a.func_78793_a(-8.0F, 20.0F, -8.0F);
        this.leg3a.func_78787_b(64, 32);
        this.leg3a.field_78809_i = true;
        this.setRotation(this.leg3a, 0.0F, -0.5235988F, 0.5235988F);		
	}
	
	/**
	 * The parent call runs first and the pose step second, so angles are in place before any box
	 * is drawn; each box is then drawn at the same scale.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);	
		this.body.func_78785_a(scale);
		this.leaf1.func_78785_a(scale);
        this.leaf2.func_78785_a(scale);
        this.leaf3.func_78785_a(scale);
        this.leaf4.func_78785_a(scale);
        this.leg1a.func_78785_a(scale);
        this.leg4b.func_78785_a(scale);
        this.leg1b.func_78785_a(scale);
        this.leg2a.func_78785_a(scale);
        this.leg4a.func_78785_a(scale);
        this.leg2b.func_78785_a(scale);
        this.leg3b.func_78785_a(scale);
        this.leg3a.func_78785_a(scale);		
	}

	/**
	 * Copies the three angles, in x, y, z order, into the part's three angle fields; every fixed
	 * angle in the constructor is set through here.
	 */
	private void setRotation(ModelRenderer ModelRenderer, float x, float y, float z) {
		ModelRenderer.field_78795_f = x;
        ModelRenderer.field_78796_g = y;
        ModelRenderer.field_78808_h = z;
	}
	
	/**
	 * Adds no motion of its own, so each part keeps its constructor angles on every frame.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, 
			float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);		
    }
}
