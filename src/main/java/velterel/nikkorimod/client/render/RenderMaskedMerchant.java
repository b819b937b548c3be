/*
 * Draws the merchant mob with its model and one fixed texture, using a 0.5-block shadow radius.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelMaskedMerchant;
import velterel.nikkorimod.entity.mob.passive.EntityMaskMerchant;

@SideOnly(Side.CLIENT)
public class RenderMaskedMerchant extends RenderLiving<EntityMaskMerchant> {
	public RenderMaskedMerchant(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelMaskedMerchant(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMaskMerchant entity){
		return new ResourceLocation("nikkorimod:textures/mob/maskedmerchant.png");
	}

    @Override
    protected void func_77041_b(EntityMaskMerchant entitylivingbaseIn, float partialTickTime){
    	// Runs before the model is drawn, shrinking it to 85 percent in every axis, so the
    	// merchant looks a little smaller than the model's own size.
    	GlStateManager.func_179152_a(0.85F, 0.85F, 0.85F);
    }
}
