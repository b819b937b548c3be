// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
    public static int func_76272_a(List<? extends Item> collection) {
        int i = 0;
        for (Item item : collection) {
            i += item.field_76292_a;
        }
        return i;
    }

    public static <T extends Item> T func_76271_a(Random random, List<T> collection) {
        int total = func_76272_a(collection);
        if (total <= 0) {
            throw new IllegalArgumentException("total weight must be positive");
        }
        int r = random.nextInt(total);
        for (T item : collection) {
            r -= item.field_76292_a;
            if (r < 0) {
                return item;
            }
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;

        public Item(int itemWeightIn) {
            this.field_76292_a = itemWeightIn;
        }
    }
}
