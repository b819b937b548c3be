package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriPinecone;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;

/**
 * While the fuse burns, the body swells and flashes white with getPineConeFlash, as a creeper's
 * does.
 */
@SideOnly(Side.CLIENT)
public class RenderNikkoriPinecone extends RenderLiving<EntityNikkoriPinecone> {

	public RenderNikkoriPinecone() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriPinecone(), 0.5F);
	}

	@Override
	protected void func_77041_b(EntityNikkoriPinecone entity, float partialTickTime) {
		float flash = entity.getPineConeFlash(partialTickTime);
		// A small wobble that grows with the flash, then a swell of up to 40% wide and 10% tall
		// that rises with the fourth power of the flash.
		float wobble = 1.0F + MathHelper.func_76126_a(flash * 100.0F) * flash * 0.01F;
		flash = MathHelper.func_76131_a(flash, 0.0F, 1.0F);
		flash = flash * flash * flash * flash;
		float width = (1.0F + flash * 0.4F) * wobble;
		float height = (1.0F + flash * 0.1F) / wobble;
		GlStateManager.func_179152_a(width, height, width);
	}

	@Override
	protected int func_77030_a(EntityNikkoriPinecone entity, float lightBrightness, float partialTickTime) {
		float flash = entity.getPineConeFlash(partialTickTime);
		// White, on every other tenth of the flash, more opaque as the fuse burns down.
		if ((int)(flash * 10.0F) % 2 == 0) {
			return 0;
		}
		int alpha = MathHelper.func_76125_a((int)(flash * 0.2F * 255.0F), 0, 255);
		return alpha << 24 | 0xFFFFFF;
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNikkoriPinecone entity) {
		return new ResourceLocation("nikkorimod:textures/mob/nikkoripinecone.png");
	}
}
