/*
 * Client-only renderer that draws an EntitySealedFaceCapture through RenderSnowball as the
 * sealedfacecapture item.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntitySealedFaceCapture;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderSealedFaceCapture extends RenderSnowball<EntitySealedFaceCapture>{
	public RenderSealedFaceCapture() {
		// The render manager and item renderer both come from the Minecraft instance.
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.sealedfacecapture,
				Minecraft.func_71410_x().func_175599_af());
	}
}
