// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;

/** Decorates one chunk: the ore event, then trees by count, then the Post event. */
public class BiomeDecorator {
    protected boolean field_185425_a;
    protected BlockPos field_180294_c;
    public int field_76832_z;
    public float field_189870_A = 0.1F;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76799_E;
    public int field_76800_F;
    public int field_76805_H = 1;

    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos) {
        if (field_185425_a) throw new RuntimeException("Already decorating");
        field_185425_a = true;
        try {
            field_180294_c = pos;
            // This posts the ore Pre event but places no ores and skips the ore Post and decorate
            // Pre events, while the game also adds sand, clay, flowers, grass and more.
            MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(world, random, pos));
            int trees = field_76832_z;
            if (random.nextFloat() < field_189870_A) ++trees;
            for (int i = 0; i < trees; ++i) {
                int x = random.nextInt(16) + 8;
                int z = random.nextInt(16) + 8;
                WorldGenAbstractTree tree = biome.func_150567_a(random);
                tree.func_175904_e();
                BlockPos top = world.func_175645_m(pos.func_177982_a(x, 0, z));
                if (tree.func_180709_b(world, random, top)) tree.func_180711_a(world, random, top);
            }
            MinecraftForge.TERRAIN_GEN_BUS.post(new DecorateBiomeEvent.Post(world, random, pos));
        } finally {
            field_185425_a = false;
        }
    }
}
