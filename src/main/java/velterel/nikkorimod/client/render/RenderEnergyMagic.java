/*
 * Draws EntityEnergyMagic through AbstractRenderNogravity, handing the base class the mod's energy
 * bolt bullet item and a 0.6 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityEnergyMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderEnergyMagic extends AbstractRenderNogravity<EntityEnergyMagic> {

    public RenderEnergyMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		return NCustomItem.energyboltbullet;
	}

	@Override
	protected float setIconScale() {
		// This is the same 0.6 scale used by the fire, flint, freeze-ball and ice magic renderers.
		return 0.6F;
	}

}
