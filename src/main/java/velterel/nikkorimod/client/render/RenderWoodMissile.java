package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWoodMissile;
import velterel.nikkorimod.entity.item.EntityWoodMissile;

/**
 * The wood hammer boss's fist shot as a missile, at the boss's own size (1/16 block a model unit).
 * The fist, at the model's -z, flies ahead and spins as the ice shock wave does, by 1/20 a tick.
 */
@SideOnly(Side.CLIENT)
public class RenderWoodMissile extends Render<EntityWoodMissile> {

	private final ModelWoodMissile model = new ModelWoodMissile();

	public RenderWoodMissile() {
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	public void func_76986_a(EntityWoodMissile entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float f1 = 2.0F;
		GlStateManager.func_179094_E();
		GlStateManager.func_179129_p();
		GlStateManager.func_179140_f();
		GlStateManager.func_179141_d();
		this.func_180548_c(entity);
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179114_b(180.0F + entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179152_a(-f1, -f1, f1);
		// The model is centred on its origin: -0.2 × -2 lifts it to the middle of the 0.8 entity.
		GlStateManager.func_179109_b(0.0F, -0.2F, 0.0F);
		this.model.func_78088_a(entity, ((float) entity.getTicksInAir() + partialTicks) / 20.0F, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
		GlStateManager.func_179121_F();
		GlStateManager.func_179089_o();
		GlStateManager.func_179145_e();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWoodMissile entity) {
		return new ResourceLocation("nikkorimod:textures/mob/woodmissile.png");
	}
}
