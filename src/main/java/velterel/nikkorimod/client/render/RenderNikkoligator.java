/*
 * Draws the alligator mob at 1.1 times its model size, with a 1-block shadow. Its texture is
 * picked from three choices by the entity's state flags.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoligator;
import velterel.nikkorimod.entity.mob.EntityNikkoligator;

@SideOnly(Side.CLIENT)
public class RenderNikkoligator extends RenderLiving<EntityNikkoligator> {
	private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation("nikkorimod:textures/mob/nikkoligator_1.png");
	private static final ResourceLocation MOB_TEXTURE_2 = new ResourceLocation("nikkorimod:textures/mob/nikkoligator_2.png");
	private static final ResourceLocation MOB_TEXTURE_3 = new ResourceLocation("nikkorimod:textures/mob/nikkoligator_3.png");

	public RenderNikkoligator(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoligator(0.0F), 1.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNikkoligator entity){
		// Nikkori takes priority over powered, so an entity with both flags set shows the third
		// texture.
		if (entity.getNikkori()) return MOB_TEXTURE_3;
		else if (entity.getPowered()) return MOB_TEXTURE_2;
		else return MOB_TEXTURE_1;
	}

    @Override
    protected void func_77041_b(EntityNikkoligator entitylivingbaseIn, float partialTickTime) {
    	// Runs before the model is drawn, making it 10 percent larger along every axis.
    	GlStateManager.func_179152_a(1.1F, 1.1F, 1.1F);
    }
}
