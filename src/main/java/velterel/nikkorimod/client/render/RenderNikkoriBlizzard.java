package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBlizzard;
import velterel.nikkorimod.client.render.layer.LayerBlizzardTornado;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;

/**
 * Draws the Blizzard boss with ModelNikkoriBlizzard at its built size and a 2.0 shadow, with the
 * tornado layer on top.
 */
@SideOnly(Side.CLIENT)
public class RenderNikkoriBlizzard extends RenderLiving<EntityNikkoriBlizzard>
{
	public RenderNikkoriBlizzard()
	{
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBlizzard(), 2.0F);
		this.func_177094_a(new LayerBlizzardTornado(this));
	}

	/**
	 * Face state 1 switches to the second face; every other value uses the default one.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityNikkoriBlizzard entity)
	{
		if (entity.getFaceState() == 1) {
			return new ResourceLocation("nikkorimod:textures/mob/nikkoriblizzard2.png");
		}
		return new ResourceLocation("nikkorimod:textures/mob/nikkoriblizzard.png");
	}
}
