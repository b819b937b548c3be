// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block {
    protected BlockRailBase(boolean powered) {
        super(Material.field_151594_q);
    }

    public static boolean func_176562_d(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c() instanceof BlockRailBase;
    }
}
