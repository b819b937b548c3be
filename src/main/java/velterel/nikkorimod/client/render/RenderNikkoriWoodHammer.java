package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriWoodHammer;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;

/**
 * The wood hammer boss at its model's built size (6.8 blocks, as tall as the entity), with one
 * texture and a 2.0 shadow.
 */
@SideOnly(Side.CLIENT)
public class RenderNikkoriWoodHammer extends RenderLiving<EntityNikkoriWoodHammer> {

	public RenderNikkoriWoodHammer() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriWoodHammer(0.0F), 2.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNikkoriWoodHammer entity) {
		return new ResourceLocation("nikkorimod:textures/mob/nikkoriwoodhammer.png");
	}
}
