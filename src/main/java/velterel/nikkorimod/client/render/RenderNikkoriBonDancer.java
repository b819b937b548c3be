/*
 * Client-only renderer that draws EntityNikkoriBonDancer with a ModelNikkoriBonDancer built with a
 * 0.0 argument, a 0.5 shadow and one fixed texture; it adds no layers and makes no per-frame
 * changes.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBonDancer;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonDancer;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBonDancer extends RenderLiving<EntityNikkoriBonDancer> {

    public RenderNikkoriBonDancer()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBonDancer(0.0F), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityNikkoriBonDancer entity) {
        // Returns the same texture whatever the entity's state.
        return new ResourceLocation("nikkorimod:textures/mob/nikkoribondancer.png");
    }

}
