/*
 * Gives RenderNikkoriQueenWasp the overlay from AbstractLayerPoweredArmor, drawing a
 * ModelWaspArmor built with 2.0 while getPowered() is true.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelWaspArmor;
import velterel.nikkorimod.client.render.RenderNikkoriQueenWasp;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

@SideOnly(Side.CLIENT)
public class LayerNikkoriQueenWaspArmor extends AbstractLayerPoweredArmor<EntityNikkoriQueenWasp>
{
	public LayerNikkoriQueenWaspArmor(RenderNikkoriQueenWasp rendererIn)
	{
		super(rendererIn, new ModelWaspArmor(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriQueenWasp entity)
	{
		// When this is false, the layer changes no render state.
		return entity.getPowered();
	}
}
