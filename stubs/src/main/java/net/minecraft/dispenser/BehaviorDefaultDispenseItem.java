// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    @Override
    public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        EnumFacing facing = (EnumFacing) source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        BlockPos pos = source.func_180699_d().func_177972_a(facing);
        World world = source.func_82618_k();
        ItemStack one = stack.func_77979_a(1);
        // Unlike Minecraft: spawned at the next block's centre, motionless, without sound or
        // particles.
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, one));
        return stack;
    }
}
