/*
 * Supplies the no-gravity projectile renderer for the tornado magic entity with the windbullet
 * item as its icon and a 0.6 scale, the two values AbstractRenderNogravity requests through these
 * overrides.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityNikkoriTornadoMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriTornadoMagic
extends AbstractRenderNogravity<EntityNikkoriTornadoMagic> {
    public RenderNikkoriTornadoMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected Item setItemIcon() {
        // The icon comes from windbullet, so it is shared with whatever else uses that item.
        return NCustomItem.windbullet;
    }

    @Override
    protected float setIconScale() {
        return 0.6f;
    }
}
