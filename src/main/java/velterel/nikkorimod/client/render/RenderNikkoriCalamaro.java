/*
 * Client-only renderer that draws ModelNikkoriCalamaro with one fixed texture and a 0.5 shadow,
 * with LayerNikkoriCalamaroArmor added over the body.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriCalamaro;
import velterel.nikkorimod.client.render.layer.LayerNikkoriCalamaroArmor;

@SideOnly(Side.CLIENT)
public class RenderNikkoriCalamaro extends RenderLiving {

    public RenderNikkoriCalamaro()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriCalamaro(0.0F), 0.5F);
      // The armor layer is registered once and then runs after the body on each draw.
      func_177094_a(new LayerNikkoriCalamaroArmor(this));
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return new ResourceLocation("nikkorimod:textures/mob/nikkoricalamaro.png");
    }

}
