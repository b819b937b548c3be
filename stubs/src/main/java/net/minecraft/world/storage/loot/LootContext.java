// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/**
 * Only stores its arguments and offers no getters, which Minecraft's LootContext does have.
 */
public class LootContext {
    private final float luck;
    private final WorldServer world;
    private final LootTableManager lootTableManager;
    private final Entity lootedEntity;
    private final EntityPlayer player;
    private final DamageSource damageSource;

    public LootContext(float luck, WorldServer world, LootTableManager manager, @Nullable Entity lootedEntity, @Nullable EntityPlayer player, @Nullable DamageSource damageSource) {
        this.luck = luck;
        this.world = world;
        this.lootTableManager = manager;
        this.lootedEntity = lootedEntity;
        this.player = player;
        this.damageSource = damageSource;
    }

}
