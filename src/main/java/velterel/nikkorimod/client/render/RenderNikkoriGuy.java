/*
 * Client-only renderer that draws EntityNikkoriGuy with a ModelNikkoriGuy built with a 1.0
 * argument and a 1.0 shadow, choosing between two skins by the entity's powered flag.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriGuy;
import velterel.nikkorimod.entity.mob.EntityNikkoriGuy;

@SideOnly(Side.CLIENT)
public class RenderNikkoriGuy
    extends RenderLiving<EntityNikkoriGuy>
{
    public RenderNikkoriGuy()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriGuy(1.0F), 1.0F);
    }

    protected ResourceLocation func_110775_a(EntityNikkoriGuy entity)
    {
        // The flag is read on every texture lookup, so the skin follows the powered state frame by
        // frame, with nikkoriguy2 as the powered skin.
        if (entity.getPowered())
        {
            return new ResourceLocation("nikkorimod:textures/mob/nikkoriguy2.png");
        }
        else
        {
            return new ResourceLocation("nikkorimod:textures/mob/nikkoriguy1.png");
        }
    }
}
