// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * Natural spawning over the 3x3 chunks around each player: per creature type, while under the cap
 * (scaled like the game's, by eligible chunks over 289), one pack per chunk from the biome's list.
 */
public final class WorldEntitySpawner {
    private static final int MONSTER_CAP = 70;
    private static final int CREATURE_CAP = 10;

    public int func_77192_a(WorldServer world, boolean spawnHostileMobs, boolean spawnPeacefulMobs, boolean spawnOnSetTickRate) {
        if (!spawnHostileMobs && !spawnPeacefulMobs) return 0;
        List<long[]> chunks = new ArrayList<long[]>();
        Set<Long> keys = new HashSet<Long>();
        // Only the 3x3 chunks around each player are gathered, while the game's spawner gathers
        // 17x17 per player, which is the area its 289 divisor stands for.
        for (EntityPlayer player : world.field_73010_i) {
            int cx = ((int) Math.floor(player.field_70165_t)) >> 4;
            int cz = ((int) Math.floor(player.field_70161_v)) >> 4;
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    long key = ((long) (cx + dx) << 32) ^ ((cz + dz) & 0xffffffffL);
                    if (keys.add(key)) chunks.add(new long[] {cx + dx, cz + dz});
                }
            }
        }
        int spawned = 0;
        EnumCreatureType[] types = {EnumCreatureType.MONSTER, EnumCreatureType.CREATURE};
        for (EnumCreatureType type : types) {
            boolean hostile = type == EnumCreatureType.MONSTER;
            if (hostile && !spawnHostileMobs || !hostile && (!spawnPeacefulMobs || !spawnOnSetTickRate)) continue;
            // With one player there are 9 chunks, so the monster cap is 70*9/289 = 2 and the
            // creature cap is 10*9/289 = 0, and no creature spawns.
            int cap = (hostile ? MONSTER_CAP : CREATURE_CAP) * chunks.size() / 289;
            for (long[] chunk : chunks) {
                if (countOf(world, type) >= cap) break;
                spawned += spawnPack(world, type, (int) chunk[0], (int) chunk[1]);
            }
        }
        return spawned;
    }

    private static int countOf(World world, EnumCreatureType type) {
        int n = 0;
        for (net.minecraft.entity.Entity e : world.field_72996_f) {
            if (e instanceof EntityLiving && !e.field_70128_L && isOfType((EntityLiving) e, type)) n++;
        }
        return n;
    }

    private static boolean isOfType(EntityLiving e, EnumCreatureType type) {
        boolean monster = e instanceof net.minecraft.entity.monster.IMob;
        return type == EnumCreatureType.MONSTER ? monster : !monster;
    }

    private static int spawnPack(WorldServer world, EnumCreatureType type, int chunkX, int chunkZ) {
        Random rand = world.field_73012_v;
        int x = chunkX * 16 + rand.nextInt(16);
        int z = chunkZ * 16 + rand.nextInt(16);
        // Packs start on the top block of a random column, while the game starts them at a random
        // height in the chunk.
        BlockPos top = world.func_175645_m(new BlockPos(x, 0, z));
        Biome biome = world.func_180494_b(top);
        List<Biome.SpawnListEntry> list = biome.func_76747_a(type);
        if (list == null || list.isEmpty() || WeightedRandom.func_76272_a(list) <= 0) return 0;
        Biome.SpawnListEntry entry = WeightedRandom.func_76271_a(rand, list);
        int group = entry.field_76301_c + rand.nextInt(1 + entry.field_76299_d - entry.field_76301_c);
        int count = 0;
        for (int i = 0; i < group; i++) {
            int px = x + rand.nextInt(6) - rand.nextInt(6);
            int pz = z + rand.nextInt(6) - rand.nextInt(6);
            BlockPos pos = world.func_175645_m(new BlockPos(px, 0, pz));
            if (!world.func_175623_d(pos) || world.func_175623_d(pos.func_177977_b())) continue;
            if (world.func_184137_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 24.0D, false) != null) continue;
            EntityLiving entity;
            try {
                entity = entry.newInstance(world);
            } catch (Exception e) {
                e.printStackTrace();
                return count;
            }
            entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
            if (entity.func_70601_bi() && entity.func_70058_J()) {
                entity.func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
                world.func_72838_d(entity);
                count++;
                if (count >= entity.func_70641_bl()) break;
            }
        }
        return count;
    }
}
