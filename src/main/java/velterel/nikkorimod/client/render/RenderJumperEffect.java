/*
 * Draws a short-lived effect entity as a model scaled 2.6 times and flipped upside down, fading
 * out over the last part of its animation. While its progress is exactly 0, nothing is drawn, not
 * even the base label.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelJumperEffect;
import velterel.nikkorimod.entity.item.EntityJumperEffect;

@SideOnly(Side.CLIENT)
public class RenderJumperEffect extends Render<EntityJumperEffect>
{
    private final ModelJumperEffect model = new ModelJumperEffect();

    public RenderJumperEffect(){
    	super(Minecraft.func_71410_x().func_175598_ae());
    }
    
    @Override
    public void func_76986_a(EntityJumperEffect entity, double x, double y, double z, float entityYaw, float partialTicks){
        float animTime = entity.getAnimationProgress(partialTicks);
        if(animTime != 0.0F){
        	
        	float scale = 2.6F;
        	float alpha = 1.0F;
        	// Fades over the last 30 percent: up to 0.7 alpha stays 1, at 0.8 it is 0.4, and at
        	// 1.0 it is 0.
        	if(animTime > 0.7F) alpha = (1.0F - animTime) * 2.0F;

            GlStateManager.func_179094_E();
            GlStateManager.func_179129_p();
            GlStateManager.func_179141_d();
            this.func_180548_c(entity);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
            GlStateManager.func_179108_z();
            GlStateManager.func_179147_l();
            GlStateManager.func_179109_b((float)x, (float)y, (float)z);
            GlStateManager.func_179114_b(180.0F + entity.field_70177_z, 0.0F, 1.0F, 0.0F);
            // The negative x and y scale turn the model over, as entity models are built with y
            // pointing down.
            GlStateManager.func_179152_a(-scale, -scale, scale);
            // Applied after the scale, so -0.295 becomes about 0.767 blocks upward in world space
            // (-0.295 × -2.6).
            GlStateManager.func_179109_b(0.0F, -0.295F, 0.0F);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            // Progress is passed as the model's animation value, and 0.03125 (1/32) as the size of
            // each model unit.
            this.model.func_78088_a(entity, animTime, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);

            GlStateManager.func_179121_F();
            // Turns culling back on and turns off blend and normalize, in reverse of the setup.
            GlStateManager.func_179089_o();
        	GlStateManager.func_179084_k();
        	GlStateManager.func_179133_A();
        	
            super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(EntityJumperEffect entity){
        return new ResourceLocation("nikkorimod:textures/mob/jumpereffect.png");
    }
}
