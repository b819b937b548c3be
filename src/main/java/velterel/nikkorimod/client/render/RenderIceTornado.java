package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelTornado2;
import velterel.nikkorimod.entity.item.EntityIceTornado;

/**
 * The two-layer tornado at 1/16 block a model unit: 86 units (5.4 blocks) tall, about the
 * entity's 5.
 */
@SideOnly(Side.CLIENT)
public class RenderIceTornado extends Render<EntityIceTornado> {

	private final ModelTornado2 model = new ModelTornado2();

	public RenderIceTornado() {
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	public void func_76986_a(EntityIceTornado entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float f = entity.getAnimationProgress(partialTicks);
		// Nothing is drawn before the attack starts, when progress is exactly 0.
		if (f != 0.0F) {
			float f1 = 2.0F;
			// Shrinks to nothing over the last tenth of progress.
			if (f > 0.9F) {
				f1 *= (1.0F - f) / 0.1F;
			}
			GlStateManager.func_179094_E();
			GlStateManager.func_179129_p();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179109_b((float) x, (float) y, (float) z);
			GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			// Negative x and y turn the model upright. Its ground line, y 24, is 24/32 = 0.75 down.
			GlStateManager.func_179152_a(-f1, -f1, f1);
			GlStateManager.func_179109_b(0.0F, -0.75F, 0.0F);
			this.model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			GlStateManager.func_179089_o();
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(EntityIceTornado entity) {
		return new ResourceLocation("nikkorimod:textures/mob/icetornado.png");
	}
}
