/*
 * Draws the hawk mob with the falcon model and one fixed texture, using a 1.2-block shadow radius;
 * everything else comes from the living-entity renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelKaoFalcon;

@SideOnly(Side.CLIENT)
public class RenderKaoHawk extends RenderLiving {
	public RenderKaoHawk(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelKaoFalcon(), 1.2F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return new ResourceLocation("nikkorimod:textures/mob/kaofalcon.png");
	}
}
