/*
 * Wraps EntityNikkoriDisaster in a fog model while the entity is raging or, when it is not raging,
 * while its ender state is 1 or 2. A single fog texture is drawn with alpha blending and a 0.7F
 * fourth color component. Model attributes are copied from the parent renderer first, so the fog
 * follows the boss's pose.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelDisasterFog;
import velterel.nikkorimod.client.render.RenderNikkoriDisaster;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

@SideOnly(Side.CLIENT)
public class LayerDisasterFog implements LayerRenderer<EntityNikkoriDisaster>
{
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/nikkoridisaster_fog.png");
    private final RenderNikkoriDisaster creeperRenderer;
    private final ModelDisasterFog crystalmodel = new ModelDisasterFog();

    public LayerDisasterFog(RenderNikkoriDisaster nikkoridemortrender)
    {
        this.creeperRenderer = nikkoridemortrender;
    }

    @Override
    public void func_177141_a(EntityNikkoriDisaster entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Equivalent to: raging, or ender state 1 or 2. For example, not raging with ender state 3
    	// draws nothing, while raging draws fog for any ender state.
    	if (entitylivingbaseIn.getRage() || !entitylivingbaseIn.getRage() && (entitylivingbaseIn.getEnderState() == 1 || entitylivingbaseIn.getEnderState() == 2)) {
      this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE);
      // The fourth component is 0.7F instead of the 1.0F used by the other overlays, and it is
      // combined with the SRC_ALPHA blending set below.
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.7F);
      GlStateManager.func_179108_z();
      GlStateManager.func_179147_l();
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      // Without this copy the fog model would not share the body's animation setup.
      this.crystalmodel.func_178686_a(this.creeperRenderer.func_177087_b());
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
