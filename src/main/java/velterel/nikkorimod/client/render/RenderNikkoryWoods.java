/*
 * Client-only renderer for the NikkoryWoods mob that draws ModelNikkoryWoods with a single texture
 * and registers no extra layers.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoryWoods;

@SideOnly(Side.CLIENT)
public class RenderNikkoryWoods extends RenderLiving {

	public RenderNikkoryWoods(){
		// The model takes no arguments, and 1.2F is the third superclass argument.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoryWoods(), 1.2F);
	}

	/**
	 * The same texture path is used for every entity.
	 */
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/nikkorywoods1.png");
	}
}
