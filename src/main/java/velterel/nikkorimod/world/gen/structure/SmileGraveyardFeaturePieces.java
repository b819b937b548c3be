/*
 * Two structure pieces that write blocks straight into the world: an altar on the surface and a
 * buried dungeon. Each keeps only its position, which is saved to and read back from NBT under
 * fixed keys. Both place blocks with flag 2, which sends the change to clients without neighbour
 * updates.
 */
package velterel.nikkorimod.world.gen.structure;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.template.TemplateManager;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;

/**
 * Holder for the two static nested piece classes, with no state of its own.
 */
public class SmileGraveyardFeaturePieces
{
    /**
     * A 7x7 stone brick floor on the surface with a ring of twelve eye frames around its 3x3
     * centre.
     */
    public static class NikkoriEyeAltar extends StructureComponent
    {
        /**
         * Only the column is stored; the altar's height is found when it is built.
         */
        private int centerX;
        private int centerZ;

        public NikkoriEyeAltar(Random random, int x, int z)
        {
            super(0);
            this.centerX = x;
            this.centerZ = z;
            // Spans y 0 to 255 because the surface height is not known until build time.
            this.field_74887_e = new StructureBoundingBox(x - 3, 0, z - 3, x + 3, 255, z + 3);
        }

        @Override
        protected void func_143012_a(NBTTagCompound tagCompound)
        {
            // These key names must match the reads in the load method below.
            tagCompound.func_74768_a("CX", this.centerX);
            tagCompound.func_74768_a("CZ", this.centerZ);
        }

        @Override
        protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager)
        {
            this.centerX = tagCompound.func_74762_e("CX");
            this.centerZ = tagCompound.func_74762_e("CZ");
        }

        @Override
        public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
        {
            // The first position above the surface block, so the floor at -1 replaces the top
            // ground layer.
            BlockPos center = worldIn.func_175645_m(new BlockPos(this.centerX, 0, this.centerZ));
            IBlockState floor = Blocks.field_150417_aV.func_176223_P();
            IBlockState frame = NCustomBlock.NIKKORI_EYE_FRAME.func_176223_P();

            for (int x = -3; x <= 3; x++)
            {
                for (int z = -3; z <= 3; z++)
                {
                    worldIn.func_180501_a(center.func_177982_a(x, -1, z), floor, 2);
                    // Clears one layer above the floor across all 49 cells before the frames go
                    // in.
                    worldIn.func_175698_g(center.func_177982_a(x, 0, z));
                    // The ring: two blocks from the centre on one axis, at most one on the other.
                    if ((Math.abs(x) == 2 && Math.abs(z) <= 1) || (Math.abs(z) == 2 && Math.abs(x) <= 1))
                    {
                        // Cell (2, 1) takes a frame, the corner (2, 2) does not, and the inner 3x3
                        // stays air.
                        worldIn.func_180501_a(center.func_177982_a(x, 0, z), frame, 2);
                    }
                }
            }
            return true;
        }
    }

    /**
     * A buried mossy room holding a chest of the spawn trap dungeon loot and the spawn trap that
     * guards it.
     */
    public static class SpawnTrapDungeon extends StructureComponent
    {
        /**
         * Chest position on the room's floor level; the walls reach 4 out and the floor sits one
         * block below.
         */
        private BlockPos origin;

        public SpawnTrapDungeon(Random random, int x, int z)
        {
            super(0);
            // y is between 20 and 39 inclusive.
            this.origin = new BlockPos(x, 20 + random.nextInt(20), z);
            // Nine by six by nine: x and z ±4, and y from the floor layer to the ceiling layer.
            this.field_74887_e = new StructureBoundingBox(x - 4, this.origin.func_177956_o() - 1, z - 4, x + 4, this.origin.func_177956_o() + 4, z + 4);
        }

        @Override
        protected void func_143012_a(NBTTagCompound tagCompound)
        {
            tagCompound.func_74768_a("OX", this.origin.func_177958_n());
            tagCompound.func_74768_a("OY", this.origin.func_177956_o());
            tagCompound.func_74768_a("OZ", this.origin.func_177952_p());
        }

        @Override
        protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager)
        {
            // Reads back the three keys written by the save method.
            this.origin = new BlockPos(tagCompound.func_74762_e("OX"), tagCompound.func_74762_e("OY"), tagCompound.func_74762_e("OZ"));
        }

        @Override
        public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
        {
            IBlockState wall = Blocks.field_150341_Y.func_176223_P();

            for (int x = -4; x <= 4; x++)
            {
                for (int y = -1; y <= 4; y++)
                {
                    for (int z = -4; z <= 4; z++)
                    {
                        // The outer x or z ring, the floor at -1 and the ceiling at 4 become mossy
                        // cobblestone; the 7x4x7 inside is cleared.
                        if (Math.abs(x) == 4 || Math.abs(z) == 4 || y == -1 || y == 4)
                        {
                            worldIn.func_180501_a(this.origin.func_177982_a(x, y, z), wall, 2);
                        }
                        else
                        {
                            worldIn.func_175698_g(this.origin.func_177982_a(x, y, z));
                        }
                    }
                }
            }

            // The chest goes on the cleared floor, at the origin.
            worldIn.func_180501_a(this.origin, Blocks.field_150486_ae.func_176223_P(), 2);
            TileEntity tileentity = worldIn.func_175625_s(this.origin);
            // The check skips the loot when no chest tile entity was created; the loot seed comes
            // from the build random.
            if (tileentity instanceof TileEntityChest)
            {
                ((TileEntityChest) tileentity).func_189404_a(Nikkorimod.chestspawntrapdungeon, randomIn.nextLong());
            }

            EntitySpawnTrap trap = new EntitySpawnTrap(worldIn);
            // The trap stands at the centre of the block two east of the chest, at floor height.
            trap.func_70012_b(this.origin.func_177958_n() + 2.5D, this.origin.func_177956_o(), this.origin.func_177952_p() + 0.5D, 0.0F, 0.0F);
            worldIn.func_72838_d(trap);
            return true;
        }
    }
}
