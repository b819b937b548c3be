/*
 * Supplies the no-gravity projectile renderer for the plosion magic entity with the plosionbullet
 * item as its icon and a 0.6 scale, both requested by AbstractRenderNogravity through the two
 * overrides.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityNikkoriPlosionMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriPlosionMagic
extends AbstractRenderNogravity<EntityNikkoriPlosionMagic> {
    public RenderNikkoriPlosionMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    @Override
    protected Item setItemIcon() {
        return NCustomItem.plosionbullet;
    }

    @Override
    protected float setIconScale() {
        // Uses the same 0.6 as the lightning and tornado renderers, so the three magic projectiles
        // draw at one size.
        return 0.6f;
    }
}
