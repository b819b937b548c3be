// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** Spawns up to spawnCount mobs of its entity id around the spawner while a player is within range. */
public abstract class MobSpawnerBaseLogic {
    private int spawnDelay = 20;
    private ResourceLocation entityId;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;
    private int maxNearbyEntities = 6;
    private int activatingRangeFromPlayer = 16;
    private int spawnRange = 4;

    public void func_190894_a(ResourceLocation id) {
        this.entityId = id;
    }

    /** Saves the entity to spawn as SpawnData.id, as the spawner's chunk data keeps it. */
    public net.minecraft.nbt.NBTTagCompound func_189530_b(net.minecraft.nbt.NBTTagCompound compound) {
        net.minecraft.nbt.NBTTagCompound spawnData = new net.minecraft.nbt.NBTTagCompound();
        if (entityId != null) spawnData.func_74778_a("id", entityId.toString());
        // Only SpawnData with the entity id is written, while the game's spawner also saves its
        // delay, min and max delays, spawn count, nearby limit, player range, spawn range and
        // SpawnPotentials.
        compound.func_74782_a("SpawnData", spawnData);
        return compound;
    }

    private boolean isActivated() {
        BlockPos pos = this.func_177221_b();
        return this.func_98271_a().func_184137_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, activatingRangeFromPlayer, false) != null;
    }

    public void func_98278_g() {
        World world = this.func_98271_a();
        // On the client this returns at once, where the game's spawner instead shows its particles
        // and turns the displayed mob.
        if (world.field_72995_K || entityId == null || !isActivated()) return;
        BlockPos pos = this.func_177221_b();
        if (spawnDelay == -1) resetTimer();
        if (spawnDelay > 0) {
            --spawnDelay;
            return;
        }
        boolean spawned = false;
        for (int i = 0; i < spawnCount; ++i) {
            double x = pos.func_177958_n() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * spawnRange + 0.5D;
            double y = pos.func_177956_o() + world.field_73012_v.nextInt(3) - 1;
            double z = pos.func_177952_p() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * spawnRange + 0.5D;
            Entity entity = EntityList.func_188429_b(entityId, world);
            if (entity == null) return;
            int nearby = world.func_72872_a(entity.getClass(), new AxisAlignedBB(pos).func_186662_g(spawnRange)).size();
            if (nearby >= maxNearbyEntities) {
                resetTimer();
                return;
            }
            entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            EntityLiving living = entity instanceof EntityLiving ? (EntityLiving) entity : null;
            if (living == null || living.func_70601_bi() && living.func_70058_J()) {
                if (living != null && !ForgeEventFactory.doSpecialSpawn(living, world, (float) x, (float) y, (float) z, this)) {
                    living.func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
                }
                world.func_72838_d(entity);
                world.func_175718_b(2004, pos, 0);
                if (living != null) living.func_70656_aK();
                spawned = true;
            }
        }
        if (spawned) resetTimer();
    }

    private void resetTimer() {
        if (maxSpawnDelay <= minSpawnDelay) {
            spawnDelay = minSpawnDelay;
        } else {
            spawnDelay = minSpawnDelay + this.func_98271_a().field_73012_v.nextInt(maxSpawnDelay - minSpawnDelay);
        }
    }

    public abstract World func_98271_a();

    public abstract BlockPos func_177221_b();
}
