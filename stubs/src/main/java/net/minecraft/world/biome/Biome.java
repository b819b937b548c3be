// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<ResourceLocation, Biome>();
    protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);

    private final String biomeName;
    private final float baseHeight;
    private final float heightVariation;
    private final float temperature;
    private final float rainfall;
    private final int waterColor;
    private final boolean enableSnow;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    /**
     * All four spawn lists start empty and the constructor adds nothing, unlike the game's Biome,
     * which fills them with default animals and monsters, so no mob spawns from a biome until
     * entries are added.
     */
    protected List<Biome.SpawnListEntry> field_76761_J = new ArrayList<Biome.SpawnListEntry>();
    protected List<Biome.SpawnListEntry> field_76762_K = new ArrayList<Biome.SpawnListEntry>();
    protected List<Biome.SpawnListEntry> field_76755_L = new ArrayList<Biome.SpawnListEntry>();
    protected List<Biome.SpawnListEntry> field_82914_M = new ArrayList<Biome.SpawnListEntry>();

    public Biome(Biome.BiomeProperties properties) {
        this.biomeName = properties.biomeName;
        this.baseHeight = properties.baseHeight;
        this.heightVariation = properties.heightVariation;
        this.temperature = properties.temperature;
        this.rainfall = properties.rainfall;
        this.waterColor = properties.waterColor;
        this.enableSnow = properties.enableSnow;
        this.field_76760_I = new BiomeDecorator();
    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        // This always gives the small oak, while the game's Biome returns the big tree about one
        // time in ten.
        return field_76757_N;
    }

    public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER:
                return field_76761_J;
            case CREATURE:
                return field_76762_K;
            case WATER_CREATURE:
                return field_76755_L;
            case AMBIENT:
                return field_82914_M;
            default:
                return new ArrayList<Biome.SpawnListEntry>();
        }
    }

    public void func_180624_a(World world, Random rand, BlockPos pos) {
        this.field_76760_I.func_180292_a(world, rand, this, pos);
    }

    public int func_76731_a(float temp) {
        temp = temp / 3.0F;
        if (temp < -1.0F) temp = -1.0F;
        if (temp > 1.0F) temp = 1.0F;
        return java.awt.Color.HSBtoRGB(0.62222224F - temp * 0.05F, 0.5F + temp * 0.1F, 1.0F);
    }

    public int func_180627_b(BlockPos pos) {
        // The colour comes from HSB of the biome's raw rainfall and temperature, while the game
        // clamps these to 0..1, adjusts temperature for the height at pos and samples the grass
        // colorizer.
        return getModdedBiomeGrassColor(java.awt.Color.HSBtoRGB(0.25F, 0.3F + this.rainfall * 0.4F, 0.5F + this.temperature * 0.2F));
    }

    public int func_180625_c(BlockPos pos) {
        // This uses the same HSB shortcut in place of the game's foliage colorizer lookup.
        return getModdedBiomeFoliageColor(java.awt.Color.HSBtoRGB(0.3F, 0.4F + this.rainfall * 0.4F, 0.4F + this.temperature * 0.2F));
    }

    public int getModdedBiomeGrassColor(int original) {
        return original;
    }

    public int getModdedBiomeFoliageColor(int original) {
        return original;
    }

    public String toString() {
        return biomeName;
    }

    private static void register(int id, String name, Biome biome) {
        biome.setRegistryName(new ResourceLocation("minecraft", name));
        field_185377_q.func_177775_a(id, biome.getRegistryName(), biome);
        ForgeRegistries.BIOMES.register(biome);
    }

    static {
        ForgeRegistries.BIOMES.addListener(b -> {
            if (!field_185377_q.func_148741_d(b.getRegistryName())) field_185377_q.func_82595_a(b.getRegistryName(), b);
        });
        // Only nine biomes are registered, and each one except hell and sky uses the plain Biome
        // class rather than its own subclass as in the game.
        register(0, "ocean", new Biome(new Biome.BiomeProperties("Ocean").func_185398_c(-1.0F).func_185400_d(0.1F)));
        register(1, "plains", new Biome(new Biome.BiomeProperties("Plains").func_185398_c(0.125F).func_185400_d(0.05F).func_185410_a(0.8F).func_185395_b(0.4F)));
        register(2, "desert", new Biome(new Biome.BiomeProperties("Desert").func_185398_c(0.125F).func_185400_d(0.05F).func_185410_a(2.0F).func_185395_b(0.0F)));
        register(4, "forest", new Biome(new Biome.BiomeProperties("Forest").func_185410_a(0.7F).func_185395_b(0.8F)));
        register(5, "taiga", new Biome(new Biome.BiomeProperties("Taiga").func_185398_c(0.2F).func_185400_d(0.2F).func_185410_a(0.25F).func_185395_b(0.8F)));
        register(8, "hell", new BiomeHell(new Biome.BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F)));
        register(9, "sky", new BiomeEnd(new Biome.BiomeProperties("The End")));
        register(14, "mushroom_island", new Biome(new Biome.BiomeProperties("Mushroom Island").func_185398_c(0.2F).func_185400_d(0.3F).func_185410_a(0.9F).func_185395_b(1.0F)));
        register(15, "mushroom_island_shore", new Biome(new Biome.BiomeProperties("Mushroom Island Shore").func_185398_c(0.0F).func_185400_d(0.025F).func_185410_a(0.9F).func_185395_b(1.0F)));
    }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F;
        private float heightVariation = 0.2F;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private int waterColor = 16777215;
        private boolean enableSnow;

        public BiomeProperties(String name) {
            this.biomeName = name;
        }

        public Biome.BiomeProperties func_185410_a(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public Biome.BiomeProperties func_185395_b(float rainfall) {
            this.rainfall = rainfall;
            return this;
        }

        public Biome.BiomeProperties func_185398_c(float baseHeight) {
            this.baseHeight = baseHeight;
            return this;
        }

        public Biome.BiomeProperties func_185400_d(float heightVariation) {
            this.heightVariation = heightVariation;
            return this;
        }

        public Biome.BiomeProperties func_185396_a() {
            this.enableSnow = true;
            return this;
        }

        public Biome.BiomeProperties func_185402_a(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }
    }

    public static class SpawnListEntry extends WeightedRandom.Item {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int groupCountMin, int groupCountMax) {
            super(weight);
            this.field_76300_b = entityClass;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        public EntityLiving newInstance(World world) throws Exception {
            return this.field_76300_b.getConstructor(World.class).newInstance(world);
        }

        public String toString() {
            return this.field_76300_b.getSimpleName() + "*(" + this.field_76301_c + "-" + this.field_76299_d + "):" + this.field_76292_a;
        }
    }
}
