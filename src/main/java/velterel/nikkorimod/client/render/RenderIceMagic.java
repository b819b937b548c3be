/*
 * Draws EntityIceMagic through AbstractRenderNogravity, handing the base class the mod's energy
 * freeze bullet item and a 0.6 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityIceMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderIceMagic extends AbstractRenderNogravity<EntityIceMagic> {

    public RenderIceMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		// This renderer uses a mod item, while RenderFreezeBall draws a vanilla item for its own
		// entity.
		return NCustomItem.energyfreezebullet;
	}

	@Override
	protected float setIconScale() {
		return 0.6F;
	}

}
