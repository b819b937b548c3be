package velterel.nikkorimod.client.render.layer;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriDoctor;
import velterel.nikkorimod.client.render.RenderNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;

/**
 * ModelNikkoriDoctor ignores its size, so this copy is drawn at the main model's size.
 */
@SideOnly(Side.CLIENT)
public class LayerNikkoriDoctorArmor extends AbstractLayerPoweredArmor<EntityNikkoriDoctor>
{
	public LayerNikkoriDoctorArmor(RenderNikkoriDoctor rendererIn)
	{
		super(rendererIn, new ModelNikkoriDoctor(2.0F));
	}

	@Override
	protected boolean isPowered(EntityNikkoriDoctor entity)
	{
		return entity.getPowered();
	}
}
