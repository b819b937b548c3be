/*
 * Draws EntityGigantWoodHammer with a custom model, and only while the entity reports a nonzero
 * animation progress. On each visible frame it saves GL state, binds the texture, then positions,
 * turns and enlarges the model. It draws the model with the progress as its animation input,
 * restores the state and then hands off to the base renderer. The texture switches to a second
 * image while the entity reports it is powered.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelGigantWoodHammer;
import velterel.nikkorimod.entity.item.EntityGigantWoodHammer;

@SideOnly(Side.CLIENT)
public class RenderGigantWoodHammer extends Render<EntityGigantWoodHammer> {
	/**
	 * A single model instance is shared by every hammer this renderer draws.
	 */
	private final ModelGigantWoodHammer model = new ModelGigantWoodHammer();

	public RenderGigantWoodHammer() {
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	public void func_76986_a(EntityGigantWoodHammer entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float f = entity.getAnimationProgress(partialTicks);
		// At progress 0 nothing is drawn, and the base renderer's pass is skipped as well.
		if (f != 0.0F) {
			float f2 = 3.5F;
			// This matrix push pairs with the pop below, and the culling and lighting turned off
			// here are turned back on after it, so entities drawn later render normally.
			GlStateManager.func_179094_E();
			GlStateManager.func_179129_p();
			GlStateManager.func_179140_f();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179109_b((float)x, (float)y, (float)z);
			// Turning by 90 minus yaw lines the model up with the entity's facing: yaw 0 gives a
			// 90-degree turn and yaw 90 gives none.
			GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			// The 3.5 enlargement also applies to the 0.25 lift below, so the model rises 0.875
			// blocks.
			GlStateManager.func_179152_a(f2, f2, f2);
			float f4 = 0.03125F;
			GlStateManager.func_179109_b(0.0F, 0.25F, 0.0F);
			// The progress goes into the model's first animation argument; 0.03125 is the per-unit
			// model scale, half the 0.0625 that RenderHawkFire passes.
			this.model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			GlStateManager.func_179089_o();
			GlStateManager.func_179145_e();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);  
		}
	}

	protected ResourceLocation func_110775_a(EntityGigantWoodHammer entity) {
    	if (entity.getPowered()) {
    		return new ResourceLocation("nikkorimod:textures/mob/gigantwoodhammer2.png");
    	} else {
    		return new ResourceLocation("nikkorimod:textures/mob/gigantwoodhammer.png");
    	}
	}
}
