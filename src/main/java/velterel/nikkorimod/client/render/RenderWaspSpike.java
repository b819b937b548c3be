/*
 * Draws the wasp spike with the vanilla arrow renderer and swaps in a texture from this mod, so it
 * takes the arrow's shape and motion handling.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityWaspSpike;

@SideOnly(Side.CLIENT)
public class RenderWaspSpike extends RenderArrow<EntityWaspSpike>
{
    public RenderWaspSpike()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWaspSpike entity)
    {
        // The texture is looked up fresh on each call, but the path is fixed.
        return new ResourceLocation("nikkorimod:textures/mob/waspspike.png");
    }
}
