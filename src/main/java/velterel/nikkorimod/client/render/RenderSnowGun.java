/*
 * Draws the snow gun projectile with an ice bomb model. The engine's render entry point hands each
 * frame to renderArrow, which wraps the model draw in a pushed matrix. Between the push and the
 * pop it applies a lift, two interpolated rotations and a color change. The texture comes from a
 * fixed mod path.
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

import velterel.nikkorimod.client.model.ModelIceBomb;
import velterel.nikkorimod.entity.item.EntitySnowGun;

@SideOnly(Side.CLIENT)
public class RenderSnowGun extends Render<EntitySnowGun>
{

    /**
     * This is stored as ModelBase, but renderArrow casts it to ModelIceBomb. The constructor must
     * therefore be given a ModelIceBomb, or the first draw throws ClassCastException.
     */
    protected ModelBase modelicebomb;

    public RenderSnowGun(ModelBase par1ModelBase)
    {
        super(Minecraft.func_71410_x().func_175598_ae());
        this.modelicebomb = par1ModelBase;
        this.field_76989_e = 0.0F;
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySnowGun entity)
    {
        return new ResourceLocation("nikkorimod:textures/mob/IceBomb.png");
    }

    public void renderArrow(EntitySnowGun bullet, double x, double y, double z, float yaw, float tick)
    {
        ModelIceBomb modelarrow = (ModelIceBomb) modelicebomb;
        func_180548_c(bullet);
        // The two enables and disables below are undone in reverse order before the pop, so later
        // renders see the state as it was before.
        GL11.glPushMatrix();
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glColor4f(2.0F, 2.0F, 2.0F, 1.0F);
        // The draw is raised 0.2 above the entity's position.
        GL11.glTranslatef((float)x, (float)y+0.2f, (float)z);
        // This blends the previous and current values by the partial tick. For example, 10 and 30
        // at a tick of 0.5 give 20 degrees. Both rotations turn about the (1, 1, 1) diagonal, not
        // about a single axis.
        GL11.glRotatef(bullet.field_70126_B + (bullet.field_70177_z - bullet.field_70126_B) * tick, 1.0F, 1.0F, 1.0F);
        GL11.glRotatef(bullet.field_70127_C + (bullet.field_70125_A - bullet.field_70127_C) * tick, 1.0F, 1.0F, 1.0F);
        GL11.glScalef(1.0F, 1.0F, 1.0F);
        // The model is drawn with a null entity and all-zero animation arguments, so it cannot
        // vary per entity. A scale of 0.0625 is one sixteenth.
        modelarrow.func_78088_a((Entity) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glDisable(32826);
        GL11.glEnable(2896);
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(EntitySnowGun bullet, double x, double y, double z, float yaw, float tick)
    {
        this.renderArrow(bullet, x, y, z, yaw, tick);
    }
}
