/*
 * Draws EntityInkMissile through AbstractRenderNogravity, handing the base class the mod's
 * ICON_NIKKORI item and a 0.9 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityInkMissile;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderInkMissile extends AbstractRenderNogravity<EntityInkMissile> {

    public RenderInkMissile() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		return NCustomItem.ICON_NIKKORI;
	}

	@Override
	protected float setIconScale() {
		// 0.9 is the largest scale among these renderers, so the missile draws 1.5 times as large
		// as the 0.6 magic shots.
		return 0.9F;
	}

}
