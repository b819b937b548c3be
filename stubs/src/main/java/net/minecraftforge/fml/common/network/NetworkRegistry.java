// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> handlers = new IdentityHashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        handlers.put(mod, handler);
    }

    /** Host hook for player.openGui: the server-side element (a Container), or null. */
    public Object getRemoteGuiContainer(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = handlers.get(mod);
        return h == null ? null : h.getServerGuiElement(id, player, world, x, y, z);
    }

    /** Host hook for player.openGui: the client-side element (a GuiScreen), or null. */
    public Object getLocalGuiContainer(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = handlers.get(mod);
        return h == null ? null : h.getClientGuiElement(id, player, world, x, y, z);
    }
}
