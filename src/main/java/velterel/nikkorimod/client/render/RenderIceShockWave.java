package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelIceShockWave;
import velterel.nikkorimod.entity.item.EntityIceShockWave;

/**
 * The wave flies with its widest end, the model's +z, ahead: the entity's yaw follows its motion.
 */
@SideOnly(Side.CLIENT)
public class RenderIceShockWave extends Render<EntityIceShockWave> {

	private final ModelIceShockWave model = new ModelIceShockWave();

	public RenderIceShockWave() {
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	public void func_76986_a(EntityIceShockWave entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float f = entity.getAnimationProgress(partialTicks);
		// Zero progress skips all drawing, including the parent's part.
		if (f != 0.0F) {
			// 22 model units at 3/32 make the 2-block width of the entity.
			float f1 = 3.0F;
			GlStateManager.func_179094_E();
			GlStateManager.func_179129_p();
			GlStateManager.func_179140_f();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179109_b((float) x, (float) y, (float) z);
			GlStateManager.func_179114_b(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179152_a(-f1, -f1, f1);
			// The model is centred on its origin: -0.33 × -3 lifts it to the middle of the entity.
			GlStateManager.func_179109_b(0.0F, -0.33F, 0.0F);
			this.model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			GlStateManager.func_179089_o();
			GlStateManager.func_179145_e();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(EntityIceShockWave entity) {
		return new ResourceLocation("nikkorimod:textures/mob/iceshockwave.png");
	}
}
