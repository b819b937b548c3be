/*
 * Client-only renderer that uses the vanilla ModelChicken with this mod's nikkoribat texture.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelChicken;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderNikkoriChicken extends RenderLiving {

    public RenderNikkoriChicken()
    {
      // A shadow size of 0.0 leaves no shadow under the entity.
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelChicken(), 0.0F);
    }
    
    /**
     * The raw RenderLiving type lets this method accept any Entity, and the texture never changes.
     */
    protected ResourceLocation func_110775_a(Entity entity){
        return new ResourceLocation("nikkorimod:textures/mob/nikkoribat.png");
    }
    
}
