/*
 * Draws the wickeddylus with the nikkoligator model and a 1.0 shadow, using a single static
 * texture. Before each draw it enlarges the model to 1.1 times its size.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoligator;
import velterel.nikkorimod.entity.mob.EntityWickeddylus;

@SideOnly(Side.CLIENT)
public class RenderWickeddylus extends RenderLiving<EntityWickeddylus>
{
    /**
     * The texture is built once and shared by every wickeddylus instead of being created on each
     * call.
     */
    private static final ResourceLocation MOB_TEXTURE_1 = new ResourceLocation("nikkorimod:textures/mob/wickeddylus.png");

    public RenderWickeddylus()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoligator(0.0F), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWickeddylus entity)
    {
        return MOB_TEXTURE_1;
    }

    @Override
    protected void func_77041_b(EntityWickeddylus entitylivingbaseIn, float partialTickTime)
    {
        // This uniform scale of 1.1 is applied every frame. The partial tick is ignored, so the
        // size never animates.
        GlStateManager.func_179152_a(1.1F, 1.1F, 1.1F);
    }
}
