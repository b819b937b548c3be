package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelParalyzerWool;
import velterel.nikkorimod.client.render.RenderNikkoriParalyzer;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

/**
 * The paralyzer has no powered flag: the charge shows while it raises its leg before striking
 * lightning, drawn around the wool, since ModelNikkoriParalyzer takes no size.
 */
@SideOnly(Side.CLIENT)
public class LayerNikkoriParalyzerArmor extends AbstractLayerPoweredArmor<EntityNikkoriParalyzer>
{
	public LayerNikkoriParalyzerArmor(RenderNikkoriParalyzer rendererIn)
	{
		super(rendererIn, new ModelParalyzerWool(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriParalyzer entity)
	{
		return entity.isUppedLeg();
	}
}
