/*
 * Draws the blizzard skater boss through the inherited living-mob pipeline, using
 * ModelBlizzardBomer built with 0.0F, one fixed texture and a 0.5 shadow. Before the model is
 * drawn it is shrunk to 0.6 on each axis.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBlizzardBomer;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzardSkater;

@SideOnly(Side.CLIENT)
public class RenderBlizzardSkater extends RenderLiving<EntityBlizzardSkater>
{
    public RenderBlizzardSkater()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBlizzardBomer(0.0F), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBlizzardSkater par1EntityAbstractIllager)
    {
        return new ResourceLocation("nikkorimod:textures/mob/nikkoriblizzardbomer1.png");
    }

    /**
     * The scale lands on the matrix the model is then drawn in, so a model 2 blocks tall shows as
     * 1.2 blocks; super is not called here.
     */
    @Override
    protected void func_77041_b(EntityBlizzardSkater entitylivingbaseIn, float partialTickTime)
    {
    	GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
    }
}
