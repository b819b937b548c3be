/*
 * Gives RenderNikkoriVisitor the overlay from AbstractLayerPoweredArmor, drawing a second
 * ModelNikkoriVisitor built with 2.0 while getPowered() is true.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriVisitor;
import velterel.nikkorimod.client.render.RenderNikkoriVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;

/**
 * ModelNikkoriVisitor ignores its size, so this copy is drawn at the main model's size.
 */
@SideOnly(Side.CLIENT)
public class LayerNikkoriVisitorArmor extends AbstractLayerPoweredArmor<EntityNikkoriVisitor>
{
	public LayerNikkoriVisitorArmor(RenderNikkoriVisitor rendererIn)
	{
		super(rendererIn, new ModelNikkoriVisitor(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriVisitor entity)
	{
		// Read every frame, so the overlay appears or vanishes as soon as the flag changes on the
		// client.
		return entity.getPowered();
	}
}
