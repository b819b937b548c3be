/*
 * Client-only model that declares no parts and overrides nothing, so it draws nothing itself.
 */
package velterel.nikkorimod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDisasterFoot extends ModelBase {
}
