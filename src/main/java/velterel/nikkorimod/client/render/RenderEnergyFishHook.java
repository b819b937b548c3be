/*
 * Draws EntityEnergyFishHook through AbstractRenderNogravity, supplying only the item and the
 * scale factor that the base class asks for through its two overrides.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityEnergyFishHook;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderEnergyFishHook extends AbstractRenderNogravity<EntityEnergyFishHook> {

    public RenderEnergyFishHook() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		return NCustomItem.energyfishhook;
	}

	@Override
	protected float setIconScale() {
		// 0.5 is the smallest scale among these renderers; most use 0.6 and the ink missile uses
		// 0.9.
		return 0.5F;
	}

}
