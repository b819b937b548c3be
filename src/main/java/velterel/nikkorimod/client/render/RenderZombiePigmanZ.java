/*
 * Client-only renderer that draws EntityZombiePigmanZ with a plain ModelBiped and a single fixed
 * texture.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityZombiePigmanZ;

@SideOnly(Side.CLIENT)
public class RenderZombiePigmanZ extends RenderBiped<EntityZombiePigmanZ>
{
    public RenderZombiePigmanZ()
    {
    	
        // The first argument comes from the Minecraft instance, and 0.5F is passed as the third
        // constructor argument.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F);
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityZombiePigmanZ entity) {
		// A new ResourceLocation is built on every call, and the entity argument is ignored, so
		// every instance gets the same skin.
		return new ResourceLocation("nikkorimod:textures/mob/zombiepigmanz.png");
	   }
    
}
