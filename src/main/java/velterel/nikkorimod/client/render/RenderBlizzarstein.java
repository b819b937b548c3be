/*
 * Draws the Blizzarstein boss with ModelBlizzarstein, a 1.0 shadow and one fixed texture, through
 * the inherited living-mob pipeline. Two extra layers, armor then block, are attached at
 * construction. The inherited code draws those layers over the base model on every frame. The draw
 * and scale overrides change nothing beyond the defaults, so size and behaviour come from the
 * model and layers.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBlizzarstein;
import velterel.nikkorimod.client.render.layer.LayerBlizzarsteinArmor;
import velterel.nikkorimod.client.render.layer.LayerBlizzarsteinBlock;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;

@SideOnly(Side.CLIENT)
public class RenderBlizzarstein extends RenderLiving<EntityBlizzarstein>
{
    public RenderBlizzarstein()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBlizzarstein(1.0F), 1.0F);
        // Layers run in the order added, so the armor layer draws before the block layer; swapping
        // these lines swaps which one paints on top.
        this.func_177094_a(new LayerBlizzarsteinArmor(this));
        this.func_177094_a(new LayerBlizzarsteinBlock(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBlizzarstein par1Entity)
    {
        return new ResourceLocation("nikkorimod:textures/mob/blizzarstein.png");
    }

    @Override
    public void func_76986_a(EntityBlizzarstein entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Forwards unchanged, so model, layers, shadow and label all come from the inherited code.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected void func_77041_b(EntityBlizzarstein entitylivingbaseIn, float partialTickTime)
    {
    	// A factor of 1.0 keeps the model at its authored size.
    	GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
    }

}
