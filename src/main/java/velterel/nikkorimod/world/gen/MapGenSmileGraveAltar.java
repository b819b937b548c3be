/*
 * Decides where altar structures may start and creates them. func_75047_a accepts one candidate
 * chunk per 32-chunk cell, and structureStandby applies a 300-block spacing check and two position
 * checks. On success it stores a new Start in field_75053_d, keyed by chunk.
 * canSpawnStructureAtDistance reaches func_180706_b, which writes the world into field_75039_c
 * before func_75049_b reads it. Start places one NikkoriEyeAltar at the chunk centre.
 */
package velterel.nikkorimod.world.gen;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureStart;

import velterel.nikkorimod.world.gen.structure.SmileGraveyardFeaturePieces;

public class MapGenSmileGraveAltar extends MapGenStructure
{
    private final List<Biome.SpawnListEntry> monsters=Lists.newArrayList();
    /**
     * Grid cell size in chunks; it also bounds the random offset inside a cell.
     */
    private int maxDistanceBetweenScatteredFeatures;

    public MapGenSmileGraveAltar()
    {
        this.maxDistanceBetweenScatteredFeatures = 32;
    }

    public MapGenSmileGraveAltar(World world)
    {
        this();
        // field_75039_c must hold the world before func_75047_a or func_75049_b reads it.
        this.field_75039_c = world;
    }

    //Structure name
    public String func_143025_a()
    {
        return "SmileGraveAltar";
    }

    //Creates the structure start for the chunk when no other altar is too close
    //and the position is not already inside a structure.
    public boolean structureStandby(World worldIn, Random random, int chunkX, int chunkZ, BlockPos pos)
    {
        // Any failed check returns false before a start is built, leaving field_75053_d unchanged.
        if (!this.canSpawnStructureAtDistance(worldIn,chunkX,chunkZ,pos))
        {
            return false;
        }
        else
        {
            if (this.func_175795_b(pos))
            {
                return false;
            }
            if (this.func_175796_a(worldIn,pos))
            {
                return false;
            }
            else
            {
                StructureStart start = this.func_75049_b(chunkX, chunkZ);
                this.field_75053_d.put(ChunkPos.func_77272_a(chunkX, chunkZ), start);
                return true;
            }
        }
    }

    protected boolean canSpawnStructureAtDistance(World worldIn,int chunkX,int chunkZ,BlockPos pos)
    {
        BlockPos nearPos=func_180706_b(worldIn,pos,true);

        if (nearPos!=null)
        {
            int x1=pos.func_177958_n();
            int z1=pos.func_177952_p();
            int x2=nearPos.func_177958_n();
            int z2=nearPos.func_177952_p();

            int dx=x1-x2;
            int dz=z1-z2;
            // Only X and Z count, truncated to whole blocks. For example, dx=200 and dz=250 give
            // sqrt(102500)≈320.2, kept as 320, which passes. A null search result also passes.
            int dist= (int) Math.sqrt((double) dx*dx+(double) dz*dz);

            if (dist<300)
            {
                return false;
            }
        }

        return true;
    }

    protected boolean func_75047_a(int chunkX, int chunkZ)
    {
        int originalChunkX = chunkX;
        int originalChunkZ = chunkZ;

        // Shifting negative values by 31 makes Java's truncating division round down: chunkX=-1
        // becomes -32 and lands in cell -1, not cell 0.
        if (chunkX < 0)
        {
            chunkX -= this.maxDistanceBetweenScatteredFeatures - 1;
        }

        if (chunkZ < 0)
        {
            chunkZ -= this.maxDistanceBetweenScatteredFeatures - 1;
        }

        int regionX = chunkX / this.maxDistanceBetweenScatteredFeatures;
        int regionZ = chunkZ / this.maxDistanceBetweenScatteredFeatures;
        // The random source is built from the cell coordinates and the constant 14357617, the same
        // constant func_180706_b passes on.
        Random random = this.field_75039_c.func_72843_D(regionX, regionZ, 14357617);
        regionX *= this.maxDistanceBetweenScatteredFeatures;
        regionZ *= this.maxDistanceBetweenScatteredFeatures;
        // nextInt(24) keeps the chosen chunk within the first 24 chunks of its cell.
        regionX += random.nextInt(this.maxDistanceBetweenScatteredFeatures - 8);
        regionZ += random.nextInt(this.maxDistanceBetweenScatteredFeatures - 8);

        if (originalChunkX == regionX && originalChunkZ == regionZ)
        {
            return true;
        }

        return false;
    }

    public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored)
    {
        this.field_75039_c = worldIn;
        return func_191069_a(worldIn, this, pos, this.maxDistanceBetweenScatteredFeatures, 8, 14357617, false, 100, findUnexplored);
    }

    protected StructureStart func_75049_b(int chunkX, int chunkZ)
    {
        return new MapGenSmileGraveAltar.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
    }

    public List<Biome.SpawnListEntry> getMonsters()
    {
        return this.monsters;
    }

    public static class Start extends StructureStart
    {
        public Start()
        {
        }

        public Start(World worldIn, Random random, int chunkX, int chunkZ)
        {
            // The biome is read at the chunk's centre block, at y=0.
            this(worldIn, random, chunkX, chunkZ, worldIn.func_180494_b(new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8)));
        }

        public Start(World worldIn, Random random, int chunkX, int chunkZ, Biome biomeIn)
        {
            super(chunkX, chunkZ);
            // The altar goes at chunk*16+8 on X and Z, and func_74875_a receives the piece's own
            // func_74874_b result.
            SmileGraveyardFeaturePieces.NikkoriEyeAltar altar = new SmileGraveyardFeaturePieces.NikkoriEyeAltar(random, chunkX * 16 + 8, chunkZ * 16 + 8);
            altar.func_74875_a(worldIn, random, altar.func_74874_b());
            this.func_75072_c();
        }
    }
}
