/*
 * Draws EntityInkBomb as a flat item sprite by reusing the vanilla snowball renderer with a
 * vanilla item from Items.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityInkBomb;

@SideOnly(Side.CLIENT)
public class RenderInkBomb extends RenderSnowball<EntityInkBomb> {

	public RenderInkBomb() {
		// Both the render manager and the item renderer come from the running client instance.
		super(Minecraft.func_71410_x().func_175598_ae(), Items.field_185155_bH, Minecraft.func_71410_x().func_175599_af());
	}

}
