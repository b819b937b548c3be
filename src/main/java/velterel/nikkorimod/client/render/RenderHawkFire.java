/*
 * Draws EntityFalconFire as a brightened, tumbling, enlarged shape, using the ice bomb model under
 * a fireball texture. The render entry point forwards straight to renderArrow. renderArrow binds
 * the texture, saves the matrix and sets GL flags. It then positions and turns the model by
 * interpolated angles, draws it and restores the state.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import velterel.nikkorimod.client.model.ModelIceBomb;
import velterel.nikkorimod.entity.item.EntityFalconFire;

@SideOnly(Side.CLIENT)
public class RenderHawkFire extends Render<EntityFalconFire> {

	/**
	 * The ice bomb model is reused as the shape, and only the texture differs.
	 */
	protected ModelBase modelicebomb = new ModelIceBomb();

	public RenderHawkFire() {
		super(Minecraft.func_71410_x().func_175598_ae());
		// Setting the shadow size to zero means no ground shadow is drawn for this projectile.
		this.field_76989_e = 0.0F;
	}

	@Override
	protected ResourceLocation func_110775_a(EntityFalconFire entity) {
		return new ResourceLocation("nikkorimod:textures/mob/fireball.png");
	}

	public void renderArrow(EntityFalconFire entity, double par2, double par4, double par6, float par8, float par9) {
		func_180548_c(entity);
		GL11.glPushMatrix();
		// Two GL capabilities are toggled here and flipped back before the pop, so later renderers
		// see the state unchanged.
		GL11.glDisable(2896);
		GL11.glEnable(32826);
		GL11.glColor4f(2.0F, 2.0F, 2.0F, 1.0F);
		GL11.glTranslatef((float) par2, (float) par4 + 0.2F, (float) par6);
		// Angles are interpolated between the last tick and this one by the partial tick: a
		// previous yaw of 10, a current yaw of 20 and a partial tick of 0.5 give 15 degrees. Both
		// turns use the same (1,1,1) diagonal axis, so yaw and pitch add into one tumble.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * par9, 1.0F, 1.0F, 1.0F);
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * par9, 1.0F, 1.0F, 1.0F);
		float f14 = 1.3F;
		GL11.glScalef(f14, f14, f14);
		// All animation inputs are zero, so the model's pose stays fixed; 0.0625 is its per-unit
		// scale.
		this.modelicebomb.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glDisable(32826);
		GL11.glEnable(2896);
		GL11.glPopMatrix();
	}

	public void func_76986_a(EntityFalconFire entity, double par2, double par4, double par6, float par8, float par9) {
		// Only renderArrow runs here; the base renderer's own render method is not called.
		this.renderArrow(entity, par2, par4, par6, par8, par9);
	}
}
