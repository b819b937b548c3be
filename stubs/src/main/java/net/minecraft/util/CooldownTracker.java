// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
    private int ticks;

    public boolean func_185141_a(Item itemIn) {
        return func_185143_a(itemIn, 0.0F) > 0.0F;
    }

    public float func_185143_a(Item itemIn, float partialTicks) {
        int[] c = cooldowns.get(itemIn);
        if (c == null) {
            return 0.0F;
        }
        float total = (float) (c[1] - c[0]);
        float left = (float) c[1] - ((float) ticks + partialTicks);
        return total <= 0.0F ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /** Ticks until the item's cooldown ends, 0 without one (what the launcher prints). */
    public int ticksLeft(Item itemIn) {
        int[] c = cooldowns.get(itemIn);
        return c == null ? 0 : Math.max(0, c[1] - ticks);
    }

    public void func_185144_a() {
        ++ticks;
        Iterator<int[]> it = cooldowns.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= ticks) {
                it.remove();
            }
        }
    }

    public void func_185145_a(Item itemIn, int ticksIn) {
        // No notice of the new cooldown is sent, unlike the game, whose server tracker sends a
        // cooldown packet to the player.
        cooldowns.put(itemIn, new int[] {ticks, ticks + ticksIn});
    }
}
