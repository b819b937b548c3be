/*
 * Draws an extra ModelStunVisitor over an EntityNikkoriVisitor, but only while getHeadState() is 4
 * or 5. It is built with the RenderNikkoriVisitor whose func_110776_a and func_177087_b it calls.
 * Each of the two head states picks its own texture, scale, color and offset. Both states then run
 * the same draw sequence: GlStateManager calls with 5890 and 5888 bracket the model draw, and
 * func_191514_d(true) and func_191514_d(false) wrap the model call itself.
 */
package velterel.nikkorimod.client.render.layer;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelStunVisitor;
import velterel.nikkorimod.client.render.RenderNikkoriVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;

@SideOnly(Side.CLIENT)
public class LayerStunVisitor implements LayerRenderer<EntityNikkoriVisitor> {
	/**
	 * Bound in head state 4; LIGHTNING_TEXTURE2 is bound in state 5.
	 */
	private final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorimod:textures/mob/layerstunvisitor1.png");
	private final ResourceLocation LIGHTNING_TEXTURE2 = new ResourceLocation("nikkorimod:textures/mob/layerstunvisitor2.png");
	private final RenderNikkoriVisitor visitorRenderer;
	/**
	 * One model instance, reused by every call of this layer.
	 */
	private final ModelStunVisitor witchmodel = new ModelStunVisitor();
	
	public LayerStunVisitor(RenderNikkoriVisitor nikkoridemortrender){
		this.visitorRenderer = nikkoridemortrender;
	}
	
	public void func_177141_a(EntityNikkoriVisitor entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Any other head state draws nothing and makes no GlStateManager calls.
		if(entitylivingbaseIn.getHeadState()==4||entitylivingbaseIn.getHeadState()==5){
			if(entitylivingbaseIn.getHeadState()==4){
		        this.visitorRenderer.func_110776_a(LIGHTNING_TEXTURE);
				GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		        GlStateManager.func_179109_b(0.0F, -1.0F, 4.0F);
		        GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
			}else{
		        // State 5 uses scale 0.8 and alpha 0.8 in place of 0.5 and 1.0, and only this
		        // branch sets the SRC_ALPHA, ONE_MINUS_SRC_ALPHA blend factors.
		        this.visitorRenderer.func_110776_a(LIGHTNING_TEXTURE2);
				GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.8F);
		        GlStateManager.func_179109_b(0.0F, -4.0F, 0.0F);
                GlStateManager.func_179147_l();
                GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			}
			
			Random random=new Random();
			
	        GlStateManager.func_179128_n(5890);
	        GlStateManager.func_179096_D();

	        // The model receives the entity's field_70173_aa plus partialTicks instead of
	        // ageInTicks; for example, 120 and 0.25 give 120.25.
	        float f1=(float)entitylivingbaseIn.field_70173_aa+partialTicks;
	        
	        GlStateManager.func_179128_n(5888);
	        GlStateManager.func_179140_f();

	        // The model is handed the renderer's func_177087_b() result before drawing, so it
	        // picks up that object's current state.
	        this.witchmodel.func_178686_a(this.visitorRenderer.func_177087_b());
	        // This true call and the false call after the draw must stay paired around the model
	        // render.
	        Minecraft.func_71410_x().field_71460_t.func_191514_d(true);
	        this.witchmodel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, f1, netHeadYaw, headPitch, scale);
	        Minecraft.func_71410_x().field_71460_t.func_191514_d(false);
	        // Repeats the 5890/5888 sequence from before the draw, then makes the closing
	        // GlStateManager calls.
	        GlStateManager.func_179128_n(5890);
	        GlStateManager.func_179096_D();
	        GlStateManager.func_179128_n(5888);
	        GlStateManager.func_179145_e();
	        GlStateManager.func_179084_k();
		}
	}
	
	public boolean func_177142_b() {return false;}
}
