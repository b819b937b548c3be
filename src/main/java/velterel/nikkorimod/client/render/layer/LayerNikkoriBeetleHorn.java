/*
 * Gives RenderNikkoriBeetle the overlay from AbstractLayerPoweredArmor, drawn with a
 * ModelNikkoriBeetleHorn built with 0.5 rather than the 2.0 that the other armor layers pass.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelNikkoriBeetleHorn;
import velterel.nikkorimod.client.render.RenderNikkoriBeetle;
import velterel.nikkorimod.entity.mob.EntityNikkoriBeetle;

/**
 * The horn glows in attack state 3, the fixed head pose ModelNikkoriBeetleHorn is built for.
 */
@SideOnly(Side.CLIENT)
public class LayerNikkoriBeetleHorn extends AbstractLayerPoweredArmor<EntityNikkoriBeetle>
{
	public LayerNikkoriBeetleHorn(RenderNikkoriBeetle rendererIn)
	{
		super(rendererIn, new ModelNikkoriBeetleHorn(0.5F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriBeetle entity)
	{
		// Every other attack state leaves the layer idle.
		return entity.getAttackState() == 3;
	}
}
