/*
 * Draws only the inherited single cube at size 0, uninflated.
 */
package velterel.nikkorimod.client.model;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelTrapHat extends ModelPlaceholder
{
}
