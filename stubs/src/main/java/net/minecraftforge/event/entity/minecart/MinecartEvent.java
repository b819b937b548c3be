// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.minecart;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraftforge.event.entity.EntityEvent;

public class MinecartEvent extends EntityEvent {
    private final EntityMinecart minecart;

    public MinecartEvent(EntityMinecart minecart) {
        super(minecart);
        this.minecart = minecart;
    }

    public EntityMinecart getMinecart() {
        return minecart;
    }
}
