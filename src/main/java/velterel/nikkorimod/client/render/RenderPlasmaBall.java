/*
 * Client-only renderer that draws an EntityPlasmaBall with a ModelGroundLightning. Each frame it
 * binds the texture, pushes the matrix, moves to the entity, rotates by interpolated yaw and
 * pitch, scales by 0.7, draws the model, then restores the GL state it changed and pops the
 * matrix.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import velterel.nikkorimod.client.model.ModelGroundLightning;
import velterel.nikkorimod.entity.item.EntityPlasmaBall;

@SideOnly(Side.CLIENT)
public class RenderPlasmaBall extends Render<EntityPlasmaBall> {
	/**
	 * A single model instance is created in the constructor and reused for every plasma ball.
	 */
	ModelGroundLightning model;

	public RenderPlasmaBall(){
		super(Minecraft.func_71410_x().func_175598_ae());
		// Sets field_76989_e to 0.0F.
		field_76989_e = 0.0F;
		model = new ModelGroundLightning();
	}

	public void func_76986_a(EntityPlasmaBall entity, double par2, double par4, double par6, float par8, float partialTicks){
		func_180548_c(entity);
		GL11.glPushMatrix();
		// Capability 2896 is switched off and 32826 on here, and the end of the method restores
		// them in reverse.
		GL11.glDisable(2896);
		GL11.glEnable(32826);
		float textureScale = 2.0F;
		GL11.glColor4f(textureScale, textureScale, textureScale, 1.0F);
		GL11.glTranslatef((float) par2, (float) par4 + 0.2F, (float) par6);
		// The angle is the previous value plus (current - previous) times partialTicks. For
		// example, 10 and 30 at 0.5 give 20 degrees, applied about the diagonal axis (1,1,1).
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks,
				1.0F, 1.0F, 1.0F);
		// The second field pair goes through the same interpolation and is applied about the same
		// diagonal axis after the first rotation.
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks,
				1.0F, 1.0F, 1.0F);
		GL11.glScalef(0.7F, 0.7F, 0.7F);
		// 0.0625 is 1/16, passed as the model's last argument.
		float f6 = 0.0625F;
		// Here partialTicks also goes in as the model's second argument, next to the entity.
		model.func_78088_a(entity, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F, f6);
		GL11.glDisable(32826);
		GL11.glEnable(2896);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPlasmaBall entity) {
		return new ResourceLocation ("nikkorimod:textures/mob/lightning_purple_bottom.png");
	}
}
