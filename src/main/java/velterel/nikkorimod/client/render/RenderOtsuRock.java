/*
 * Client-only renderer for the OtsuRock boss. The texture is chosen each frame from the entity's
 * body state, and the callback before the model is drawn applies a fixed 1.4 factor on all three
 * axes. Because the state is read at draw time, a change in body state shows on the next frame
 * without any extra call.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelOtsuRock;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;

@SideOnly(Side.CLIENT)
public class RenderOtsuRock extends RenderLiving<EntityOtsuRock> {

	public RenderOtsuRock() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelOtsuRock(), 1.0F);
	}

	/**
	 * This maps body state 2 to otsurock3 and 1 to otsurock2. Any other value, including 0,
	 * negatives and anything above 2, falls through to otsurock1; for example, state 1 yields
	 * otsurock2.png.
	 */
	protected ResourceLocation func_110775_a(EntityOtsuRock entity) {

		if(entity.getBodyState() == 2) {
			return (new ResourceLocation("nikkorimod:textures/mob/otsurock3.png"));
		}else if(entity.getBodyState() == 1) {
			return (new ResourceLocation("nikkorimod:textures/mob/otsurock2.png"));
		}else {
			return (new ResourceLocation("nikkorimod:textures/mob/otsurock1.png"));
		}

	}

	@Override
	public void func_76986_a(EntityOtsuRock par1, double par2, double par4, double par6, float par8, float par9){
		super.func_76986_a(par1, par2, par4, par6, par8, par9);
	}

	protected void func_77041_b(EntityOtsuRock par1, float f)
	{
		// The same 1.4F is passed on every axis, so the model keeps its proportions.
		GlStateManager.func_179152_a(1.4F, 1.4F, 1.4F);
	}
}
