/*
 * Draws the slug magic entity through the shared no-gravity base renderer by supplying two values:
 * the vanilla item whose image is shown and the icon scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntitySlugMagic;

@SideOnly(Side.CLIENT)
public class RenderSlugMagic extends AbstractRenderNogravity<EntitySlugMagic>
{

    public RenderSlugMagic()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }
    @Override
    protected Item setItemIcon()
    {
        return Items.field_151063_bx;
    }
    @Override
    protected float setIconScale()
    {
        // This is the same 0.6 scale that the soul freezer renderer returns.
        return 0.6f;
    }
}
