/*
 * Draws the wicked nikkori with its own model and a 0.5 shadow. It switches between two textures
 * depending on whether the entity reports a red eye.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWickedNikkori;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;

@SideOnly(Side.CLIENT)
public class RenderWickedNikkori extends RenderLiving<EntityWickedNikkori>
{
	public RenderWickedNikkori()
	{
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelWickedNikkori(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWickedNikkori entity)
	{
		// A true value selects yuurei2, and false selects the plain yuurei texture. The entity's
		// state is checked again on every frame.
		if(entity.getRedEye())
		{
			return new ResourceLocation("nikkorimod:textures/mob/yuurei2.png");
		}
		else
		{
			return new ResourceLocation("nikkorimod:textures/mob/yuurei.png");
		}
	}
}
