/*
 * Client-only renderer for EntityNikkoriGrass. The texture comes from the entity's color type, and
 * the pre-render hook shrinks the model to 0.7 and offsets it unless the entity is in rage.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriGrass;
import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;

@SideOnly(Side.CLIENT)
public class RenderNikkoriGrass
extends RenderLiving<EntityNikkoriGrass> {
    public RenderNikkoriGrass() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriGrass(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriGrass entity) {
    	// Color types 0 to 5 map in order to nikkorigrass1 through nikkorigrass6.
    	int profession = entity.getColorType();
    	switch (profession) {
        	case 0:
            	return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass1.png");
        	case 1:
            	return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass2.png");
            case 2:
                return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass3.png");
            case 3:
                return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass4.png");
            case 4:
                return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass5.png");
            case 5:
                return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass6.png");
            // Any other color type, whether negative or above 5, falls back to the type 0 texture.
            default:
            	return new ResourceLocation("nikkorimod:textures/mob/nikkorigrass1.png");
        }
    }
    
    /**
     * Allows the render to do state modifications necessary before the model is rendered.
     */
    protected void func_77041_b(EntityNikkoriGrass entitylivingbaseIn, float partialTickTime)
    {

      // The scale is applied before the translation, so the 0.5 offset below moves the model only
      // 0.35 in the units that held before this scale.
      GlStateManager.func_179152_a(0.7F, 0.7F, 0.7F);
      // In rage the zero translation leaves the position as it is; otherwise the model is shifted
      // by 0.5 on the y axis, so entering or leaving rage changes where the model sits.
      if (entitylivingbaseIn.getInrage()) {
    	  GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);
      } else {
    	  GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
      }
    }
    
}
