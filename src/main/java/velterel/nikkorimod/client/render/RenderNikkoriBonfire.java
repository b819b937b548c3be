/*
 * Client-only renderer for EntityNikkoriBonfire. The body uses ModelNikkoriBonfire with one fixed
 * texture and a 0.5 shadow, and LayerBonfireFire is drawn on top of it in each frame.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBonfire;
import velterel.nikkorimod.client.render.layer.LayerBonfireFire;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonfire;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBonfire extends RenderLiving<EntityNikkoriBonfire> {
    public RenderNikkoriBonfire()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBonfire(0.0F), 0.5F);
      // The fire layer is attached once, at construction, and is given this renderer so that it
      // runs in the same pass as the body.
      func_177094_a(new LayerBonfireFire(this));
    }

    protected ResourceLocation func_110775_a(EntityNikkoriBonfire entity) {
        return new ResourceLocation("nikkorimod:textures/mob/nikkoribonfire.png");
    }

}
