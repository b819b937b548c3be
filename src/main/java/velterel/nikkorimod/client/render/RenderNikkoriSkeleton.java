/*
 * Draws the skeleton as a biped, using ModelNewSkeleton2 in place of the plain biped model and one
 * fixed texture for all instances. RenderBiped supplies the rest of the drawing.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNewSkeleton2;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeleton;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriSkeleton
extends RenderBiped<EntityNikkoriSkeleton> {
    public RenderNikkoriSkeleton() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNewSkeleton2(), 0.5f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriSkeleton entity) {
        // The path must match the asset's file name character for character, or the texture will
        // not be found.
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriskereton2.png");
        return res;
    }
}
