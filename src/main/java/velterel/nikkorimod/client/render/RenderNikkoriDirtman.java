/*
 * Client-only renderer for EntityNikkoriDirtman that reuses ModelNikkoriStoneman with a dirtman
 * texture and a 1.2 shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriStoneman;
import velterel.nikkorimod.entity.mob.EntityNikkoriDirtman;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriDirtman
extends RenderLiving<EntityNikkoriDirtman> {
    public RenderNikkoriDirtman() {
        // Because it uses the stoneman model class, this mob has the same shape and differs only
        // by the texture chosen below.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriStoneman(), 1.2F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriDirtman entity) {
    	// The texture is fixed, since no entity state is consulted.
    	return new ResourceLocation("nikkorimod:textures/mob/nikkoridirtman.png");
    }
    public void func_76986_a(EntityNikkoriDirtman par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
    {
        // Forwards to RenderLiving unchanged, so the override adds nothing of its own.
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }
}
