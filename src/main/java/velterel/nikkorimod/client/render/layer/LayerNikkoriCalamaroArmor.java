/*
 * Gives RenderNikkoriCalamaro the overlay from AbstractLayerPoweredArmor, drawing a second
 * ModelNikkoriCalamaro built with 2.0 whenever the entity's getPowered() flag is set.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriCalamaro;
import velterel.nikkorimod.client.render.RenderNikkoriCalamaro;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriCalamaro;

@SideOnly(Side.CLIENT)
public class LayerNikkoriCalamaroArmor extends AbstractLayerPoweredArmor<EntityNikkoriCalamaro>
{
	public LayerNikkoriCalamaroArmor(RenderNikkoriCalamaro rendererIn)
	{
		super(rendererIn, new ModelNikkoriCalamaro(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriCalamaro entity)
	{
		// False means nothing is drawn this frame.
		return entity.getPowered();
	}
}
