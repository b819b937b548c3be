/*
 * Builds a biome whose decoration places the NikkoriWorldGen feature on each permitted call and
 * whose tree picker mixes two dead-tree generators. Properties come from a static block; the
 * constructor sets surface blocks and field_76760_I values and empties three lists. Grass, foliage
 * and func_76731_a return constants.
 */
package velterel.nikkorimod.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.world.NikkoriWorldGen;
import velterel.nikkorimod.world.gen.WorldGenBigDeadTree;
import velterel.nikkorimod.world.gen.WorldGenDeadTree;

public class BiomeSmileGraveyard extends Biome
{

    /**
     * Filled in the static block before any constructor uses it, and shared by all instances.
     */
    static Biome.BiomeProperties customProps = null;

	static {
        customProps = new Biome.BiomeProperties("N_SmileGraveyard");
        customProps.func_185395_b(0.5F);
        customProps.func_185398_c(0.2F);
		customProps.func_185400_d(0.3F);
		customProps.func_185402_a(0xFFFFCC);
		customProps.func_185410_a(0.9F);
	}

    public static BiomeSmileGraveyard biome = null;

    /**
     * Both tree generators are static, so every instance of this biome hands out the same two
     * objects.
     */
    protected static final WorldGenDeadTree DEAD_TREE = new WorldGenDeadTree(false);
    private final NikkoriWorldGen nikkoriWorldGen = new NikkoriWorldGen();
    protected static final WorldGenBigDeadTree DEAD_BIG_TREE = new WorldGenBigDeadTree(false);


    public BiomeSmileGraveyard()
    {
        super(customProps);
        this.field_76752_A = Blocks.field_150349_c.func_176223_P();
        this.field_76753_B = Blocks.field_150346_d.func_176223_P();
        this.field_76760_I.field_76832_z = 0;
        // The only float setting changed here; all the integer settings except field_76804_C are
        // zero.
        this.field_76760_I.field_189870_A = 0.05F;
        this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76804_C = 10;
		this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76799_E = 0;
		this.field_76760_I.field_76800_F = 0;
        this.field_76760_I.field_76805_H = 0;


        this.field_76761_J.clear();

        this.field_76755_L.clear();



        // field_76762_K is emptied with nothing added back, unlike the ice biome, which refills
        // its own list.
        this.field_76762_K.clear();

		getModdedBiomeFoliageColor(0xFFFF11);
		getModdedBiomeGrassColor(0xD0FF43);
    }


    /**
     * nextInt(7) yields 0 to 6: values 1 to 6 return DEAD_TREE (6 chances in 7), and only 0
     * returns DEAD_BIG_TREE (1 in 7).
     */
    public WorldGenAbstractTree func_150567_a(Random rand){
        if(rand.nextInt(7) > 0){
            return DEAD_TREE;
        }else{
            return DEAD_BIG_TREE;
        }
    }




    @Override
    public int getModdedBiomeGrassColor(int original) {
		return 0x483D8B;
	}

	@Override
	public int getModdedBiomeFoliageColor(int original) {
		return 0x6A5ACD;
	}

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos){
            // There is no extra chance gate: every call the CUSTOM event permits places the
            // feature once, at a column 8 to 23 blocks along each axis from pos.
            if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.CUSTOM)){
    	        int j = rand.nextInt(16) + 8;
                int k = rand.nextInt(16) + 8;

                nikkoriWorldGen.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(j, 0, k)));
            }

        // Runs even when the event is denied, so base decoration never depends on the custom
        // feature.
        super.func_180624_a(worldIn, rand, pos);

    }


    @SideOnly(Side.CLIENT)
    public int func_76731_a(float par1){
    	return 0x696969;
    }


}
