/*
 * Renders the apple cannon projectile through AbstractRenderNogravity, supplying
 * Items.field_151034_e as the item to show and 0.8 as its scale; the constructor passes only the
 * render manager on to the base class.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityAppleCannon;

@SideOnly(Side.CLIENT)
public class RenderAppleCannon extends AbstractRenderNogravity<EntityAppleCannon>
{

    public RenderAppleCannon()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected Item setItemIcon()
    {
        return Items.field_151034_e;
    }

    @Override
    protected float setIconScale()
    {
        return 0.8F;
    }

}
