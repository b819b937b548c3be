// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    private final WorldEntitySpawner entitySpawner = new WorldEntitySpawner();

    public WorldServer(WorldInfo info, WorldProvider provider) {
        super(info, provider, false);
    }

    @Override
    public void func_72835_b() {
        if (func_82736_K().func_82766_b("doMobSpawning")) {
            entitySpawner.func_77192_a(this, func_175659_aa() != EnumDifficulty.PEACEFUL, true, func_82737_E() % 400L == 0L);
        }
        super.func_72835_b();
    }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... parameters) {
        // This only records a text line, while the game's version sends particle packets to nearby
        // players.
        recorded.add(String.format("particle %s x%d at %.2f %.2f %.2f", type, count, x, y, z));
    }

    @Nullable
    public Entity func_175733_a(UUID uuid) {
        for (Entity e : field_72996_f) {
            if (uuid.equals(e.func_110124_au())) return e;
        }
        return null;
    }
}
