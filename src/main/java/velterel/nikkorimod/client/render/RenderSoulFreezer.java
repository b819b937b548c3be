/*
 * Draws the soul freezer entity through the shared no-gravity base renderer, using an icon item
 * defined by this mod and a 0.6 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntitySoulFreezer;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderSoulFreezer extends AbstractRenderNogravity<EntitySoulFreezer>
{
	public RenderSoulFreezer()
	{
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	//←ここの戻り値で好きなアイテム(ブロック)の画像を使える
	@Override
	protected Item setItemIcon()
	{
		// This is a mod item rather than a vanilla one, so it must be registered before this
		// renderer draws.
		return NCustomItem.ICON_SNOWCRYSTAL_2;
	}

	//アイテムサイズを決めるもの 大雑把
	@Override
	protected float setIconScale()
	{
		return 0.6f;
	}
}
