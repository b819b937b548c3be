/*
 * Draws the ordinary wasp at half size, using the shared wasp model and its own texture. It
 * differs from the killer wasp renderer only in the texture path, so a size or model change made
 * here does not carry over to that one.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriWasp;
import velterel.nikkorimod.entity.mob.EntityNikkoriWasp;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriWasp
extends RenderLiving<EntityNikkoriWasp> {
    public RenderNikkoriWasp() {
        // 0.0 goes to the model constructor, and 1.0 is the shadow size.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriWasp(0.0f), 1.0f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriWasp entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriwasp.png");
        return res;
    }

    @Override
    public void func_76986_a(EntityNikkoriWasp par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }

    @Override
    protected void func_77041_b(EntityNikkoriWasp entitylivingbaseIn, float partialTickTime) {
        // Passes 0.5 on each axis, the same factor the killer wasp renderer uses.
        GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
    }
}
