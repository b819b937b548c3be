package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelTornado;
import velterel.nikkorimod.entity.item.EntityMagicTornado;

/**
 * The one-layer tornado at 1.1/32 block a model unit: 86 units (3.0 blocks) tall and 38 units
 * (1.3 blocks) wide, about the entity's 3 by 1.4.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicTornado extends AbstractRenderSpellEffect<EntityMagicTornado> {

	public RenderMagicTornado() {
		super(new ModelTornado(), 1.1F, "nikkorimod:textures/mob/magictornado.png");
	}

	@Override
	protected float getAnimationProgress(EntityMagicTornado entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
