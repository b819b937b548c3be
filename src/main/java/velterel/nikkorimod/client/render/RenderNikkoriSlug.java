/*
 * Reuses the vanilla silverfish model with a slug texture and no shadow. RenderLiving is extended
 * without a type argument, so the texture method accepts any Entity.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriSlug
extends RenderLiving {
    public RenderNikkoriSlug() {
        // A shadow size of 0.0 means no shadow is drawn.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelSilverfish(), 0.0f);
    }

    /**
     * Returns the same path for every entity passed in.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkorislug.png");
        return res;
    }
}
