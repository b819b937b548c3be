/*
 * Draws each EntityIceTrap through AbstractRenderSpellEffect with a ModelIceTrap, the factor 2.4
 * and the icetrap texture, handing the base render the entity's own interpolated animation
 * progress every frame.
 */
package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelIceTrap;
import velterel.nikkorimod.entity.item.EntityIceTrap;

/**
 * The trap at the stone trap's size; progress moves its spikes.
 */
@SideOnly(Side.CLIENT)
public class RenderIceTrap extends AbstractRenderSpellEffect<EntityIceTrap> {

	public RenderIceTrap() {
		super(new ModelIceTrap(), 2.4F, "nikkorimod:textures/mob/icetrap.png");
	}

	@Override
	protected float getAnimationProgress(EntityIceTrap entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
