/*
 * Draws EntityFireMagic through AbstractRenderNogravity, giving the base class the mod's magic
 * flame bullet item and a 0.6 scale.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityFireMagic;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderFireMagic extends AbstractRenderNogravity<EntityFireMagic> {

    public RenderFireMagic() {
        // Takes the render manager from the running client instance, which exists only on the
        // client, hence the SideOnly mark on the class.
        super(Minecraft.func_71410_x().func_175598_ae());
    }

	@Override
	protected Item setItemIcon() {
		return NCustomItem.magicflamebullet;
	}

	@Override
	protected float setIconScale() {
		return 0.6F;
	}

}
