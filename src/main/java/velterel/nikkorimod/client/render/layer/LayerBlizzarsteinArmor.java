/*
 * Overlays a translucent armor shell on EntityBlizzarstein and picks one of four textures from the
 * entity's armor state. Armor state 4 hides the shell entirely. The shell model is built once with
 * 2.5F. Before each draw it takes the parent renderer's model attributes, so it moves with the
 * body.
 */
package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBlizzarstein;
import velterel.nikkorimod.client.render.RenderBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;

@SideOnly(Side.CLIENT)
public class LayerBlizzarsteinArmor implements LayerRenderer<EntityBlizzarstein>
{
    /**
     * Texture 1 goes with armor state 0, texture 2 with state 1, texture 3 with state 2, and
     * texture 4 with every other state except 4.
     */
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_armor1.png");
    private final ResourceLocation LIGHTNING_TEXTURE2 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_armor2.png");
    private final ResourceLocation LIGHTNING_TEXTURE3 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_armor3.png");
    private final ResourceLocation LIGHTNING_TEXTURE4 = new ResourceLocation("nikkorimod:textures/mob/blizzarstein_armor4.png");
    /**
     * This is the Blizzarstein renderer that owns this layer. It receives the chosen texture and
     * supplies the model attributes.
     */
    private final RenderBlizzarstein creeperRenderer;
    /**
     * Built once with 2.5F and reused for every Blizzarstein that this layer draws.
     */
    private final ModelBlizzarstein witchmodel = new ModelBlizzarstein(2.5F);

    public LayerBlizzarsteinArmor(RenderBlizzarstein nikkoridemortrender)
    {
        this.creeperRenderer = nikkoridemortrender;
    }

    @Override
    public void func_177141_a(EntityBlizzarstein entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// State 4 skips the layer completely, so no texture is bound and no GL state changes.
    	if (entitylivingbaseIn.getArmorState() != 4) {
    	if (entitylivingbaseIn.getArmorState() == 0) {
      this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE);
    	}else if (entitylivingbaseIn.getArmorState() == 1) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE2);
    	}else if (entitylivingbaseIn.getArmorState() == 2) {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE3);
    	}else {
    		this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE4);
    	}
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179108_z();
      GlStateManager.func_179147_l();
      // With SRC_ALPHA and ONE_MINUS_SRC_ALPHA, the texture's alpha decides how much of the body
      // shows through the shell.
      GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
      this.witchmodel.func_178686_a(this.creeperRenderer.func_177087_b());
      this.witchmodel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      // These closing calls follow the draw in the same way in the tornado, armor, block, crystal
      // and fog layers.
      GlStateManager.func_179084_k();
      GlStateManager.func_179133_A();
    	}
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
