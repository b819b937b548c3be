package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelCursedEruptionTarget;
import velterel.nikkorimod.entity.item.EntityCursedEruptionTarget;

/**
 * The ring marking where the eruption comes, at the eruption's size so the ring fits its column.
 */
@SideOnly(Side.CLIENT)
public class RenderCursedEruptionTarget extends AbstractRenderSpellEffect<EntityCursedEruptionTarget> {

	public RenderCursedEruptionTarget() {
		super(new ModelCursedEruptionTarget(), 2.5F, "nikkorimod:textures/mob/cursed_eruption_target.png");
	}

	@Override
	protected float getAnimationProgress(EntityCursedEruptionTarget entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
