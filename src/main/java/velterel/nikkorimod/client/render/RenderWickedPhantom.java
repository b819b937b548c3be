/*
 * Draws the wicked phantom with its own model and no shadow. Because the class extends raw
 * RenderLiving, the texture method takes any Entity.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWickedPhantom;

@SideOnly(Side.CLIENT)
public class RenderWickedPhantom extends RenderLiving
{
	public RenderWickedPhantom()
	{
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelWickedPhantom(), 0.0F);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The same texture is returned no matter which entity is passed in.
		return new ResourceLocation("nikkorimod:textures/mob/wickedphantom.png");
	}
}
