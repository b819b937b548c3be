/*
 * Declares a biome with both surface fields set to the default state of Blocks.field_189878_dg, no
 * decoration override, and grass and foliage colors routed through two helper methods that return
 * constants, so color never varies with position.
 */
package velterel.nikkorimod.biome;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BiomeWickedBiome extends Biome
{
    /**
     * Filled in the static block before any constructor runs and shared by all instances.
     */
    static Biome.BiomeProperties customProps = null;
	static {
        customProps = new Biome.BiomeProperties("WickedBiome");
        customProps.func_185395_b(0.5F);
        customProps.func_185398_c(0.2F);
		customProps.func_185400_d(0.6F);
		customProps.func_185402_a(0xFFFFCC);
		customProps.func_185410_a(0.9F);
	}


    public static BiomeWickedBiome biome = null;


    public BiomeWickedBiome()
    {
        super(customProps);
        // Both surface fields use the same block's default state.
        this.field_76752_A = Blocks.field_189878_dg.func_176223_P();
        this.field_76753_B = Blocks.field_189878_dg.func_176223_P();
        this.field_76760_I.field_76832_z = 0;
        this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76803_B = 0;
        this.field_76760_I.field_76804_C = 10;
		this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76799_E = 0;
		this.field_76760_I.field_76800_F = 0;
        this.field_76760_I.field_76805_H = 0;


        // Empties the two lists the base constructor filled; nothing is added back.
        this.field_76761_J.clear();
        this.field_76755_L.clear();
    }


    @SideOnly(Side.CLIENT)
    public int getBiomeGrassColor(){
    	return 0xFF2300;
    }

    @SideOnly(Side.CLIENT)
    public int getBiomeFoliageColor(){
    	return 0x009900;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180627_b(BlockPos pos){
    	return getBiomeGrassColor();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180625_c(BlockPos pos){
    	return getBiomeFoliageColor();
    }


    @SideOnly(Side.CLIENT)
    public int func_76731_a(float par1){
    	return 0xFFFF00;
    }

}
