/*
 * Client-only renderer that draws an EntityPoisonBomb with a model supplied to the constructor.
 * Its draw entry point hands off entirely to renderArrow, which binds the texture, pushes the
 * matrix, translates, rotates by interpolated angles, scales by 2.2 and draws the model with a
 * null entity and zero motion arguments.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import velterel.nikkorimod.client.model.ModelPoisonBomb;
import velterel.nikkorimod.entity.item.EntityPoisonBomb;

@SideOnly(Side.CLIENT)
public class RenderPoisonBomb extends Render<EntityPoisonBomb> {

	/**
	 * The model comes from the caller, but renderArrow casts it to ModelPoisonBomb, so any other
	 * ModelBase subtype throws ClassCastException on the first draw.
	 */
	protected ModelBase modelicebomb;

	public RenderPoisonBomb(ModelBase par1ModelBase)
	{
		super(Minecraft.func_71410_x().func_175598_ae());
		modelicebomb = par1ModelBase;
		// Sets field_76989_e to 0.0F.
		field_76989_e = 0.0F;
	}
	@Override
	protected ResourceLocation func_110775_a(EntityPoisonBomb entity){
		return new ResourceLocation("nikkorimod:textures/mob/poisonbomb.png");
	}

	public void renderArrow(EntityPoisonBomb entity, double par2, double par4, double par6, float par8, float partialTicks){
		ModelPoisonBomb model = (ModelPoisonBomb)this.modelicebomb;
		func_180548_c(entity);
		GL11.glPushMatrix();
		// Capability 2896 is turned off and 32826 on, and both are restored in reverse before the
		// pop.
		GL11.glDisable(2896);
		GL11.glEnable(32826);
		float textureScale = 2.0F;
		GL11.glColor4f(textureScale, textureScale, textureScale, 1.0F);
		GL11.glTranslatef((float) par2, (float) par4 + 0.2F, (float) par6);
		// Each angle is interpolated as previous + (current - previous) * partialTicks and applied
		// about the axis (1,1,1).
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks,1.0F, 1.0F, 1.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks,1.0F, 1.0F, 1.0F);
		// The 2.2 factor is applied on all three axes, more than three times the plasma ball's
		// 0.7.
		GL11.glScalef(2.2F, 2.2F, 2.2F);
		float f6 = 0.0625F;
		// The model receives a null entity and zeros for the five middle arguments, so nothing
		// entity-specific or animated reaches it; only the 0.0625 (1/16) factor is passed.
		model.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, f6);
		GL11.glDisable(32826);
		GL11.glEnable(2896);
		GL11.glPopMatrix();

	}
	@Override
	public void func_76986_a(EntityPoisonBomb entity, double par2, double par4, double par6, float par8, float partialTicks){
		renderArrow(entity, par2, par4, par6, par8, partialTicks);
	}

}
