/*
 * Supplies the AbstractRenderNogravity base with the first snow-crystal icon item and a 0.6 icon
 * scale for the blizzard entity; the base class does the drawing.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityMegaBlizzard;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderMegaBlizzard extends AbstractRenderNogravity<EntityMegaBlizzard> {
	public RenderMegaBlizzard(){
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	protected Item setItemIcon() {
		return NCustomItem.ICON_SNOWCRYSTAL_1;
	}

	@Override
	protected float setIconScale() {
		return 0.6F;
	}
}
