// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Declares only a few of Minecraft's state methods; property listing and cycling, among others,
 * are absent.
 */
public interface IBlockState {
    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Material func_185904_a();

    int func_185891_c();

    float func_185887_b(World world, BlockPos pos);

    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

    boolean func_189884_a(Entity entity);
}
