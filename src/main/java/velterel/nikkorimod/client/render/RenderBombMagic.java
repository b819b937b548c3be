/*
 * Renders the bomb magic projectile through AbstractRenderNogravity with the same vanilla item as
 * the apple cannon, Items.field_151034_e, shown at the larger scale of 1.2.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityBombMagic;

@SideOnly(Side.CLIENT)
public class RenderBombMagic extends AbstractRenderNogravity<EntityBombMagic>
{

    public RenderBombMagic()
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
        return 1.2F;
    }

}
