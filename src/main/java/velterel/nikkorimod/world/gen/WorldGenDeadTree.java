/*
 * Grows a bare tree in order: it checks the ground, then the trunk column, then places the trunk
 * and finally the branches. The two protected hooks let a subclass change the trunk height and the
 * branch count.
 */
package velterel.nikkorimod.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A leafless oak trunk with a few short bare branches, standing on grass or dirt.
 */
public class WorldGenDeadTree extends WorldGenAbstractTree
{
    /**
     * Oak log in its default, upright orientation, used for trunk and branches alike.
     */
    private final IBlockState log = Blocks.field_150364_r.func_176223_P();

    public WorldGenDeadTree(boolean notify)
    {
        super(notify);
    }

    protected int getTrunkHeight(Random rand)
    {
        return 3 + rand.nextInt(3);
    }

    protected int getBranchCount(Random rand)
    {
        return 1 + rand.nextInt(2);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        Block ground = worldIn.func_180495_p(position.func_177977_b()).func_177230_c();
        if (ground != Blocks.field_150349_c && ground != Blocks.field_150346_d)
        {
            return false;
        }

        // Any override must return at least 1, or the branch height's nextInt(0) below throws.
        int height = this.getTrunkHeight(rand);
        // Every trunk cell is checked before any is placed, so a failed tree leaves no blocks.
        for (int y = 0; y < height; y++)
        {
            if (!worldIn.func_175623_d(position.func_177981_b(y)))
            {
                return false;
            }
        }

        for (int y = 0; y < height; y++)
        {
            this.func_175903_a(worldIn, position.func_177981_b(y), this.log);
        }

        for (int i = this.getBranchCount(rand); i > 0; i--)
        {
            EnumFacing side = EnumFacing.field_176754_o[rand.nextInt(4)];
            // Branches start between half the height and the top: height 5 gives 2 plus 0 to 2,
            // i.e. 2 to 4.
            BlockPos branch = position.func_177981_b(height / 2 + rand.nextInt(height - height / 2));
            // Each branch reaches one or two blocks outward; occupied cells are skipped, but the
            // branch keeps going past them.
            for (int length = 1 + rand.nextInt(2); length > 0; length--)
            {
                branch = branch.func_177972_a(side);
                if (worldIn.func_175623_d(branch))
                {
                    this.func_175903_a(worldIn, branch, this.log);
                }
            }
        }
        // Returns true even if no branch block could be placed.
        return true;
    }
}
