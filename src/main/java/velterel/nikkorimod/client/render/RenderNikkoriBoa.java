/*
 * Client-only renderer for EntityNikkoriBoa whose look grows with the entity's level. The texture
 * override maps levels 0 to 5 onto six skins, and the pre-render hook enlarges both the model and
 * its shadow from the same level. Both read getLevel on every frame, so no size or skin is cached
 * in the renderer.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBoa;
import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBoa extends RenderLiving<EntityNikkoriBoa> {

  public RenderNikkoriBoa() {
    super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBoa(), 1.0F);
  }

  protected ResourceLocation func_110775_a(EntityNikkoriBoa entity) {
    // getLevel is called again for each test, and levels 0 through 5 pick nikkoriboa1 through
    // nikkoriboa6 in order.
    if (entity.getLevel() == 0) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa1.png");
    }
    else
    if (entity.getLevel() == 1) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa2.png");
    }
    else
    if (entity.getLevel() == 2) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa3.png");
    }
    else
    if (entity.getLevel() == 3) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa4.png");
    }
    else
    if (entity.getLevel() == 4) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa5.png");
    }
    else
    if (entity.getLevel() == 5) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa6.png");
    }
    // Any level outside 0 to 5, such as 6 or -1, falls back to the level 0 skin.
    return new ResourceLocation("nikkorimod:textures/mob/nikkoriboa1.png");
  }

  /**
   * Render the desired {@code T} type Entity.
   */
  public void func_76986_a(EntityNikkoriBoa par1EntityLiving, double par2, double par4, double par6, float par8, float par9)
  {
      super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
  }

  /**
   * Allows the render to do state modifications necessary before the model is rendered.
   */
  protected void func_77041_b(EntityNikkoriBoa entitylivingbaseIn, float partialTickTime) {
    int level = entitylivingbaseIn.getLevel();
    // Below level 3 the growth is 0.2 per level.
    float sizehosei = level * 0.2F;
    // From level 3 the step rises to 0.25, so level 2 gives 0.4 but level 3 jumps to 0.75.
    if (level >=3) {
            sizehosei = level * 0.25F;
    }
    // The shadow is reassigned on every frame; for example, level 5 gives 1.0 + 1.25 = 2.25.
    field_76989_e = 1.0F + sizehosei;//大きさの補正をしてるのでshadowSizeも補正！
      // The model starts 0.2 larger than the shadow, so level 0 draws at 1.2 and level 5 at 2.45
      // on all three axes.
      float f = 1.2F + sizehosei;
    GlStateManager.func_179152_a(f, f, f);
  }

}
