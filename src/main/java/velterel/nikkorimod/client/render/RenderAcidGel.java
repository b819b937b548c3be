/*
 * Draws the acid gel projectile with a model given to the constructor, and picks one of two
 * textures from the entity's plasma flag. The draw override forwards to renderArrow. renderArrow
 * binds that texture, pushes a matrix, turns lighting off, lifts the model 0.2, rotates it by
 * interpolated yaw and pitch and renders it. It then restores lighting and pops the matrix, so the
 * GL state outside matches what it was before the call.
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
import org.lwjgl.opengl.GL12;

import velterel.nikkorimod.client.model.ModelIceBomb;
import velterel.nikkorimod.entity.item.EntityAcidGel;

@SideOnly(Side.CLIENT)
public class RenderAcidGel extends Render<EntityAcidGel> {

    /**
     * Declared as ModelBase, but renderArrow casts it to ModelIceBomb, so the constructor must
     * receive a ModelIceBomb or each draw throws ClassCastException.
     */
    protected ModelBase modelicebomb;

    public RenderAcidGel(ModelBase model) {
        super(Minecraft.func_71410_x().func_175598_ae());
        this.modelicebomb = model;
        this.field_76989_e = 0.0F;
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAcidGel entity) {
        // A plasma gel gets plasmagel.png and any other gel gets acidgel.png; a new
        // ResourceLocation is built on every call.
        if (entity.getPlasma()) {
            return new ResourceLocation("nikkorimod:textures/mob/plasmagel.png");
        }
        return new ResourceLocation("nikkorimod:textures/mob/acidgel.png");
    }

    public void renderArrow(EntityAcidGel entity, double x, double y, double z, float entityYaw, float partialTicks) {
        ModelIceBomb model = (ModelIceBomb) this.modelicebomb;
        this.func_180548_c(entity);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(2,2,2,1F);
        GL11.glTranslatef((float)x, (float)y + 0.2F, (float)z);
        // The angle blends the previous and current yaw by partialTicks: previous 10, current 30
        // and partialTicks 0.5 give 20 degrees.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 1.0F, 1.0F, 1.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1.0F, 1.0F, 1.0F);
        GL11.glScalef(1F, 1F, 1F);
        // The model is drawn with a null entity, all animation arguments zero and 0.0625, so one
        // model unit is 1/16 block.
        model.func_78088_a((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(EntityAcidGel entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.renderArrow(entity, x, y, z, entityYaw, partialTicks);
    }
}
