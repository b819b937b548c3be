/*
 * Draws the wicked moon bear with its own model and a 0.7 shadow, using a fixed texture. Before
 * each draw it scales the model up to 1.8 times its size.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWickedmoonBear;
import velterel.nikkorimod.entity.mob.EntityWickedmoonBear;

@SideOnly(Side.CLIENT)
public class RenderWickedmoonBear extends RenderLiving<EntityWickedmoonBear>
{
    public RenderWickedmoonBear()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelWickedmoonBear(), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWickedmoonBear entity)
    {
        return new ResourceLocation("nikkorimod:textures/mob/wickedmoonbear.png");
    }

    @Override
    protected void func_77041_b(EntityWickedmoonBear entitylivingbaseIn, float partialTickTime)
    {
        // This uniform 1.8 scale nearly doubles the model on all three axes. The shadow radius is
        // set separately in the constructor and is not scaled with it.
        GlStateManager.func_179152_a(1.8F, 1.8F, 1.8F);
    }
}
