/*
 * Supplies the AbstractRenderNogravity base with the item it shows for this entity and a scale of
 * 0.6 for that icon; the base class does the rest.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityLeviosa;

@SideOnly(Side.CLIENT)
public class RenderLeviosa extends AbstractRenderNogravity<EntityLeviosa> {
	public RenderLeviosa(){
		super(Minecraft.func_71410_x().func_175598_ae());
	}

	@Override
	protected Item setItemIcon() {
		return Items.field_151156_bN;
	}

	@Override
	protected float setIconScale() {
		return 0.6F;
	}
}
