// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new LinkedHashMap<String, String>();

    /**
     * Only these eleven rules exist here, fewer than the game defines.
     */
    public GameRules() {
        rules.put("doFireTick", "true");
        rules.put("mobGriefing", "true");
        rules.put("keepInventory", "false");
        rules.put("doMobSpawning", "true");
        rules.put("doMobLoot", "true");
        rules.put("doTileDrops", "true");
        rules.put("doEntityDrops", "true");
        rules.put("naturalRegeneration", "true");
        rules.put("doDaylightCycle", "true");
        rules.put("doWeatherCycle", "true");
        rules.put("showDeathMessages", "true");
    }

    public void func_82764_b(String key, String value) {
        rules.put(key, value);
    }

    public boolean func_82766_b(String key) {
        return "true".equals(rules.get(key));
    }

}
