package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelCursedEruption;
import velterel.nikkorimod.entity.item.EntityCursedEruption;

/**
 * The eruption column at the size of the mini one, 48 model units (3.75 blocks) wide; progress
 * spins it.
 */
@SideOnly(Side.CLIENT)
public class RenderCursedEruption extends AbstractRenderSpellEffect<EntityCursedEruption> {

	public RenderCursedEruption() {
		super(new ModelCursedEruption(), 2.5F, "nikkorimod:textures/mob/cursed_eruption.png");
	}

	@Override
	protected float getAnimationProgress(EntityCursedEruption entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
