// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

/**
 * Extends Block directly in this stub, unlike Minecraft, where BlockMobSpawner extends
 * BlockContainer.
 */
public class BlockMobSpawner extends Block {
    public BlockMobSpawner() {
        super(Material.field_151576_e);
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityMobSpawner();
    }
}
