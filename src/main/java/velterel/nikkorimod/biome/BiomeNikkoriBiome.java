/*
 * Sets up a biome with properties from a static block, grass and dirt surface fields, counts on
 * field_76760_I, two emptied lists, fixed grass and foliage colors, and a decoration hook that now
 * and then places a statue before the base decoration runs.
 */
package velterel.nikkorimod.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.world.gen.WorldGenNikkoriStatue;

public class BiomeNikkoriBiome extends Biome
{

    /**
     * Shared by every instance and filled before any constructor can run.
     */
    static Biome.BiomeProperties customProps = null;
	static {
        customProps = new Biome.BiomeProperties("NikkoriBiome");
        customProps.func_185395_b(0.5F);
        customProps.func_185398_c(0.5F);
		customProps.func_185400_d(0.4F);
		customProps.func_185402_a(0xFFFFCC);
	}


    public static BiomeNikkoriBiome biome = null;

    private final WorldGenNikkoriStatue statue = new WorldGenNikkoriStatue();

    public BiomeNikkoriBiome()
    {
        super(customProps);
        this.field_76752_A = Blocks.field_150349_c.func_176223_P();
        this.field_76753_B = Blocks.field_150346_d.func_176223_P();
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76802_A = 5;
		this.field_76760_I.field_76803_B = 5;
        this.field_76760_I.field_76804_C = 2;
		this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76799_E = 0;
		this.field_76760_I.field_76800_F = 0;
        this.field_76760_I.field_76805_H = 0;


        // Empties the lists the base constructor filled; nothing is added back to either.
        this.field_76761_J.clear();
        this.field_76755_L.clear();

		getModdedBiomeFoliageColor(0xFFFF11);
		getModdedBiomeGrassColor(0xD0FF43);
    }



    @Override
    public int getModdedBiomeGrassColor(int original) {
		return 0xD0FF43;
	}

	@Override
	public int getModdedBiomeFoliageColor(int original) {
		return 0xFFFF77;
	}

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos){
        // A denied CUSTOM decoration event skips only the statue; super still decorates.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.CUSTOM)) {

	        // One chance in 26 per call. For example j=12 and k=20 give pos+(12,0,20), and the
	        // statue goes at the position func_175645_m returns for that column.
	        if (rand.nextInt(26) == 0) {
			 	 int j = rand.nextInt(16) + 8;
	             int k = rand.nextInt(16) + 8;

	             this.statue.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(j, 0, k)));
	        }
        }

        super.func_180624_a(worldIn, rand, pos);

    }


    @SideOnly(Side.CLIENT)
    public int func_76731_a(float par1){
    	return 0xFFFF00;
    }
}
