/*
 * Draws a wool overlay on EntityNikkoriParalyzer unless the entity is burned or func_82150_aj
 * returns true. Unlike the other layers, it changes no GL state. It copies the parent model's
 * attributes, calls func_78086_a with partialTicks, and then renders.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

import velterel.nikkorimod.client.model.armor.ModelParalyzerWool;
import velterel.nikkorimod.client.render.RenderNikkoriParalyzer;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

public class LayerPalalyzerWool implements LayerRenderer<EntityNikkoriParalyzer> {
	/**
	 * Static, so one ResourceLocation is shared by every instance of this layer.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorimod:textures/mob/nikkoriparalyzer.png");
	private final RenderNikkoriParalyzer sheepRenderer;
	/**
	 * Built with 1.0F and reused for every paralyzer drawn through this layer.
	 */
	private final ModelParalyzerWool woolModel = new ModelParalyzerWool(1.0F);

	public LayerPalalyzerWool(RenderNikkoriParalyzer sheepRendererIn) {
		this.sheepRenderer = sheepRendererIn;
	}

	@Override
	public void func_177141_a(EntityNikkoriParalyzer entitylivingbaseIn, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Both conditions must fail before anything is bound or drawn. A burned entity, for
		// example, shows no wool.
		if (!entitylivingbaseIn.isBurned() && !entitylivingbaseIn.func_82150_aj()) {
			this.sheepRenderer.func_110776_a(TEXTURE);
			this.woolModel.func_178686_a(this.sheepRenderer.func_177087_b());
			// Called between copying attributes and rendering. This is the only layer here that
			// passes partialTicks to its model.
			this.woolModel.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
			this.woolModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
					headPitch, scale);
		}

	}

	public boolean func_177142_b() {
		// Returns true, the only layer here that does; all the others return false.
		return true;
	}
	
}
