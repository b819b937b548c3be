/*
 * Draws the stone trap only while its animation progress is nonzero. The model size depends on
 * that progress: it holds at 2.4 and shrinks to nothing over the last tenth. Render state changed
 * for the draw is restored after the matrix pop, and only then does the parent render run.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelStoneTrap;
import velterel.nikkorimod.entity.item.EntityStoneTrap;

@SideOnly(Side.CLIENT)
public class RenderStoneTrap extends Render<EntityStoneTrap>
{
	/**
	 * One model instance is shared by every stone trap this renderer draws.
	 */
	private final ModelStoneTrap model = new ModelStoneTrap();

	public RenderStoneTrap()
	{
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	public void func_76986_a(EntityStoneTrap entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		float f = entity.getAnimationProgress(partialTicks);
		// At a progress of exactly 0, nothing is drawn, and the parent render is skipped as well.
		if(f != 0.0F)
		{
			float f1 = 2.4F;
			if(f > 0.9F)
			{
				// Above 0.9, the size falls linearly to 0 at 1. For example, f = 0.95 gives 2.4 ×
				// (0.05 / 0.1) = 1.2. The double result is narrowed back to float by the compound
				// assignment.
				f1 *= ((1.0 - f) / 0.1F);
			}

			GlStateManager.func_179094_E();

			GlStateManager.func_179129_p();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179109_b((float) x, (float) y, (float) z);
			GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			// The first two components are negated, which mirrors the model on those axes while
			// keeping the size f1.
			GlStateManager.func_179152_a(-f1, -f1, f1);
			// This offset comes after the scale, so it is in scaled model units and not in world
			// units.
			GlStateManager.func_179109_b(0.0F, -0.756F, 0.0F);
			// The progress f drives the model's animation. The final 0.03125 is one thirty-second.
			model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			// These three calls undo the toggles set before the draw, so the state after rendering
			// matches the state before it.
			GlStateManager.func_179089_o();
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
			
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(EntityStoneTrap entity) 
	{
		return new ResourceLocation("nikkorimod:textures/mob/stonetrap1.png");
	}
}
