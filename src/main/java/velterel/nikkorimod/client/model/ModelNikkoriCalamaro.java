/*
 * Draws only the inherited single cube, inflated by the given size.
 */
package velterel.nikkorimod.client.model;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelNikkoriCalamaro extends ModelPlaceholder
{
	public ModelNikkoriCalamaro(float size)
	{
		super(size);
	}
}
