/*
 * Defines a biome whose properties are built once in a static block, whose constructor sets both
 * surface block fields, the integer settings on field_76760_I and the spawn lists, and whose
 * decoration hook may add an ice pillar before the base decoration runs. The public static biome
 * field starts null and is not filled in this class.
 */
package velterel.nikkorimod.biome;

import java.util.Random;

import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.world.gen.WorldGenIcePillar;

public class BiomeNIceMuseum extends Biome
{
    /**
     * Built once at class load, so every constructor call passes the same properties object to
     * super; the static block runs before any constructor, so it is never null there.
     */
    static Biome.BiomeProperties customProps = null;
	static {
        customProps = new Biome.BiomeProperties("N_IceMuseum");
        customProps.func_185410_a(0.0F);
        customProps.func_185395_b(0.0F);
        customProps.func_185396_a();
        customProps.func_185398_c(0.1F);
		customProps.func_185400_d(0.2F);
		customProps.func_185402_a(0xFFFFCC);
	}
    public static BiomeNIceMuseum biome = null;

    private final WorldGenIcePillar icepillar = new WorldGenIcePillar();

    public BiomeNIceMuseum()
    {
        super(customProps);
        this.field_76752_A = Blocks.field_150403_cj.func_176223_P();
        this.field_76753_B = Blocks.field_150403_cj.func_176223_P();
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76802_A = 0;
        this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76804_C = 1;
        this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76799_E = 0;
        this.field_76760_I.field_76800_F = 0;
        this.field_76760_I.field_76805_H = 0;


        // Clearing field_76762_K before adding removes whatever the base constructor put there, so
        // polar bears end up its only entry (weight 1, groups of 1 to 3).
        this.field_76755_L.clear();
        this.field_76762_K.clear();
        this.field_76762_K.add(new SpawnListEntry(EntityPolarBear.class, 1, 1, 3));

		getModdedBiomeFoliageColor(0xE6E6FA);
		getModdedBiomeGrassColor(0xB0C4DE);
    }

    @Override
    public int getModdedBiomeGrassColor(int original) {
		return 0xB0C4DE;
	}

	@Override
	public int getModdedBiomeFoliageColor(int original) {
		return 0xE6E6FA;
	}

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos){
        // TerrainGen.decorate posts a Forge decoration event of type ICE; if a listener denies it,
        // only the pillar is skipped and the base decoration below still runs.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.ICE)){
	        // One chance in two per call. Offsets of 8 to 23 pick a column, e.g. j=8 and k=23 give
	        // pos+(8,0,23), and the pillar starts at the position func_175645_m returns for it.
	        if (rand.nextInt(2) == 0) {
			 	 int j = rand.nextInt(16) + 8;
	             int k = rand.nextInt(16) + 8;

	             this.icepillar.func_180709_b(worldIn, rand, worldIn.func_175645_m(pos.func_177982_a(j, 0, k)));

	        }
        }

        super.func_180624_a(worldIn, rand, pos);

    }

    @SideOnly(Side.CLIENT)
    public int func_76731_a(float par1){
    	return 0xE6E6FA;
    }

}
