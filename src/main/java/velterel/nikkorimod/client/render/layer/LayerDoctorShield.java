/*
 * RenderNikkoriDoctor uses this as one of its layers. The entity's shield state chooses which
 * texture to bind, and its shield time sets the alpha. ModelDoctorShield takes the main model's
 * attributes and is drawn with the layer's own arguments under source-alpha blending.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelDoctorShield;
import velterel.nikkorimod.client.render.RenderNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;

/**
 * Shield states 1 to 3 draw the orbiting shields with one texture each; state 0 draws nothing.
 * The shields fade out over the last 20 ticks of the shield time.
 */
@SideOnly(Side.CLIENT)
public class LayerDoctorShield implements LayerRenderer<EntityNikkoriDoctor>
{
	/**
	 * Each layer instance keeps its own three locations; only the state decides which one is
	 * bound.
	 */
	private final ResourceLocation SHIELD_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/doctorshield1.png");
	private final ResourceLocation SHIELD_TEXTURE2 = new ResourceLocation("nikkorimod:textures/mob/doctorshield2.png");
	private final ResourceLocation SHIELD_TEXTURE3 = new ResourceLocation("nikkorimod:textures/mob/doctorshield3.png");
	private final RenderNikkoriDoctor doctorRenderer;
	private final ModelDoctorShield shieldModel = new ModelDoctorShield();

	public LayerDoctorShield(RenderNikkoriDoctor doctorRendererIn)
	{
		this.doctorRenderer = doctorRendererIn;
	}

	@Override
	public void func_177141_a(EntityNikkoriDoctor entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		int state = entitylivingbaseIn.getShieldState();
		if (state != 0) {
			// States 1 and 2 have their own textures; any other non-zero value, negative or above
			// 3 included, falls through to the third.
			if (state == 1) {
				this.doctorRenderer.func_110776_a(this.SHIELD_TEXTURE);
			} else if (state == 2) {
				this.doctorRenderer.func_110776_a(this.SHIELD_TEXTURE2);
			} else {
				this.doctorRenderer.func_110776_a(this.SHIELD_TEXTURE3);
			}
			// Shield time over 20, capped at 1: 40 ticks gives 1, 10 gives 0.5 and 0 gives fully
			// transparent.
			float alpha = Math.min(1.0F, (float)entitylivingbaseIn.getShieldTime() / 20.0F);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			this.shieldModel.func_178686_a(this.doctorRenderer.func_177087_b());
			this.shieldModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
			// Puts the colour back to opaque white, so the alpha set above does not carry into
			// whatever is drawn after this layer.
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
