package velterel.nikkorimod.world.gen;

import java.util.Random;

/**
 * The dead tree grown taller, with more and longer-reaching branches.
 */
public class WorldGenBigDeadTree extends WorldGenDeadTree
{
    public WorldGenBigDeadTree(boolean notify)
    {
        super(notify);
    }

    @Override
    protected int getTrunkHeight(Random rand)
    {
        return 7 + rand.nextInt(4);
    }

    @Override
    protected int getBranchCount(Random rand)
    {
        return 3 + rand.nextInt(3);
    }
}
