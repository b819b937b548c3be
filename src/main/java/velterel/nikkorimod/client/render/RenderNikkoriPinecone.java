package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriPinecone;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;

@SideOnly(Side.CLIENT)
public class RenderNikkoriPinecone extends RenderLiving<EntityNikkoriPinecone> {

	public RenderNikkoriPinecone() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriPinecone(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNikkoriPinecone entity) {
		return new ResourceLocation("nikkorimod:textures/mob/nikkoripinecone.png");
	}
}
