/*
 * Subclasses pass in a render, a second model and an isPowered test. Each frame the test decides
 * whether this layer does anything at all. When it passes, the layer binds the creeper armor
 * texture, sets the colour to opaque white and sets source-alpha blending. It then draws the
 * second model with the same limb, age, head and scale arguments the body received, and closes
 * with func_179084_k and func_179133_A.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws an inflated copy of the main model with the vanilla charged-creeper texture while
 * isPowered() is true, in the same way as LayerBlizzarsteinArmor.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractLayerPoweredArmor<E extends EntityLivingBase> implements LayerRenderer<E>
{
	private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
	private final RenderLivingBase<?> renderer;
	private final ModelBase armorModel;

	protected AbstractLayerPoweredArmor(RenderLivingBase<?> rendererIn, ModelBase armorModelIn)
	{
		this.renderer = rendererIn;
		this.armorModel = armorModelIn;
	}

	protected abstract boolean isPowered(E entity);

	@Override
	public void func_177141_a(E entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// When this is false, no texture, colour or blend state is touched this frame.
		if (this.isPowered(entitylivingbaseIn)) {
			this.renderer.func_110776_a(LIGHTNING_TEXTURE);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			// The render's func_177087_b() is handed to func_178686_a before func_78088_a, so the
			// draw uses the main model's current attributes.
			this.armorModel.func_178686_a(this.renderer.func_177087_b());
			this.armorModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
