/*
 * Supplies the no-gravity projectile renderer for the lightning magic entity with an item icon and
 * a 0.6 scale, the two values AbstractRenderNogravity requests through these overrides.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityNikkoriLightningMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriLightningMagic
extends AbstractRenderNogravity<EntityNikkoriLightningMagic> {
    public RenderNikkoriLightningMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    /**
     * Returns the same static item on every call, so each lightning magic entity shows one icon.
     */
    @Override
    protected Item setItemIcon() {
        return NCustomItem.ICON_NIKKORI;
    }

    @Override
    protected float setIconScale() {
        return 0.6f;
    }
}
