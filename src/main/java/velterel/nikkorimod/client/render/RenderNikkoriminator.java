/*
 * Client-only renderer that pairs ModelNikkoriminator with a LayerNikkoriminatorArmor built around
 * this renderer. The inherited draw path renders the model first and then the registered layer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriminator;
import velterel.nikkorimod.client.render.layer.LayerNikkoriminatorArmor;

@SideOnly(Side.CLIENT)
public class RenderNikkoriminator extends RenderLiving {
	public RenderNikkoriminator(){
		// The model gets 0.0F, and 0.8F is the third superclass argument.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriminator(0.0F), 0.8F);
		this.func_177094_a(new LayerNikkoriminatorArmor(this));
	}

	protected ResourceLocation func_110775_a(Entity entity){
		// This returns the nikkorigolem texture path for every entity.
		return new ResourceLocation("nikkorimod:textures/mob/nikkorigolem.png");
	}

	/**
	 * Forwards the arguments unchanged to the superclass.
	 */
	@Override
	public void func_76986_a(EntityLiving el, double par2, double par4, double par6, float par8, float par9){
		super.func_76986_a(el, par2, par4, par6, par8, par9);
	}
}
