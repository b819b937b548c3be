/*
 * Base proxy: getClientWorld always returns null and registerRenderers does nothing.
 */
package velterel.nikkorimod.common;

import net.minecraft.world.World;

public class CommonProxy{
	public World getClientWorld() {return null;}
	
	public void registerRenderers(){}
}
