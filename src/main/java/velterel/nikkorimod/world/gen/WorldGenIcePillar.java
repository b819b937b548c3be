/*
 * Looks straight down from a candidate position for the first cell that fails func_175623_d. It
 * accepts that cell only if it is Blocks.field_150403_cj and the 3 by 3 space from 1 to 5 above is
 * all func_175623_d. It then fills a 3 by 3 column six layers tall with ice. The centre cell two
 * above the anchor may instead hold a plant, a sapling, a chest or melon, or a hollow with a
 * spawned mob, and all rolls come from the rand argument.
 */
package velterel.nikkorimod.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;

public class WorldGenIcePillar extends WorldGenerator {
    private final IBlockState ice = Blocks.field_150432_aD.func_176223_P();
    private final IBlockState skull = Blocks.field_150465_bP.func_176223_P();
    private final IBlockState melon = Blocks.field_150440_ba.func_176223_P();
    private final IBlockState sapling = Blocks.field_150345_g.func_176223_P();
    /**
     * Blocks.field_150398_cm states with metadata 0, 4 and 5 are written at offset y - 1 by the
     * decoration cases, and the metadata 8 state goes in the cell above each of them.
     */
    private final IBlockState doubleplant1 = Blocks.field_150398_cm.func_176203_a(0);
    private final IBlockState doubleplant2 = Blocks.field_150398_cm.func_176203_a(4);
    private final IBlockState doubleplant3 = Blocks.field_150398_cm.func_176203_a(5);
    private final IBlockState doubleplant_top = Blocks.field_150398_cm.func_176203_a(8);
    private final IBlockState dirt = Blocks.field_150346_d.func_176223_P();
    private static final Logger LOGGER = LogManager.getLogger();
    Random rand = new Random();

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // Unlike the hive search, this descent draws no rolls and stops at the first cell that
        // fails func_175623_d, or at Y 2.
        while(worldIn.func_175623_d(position) && position.func_177956_o() > 2) {
            position = position.func_177977_b();
        }
        if (worldIn.func_180495_p(position).func_177230_c() != Blocks.field_150403_cj) {
            return false;
        }
        else {
            // Every cell from 1 to 5 above the anchor across the 3 by 3 must pass func_175623_d,
            // and a single failure rejects the spot with nothing written.
            for(int x = -1; x< 2; x++) {
                for (int z = -1; z < 2; z++) {
                    for (int y = 1; y < 6; y++) {
                        if (!worldIn.func_175623_d(position.func_177982_a(x, y, z))) {
                            return false;
                        }
                    }
                }
            }
        }

        for(int x = -1; x< 2; x++) {
            for(int z = -1; z < 2; z++) {
                // y runs innermost and upward, so in the centre column layers 0 and 1 are handled
                // before the y 2 visit, which may then overwrite them with dirt and a plant or
                // sapling.
                for(int y = 0; y < 6; y++) {
                    // In layer 0 only cells that pass func_175623_d are filled, so the anchor and
                    // any other block already there is kept.
                    if(y == 0 && !worldIn.func_175623_d(position.func_177982_a(x, y, z))) {
                        continue;
                    }
                    // A 3 in 10 chance gives the centre of layer 2 a decoration instead of ice.
                    // The second rand.nextInt(10) yields 0 to 9, so every value has a case and the
                    // default is never reached.
                    if(x == 0 && z == 0 && y == 2 && rand.nextInt(10) >= 7) {
                        switch (rand.nextInt(10)) {
                            case 0:
                            case 1:
                                worldIn.func_180501_a(position.func_177982_a(x, y - 2, z), this.dirt, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y - 1, z), this.doubleplant1, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y, z), this.doubleplant_top, 2);
                                break;
                            case 2:
                            case 3:
                                worldIn.func_180501_a(position.func_177982_a(x, y - 2, z), this.dirt, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y - 1, z), this.doubleplant2, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y, z), this.doubleplant_top, 2);
                                break;
                            case 4:
                            case 5:
                                worldIn.func_180501_a(position.func_177982_a(x, y - 2, z), this.dirt, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y - 1, z), this.doubleplant3, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y, z), this.doubleplant_top, 2);
                                break;
                            case 6:
                                if (rand.nextInt(10) > 7) {
                                    // A chest is placed with chance 2 in 10 (roll 8 or 9), with
                                    // its state from func_176458_f, loot table
                                    // Nikkorimod.chesticemuseum and a seed drawn from rand.
                                    // Otherwise a melon block is placed, and the cell below keeps
                                    // its ice.
                                    worldIn.func_180501_a(position.func_177982_a(x, y, z), Blocks.field_150486_ae.func_176458_f(worldIn, position.func_177982_a(x, y, z), Blocks.field_150486_ae.func_176223_P()), 2);
                                    TileEntity tileentity1 = worldIn.func_175625_s(position.func_177982_a(x, y, z));
                                    if (tileentity1 instanceof TileEntityChest) {
                                        ((TileEntityChest) tileentity1).func_189404_a(Nikkorimod.chesticemuseum, rand.nextLong());
                                    }
                                } else {
                                    worldIn.func_180501_a(position.func_177982_a(x, y, z), this.melon, 2);
                                }
                                break;
                            case 7:
                                worldIn.func_180501_a(position.func_177982_a(x, y, z), this.ice, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y - 2, z), this.dirt, 2);
                                worldIn.func_180501_a(position.func_177982_a(x, y - 1, z), this.sapling, 2);
                                break;
                            case 8:
                                if (NConfig.spawnCNikkori) {
                                    // Cases 8 and 9 pass the layer 1 centre to func_175698_g and
                                    // leave the layer 2 centre as checked, which gives a two-cell
                                    // hollow under the ice of layer 3. The mob goes at anchor X +
                                    // 0.5, Y + 1, Z + 0.5, for example (10.5, 65, -3.5) for an
                                    // anchor at (10, 64, -4).
                                    worldIn.func_175698_g(position.func_177982_a(x, y - 1, z));
                                    EntityNikkoriOfCrazy nikkori = new EntityNikkoriOfCrazy(worldIn);
                                    nikkori.func_70107_b(position.func_177958_n() + 0.5F, position.func_177956_o() + 1, position.func_177952_p() + 0.5F);
                                    nikkori.func_110163_bv();
                                    worldIn.func_72838_d(nikkori);
                                }else{
                                    worldIn.func_175698_g(position.func_177982_a(x, y - 1, z));
                                    EntitySkeleton skeleton = new EntitySkeleton(worldIn);
                                    skeleton.func_70107_b(position.func_177958_n() + 0.5F, position.func_177956_o() + 1, position.func_177952_p() + 0.5F);
                                    skeleton.func_110163_bv();
                                    worldIn.func_72838_d(skeleton);
                                }
                                break;
                            case 9:
                                worldIn.func_175698_g(position.func_177982_a(x, y - 1, z));
                                EntitySkeleton skeleton = new EntitySkeleton(worldIn);
                                skeleton.func_70107_b(position.func_177958_n() + 0.5F, position.func_177956_o() + 1, position.func_177952_p() + 0.5F);
                                skeleton.func_110163_bv();
                                worldIn.func_72838_d(skeleton);
                                break;
                            default:
                                break;
                        }
                        // Skips the ice write so the decoration is not overwritten, while layers 3
                        // to 5 above still get ice.
                        continue;
                    }
                    worldIn.func_180501_a(position.func_177982_a(x, y, z), this.ice, 2);
                }
            }
        }
        return true;
    }
}
