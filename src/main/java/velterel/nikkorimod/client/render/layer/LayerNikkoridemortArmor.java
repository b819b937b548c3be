/*
 * Gives RenderNikkoridemort the overlay from AbstractLayerPoweredArmor, using a second
 * ModelNikkoridemort built with the arguments 2.0, 0.0, 64 and 64, shown while getPowered() is
 * true.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoridemort;
import velterel.nikkorimod.client.render.RenderNikkoridemort;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

@SideOnly(Side.CLIENT)
public class LayerNikkoridemortArmor extends AbstractLayerPoweredArmor<EntityNikkoridemort>
{
	public LayerNikkoridemortArmor(RenderNikkoridemort rendererIn)
	{
		super(rendererIn, new ModelNikkoridemort(2.0F, 0.0F, 64, 64));
	}

	@Override
	protected boolean isPowered(EntityNikkoridemort entity)
	{
		return entity.getPowered();
	}
}
