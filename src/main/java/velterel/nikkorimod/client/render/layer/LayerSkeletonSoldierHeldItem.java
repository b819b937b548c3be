/*
 * Held-item layer for RenderNikkoriSkeletonSoldier; all of its behaviour, including the render's
 * func_82422_c call at the hand, comes from AbstractLayerHeldItem.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.render.RenderNikkoriSkeletonSoldier;

@SideOnly(Side.CLIENT)
public class LayerSkeletonSoldierHeldItem extends AbstractLayerHeldItem
{
	public LayerSkeletonSoldierHeldItem(RenderNikkoriSkeletonSoldier soldierRendererIn)
	{
		super(soldierRendererIn);
	}
}
