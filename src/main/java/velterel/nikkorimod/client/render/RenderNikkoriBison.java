/*
 * Client-only renderer for EntityNikkoriBison using ModelNikkoriBison, one fixed texture and a
 * shadow size of 1.0.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBison;
import velterel.nikkorimod.entity.mob.EntityNikkoriBison;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBison extends RenderLiving<EntityNikkoriBison> {

  public RenderNikkoriBison() {
    super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBison(), 1.0F);
  }

  protected ResourceLocation func_110775_a(EntityNikkoriBison entity) {
    // Always the same texture, since no entity state is read.
    return new ResourceLocation("nikkorimod:textures/mob/nikkoribison.png");
  }

  /**
   * Render the desired {@code T} type Entity.
   */
  public void func_76986_a(EntityNikkoriBison par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
  {
      // Passes every argument to RenderLiving unchanged, so this override adds no behavior of its
      // own: the position offsets, yaw and partial ticks reach the parent exactly as given.
      super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
  }

}
