package velterel.nikkorimod.client.render;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelGhastBlaster;
import velterel.nikkorimod.entity.item.EntityGhastBlaster;

/**
 * The turret at 1/16 block a model unit. Its cannon, toward the model's -z, points along the row
 * of lasers it fires.
 */
@SideOnly(Side.CLIENT)
public class RenderGhastBlaster extends AbstractRenderSpellEffect<EntityGhastBlaster> {

	public RenderGhastBlaster() {
		super(new ModelGhastBlaster(), 2.0F, "nikkorimod:textures/mob/ghastblaster.png");
	}

	@Override
	protected float getAnimationProgress(EntityGhastBlaster entity, float partialTicks) {
		return entity.getAnimationProgress(partialTicks);
	}
}
