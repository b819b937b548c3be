/*
 * Draws the sugoi hook exactly as the vanilla fishing bobber renderer does, with no changes.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.renderer.entity.RenderFish;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderSugoiHook extends RenderFish
{
	public RenderSugoiHook(RenderManager renderManagerIn)
	{
		super(renderManagerIn);
	}
}
