// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
    private static final Map<String, StatBase> STATS = new HashMap<String, StatBase>();

    private static StatBase get(String id) {
        StatBase stat = STATS.get(id);
        if (stat == null) {
            stat = new StatBase(id);
            STATS.put(id, stat);
        }
        return stat;
    }

    public static StatBase func_188055_a(Block block) {
        // A stat is made and cached for any id on first request, so this never gives null, unlike
        // the game, whose stat lookups come from tables filled at startup.
        return get("stat.mineBlock." + block.getRegistryName());
    }

    public static StatBase func_188057_b(Item item) {
        return get("stat.useItem." + item.getRegistryName());
    }
}
