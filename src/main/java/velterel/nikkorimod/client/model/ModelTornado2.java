/*
 * Builds a two-layer form of ModelTornado's stacked column on a 256x256 texture: an outer layer of
 * six parts suffixed a with the same sizes, pivots and texture origins, and an inner layer
 * suffixed b of narrower boxes at the same pivots. func_78088_a poses everything through
 * func_78087_a, then draws the six a parts followed by the six b parts. Within each tier the a and
 * b parts share horizontal offsets, so the layers stay concentric, while their yaws turn at
 * different rates; heights from the constructor stay as set.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelTornado2 extends ModelBase {
	ModelRenderer down1a;
	ModelRenderer middle1a;
	ModelRenderer up1a;
	ModelRenderer down2a;
	ModelRenderer middle2a;
	ModelRenderer up2a;	
	
	ModelRenderer down1b;	
	ModelRenderer down2b;
	ModelRenderer middle1b;
	ModelRenderer middle2b;
	ModelRenderer up1b;
	ModelRenderer up2b;
	
	public ModelTornado2() {
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		this.down1a = new ModelRenderer(this, 0, 136);
		this.down1a.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
		this.down1a.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down1a.func_78787_b(256, 256);
		this.down1a.field_78809_i = true;
		setRotation(this.down1a, 0.0F, 0.0F, 0.0F);
		
		this.middle1a = new ModelRenderer(this, 0, 72);
		this.middle1a.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
		this.middle1a.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle1a.func_78787_b(256, 256);
		this.middle1a.field_78809_i = true;
		// Like the other constructor yaws, this π/4 is replaced on the first pose call, where the
		// + π/4 goes to the 2 copies instead.
		setRotation(this.middle1a, 0.0F, 0.7853982F, 0.0F);
		
		this.up1a = new ModelRenderer(this, 0, 0);
		this.up1a.func_78789_a(-19.0F, -20.0F, -19.0F, 38, 32, 38);
		this.up1a.func_78793_a(0.0F, -42.0F, 0.0F);
		this.up1a.func_78787_b(256, 256);
		this.up1a.field_78809_i = true;
		setRotation(this.up1a, 0.0F, 0.0F, 0.0F);
		
		this.down2a = new ModelRenderer(this, 0, 136);
		this.down2a.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
		this.down2a.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down2a.func_78787_b(256, 256);
		this.down2a.field_78809_i = true;
		setRotation(this.down2a, 0.0F, 0.7853982F, 0.0F);
		
		this.middle2a = new ModelRenderer(this, 0, 72);
		this.middle2a.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
		this.middle2a.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle2a.func_78787_b(256, 256);
		this.middle2a.field_78809_i = true;
		setRotation(this.middle2a, 0.0F, 0.0F, 0.0F);
		
		this.up2a = new ModelRenderer(this, 0, 0);
		this.up2a.func_78789_a(-19.0F, -16.0F, -19.0F, 38, 32, 38);
		this.up2a.func_78793_a(0.0F, -46.0F, 0.0F);
		this.up2a.func_78787_b(256, 256);
		this.up2a.field_78809_i = true;
		setRotation(this.up2a, 0.0F, 0.7853982F, 0.0F);
		
		// Inner boxes are 10 units narrower than the outer ones at every tier (18 vs 28, 22 vs 32,
		// 28 vs 38) with equal heights and pivots, so each sits inside its outer counterpart.
		this.down1b = new ModelRenderer(this, 182, 0);
		this.down1b.func_78789_a(-9.0F, -12.0F, -9.0F, 18, 24, 18);
		this.down1b.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down1b.func_78787_b(256, 256);
		this.down1b.field_78809_i = true;
		setRotation(this.down1b, 0.0F, 0.0F, 0.0F);
		
		this.down2b = new ModelRenderer(this, 182, 0);
		this.down2b.func_78789_a(-9.0F, -12.0F, -9.0F, 18, 24, 18);
		this.down2b.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down2b.func_78787_b(256, 256);
		this.down2b.field_78809_i = true;
		setRotation(this.down2b, 0.0F, 0.7853982F, 0.0F);
		
		// The b parts read texture regions starting at x 182, 162 and 138 instead of the a parts'
		// x 0, and both copies in a tier share one region.
		this.middle1b = new ModelRenderer(this, 162, 72);
		this.middle1b.func_78789_a(-11.0F, -15.0F, -11.0F, 22, 30, 22);
		this.middle1b.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle1b.func_78787_b(256, 256);
		this.middle1b.field_78809_i = true;
		setRotation(this.middle1b, 0.0F, 0.7853982F, 0.0F);
		
		this.middle2b = new ModelRenderer(this, 162, 72);
		this.middle2b.func_78789_a(-11.0F, -15.0F, -11.0F, 22, 30, 22);
		this.middle2b.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle2b.func_78787_b(256, 256);
		this.middle2b.field_78809_i = true;
		setRotation(this.middle2b, 0.0F, 0.0F, 0.0F);
		
		this.up1b = new ModelRenderer(this, 138, 136);
		this.up1b.func_78789_a(-14.0F, -20.0F, -14.0F, 28, 32, 28);
		this.up1b.func_78793_a(0.0F, -42.0F, 0.0F);
		this.up1b.func_78787_b(256, 256);
		this.up1b.field_78809_i = true;
		setRotation(this.up1b, 0.0F, 0.0F, 0.0F);
		
		// As with up2a, the −16 box offset at pivot −46 gives the same y span, −62 to −30, as
		// up1b's −20 at −42.
		this.up2b = new ModelRenderer(this, 138, 136);
		this.up2b.func_78789_a(-14.0F, -16.0F, -14.0F, 28, 32, 28);
		this.up2b.func_78793_a(0.0F, -46.0F, 0.0F);
		this.up2b.func_78787_b(256, 256);
		this.up2b.field_78809_i = true;
		setRotation(this.up2b, 0.0F, 0.7853982F, 0.0F);

	}
	
	@Override
	public void func_78088_a (
			Entity entity,
			float limbSwing,
			float limbSwingAmount,
			float ageInTicks,
			float netHeadYaw,
			float headPitch,
			float scale)
	{
		// func_78087_a runs before any draw so both layers use angles computed from this call's
		// limbSwing.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		this.down1a.func_78785_a(scale);
		this.middle1a.func_78785_a(scale);
		this.up1a.func_78785_a(scale);
		this.down2a.func_78785_a(scale);
		this.middle2a.func_78785_a(scale);
		this.up2a.func_78785_a(scale);
		
		this.down1b.func_78785_a(scale);
		this.down2b.func_78785_a(scale);
		this.middle1b.func_78785_a(scale);
		this.middle2b.func_78785_a(scale);
		this.up1b.func_78785_a(scale);
		this.up2b.func_78785_a(scale);
		
	}
	
	/**
	 * Called only from the constructor here; func_78087_a writes field_78796_g directly.
	 */
	private void setRotation(ModelRenderer model, float x, 
			float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, 
			float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		
		// 計算madori grows 3 per unit of limbSwing, so the a layer turns 3 × 2.35π = 7.05π per unit;
		// at limbSwing 0.1 it is 0.3 and the 1a yaws come to π − 0.705π = 0.295π.
		float 計算madori = limbSwing * 3F;

		this.up1a.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI;
		this.up2a.field_78796_g = ((float)Math.PI) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		this.middle1a.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI;
		this.middle2a.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		this.down1a.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI;
		this.down2a.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		
		// the inner layer spins faster than the outer one
		this.up1b.field_78796_g = ((float)(Math.PI)) - 計算madori * 3.35F * (float) Math.PI;
		this.up2b.field_78796_g = ((float)Math.PI) - 計算madori * 3.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		// With the 3.35 factor the b layer turns 10.05π per unit of limbSwing; at limbSwing 0.1
		// the 1b yaw is π − 1.005π = −0.005π, 0.3π behind the matching a part.
		this.middle1b.field_78796_g = ((float)(Math.PI)) - 計算madori * 3.35F * (float) Math.PI;
		this.middle2b.field_78796_g = ((float)(Math.PI)) - 計算madori * 3.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		this.down1b.field_78796_g = ((float)(Math.PI)) - 計算madori * 3.35F * (float) Math.PI;
		this.down2b.field_78796_g = ((float)(Math.PI)) - 計算madori * 3.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		
		// These angles depend on limbSwing directly, not on 計算madori: each is π/4 at limbSwing 0
		// and advances 3.5π, 3.2π and 2.2π per unit.
		float 半径up = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 3.5F);
		float 半径middle = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 3.2F);
		float 半径down = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 2.2F);
	
		this.up1a.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up1a.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
		this.up2a.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up2a.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
		
		// The b parts copy the a parts' offsets exactly, which keeps each inner box centred inside
		// its outer one while the two layers turn at different rates.
		this.up1b.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up1b.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
		this.up2b.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up2b.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
				
		// Middle offsets are negated and scaled by 3, against up's unnegated 4, for both layers
		// alike.
		this.middle1a.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle1a.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		this.middle2a.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle2a.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		
		this.middle1b.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle1b.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		this.middle2b.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle2b.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		
		// The down tier uses the slowest angle, 半径down, and the smallest scale, 2, again shared by
		// both layers.
		this.down1a.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down1a.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
		this.down2a.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down2a.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
		
		this.down1b.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down1b.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
		this.down2b.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down2b.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
	}
	
}
