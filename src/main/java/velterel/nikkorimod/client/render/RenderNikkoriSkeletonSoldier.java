/*
 * Draws the skeleton soldier with its own model, a custom held-item layer, no shadow, and a
 * uniform factor of 1.2 applied before each draw. It also exposes func_82422_c, which passes a
 * fixed y value of 0.1875 to GlStateManager.func_179109_b.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriSkeletonSoldier;
import velterel.nikkorimod.client.render.layer.LayerSkeletonSoldierHeldItem;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonSoldier;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriSkeletonSoldier
extends RenderLiving<EntityNikkoriSkeletonSoldier> {
    public RenderNikkoriSkeletonSoldier() {
        // With a shadow size of 0.0, no shadow is drawn under this mob.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriSkeletonSoldier(), 0.0f);
        this.func_177094_a(new LayerSkeletonSoldierHeldItem(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriSkeletonSoldier entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriskeletonsoldier.png");
        return res;
    }

    @Override
    protected void func_77041_b(EntityNikkoriSkeletonSoldier entitylivingbaseIn, float partialTickTime) {
        // Passes 1.2 on all three axes, a uniform factor of 1.2 over the model's built size.
        GlStateManager.func_179152_a(1.2f, 1.2f, 1.2f);
    }

    public void func_82422_c() {
        GlStateManager.func_179109_b(0.0f, 0.1875f, 0.0f);
    }
}
