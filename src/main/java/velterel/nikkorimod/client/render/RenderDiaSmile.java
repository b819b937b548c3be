/*
 * Draws the dia smile mob as a raw living entity with ModelGoldSmile, a 0.4 shadow and one fixed
 * texture. preRenderCallback enlarges the model by 1.4 and then calls the inherited pre-render
 * hook.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;

@SideOnly(Side.CLIENT)
public class RenderDiaSmile extends RenderLiving {
	public RenderDiaSmile(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelGoldSmile(), 0.4F);
	}

	protected ResourceLocation func_110775_a(Entity par1Entity){
		return new ResourceLocation("nikkorimod:textures/mob/diasmile.png");
	}

	public void preRenderCallback(EntityDiaSmile entitylivingbaseIn, float partialTickTime)

	{
		// Scales each axis by 1.4, so a model 1 block tall would draw 1.4 blocks tall.
		GlStateManager.func_179152_a(1.4F, 1.4F, 1.4F);
		super.func_77041_b(entitylivingbaseIn, partialTickTime);
	}
}
