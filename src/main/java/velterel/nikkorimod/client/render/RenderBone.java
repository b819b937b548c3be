/*
 * Renders the bone projectile with the stock thrown-item renderer, drawing Items.field_151103_aS
 * as a flat sprite, using the client's render manager and item renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderBone extends RenderSnowball {
	public RenderBone() {
		super(Minecraft.func_71410_x().func_175598_ae(), Items.field_151103_aS, Minecraft.func_71410_x().func_175599_af());
	}
}
