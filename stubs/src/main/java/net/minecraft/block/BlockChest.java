// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends Block {
    public BlockChest() {
        super(Material.field_151575_d);
    }

    /**
     * Returns the state unchanged; Minecraft's chest turns it to match neighbouring chests.
     */
    public IBlockState func_176458_f(World world, BlockPos pos, IBlockState state) {
        return state;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityChest();
    }
}
