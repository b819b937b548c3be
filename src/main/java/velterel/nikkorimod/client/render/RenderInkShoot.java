/*
 * Draws EntityInkShoot as the ink shoot bullet item's sprite by reusing the vanilla snowball
 * renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderInkShoot extends RenderSnowball<EntityInkShoot> {

	/** 投擲物画像を指定 **/
	public RenderInkShoot() {
		// The setup matches RenderFaceCapture except for the item, so all drawing comes from
		// RenderSnowball.
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.inkshootbullet, Minecraft.func_71410_x().func_175599_af());
	}

}
