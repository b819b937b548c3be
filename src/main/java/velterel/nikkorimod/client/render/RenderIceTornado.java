package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelTornado2;
import velterel.nikkorimod.entity.item.EntityIceTornado;

/**
 * The two-layer tornado at 1/16 block a model unit: 86 units (5.4 blocks) tall, about the
 * entity's 5.
 */
@SideOnly(Side.CLIENT)
public class RenderIceTornado extends AbstractRenderSpellEffect<EntityIceTornado> {

	public RenderIceTornado() {
		super(new ModelTornado2(), 2.0F, "nikkorimod:textures/mob/icetornado.png");
	}

	@Override
	protected float getAnimationProgress(EntityIceTornado entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
