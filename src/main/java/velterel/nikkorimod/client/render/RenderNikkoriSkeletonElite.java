/*
 * Draws the elite skeleton with its own model and texture plus the vanilla held-item layer, so
 * whatever the entity holds is drawn along with the body. The layer is attached once, in the
 * constructor.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriSkeletonElite;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonElite;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriSkeletonElite
extends RenderLiving<EntityNikkoriSkeletonElite> {
    public RenderNikkoriSkeletonElite() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriSkeletonElite(), 0.5f);
        // LayerHeldItem is built with this renderer and cast to the raw LayerRenderer type before
        // it is added.
        this.func_177094_a((LayerRenderer)new LayerHeldItem(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriSkeletonElite entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriskeleton_elite.png");
        return res;
    }
}
