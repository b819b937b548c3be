/*
 * Draws the pad mob with its own model and one fixed texture, using a wide 2.0-block shadow
 * radius; everything else comes from the living-entity renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelKaoPad;

@SideOnly(Side.CLIENT)
public class RenderKaoPad extends RenderLiving {
	public RenderKaoPad(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelKaoPad(), 2.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/kaopad.png");
	}
}
