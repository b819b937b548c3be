/*
 * Draws the wicked villager with the vanilla villager model built with 0.5F, a 0.5 shadow and a
 * fixed texture from this mod.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderWickedVillager extends RenderLiving
{
	public RenderWickedVillager()
	{
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelVillager(0.5F), 0.5F);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return new ResourceLocation("nikkorimod:textures/mob/hellvillager.png");
	}
}
