/*
 * A renderer base in which each subclass supplies a model, a size, a texture path and a progress
 * value. Drawing happens only for nonzero progress, and that progress is passed to the model as
 * its first animation argument.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a spell effect's model, as RenderStoneTrap does, at a fixed size while its animation runs:
 * nothing before the attack starts (progress exactly 0), shrinking to nothing over the last tenth.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractRenderSpellEffect<T extends Entity> extends Render<T> {

	private final ModelBase model;
	private final float size;
	private final ResourceLocation texture;

	public AbstractRenderSpellEffect(ModelBase model, float size, String texture) {
		super(Minecraft.func_71410_x().func_175598_ae());
		this.model = model;
		this.size = size;
		this.texture = new ResourceLocation(texture);
	}

	protected abstract float getAnimationProgress(T entity, float partialTicks);

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float f = this.getAnimationProgress(entity, partialTicks);
		if (f != 0.0F) {
			float f1 = this.size;
			if (f > 0.9F) {
				// Over the last tenth the size shrinks to zero: progress 0.95 at size 2.5 gives
				// 2.5 × 0.05 / 0.1 = 1.25.
				f1 *= (1.0F - f) / 0.1F;
			}
			GlStateManager.func_179094_E();
			// Culling and blending are switched here and switched back after the pop; with culling
			// off, both sides of each face are drawn.
			GlStateManager.func_179129_p();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179108_z();
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179109_b((float) x, (float) y, (float) z);
			// Turns the model to the entity's yaw, offset by a quarter turn.
			GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			// Negative x and y turn the model upright. Its ground line, y 24, is 24/32 = 0.75 down.
			GlStateManager.func_179152_a(-f1, -f1, f1);
			GlStateManager.func_179109_b(0.0F, -0.75F, 0.0F);
			// With the 1/32 scale, one model unit is size/32 blocks, which is 1/16 at size 2.
			this.model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			GlStateManager.func_179089_o();
			GlStateManager.func_179084_k();
			GlStateManager.func_179133_A();
			// At zero progress this step is skipped along with the model.
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(T entity) {
		return this.texture;
	}
}
