/*
 * Client-only renderer for the EntityNikkoriDisaster boss. Each frame scales the whole model by
 * 1.3, then draws the body model and a separate foot model with the same animation arguments, and
 * after that the crystal and fog layers. The texture switches to a second skin while the boss is
 * enraged or its ender state is 3.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelDisasterFoot;
import velterel.nikkorimod.client.model.ModelNikkoriDisaster;
import velterel.nikkorimod.client.render.layer.LayerDisasterCrystal;
import velterel.nikkorimod.client.render.layer.LayerDisasterFog;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

@SideOnly(Side.CLIENT)
public class RenderNikkoriDisaster extends RenderLiving<EntityNikkoriDisaster> {

  private static final ResourceLocation DARKFIRE_TEXTURES_0 = new ResourceLocation("nikkorimod:textures/blocks/purple_fire_layer_0.png");
  private static final ResourceLocation DARKFIRE_TEXTURES_1 = new ResourceLocation("nikkorimod:textures/blocks/purple_fire_layer_1.png");
  /**
   * One foot model instance per renderer, reused for every Disaster entity that is drawn.
   */
  private final ModelDisasterFoot foot = new ModelDisasterFoot();

    public RenderNikkoriDisaster()
    {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriDisaster(), 1.8F);
      func_177094_a(new LayerDisasterCrystal(this));
      func_177094_a(new LayerDisasterFog(this));
    }

    protected ResourceLocation func_110775_a(EntityNikkoriDisaster entity) 
    {
    	// Either condition picks nikkoridisaster_1; any other ender state without rage keeps
    	// nikkoridisaster_2.
    	if (entity.getRage() || entity.getEnderState() == 3) {
    		return new ResourceLocation("nikkorimod:textures/mob/nikkoridisaster_1.png");
    	}
      
    	return new ResourceLocation("nikkorimod:textures/mob/nikkoridisaster_2.png");
    }
    
    /**
     * The foot is a part of the boss, drawn with its body and texture; it declares no boxes.
     */
    protected void func_77036_a(EntityNikkoriDisaster entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
      super.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // This runs after super, which binds the entity texture, so the foot is drawn with the
      // boss's current skin and the same limb and head angles.
      this.foot.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    protected void func_77041_b(EntityNikkoriDisaster entitylivingbaseIn, float partialTickTime)
    {
      // A fixed scale of 1.3 on every axis, whatever the entity's state; the 1.8 shadow set in the
      // constructor is not rescaled to match.
      float f = 1.3F;
      GlStateManager.func_179152_a(f, f, f);
    }
    
}
