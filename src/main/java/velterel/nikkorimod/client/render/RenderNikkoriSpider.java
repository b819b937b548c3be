/*
 * Draws its mob with the vanilla spider model, a custom texture and a 1.0 shadow size.
 * RenderLiving is extended without a type argument, so the texture lookup takes a plain Entity and
 * ignores it.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriSpider
extends RenderLiving {
    public RenderNikkoriSpider() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelSpider(), 1.0f);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkorispider.png");
        return res;
    }
}
