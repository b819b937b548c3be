/*
 * Draws crystal overlays on EntityNikkoriDisaster. The entity's crystal state chooses among four
 * textures, and state 4 hides the crystals. Each frame it selects a texture, enables alpha
 * blending and copies model attributes from the parent renderer, so the crystals follow the boss's
 * animation. It then renders and runs the closing state calls.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelDisasterCrystal;
import velterel.nikkorimod.client.render.RenderNikkoriDisaster;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

@SideOnly(Side.CLIENT)
public class LayerDisasterCrystal implements LayerRenderer<EntityNikkoriDisaster>
{
    /**
     * State 0 uses _1, state 1 uses _2, state 2 uses _3, and every other state except 4 uses _4.
     */
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/disaster_crystal_1.png");
    private final ResourceLocation LIGHTNING_TEXTURE2 = new ResourceLocation("nikkorimod:textures/mob/disaster_crystal_2.png");
    private final ResourceLocation LIGHTNING_TEXTURE3 = new ResourceLocation("nikkorimod:textures/mob/disaster_crystal_3.png");
    private final ResourceLocation LIGHTNING_TEXTURE4 = new ResourceLocation("nikkorimod:textures/mob/disaster_crystal_4.png");
    /**
     * This is the parent disaster renderer. It receives the chosen texture and supplies the model
     * attributes.
     */
    private final RenderNikkoriDisaster creeperRenderer;
    /**
     * A single ModelDisasterCrystal per layer instance, reused for every disaster entity this
     * layer draws.
     */
    private final ModelDisasterCrystal crystalmodel = new ModelDisasterCrystal();

    public LayerDisasterCrystal(RenderNikkoriDisaster nikkoridemortrender)
    {
        this.creeperRenderer = nikkoridemortrender;
    }

    @Override
    public void func_177141_a(EntityNikkoriDisaster entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// State 4 is the hidden case. For example, state 3 and state 7 both reach the final else
    	// and look identical.
    	if (entitylivingbaseIn.getCrystalState() != 4) {
    	if (entitylivingbaseIn.getCrystalState() == 0) {
      this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE);
    	}else if (entitylivingbaseIn.getCrystalState() == 1) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE2);
    	}else if (entitylivingbaseIn.getCrystalState() == 2) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE3);
    	}else {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE4);
    	}
      // Uses 1.0F in all four components, in contrast to the 0.7F fourth component in the fog
      // layer.
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179108_z();
      GlStateManager.func_179147_l();
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      this.crystalmodel.func_178686_a(this.creeperRenderer.func_177087_b());
      // ageInTicks is forwarded to the model's render call, while partialTicks is received but not
      // used by this layer.
      this.crystalmodel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      GlStateManager.func_179084_k();
      GlStateManager.func_179133_A();
    	}
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
