/*
 * Client-only renderer that draws an EntityPoisonLiquid through RenderSnowball as the poisonbullet
 * item.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityPoisonLiquid;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderPoisonLiquid extends RenderSnowball<EntityPoisonLiquid>{
	public RenderPoisonLiquid(){
		// The item passed here is the sprite drawn for the projectile.
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.poisonbullet, Minecraft.func_71410_x().func_175599_af());
	}
}
