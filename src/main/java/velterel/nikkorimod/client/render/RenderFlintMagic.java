/*
 * Draws EntityFlintMagic through AbstractRenderNogravity using a vanilla item from Items, not a
 * mod item, at a 0.6 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityFlintMagic;

@SideOnly(Side.CLIENT)
public class RenderFlintMagic extends AbstractRenderNogravity<EntityFlintMagic> {

    public RenderFlintMagic() {
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		// Because the icon is a vanilla item, this renderer needs no entry in NCustomItem.
		return Items.field_151145_ak;
	}

	@Override
	protected float setIconScale() {
		return 0.6F;
	}

}
