/*
 * Draws the beacon mob with its model and one fixed texture; the shadow radius passed is 0, so it
 * has no shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBecon;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBecon extends RenderLiving {
	public RenderNikkoriBecon(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBecon(), 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/nikkoribecon.png");
	}
}
