/*
 * Draws a small cursed eruption whose model is animated by the entity's animation progress for the
 * current partial tick. Nothing is drawn while progress is 0. Otherwise the model is blended,
 * scaled to 2.5, turned over, turned by yaw and drawn, shrinking during the last tenth of the
 * animation. Each GL state toggled on is toggled back after the matrix pop, before the inherited
 * draw runs.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelCursedEruptionMini;
import velterel.nikkorimod.entity.item.EntityCursedEruptionMini;

@SideOnly(Side.CLIENT)
public class RenderCursedEruptionMini extends Render<EntityCursedEruptionMini> {

	private final ModelCursedEruptionMini model = new ModelCursedEruptionMini();

	public RenderCursedEruptionMini() {
		super(Minecraft.func_71410_x().func_175598_ae());
	}

    @Override
    public void func_76986_a(EntityCursedEruptionMini entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float ap = entity.getAnimationProgress(partialTicks);
        // Progress of exactly 0 skips everything, the super call included.
        if(ap != 0){
        	float scale = 2.5F;
        	// shrink away near the end of the animation
        	if(ap > 0.9F){
        		// At ap 0.95 the scale is 2.5 × 0.05 / 0.1 = 1.25, and it reaches 0 at ap 1.
        		scale *= ((1D - ap) / 0.1F);
        	}
        	GlStateManager.func_179094_E();
        	// Culling stays off until after the pop, so faces seen from behind are drawn too.
        	GlStateManager.func_179129_p();
        	GlStateManager.func_179141_d();
        	this.func_180548_c(entity);
        	GlStateManager.func_179131_c(1, 1, 1, 1);
        	GlStateManager.func_179108_z();
        	GlStateManager.func_179147_l();
        	// Blending weights the source by its alpha, so partly transparent texels in the
        	// texture show through.
        	GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        	GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        	// The turn is 90 minus yaw about Y: yaw 30 gives 60 degrees.
        	GlStateManager.func_179114_b(90 - entity.field_70177_z, 0, 1, 0);
        	// Negating X and Y equals a 180-degree turn about Z, turning the model over; at full
        	// size each unit becomes 2.5 blocks.
        	GlStateManager.func_179152_a(-scale, -scale, scale);
        	// This runs after the scale, so it is in scaled, flipped units: -0.756 × -2.5 lifts
        	// the model about 1.89 blocks at full size.
        	GlStateManager.func_179109_b(0, -0.756F, 0);
			// Progress goes in as the first animation argument, with yaw and pitch after it;
			// 0.03125 makes one model unit 1/32 block before the 2.5 scale.
			this.model.func_78088_a(entity, ap, 0, partialTicks, entity.field_70177_z, entity.field_70125_A, 0.03125F);
        	GlStateManager.func_179121_F();
        	GlStateManager.func_179089_o();
        	GlStateManager.func_179084_k();
        	GlStateManager.func_179133_A();
            // Runs only after every toggled state is restored, so the inherited draw sees the
            // usual GL state.
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        }
    }

	@Override
	/**
	 * Gets the entity's texture.
	 */
	protected ResourceLocation func_110775_a(EntityCursedEruptionMini entity) {
		return new ResourceLocation("nikkorimod:textures/mob/cursed_eruption_mini.png");
	}

}
