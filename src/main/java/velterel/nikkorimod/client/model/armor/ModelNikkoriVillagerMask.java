/*
 * Draws the whole vanilla biped with every part inflated by the given size; nothing is hidden or
 * added.
 */
package velterel.nikkorimod.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriVillagerMask extends ModelBiped
{
	public ModelNikkoriVillagerMask(float size)
	{
		super(size);
	}
}
