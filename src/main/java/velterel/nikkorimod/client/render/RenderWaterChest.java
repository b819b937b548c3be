/*
 * Draws the water chest mob with its own model and a fixed texture. It casts a 0.3 shadow and
 * shrinks the model to 0.7 of its size before each draw.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWaterChest;
import velterel.nikkorimod.entity.mob.passive.EntityWaterChest;

@SideOnly(Side.CLIENT)
public class RenderWaterChest extends RenderLiving<EntityWaterChest>
{
	public RenderWaterChest()
	{
		// A shadow size of 0.3 sets how wide the ground shadow is.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelWaterChest(), 0.3F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWaterChest entity)
	{
		return new ResourceLocation("nikkorimod:textures/mob/waterchest1.png");
	}

	@Override
	protected void func_77041_b(EntityWaterChest entitylivingbaseIn, float partialTickTime)
	{
		// This uniform scale of 0.7 is applied every frame and ignores the partial tick. It
		// shrinks the model on all three axes equally.
		GlStateManager.func_179152_a(0.7F, 0.7F, 0.7F);
	}
}
