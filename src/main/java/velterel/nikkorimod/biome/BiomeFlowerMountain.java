/*
 * Biome with one BiomeProperties named N_FlowerMountain, shared by every instance and filled by
 * the static block before any constructor runs. The constructor sets the two surface block fields
 * and three field_76760_I counts.
 */
package velterel.nikkorimod.biome;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

public class BiomeFlowerMountain extends Biome
{

    static Biome.BiomeProperties customProps = null;
	static {
        customProps = new Biome.BiomeProperties("N_FlowerMountain");
        customProps.func_185395_b(0.6F);
        customProps.func_185398_c(1.0F);
		customProps.func_185400_d(0.5F);
		customProps.func_185410_a(0.6F);
	}

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public static BiomeFlowerMountain biome = null;

    public BiomeFlowerMountain()
    {
        super(customProps);
        this.field_76752_A = Blocks.field_150349_c.func_176223_P();
        this.field_76753_B = Blocks.field_150346_d.func_176223_P();
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76802_A = 20;
		this.field_76760_I.field_76803_B = 6;
    }
}
