// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class PlayerContainerEvent extends PlayerEvent {
    /**
     * There is no getContainer here, unlike Forge.
     */
    private final Container container;

    public PlayerContainerEvent(EntityPlayer player, Container container) {
        super(player);
        this.container = container;
    }

    public static class Close extends PlayerContainerEvent {
        public Close(EntityPlayer player, Container container) {
            super(player, container);
        }
    }
}
