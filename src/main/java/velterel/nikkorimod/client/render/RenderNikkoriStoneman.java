/*
 * Draws the stoneman with its own model, one fixed texture and a 1.2 shadow size. The draw
 * override passes every argument to the superclass unchanged, so the result matches the base
 * living-entity renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriStoneman;
import velterel.nikkorimod.entity.mob.EntityNikkoriStoneman;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriStoneman
extends RenderLiving<EntityNikkoriStoneman> {
    public RenderNikkoriStoneman() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriStoneman(), 1.2f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriStoneman entity) {
        // Every stoneman shares this texture, and no state of the entity is read.
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoristoneman.png");
        return res;
    }

    @Override
    public void func_76986_a(EntityNikkoriStoneman par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }
}
