/*
 * Draws EntityFireChest with the water chest model under its own fire texture, and shrinks the
 * model uniformly before it is drawn.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWaterChest;
import velterel.nikkorimod.entity.mob.passive.EntityFireChest;

@SideOnly(Side.CLIENT)
public class RenderFireChest extends RenderLiving<EntityFireChest> {

	public RenderFireChest() {
		// Reuses ModelWaterChest and not a separate model; 0.3F is the shadow radius.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelWaterChest(), 0.3F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFireChest entity) {
		return new ResourceLocation("nikkorimod:textures/mob/firechest.png");
	}

	@Override
	protected void func_77041_b(EntityFireChest entitylivingbaseIn, float partialTickTime) {
        // Runs before each model draw, so every part is scaled to 70%: a part one block tall ends
        // up 0.7 blocks tall.
        GlStateManager.func_179152_a(0.7F, 0.7F, 0.7F);
	}

}
