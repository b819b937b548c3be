/*
 * Client-only renderer that pairs ModelNikkoriBurner with one fixed texture and a 0.5 shadow.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBurner;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBurner extends RenderLiving {

    public RenderNikkoriBurner()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBurner(), 0.5F);
    }
    
    /**
     * Returns the same texture for any entity it is asked about.
     */
    protected ResourceLocation func_110775_a(Entity entity){
        return new ResourceLocation("nikkorimod:textures/mob/nikkoriburner.png");
    }
    
}
