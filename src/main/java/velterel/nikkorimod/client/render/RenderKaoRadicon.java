/*
 * Draws the radicon mob with its model and one fixed texture, with a small 0.1-block shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelKaoRadicon;
import velterel.nikkorimod.entity.mob.EntityKaoRadicon;

@SideOnly(Side.CLIENT)
public class RenderKaoRadicon extends RenderLiving<EntityKaoRadicon> {
	public RenderKaoRadicon(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelKaoRadicon(), 0.1F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityKaoRadicon entity){
		return new ResourceLocation("nikkorimod:textures/mob/kaoradicon.png");
	}

    @Override
    protected void func_77041_b(EntityKaoRadicon entitylivingbaseIn, float partialTickTime){
    	// Runs before the model is drawn and halves it along every axis; the shadow radius from
    	// the constructor is set separately.
    	GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
    }
}
