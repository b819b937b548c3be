// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource {
    World func_82618_k();

    BlockPos func_180699_d();

    IBlockState func_189992_e();
}
