/*
 * Draws a translucent tornado model over EntityNikkoriBlizzard whenever the entity's tornado state
 * is non-zero. Before each draw it copies the parent renderer's model attributes, so the overlay
 * follows the boss's pose. Each frame it binds one texture, turns on alpha blending, translates
 * and scales by state, renders, and then runs the closing state calls. States 1 to 10 get a
 * larger, lowered tornado, and every other non-zero state uses the normal size.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBlizzardTornado;
import velterel.nikkorimod.client.render.RenderNikkoriBlizzard;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;

@SideOnly(Side.CLIENT)
public class LayerBlizzardTornado implements LayerRenderer<EntityNikkoriBlizzard>
{
    /**
     * This is the only texture here, so every tornado state looks the same apart from size and
     * offset.
     */
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/icetornado2.png");
    private final RenderNikkoriBlizzard blizzardRender;
    private final ModelBlizzardTornado model = new ModelBlizzardTornado();

    public LayerBlizzardTornado(RenderNikkoriBlizzard nikkoriblizzardrender)
    {
        this.blizzardRender = nikkoriblizzardrender;
    }

    @Override
    public void func_177141_a(EntityNikkoriBlizzard entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	
    	// State 0 means no tornado, so nothing is drawn and no GL state is touched.
    	if (entitylivingbaseIn.getTornadoState() != 0) {
      this.blizzardRender.func_110776_a(LIGHTNING_TEXTURE);
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179108_z();
      GlStateManager.func_179147_l();
      
      // This is the scale for states above 10 or below 0. For example, state 11 draws at 1.6x,
      // while state 5 draws at 3.4x and 3 units lower.
      float f1 = 1.6F;
      // Early tornado states are drawn larger and shifted
      if (entitylivingbaseIn.getTornadoState() >= 1 && entitylivingbaseIn.getTornadoState() <= 10) {
    	  f1 = 3.4F;
    	  // The translation comes before the scale, so the -3 offset is in unscaled units rather
    	  // than being multiplied by 3.4.
    	  GlStateManager.func_179109_b(0F, -3F, 0F);
      }
      GlStateManager.func_179152_a(f1, f1, f1);
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      // Copies attributes from the parent's main model, so the tornado shares its animation setup.
      this.model.func_178686_a(this.blizzardRender.func_177087_b());
      this.model.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      GlStateManager.func_179084_k();
      GlStateManager.func_179133_A();
    	}
    }

    /**
     * Returns a constant false, as every layer here does except the wool layer, which returns
     * true.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
