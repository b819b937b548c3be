/*
 * Draws a second model over EntityNikkoriGel's body. A vanilla ModelSlime(0) takes the main
 * model's attributes and is drawn with the layer's arguments, blended by the texture's alpha using
 * SRC_ALPHA and ONE_MINUS_SRC_ALPHA.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.render.RenderNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;

/**
 * The translucent outer gel around the slime's core, drawn with the texture the render has bound.
 */
@SideOnly(Side.CLIENT)
public class LayerNikkoriGel implements LayerRenderer<EntityNikkoriGel>
{
	private final RenderNikkoriGel slimeRenderer;
	private final ModelBase slimeModel = new ModelSlime(0);

	public LayerNikkoriGel(RenderNikkoriGel slimeRendererIn)
	{
		this.slimeRenderer = slimeRendererIn;
	}

	@Override
	public void func_177141_a(EntityNikkoriGel entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The whole layer is skipped while func_82150_aj() is true.
		if (!entitylivingbaseIn.func_82150_aj()) {
			// The colour starts opaque white, so any see-through look comes only from the
			// texture's alpha.
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			this.slimeModel.func_178686_a(this.slimeRenderer.func_177087_b());
			this.slimeModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
		}
	}

	@Override
	public boolean func_177142_b()
	{
		// Returns true, unlike LayerBonfireFire, LayerDoctorShield and AbstractLayerPoweredArmor,
		// which all return false.
		return true;
	}
}
