/*
 * Draws the vanilla biped unchanged, built by its no-argument constructor.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelEndermanS extends ModelBiped
{
}
