/*
 * Draws a single 12x16x12 helmet box that follows a biped head, inflated by the size given to the
 * constructor. The angle update sets the head's yaw and pitch and the body and leg pose for
 * sneaking, then copies the head's pose onto the helmet. Render runs that update and then draws
 * the helmet inside a pushed matrix, popped afterwards, so its scale and offsets stay local.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCalamaroMask extends ModelBiped {
	ModelRenderer helmet;

	public ModelCalamaroMask(float size) {
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		this.helmet = new ModelRenderer(this, 0, 0);
		this.helmet.func_78790_a(-6F, -16F, -6F, 12, 16, 12, size);
		this.helmet.func_78793_a(0F, 0F, 0F);
		this.helmet.func_78787_b(64, 64);
		this.helmet.field_78809_i = true;
		setRotation(this.helmet, 0F, 0F, 0F);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();

		// For child models the helmet is shrunk to three quarters and moved down by 16 times the
		// scale, so it sits on the smaller head.
		if (this.field_78091_s) {
			float f = 2.0F;
			GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
			GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
			this.helmet.func_78785_a(scale);
		} else {
			// For a sneaking entity the helmet is lowered by 0.2, alongside the head's rotation
			// point moving down to 1 in the update.
			if (entityIn.func_70093_af()) {
				GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
			}
			this.helmet.func_78785_a(scale);
		}
		GlStateManager.func_179121_F();
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		// Converts yaw from degrees to radians (π/180): 90 degrees becomes about 1.571.
		this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
		
		// When func_184599_cB returns more than 4, the pitch is pinned at −π/4 instead of
		// following headPitch.
		boolean flag = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;
		
		if (flag) {
			this.field_78116_c.field_78795_f = -((float)Math.PI / 4F);
		} else {
			this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
		}

		if (this.field_78117_n) {
			this.field_78115_e.field_78795_f = 0.5F;
			this.field_178723_h.field_78795_f += 0.4F;
			this.field_178724_i.field_78795_f += 0.4F;
			this.field_178721_j.field_78798_e = 4.0F;
			this.field_178722_k.field_78798_e = 4.0F;
			this.field_178721_j.field_78797_d = 9.0F;
			this.field_178722_k.field_78797_d = 9.0F;
			this.field_78116_c.field_78797_d = 1.0F;
		} else {
			this.field_78115_e.field_78795_f = 0.0F;
			this.field_178721_j.field_78798_e = 0.1F;
			this.field_178722_k.field_78798_e = 0.1F;
			this.field_178721_j.field_78797_d = 12.0F;
			this.field_178722_k.field_78797_d = 12.0F;
			this.field_78116_c.field_78797_d = 0.0F;
		}

		// This runs last so the helmet takes the head angles and rotation point computed above.
		func_178685_a(this.field_78116_c, this.helmet);
	}
}
