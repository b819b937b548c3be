/*
 * Draws a fixed 14-by-14 pattern of three block states in one upright plane, for use as a world
 * generation feature. func_180709_b first moves the start position with func_177977_b while the
 * loop's tests hold, and gives up unless the block below is Blocks.field_150349_c. It then picks
 * the plane: along x with z fixed at 0, or along z with x fixed at 0. In that plane it tests rows
 * 1 to 13 with func_175623_d, then writes all 14 rows, from row 0 at the start position up to row
 * 13. A false result always comes before any block is written.
 */
package velterel.nikkorimod.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenNikkoriStatue extends WorldGenerator {

    /**
     * The three states are built once for each generator and shared by both plane branches; the
     * pattern tables refer to them only by these field names.
     */
    private final IBlockState yellow = Blocks.field_150325_L.func_176203_a(4);
    private final IBlockState red = Blocks.field_150325_L.func_176203_a(14);
    private final IBlockState black = Blocks.field_150325_L.func_176203_a(15);

    /**
     * Inside func_180709_b the parameter of the same name hides this field, so every rand call in
     * the method uses the caller's Random.
     */
    Random rand = new Random();

    /**
     * Returns false from the surface test or from a plane test, both before any write, and returns
     * true once all 14 rows are drawn.
     */
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {

        // 草ブロックの上にのみ作成する
        while ((worldIn.func_175623_d(position)
                && !worldIn.func_175677_d(position.func_177982_a(0, -1, 0), true))
                && position.func_177956_o() > 2) {
            // The loop runs only while all three tests hold: position passes func_175623_d, the
            // cell at offset (0,-1,0) fails func_175677_d with true, and func_177956_o is above 2.
            // The first test to fail ends it.
            position = position.func_177977_b();
        }
        // The test looks at the block under the final position, not at position itself, so row 0
        // of the pattern sits right on top of that block.
        if (worldIn.func_180495_p(position.func_177982_a(0, -1, 0)).func_177230_c() != Blocks.field_150349_c) {
            return false;
        }

        // The supplied rand is used here. nextInt(10) >= 5 holds for 5 of its 10 results, so each
        // plane is chosen half the time.
        if(rand.nextInt(10) >= 5) {
            //評価 -6 - 7, -1 - 1, 0 - 13
            //評価確認
            for (int x = -6; x < 8; x++) {
                // Columns run from -6 to 7 inclusive, 14 in all, the same range the drawing loop
                // uses, so the test covers every column the pattern can fill above row 0.
                for (int z = -1; z < 2; z++) {
                    for (int y = 1; y < 14; y++) {
                        if (!worldIn.func_175623_d(position.func_177982_a(x, y, 0))) {
                            // A rejected site returns here before the drawing loop starts, so a
                            // plane that fails the test leaves the world as it was.
                            return false;
                        }
                    }
                }
            }

            // Rows go from the bottom up and columns run inside each row. Each of the 196 cells
            // gets exactly one call: func_180501_a with flag 2 for a coloured cell, or
            // func_175698_g for a cell outside the shape. Every row is mirrored about the line
            // between columns 0 and 1, so column c always matches column 1-c. Edits must keep that
            // pairing, or the shape becomes lopsided.
            for (int y = 0; y < 14; y++) {
                for (int x = -6; x < 8; x++) {
                    // Row 0 is written at the start position itself and is not part of the test
                    // above. Its 4 yellow cells from -1 to 2 sit on the tested block, and the
                    // other 10 columns go to func_175698_g.
                    if (y == 0) {
                        if (x >= -1 && x <= 2) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 1) {
                        // Filled widths run 4, 8, 10, 12, 12, 14, 14, 14, 14, 12, 12, 10, 8, 4
                        // from row 0 to row 13. Here -3..4 gives 8, and the 6 cells outside it are
                        // cleared.
                        if (x >= -3 && x <= 4) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 2) {
                        if (x >= -4 && x <= 5) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 3) {
                        // Row 3 gives yellow -5..-1 (5 cells), red 0..1 (2 cells) and yellow 2..6
                        // (5 cells), for 12 in all; only -6 and 7 are cleared.
                        if (x >= -5 && x <= -1 || x >= 2 && x <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x >= 0 && x <= 1) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), red, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }

                    } else if (y == 4) {
                        // Red falls at -1 and 2, a mirrored pair (1-(-1)=2), between yellow runs
                        // of 4, 2 and 4. The total is 12, and the two end columns are cleared.
                        if (x >= -5 && x <= -2 || x >= 0 && x <= 1 || x >= 3 && x <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x == -1 || x == 2) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), red, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 5) {
                        // Rows 5 and 8 write all 14 columns yellow, so they have no clearing case.
                        worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                    } else if (y == 6) {
                        // Row 6 covers the whole width: yellow 3, black at -3, yellow 6, black at
                        // 4, yellow 3, which adds up to 14. The final else branch is never reached
                        // for this row.
                        if (x >= -6 && x <= -4 || x >= -2 && x <= 3 || x >= 5 && x <= 7) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x == -3 || x == 4) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 7) {
                        // Row 7 is also full: yellow 4, black -2 and -1, yellow 0 and 1, black 2
                        // and 3, yellow 4, which is 14 cells.
                        if (x >= -6 && x <= -3 || x >= 0 && x <= 1 || x >= 4 && x <= 7) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x == -2 || x == -1 || x == 2 || x == 3) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 8) {
                        worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                    } else if (y == 9) {
                        // Rows 9 and 10 repeat the black layout of rows 6 and 7 on a row one cell
                        // shorter at each end. Row 9 is yellow 2, black 1, yellow 6, black 1,
                        // yellow 2, for 12 cells, and -6 and 7 are cleared.
                        if (x >= -5 && x <= -4 || x >= -2 && x <= 3 || x >= 5 && x <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x == -3 || x == 4) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 10) {
                        // Row 10 is yellow 3, black 2, yellow 2, black 2, yellow 3, for 12 cells,
                        // with the two end columns cleared.
                        if (x >= -5 && x <= -3 || x >= 0 && x <= 1 || x >= 4 && x <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else if (x == -2 || x == -1 || x == 2 || x == 3) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 11) {
                        // Rows 11 to 13 narrow the top to 10, 8 and 4 cells, the mirror of rows 2,
                        // 1 and 0.
                        if (x >= -4 && x <= 5) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 12) {
                        if (x >= -3 && x <= 4) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    } else if (y == 13) {
                        if (x >= -1 && x <= 2) {
                            worldIn.func_180501_a(position.func_177982_a(x, y, 0), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(x, y, 0));
                        }
                    }

                }
            }
        } else {
            //評価 0, -1 - 1, -6 - 7
            //評価確認
            for (int z = -6; z < 8; z++) {
                for (int x = -1; x < 2; x++) {
                    for (int y = 1; y < 14; y++) {
                        // As in the other branch, a failed cell returns false before anything is
                        // written.
                        if (!worldIn.func_175623_d(position.func_177982_a(0, y, z))) {
                            return false;
                        }
                    }
                }
            }

            // The row tables below match the x-plane tables one for one, with z in place of x. A
            // change to one table has to be made in the other as well, or the two orientations
            // will differ.
            for (int y = 0; y < 14; y++) {
                for (int z = -6; z < 8 ; z++) {
                    // Row 0 again lies at the start position, so it fills z -1..2 right above the
                    // tested block and clears the other 10 cells of that row.
                    if (y == 0) {
                        if (z >= -1 && z <= 2) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 1) {
                        if (z >= -3 && z <= 4) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 2) {
                        if (z >= -4 && z <= 5) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 3) {
                        // Row 3 places red at z 0 and 1 between yellow runs of 5, the same as the
                        // x-plane row 3.
                        if (z >= -5 && z <= -1 || z >= 2 && z <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z >= 0 && z <= 1) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), red, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }

                    } else if (y == 4) {
                        if (z >= -5 && z <= -2 || z >= 0 && z <= 1 || z >= 3 && z <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z == -1 || z == 2) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), red, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 5) {
                        worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                    } else if (y == 6) {
                        // As in the other plane, rows 6 and 7 fill all 14 columns with yellow and
                        // black, so they have no clearing case.
                        if (z >= -6 && z <= -4 || z >= -2 && z <= 3 || z >= 5 && z <= 7) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z == -3 || z == 4) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 7) {
                        if (z >= -6 && z <= -3 || z >= 0 && z <= 1 || z >= 4 && z <= 7) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z == -2 || z == -1 || z == 2 || z == 3) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 8) {
                        worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                    } else if (y == 9) {
                        // Rows 9 and 10 clear only z -6 and z 7, the same as rows 3 and 4.
                        if (z >= -5 && z <= -4 || z >= -2 && z <= 3 || z >= 5 && z <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z == -3 || z == 4) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 10) {
                        if (z >= -5 && z <= -3 || z >= 0 && z <= 1 || z >= 4 && z <= 6) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else if (z == -2 || z == -1 || z == 2 || z == 3) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), black, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 11) {
                        if (z >= -4 && z <= 5) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 12) {
                        if (z >= -3 && z <= 4) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    } else if (y == 13) {
                        // Row 13 has the same 4-cell width as row 0, so the outline closes at the
                        // top and bottom with the same shape.
                        if (z >= -1 && z <= 2) {
                            worldIn.func_180501_a(position.func_177982_a(0, y, z), yellow, 2);
                        } else {
                            worldIn.func_175698_g(position.func_177982_a(0, y, z));
                        }
                    }
                }
            }
        }
        // Only reached after all 196 cells of the chosen plane are written, so true means the full
        // pattern was drawn.
        return true;
    }

}
