/*
 * Draws the wicked skeleton with the nikkori zombie model and a full 1.0 shadow, using a fixed
 * texture. The texture method takes any Entity because the class extends raw RenderLiving.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriZombie;

@SideOnly(Side.CLIENT)
public class RenderWickedSkeleton extends RenderLiving
{
	public RenderWickedSkeleton()
	{
		// A zombie model is reused here for the skeleton, so its shape follows ModelNikkoriZombie.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriZombie(), 1.0F);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return new ResourceLocation("nikkorimod:textures/mob/wickedskeleton.png");
	}
}
