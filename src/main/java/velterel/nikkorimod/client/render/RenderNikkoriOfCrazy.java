/*
 * Draws its entity with ModelNikkoriOfCrazy and one fixed texture. RenderLiving is extended
 * without a type argument, so the texture method takes a plain Entity.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriOfCrazy;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriOfCrazy
extends RenderLiving {
    public RenderNikkoriOfCrazy() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriOfCrazy(), 0.5f);
    }

    /**
     * Ignores the entity argument and yields the shared nikkori texture path on every call.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkori.png");
        return res;
    }
}
