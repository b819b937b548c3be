/*
 * Draws the disaster fire ball with its own ModelIceBomb and one fixed texture, with no shadow.
 * The draw override forwards to renderArrow. renderArrow binds the texture, pushes a matrix, turns
 * lighting off, lifts the model 1.25, rotates it by interpolated yaw and pitch, scales it by 4.5
 * and draws it. It then restores lighting and pops the matrix, leaving GL state as it found it.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import velterel.nikkorimod.client.model.ModelIceBomb;
import velterel.nikkorimod.entity.item.EntityDisasterFireBall;

@SideOnly(Side.CLIENT)
public class RenderDisasterFireBall extends Render<EntityDisasterFireBall> {

	/**
	 * Built once per renderer and reused for every fire ball drawn.
	 */
	protected ModelBase modelicebomb = new ModelIceBomb();

    public RenderDisasterFireBall() {
        super(Minecraft.func_71410_x().func_175598_ae());
        this.field_76989_e = 0.0F;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityDisasterFireBall entity) {
        return new ResourceLocation("nikkorimod:textures/mob/cursedfireball.png");
    }

    public void renderArrow(EntityDisasterFireBall entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.func_180548_c(entity);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(2,2,2,1F);
        // The lift comes before the scale, so it is 1.25 world blocks, not scaled units.
        GL11.glTranslatef((float)x, (float)y + 1.25F, (float)z);
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 1.0F, 1.0F, 1.0F);
        // Pitch is blended like yaw: previous 0, current 40 and partialTicks 0.25 give 10 degrees.
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1.0F, 1.0F, 1.0F);
        // With the 0.0625 model scale below, one model unit becomes 0.0625 × 4.5 = 0.28125 blocks.
        GL11.glScalef(4.5F, 4.5F, 4.5F);
        // Unlike the acid gel, the entity itself goes to the model, so the model's render code
        // receives it.
        this.modelicebomb.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(EntityDisasterFireBall entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.renderArrow(entity, x, y, z, entityYaw, partialTicks);
    }
}
