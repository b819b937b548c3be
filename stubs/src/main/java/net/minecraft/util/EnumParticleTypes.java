// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

public enum EnumParticleTypes {
    BLOCK_DUST,
    CLOUD,
    CRIT,
    CRIT_MAGIC,
    DRAGON_BREATH,
    ENCHANTMENT_TABLE,
    EXPLOSION_HUGE,
    EXPLOSION_LARGE,
    EXPLOSION_NORMAL,
    FLAME,
    ITEM_CRACK,
    LAVA,
    NOTE,
    SLIME,
    SMOKE_LARGE,
    SMOKE_NORMAL,
    SNOWBALL,
    SNOW_SHOVEL,
    SPELL,
    SPELL_MOB,
    SPELL_WITCH,
    SPIT,
    SWEEP_ATTACK,
    VILLAGER_ANGRY,
    VILLAGER_HAPPY,
    WATER_BUBBLE
}
