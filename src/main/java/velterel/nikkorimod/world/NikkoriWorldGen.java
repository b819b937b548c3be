/*
 * Places at most one of two structure types per call, a graveyard features structure or an altar,
 * chosen by random rolls and handed to that generator's structureStandby.
 */
package velterel.nikkorimod.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import velterel.nikkorimod.world.gen.MapGenSmileGraveAltar;
import velterel.nikkorimod.world.gen.MapGenSmileGraveFeatures;

/*Generate structure in overworld.
* */
public class NikkoriWorldGen extends WorldGenerator implements IWorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // One roll in six picks the features. Otherwise a second roll of one in sixteen picks the
        // altar, so the altar's chance per call is 5/6 × 1/16 = 5/96.
        if (rand.nextInt(6) == 0)
        {
            // Chunk coordinates are read from the chunk that func_175726_f returns for the
            // position.
            int chunkX = worldIn.func_175726_f(position).field_76635_g;
            int chunkZ = worldIn.func_175726_f(position).field_76647_h;
            MapGenSmileGraveFeatures smileGraveFeaturesGenerator = new MapGenSmileGraveFeatures(worldIn);
            smileGraveFeaturesGenerator.structureStandby(worldIn, rand, chunkX, chunkZ, position);
        }
        else if (rand.nextInt(16) == 0)
        {
            int chunkX = worldIn.func_175726_f(position).field_76635_g;
            int chunkZ = worldIn.func_175726_f(position).field_76647_h;
            MapGenSmileGraveAltar smileGraveAltarGenerator = new MapGenSmileGraveAltar(worldIn);
            smileGraveAltarGenerator.structureStandby(worldIn, rand, chunkX, chunkZ, position);
        }
        // Returns true even when nothing was placed or structureStandby refused.
        return true;
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {

    }
}
