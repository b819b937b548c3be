/*
 * Builds a stacked column model on a 256x256 texture from three tiers, each made of two boxes of
 * one size, and animates it from limbSwing. func_78088_a calls func_78087_a itself before drawing,
 * so each render first rewrites every part's field_78796_g and horizontal offsets and then draws
 * all six parts; the heights set in the constructor are not changed afterwards. Within a tier the
 * two copies keep a π/4 yaw gap, while the three tiers circle at different speeds and distances.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelTornado extends ModelBase {
	ModelRenderer down1;
	ModelRenderer middle1;
	ModelRenderer up1;
	ModelRenderer down2;
	ModelRenderer middle2;
	ModelRenderer up2;
	
	public ModelTornado() {
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		// Each tier pairs two boxes sharing a size and texture origin: down at pivot y 12, middle
		// at −15, up at −42 or −46.
		this.down1 = new ModelRenderer(this, 0, 136);
		this.down1.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
		this.down1.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down1.func_78787_b(256, 256);
		this.down1.field_78809_i = true;
		setRotation(this.down1, 0.0F, 0.0F, 0.0F);
		
		this.middle1 = new ModelRenderer(this, 0, 72);
		this.middle1.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
		this.middle1.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle1.func_78787_b(256, 256);
		this.middle1.field_78809_i = true;
		// The yaws given in the constructor are overwritten by func_78087_a on every render, so
		// only the + π/4 added there to the 2 copies keeps each pair apart.
		setRotation(this.middle1, 0.0F, 0.7853982F, 0.0F);
		
		this.up1 = new ModelRenderer(this, 0, 0);
		this.up1.func_78789_a(-19.0F, -20.0F, -19.0F, 38, 32, 38);
		this.up1.func_78793_a(0.0F, -42.0F, 0.0F);
		this.up1.func_78787_b(256, 256);
		this.up1.field_78809_i = true;
		setRotation(this.up1, 0.0F, 0.0F, 0.0F);
		
		this.down2 = new ModelRenderer(this, 0, 136);
		this.down2.func_78789_a(-14.0F, -12.0F, -14.0F, 28, 24, 28);
		this.down2.func_78793_a(0.0F, 12.0F, 0.0F);
		this.down2.func_78787_b(256, 256);
		this.down2.field_78809_i = true;
		setRotation(this.down2, 0.0F, 0.7853982F, 0.0F);
		
		this.middle2 = new ModelRenderer(this, 0, 72);
		this.middle2.func_78789_a(-16.0F, -15.0F, -16.0F, 32, 30, 32);
		this.middle2.func_78793_a(0.0F, -15.0F, 0.0F);
		this.middle2.func_78787_b(256, 256);
		this.middle2.field_78809_i = true;
		setRotation(this.middle2, 0.0F, 0.0F, 0.0F);
		
		// up2 uses box y offset −16 at pivot −46 where up1 uses −20 at −42, so both span y −62 to
		// −30 and overlap exactly.
		this.up2 = new ModelRenderer(this, 0, 0);
		this.up2.func_78789_a(-19.0F, -16.0F, -19.0F, 38, 32, 38);
		this.up2.func_78793_a(0.0F, -46.0F, 0.0F);
		this.up2.func_78787_b(256, 256);
		this.up2.field_78809_i = true;
		setRotation(this.up2, 0.0F, 0.7853982F, 0.0F);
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
		// Posing here rather than leaving it to callers means the angles and offsets drawn below
		// come from this call's limbSwing.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.down1.func_78785_a(scale);
		this.middle1.func_78785_a(scale);
		this.up1.func_78785_a(scale);
		this.down2.func_78785_a(scale);
		this.middle2.func_78785_a(scale);
		this.up2.func_78785_a(scale);
	}
	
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
		
		// Yaw falls by 計算madori × 2.35π, that is 4.7π per unit of limbSwing; at limbSwing 0.5 the
		// 1 copies sit at π − 2.35π = −1.35π and the 2 copies at −1.1π.
		float 計算madori = limbSwing * 2F;
		
		this.up1.field_78796_g = ((float)Math.PI) - 計算madori * 2.35F * (float) Math.PI;
		this.up2.field_78796_g = ((float)Math.PI) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		this.middle1.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI;
		this.middle2.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		this.down1.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI;
		this.down2.field_78796_g = ((float)(Math.PI)) - 計算madori * 2.35F * (float) Math.PI  + ((float)(Math.PI / 4F));
		
		// Each tier gets its own angle, all equal to π/4 at limbSwing 0 and advancing 3.5π, 3.2π
		// and 2.2π per unit, so the tiers drift out of step with each other.
		float 半径up = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 3.5F);
		float 半径middle = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 3.2F);
		float 半径down = (float)(Math.PI / 4F) + (limbSwing * (float) Math.PI * 2.2F);
	
		this.up1.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up1.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
		this.up2.field_78800_c = MathHelper.func_76134_b(半径up) * 4.0F;
		this.up2.field_78798_e = MathHelper.func_76126_a(半径up) * 4.0F;
		// Middle and down offsets are negated and scaled by 3 and 2 against up's 4, and both
		// copies in a tier receive the same offsets so each pair stays centred on one point.
		this.middle1.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle1.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		this.middle2.field_78800_c = -MathHelper.func_76134_b(半径middle) * 3.0F;
		this.middle2.field_78798_e = -MathHelper.func_76126_a(半径middle) * 3.0F;
		this.down1.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down1.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
		this.down2.field_78800_c = -MathHelper.func_76134_b(半径down) * 2.0F;
		this.down2.field_78798_e = -MathHelper.func_76126_a(半径down) * 2.0F;
	}
}
