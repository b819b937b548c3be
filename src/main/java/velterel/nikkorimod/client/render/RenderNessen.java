/*
 * Draws a beam entity with one model in two looks: a thinner, half-transparent attack line, or a
 * full beam that shrinks away at the end of its animation. The texture method picks between the
 * two textures by the same flag. While progress is exactly 0, nothing is drawn.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBeam;
import velterel.nikkorimod.entity.item.EntityNessen;

@SideOnly(Side.CLIENT)
public class RenderNessen extends Render<EntityNessen> {
	private final ModelBeam model = new ModelBeam();

	private float tick;
	private final ResourceLocation TEXTURE_1 = new ResourceLocation("nikkorimod:textures/mob/blaster_zanzou.png");
	private final ResourceLocation TEXTURE_2 = new ResourceLocation("nikkorimod:textures/mob/nessen.png");

	public RenderNessen(){
		super(Minecraft.func_71410_x().func_175598_ae());
	}
    
	@Override
	public void func_76986_a(EntityNessen entity, double x, double y, double z, float entityYaw, float partialTicks){
		float animTime = entity.getAnimationProgress(partialTicks);
		if(animTime != 0.0F){
			float size = 10.0F;
			if(entity.getAttackLine()) size = 5F;
			else if(animTime > 0.9F) size *= (1.0 - animTime) / 0.1F;
			GlStateManager.func_179094_E();
			GlStateManager.func_179129_p();
			GlStateManager.func_179140_f();
			GlStateManager.func_179141_d();
			this.func_180548_c(entity);
			GlStateManager.func_179109_b((float)x, (float)y, (float)z);
			GlStateManager.func_179114_b(90.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
			// The negative x and y scale turn the model over, and size also scales the offsets
			// that follow.
			GlStateManager.func_179152_a(-size, -size, size);
			float scale = 0.03125F;
			if(entity.getAttackLine()){
	            GlStateManager.func_179147_l();
	            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
	            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
	            // Applied after the scale, so with size 5 this lifts the line by about 4.23 blocks
	            // (-0.846 × -5).
	            GlStateManager.func_179109_b(0.0F, -0.846F, 0.0F);
			}
			else{
	            // With size 10 this lifts the beam by about 6.26 blocks, and the lift shrinks
	            // along with size.
	            GlStateManager.func_179109_b(0.0F, -0.626F, 0.0F);
			}
	        
			this.model.func_78088_a(entity, animTime, 0.0F, 0.0F, entity.field_70177_z, entity.field_70125_A, 0.03125F);
			GlStateManager.func_179121_F();
			// Blend is turned off here even though only the attack-line path turned it on.
			GlStateManager.func_179084_k();
			GlStateManager.func_179089_o();
			GlStateManager.func_179145_e();
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}
	}

    @Override
    protected ResourceLocation func_110775_a(EntityNessen entity){
        // The attack line uses the blaster texture, and the full beam uses its own texture.
        return entity.getAttackLine() ? this.TEXTURE_1 : this.TEXTURE_2;
    }
}
