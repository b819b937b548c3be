/*
 * Client-only renderer that draws EntityNikkoriBeetle with ModelNikkoriBeetle and a 1.2 shadow,
 * and adds a horn layer on top of the body; the texture switches between two files on the entity's
 * powered flag.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriBeetle;
import velterel.nikkorimod.client.render.layer.LayerNikkoriBeetleHorn;
import velterel.nikkorimod.entity.mob.EntityNikkoriBeetle;

@SideOnly(Side.CLIENT)
public class RenderNikkoriBeetle extends RenderLiving<EntityNikkoriBeetle> {

  public RenderNikkoriBeetle() {
    super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriBeetle(), 1.2F);
    // Registering the horn layer in the constructor means every beetle draw runs it after the body
    // pass.
    func_177094_a(new LayerNikkoriBeetleHorn(this));
  }

  protected ResourceLocation func_110775_a(EntityNikkoriBeetle entity) {
    // The flag is read on each texture lookup, so a change in powered state swaps the skin on the
    // next frame without any cached state.
    if (entity.getPowered()) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkoribeetle2.png");
    }

    return new ResourceLocation("nikkorimod:textures/mob/nikkoribeetle.png");
  }
}
