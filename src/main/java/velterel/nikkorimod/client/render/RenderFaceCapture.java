/*
 * Draws EntityFaceCapture as the facecapture item's sprite by reusing the vanilla snowball
 * renderer, which is passed the client's render manager and item renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityFaceCapture;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderFaceCapture extends RenderSnowball<EntityFaceCapture> {

	/** 投擲物画像を指定 **/
	public RenderFaceCapture() {
		// There are no other overrides, so the texture and the camera-facing sprite come entirely
		// from RenderSnowball.
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.facecapture, Minecraft.func_71410_x().func_175599_af());
	}

}
