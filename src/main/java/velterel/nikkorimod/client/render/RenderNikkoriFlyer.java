/*
 * Client-only renderer that pairs ModelNikkoriFlyer with one fixed texture and a small 0.4 shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriFlyer;

@SideOnly(Side.CLIENT)
public class RenderNikkoriFlyer extends RenderLiving {

    public RenderNikkoriFlyer()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriFlyer(), 0.4F);
    }

    protected ResourceLocation func_110775_a(Entity entity){
        return new ResourceLocation("nikkorimod:textures/mob/nikkoriflyer.png");
    }
    
}
