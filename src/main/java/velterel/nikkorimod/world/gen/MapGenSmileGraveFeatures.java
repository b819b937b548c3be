/*
 * Only the structure name and the start differ from the parent generator. Each start builds its
 * dungeon at once, inside its own constructor.
 */
package velterel.nikkorimod.world.gen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureStart;

import velterel.nikkorimod.world.gen.structure.SmileGraveyardFeaturePieces;

/**
 * Spaced like the altar; each start builds a spawn trap dungeon under the chunk's centre.
 */
public class MapGenSmileGraveFeatures extends MapGenSmileGraveAltar
{
    public MapGenSmileGraveFeatures(World world)
    {
        super(world);
    }

    @Override
    public String func_143025_a()
    {
        // Name under which the game saves and looks up this structure's data.
        return "SmileGraveFeatures";
    }

    @Override
    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenSmileGraveFeatures.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
    }

    public static class Start extends StructureStart
    {
        /**
         * Empty constructor that lets the game create a start when reading saved structures.
         */
        public Start()
        {
        }

        public Start(World worldIn, Random random, int chunkX, int chunkZ)
        {
            super(chunkX, chunkZ);
            // Chunk centre in block coordinates: chunk (2, -1) gives x 40, z -8.
            SmileGraveyardFeaturePieces.SpawnTrapDungeon dungeon = new SmileGraveyardFeaturePieces.SpawnTrapDungeon(random, chunkX * 16 + 8, chunkZ * 16 + 8);
            dungeon.func_74875_a(worldIn, random, dungeon.func_74874_b());
            this.func_75072_c();
        }
    }
}
