/*
 * Renders a translucent block shell over EntityBlizzarstein while the entity reports that it is
 * sleeping, picking one of four textures from its sleeping state. The shell model is built with
 * 3.0F. Before each draw it takes the parent renderer's model attributes, so it follows the body
 * pose. When the entity is not sleeping, the method returns without touching GL state.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBlizzarsteinBlock;
import velterel.nikkorimod.client.render.RenderBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;

@SideOnly(Side.CLIENT)
public class LayerBlizzarsteinBlock implements LayerRenderer<EntityBlizzarstein>
{
    /**
     * Textures 1 to 4 go with sleeping states 0 to 3, in that order.
     */
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_block1.png");
    private final ResourceLocation LIGHTNING_TEXTURE2 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_block2.png");
    private final ResourceLocation LIGHTNING_TEXTURE3 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_block3.png");
    private final ResourceLocation LIGHTNING_TEXTURE4 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_block4.png");
    private final RenderBlizzarstein creeperRenderer;
    /**
     * Built with 3.0F, a larger argument than the 2.5F the armor layer passes to its own model.
     */
    private final ModelBlizzarsteinBlock witchmodel = new ModelBlizzarsteinBlock(3.0F);

    public LayerBlizzarsteinBlock(RenderBlizzarstein nikkoridemortrender)
    {
        this.creeperRenderer = nikkoridemortrender;
    }

    @Override
    public void func_177141_a(EntityBlizzarstein entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Only the sleeping flag decides whether anything is drawn. The sleeping state by itself
    	// never turns this layer on.
    	if (entitylivingbaseIn.getSleeping()) {
    	// States 0 to 3 each select a texture. Any other value selects none here, and the draw
    	// below still runs.
    	if (entitylivingbaseIn.getSleepingState() == 0) {
      this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE);
    	}else if (entitylivingbaseIn.getSleepingState() == 1) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE2);
    	}else if (entitylivingbaseIn.getSleepingState() == 2) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE3);
    	}else if (entitylivingbaseIn.getSleepingState() == 3) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE4);
    	}
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179108_z();
      GlStateManager.func_179147_l();
      // Standard alpha blending, so transparent texels of the block texture let the body show
      // through.
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      // Copying the parent's model attributes before rendering keeps the block shell in step with
      // the body's animation.
      this.witchmodel.func_178686_a(this.creeperRenderer.func_177087_b());
      this.witchmodel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      GlStateManager.func_179084_k();
      GlStateManager.func_179133_A();
    	}
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
