/*
 * Client-only renderer for the Nikkoridemort mob. The constructor builds a ModelNikkoridemort and
 * registers a LayerNikkoridemortArmor that is handed this renderer, so the armor layer draws over
 * the same model on every frame.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoridemort;
import velterel.nikkorimod.client.render.layer.LayerNikkoridemortArmor;

@SideOnly(Side.CLIENT)
public class RenderNikkoridemort extends RenderLiving {
	public RenderNikkoridemort(){
		// The model is built with 0.9F, 0.0F, 64 and 64, and 0.5F is passed as the third
		// superclass argument.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoridemort(0.9F, 0.0F, 64, 64), 0.5F);
		this.func_177094_a(new LayerNikkoridemortArmor(this));
	}

	/**
	 * Every entity gets the same texture path, whatever the argument is.
	 */
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/nikkoridemort.png");
	}

	/**
	 * Forwards all six arguments unchanged, so drawing behaves exactly as the inherited version
	 * does.
	 */
	@Override
	public void func_76986_a(EntityLiving el, double par2, double par4, double par6, float par8, float par9){
		super.func_76986_a(el, par2, par4, par6, par8, par9);
	}
}
