/*
 * Renders the claw magic projectile through AbstractRenderNogravity, supplying
 * NCustomItem.FANGBULLET as the item to show at scale 0.6; the constructor only passes the render
 * manager to the base class.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityClawMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderClawMagic extends AbstractRenderNogravity<EntityClawMagic>
{

    public RenderClawMagic()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected Item setItemIcon()
    {
        return NCustomItem.FANGBULLET;
    }

    @Override
    protected float setIconScale()
    {
        return 0.6F;
    }

}
