/*
 * Gives RenderNikkoriminator the overlay from AbstractLayerPoweredArmor, drawing a second
 * ModelNikkoriminator built with 2.0 while getPowered() is true.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriminator;
import velterel.nikkorimod.client.render.RenderNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;

@SideOnly(Side.CLIENT)
public class LayerNikkoriminatorArmor extends AbstractLayerPoweredArmor<EntityNikkoriminator>
{
	public LayerNikkoriminatorArmor(RenderNikkoriminator rendererIn)
	{
		super(rendererIn, new ModelNikkoriminator(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriminator entity)
	{
		// False leaves this frame untouched by the layer.
		return entity.getPowered();
	}
}
