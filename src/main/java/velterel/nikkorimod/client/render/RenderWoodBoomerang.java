/*
 * Draws the wood boomerang only while its animation progress is nonzero, at a fixed 0.8 size. It
 * chooses a plain or powered texture from the entity state. Render state is changed for the draw
 * and restored after the matrix pop, and the parent render runs last.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWoodBoomerang;
import velterel.nikkorimod.entity.item.EntityWoodBoomerang;

@SideOnly(Side.CLIENT)
public class RenderWoodBoomerang extends Render<EntityWoodBoomerang>
{
    /**
     * One model instance is shared by every boomerang this renderer draws.
     */
    private final ModelWoodBoomerang model = new ModelWoodBoomerang();

    public RenderWoodBoomerang()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    public void func_76986_a(EntityWoodBoomerang entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float f = entity.getAnimationProgress(partialTicks);
        // At a progress of exactly 0, nothing is drawn and the parent render is skipped too.
        if(f != 0.0F)
        {
            // Unlike the stone trap, this size does not shrink at the end of the animation and
            // stays at 0.8 throughout.
            float f1 = 0.8F;

            GlStateManager.func_179094_E();
            GlStateManager.func_179129_p();
            GlStateManager.func_179140_f();
            GlStateManager.func_179141_d();
            this.func_180548_c(entity);
            GlStateManager.func_179109_b((float) x, (float) y, (float) z);
            GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179152_a(f1, f1, f1);
            float f2 = 0.03125F;
            // This 0.25 lift comes after the scale, so in world units it moves the model by 0.25 ×
            // 0.8 = 0.2.
            GlStateManager.func_179109_b(0.0F, 0.25F, 0.0F);
            // The progress f drives the model's animation. The final 0.03125 is one thirty-second.
            model.func_78088_a(entity, f, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
            GlStateManager.func_179121_F();
            // These two calls undo the toggles set before the draw, in the opposite order from how
            // they were set.
            GlStateManager.func_179089_o();
            GlStateManager.func_179145_e();
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWoodBoomerang entity)
    {
        // A powered boomerang uses woodhammer2, and any other boomerang uses woodhammer.
        if(entity.getPowered())
        {
            return new ResourceLocation("nikkorimod:textures/mob/woodhammer2.png");
        }
        else
        {
            return new ResourceLocation("nikkorimod:textures/mob/woodhammer.png");
        }
    }
}
