/*
 * Draws EntityNikkoriBlizzard with ModelNikkoriForrest, the nikkoriforrest texture and a 2.0
 * shadow through the living-mob pipeline, enlarged by 1.5 before the model is drawn. The draw
 * override only forwards to super, so model and layers behave as in the inherited code.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriForrest;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;

@SideOnly(Side.CLIENT)
public class RenderDummy extends RenderLiving<EntityNikkoriBlizzard> {
	public RenderDummy() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriForrest(0.0F), 2.0F);
	}

   @Override
   protected ResourceLocation func_110775_a(EntityNikkoriBlizzard par1EntityAbstractIllager) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriforrest.png");
   }

   @Override
   public void func_76986_a(EntityNikkoriBlizzard entity, double x, double y, double z, float entityYaw, float partialTicks) {
      // Forwards unchanged, so shadow, model and label handling all stay inherited.
      super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
   }

   @Override
   protected void func_77041_b(EntityNikkoriBlizzard entitylivingbaseIn, float partialTickTime) {
      // Scales each axis by 1.5 without calling super, so a model 2 blocks tall draws 3 blocks
      // tall.
      GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
   }
}
