// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.minecart;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.math.BlockPos;

public class MinecartUpdateEvent extends MinecartEvent {
    private final BlockPos pos;

    public MinecartUpdateEvent(EntityMinecart minecart, BlockPos pos) {
        super(minecart);
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
