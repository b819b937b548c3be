/*
 * Renders the doctor fire projectile through AbstractRenderNogravity, supplying
 * Items.field_151059_bz as the item to show at scale 0.5; the constructor only passes the render
 * manager to the base class.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityDoctorFire;

@SideOnly(Side.CLIENT)
public class RenderDoctorFire extends AbstractRenderNogravity<EntityDoctorFire>
{

    public RenderDoctorFire()
    {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected Item setItemIcon()
    {
        return Items.field_151059_bz;
    }

    @Override
    protected float setIconScale()
    {
        return 0.5F;
    }

}
