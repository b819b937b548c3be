/*
 * Draws the lava-stone projectile as the flat lavabullet item sprite through the snowball
 * renderer, which turns that sprite to face the camera.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityLavaStone;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderLavaStone extends RenderSnowball<EntityLavaStone> {
	public RenderLavaStone(){
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.lavabullet, Minecraft.func_71410_x().func_175599_af());
	}
}
