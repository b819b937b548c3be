/*
 * Draws the metal smile mob with its model and one fixed texture; the shadow radius passed is 0,
 * so the mob has no shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelMetalSmile;

@SideOnly(Side.CLIENT)
public class RenderMetalSmile extends RenderLiving {
	public RenderMetalSmile(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelMetalSmile(), 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/metalsmile.png");
	}
}
