/*
 * Renders a poison bomb model in front of EntityNikkoriQueenWasp while its arm state is 4, growing
 * with the entity's animation progress up to a fixed size. Before drawing, it runs
 * func_179128_n(5890), func_179096_D and func_179128_n(5888), enables blending, then offsets and
 * scales the model. The model draw sits between two calls on field_71460_t of the Minecraft
 * instance, with true and then false. Afterwards it repeats the 5890, func_179096_D, 5888
 * sequence.
 */
package velterel.nikkorimod.client.render.layer;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelPoisonBomb;
import velterel.nikkorimod.client.render.RenderNikkoriQueenWasp;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

@SideOnly(Side.CLIENT)
public class LayerPoisonBomb implements LayerRenderer<EntityNikkoriQueenWasp>
{
    private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/poisonbomb.png");
    private final RenderNikkoriQueenWasp creeperRenderer;
    private final ModelPoisonBomb witchmodel = new ModelPoisonBomb();

    public LayerPoisonBomb(RenderNikkoriQueenWasp nikkoridemortrender)
    {
        this.creeperRenderer = nikkoridemortrender;
    }

    @Override
    public void func_177141_a(EntityNikkoriQueenWasp entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Only arm state 4 shows the bomb; every other state returns with no GL changes.
    	if (entitylivingbaseIn.getArmState() == 4) {
            float f1 = entitylivingbaseIn.getAnimationProgress(partialTicks);
            float f2 = 0.0F;
            // Bomb grows with the animation progress, capped at full size
            if (f1 > 1F) {
            	f2 = 1.30F;
            }else {
            	// For example, progress 0.5 gives a scale of about 0.65, progress 1.0 gives
            	// 1.3000002, and any progress above 1 gives exactly 1.30F. Progress 0 makes the
            	// bomb zero-sized.
            	f2 = f1 * 1.3000002F;
            }

      this.creeperRenderer.func_110776_a(this.LIGHTNING_TEXTURE);
      new Random();
       GlStateManager.func_179128_n(5890);
       GlStateManager.func_179096_D();   
       GlStateManager.func_179128_n(5888);
       GlStateManager.func_179147_l();
       // The model moves 1.1 units along negative Z before scaling, so this offset does not depend
       // on the bomb's size.
       GlStateManager.func_179109_b(0.0F, 0.0F, -1.1F);
       // Negating X and Y flips the model on both axes, the same as a half turn about Z, while
       // keeping the uniform size f2.
       GlStateManager.func_179152_a(-f2, -f2, f2);
       
      GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.func_179140_f();
      this.witchmodel.func_178686_a(this.creeperRenderer.func_177087_b());
      
      // The true and false calls enclose only the model draw, so whatever they switch on
      // field_71460_t applies just to the bomb.
      Minecraft.func_71410_x().field_71460_t.func_191514_d(true);
      this.witchmodel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      Minecraft.func_71410_x().field_71460_t.func_191514_d(false);
      
       // The same three calls as before the draw, run again once the bomb has been rendered.
       GlStateManager.func_179128_n(5890);
       GlStateManager.func_179096_D();
       GlStateManager.func_179128_n(5888);
       GlStateManager.func_179145_e();
      GlStateManager.func_179084_k();
    	}
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
