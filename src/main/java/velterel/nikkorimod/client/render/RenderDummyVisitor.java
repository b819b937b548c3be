/*
 * Keeps its entity invisible: it is a raw living renderer with ModelSilverfish, no shadow and the
 * diasmile texture, but its draw override does nothing. The model and texture are only handed to
 * the base class and never used by the empty draw.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDummyVisitor extends RenderLiving {
   public RenderDummyVisitor() {
      super(Minecraft.func_71410_x().func_175598_ae(), new ModelSilverfish(), 0.0F);
   }

   protected ResourceLocation func_110775_a(Entity par1Entity) {
      return new ResourceLocation("nikkorimod:textures/mob/diasmile.png");
   }

   /**
    * Empty body with no super call, so no model, shadow or name label appears for any entity using
    * this renderer.
    */
   @Override
   public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
   }
}
