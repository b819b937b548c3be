/*
 * Draws the snow friend boss with the vanilla snowman model and a texture from this mod, without
 * changing how the parent living renderer draws it.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSnowMan;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntitySnowFriend;

@SideOnly(Side.CLIENT)
public class RenderSnowFriend extends RenderLiving<EntitySnowFriend>
{
	public RenderSnowFriend()
	{
		// The last argument is the shadow size, and at 0.0F no shadow is drawn under the boss.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelSnowMan(), 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySnowFriend entity)
	{
		// A new location is built on every call, but it always names the same texture.
		return new ResourceLocation("nikkorimod:textures/mob/nikkorisnowfriend.png");
	}

	@Override
	public void func_76986_a(EntitySnowFriend entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// This only forwards to the parent with the same arguments, so the boss renders exactly as
		// the base living renderer would draw it.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
