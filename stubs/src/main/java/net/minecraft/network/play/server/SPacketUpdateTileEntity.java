// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
        this.blockPos = pos;
        this.tileEntityType = type;
        this.nbt = compound;
    }
}
