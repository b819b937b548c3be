// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Pools of weighted item entries, each with a roll range and a count range. */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new ArrayList<Pool>());
    private final List<Pool> pools;

    LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /**
     * The context is never read, so luck and conditions have no effect here, unlike Minecraft; a
     * name that is not an item falls back to the block of that name.
     */
    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> out = new ArrayList<ItemStack>();
        for (Pool pool : pools) {
            int rolls = pool.minRolls + (pool.maxRolls > pool.minRolls ? rand.nextInt(pool.maxRolls - pool.minRolls + 1) : 0);
            int total = 0;
            for (Entry e : pool.entries) total += e.weight;
            if (total <= 0) continue;
            for (int r = 0; r < rolls; r++) {
                int pick = rand.nextInt(total);
                for (Entry e : pool.entries) {
                    pick -= e.weight;
                    if (pick < 0) {
                        int count = e.minCount + (e.maxCount > e.minCount ? rand.nextInt(e.maxCount - e.minCount + 1) : 0);
                        Item item = Item.func_111206_d(e.name);
                        Block block = item == null ? ForgeRegistries.BLOCKS.getValue(new ResourceLocation(e.name)) : null;
                        if (block != null) item = Item.func_150898_a(block);
                        if (item != null && count > 0) out.add(new ItemStack(item, count, e.meta));
                        break;
                    }
                }
            }
        }
        return out;
    }

    /**
     * Puts each generated stack whole into one random empty slot, whereas Minecraft also splits
     * stacks across the free slots.
     */
    public void func_186460_a(IInventory inventory, Random rand, LootContext context) {
        List<Integer> free = new ArrayList<Integer>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i).func_190926_b()) free.add(i);
        }
        Collections.shuffle(free, rand);
        for (ItemStack stack : func_186462_a(rand, context)) {
            if (free.isEmpty()) return;
            inventory.func_70299_a(free.remove(free.size() - 1), stack);
        }
    }

    static final class Pool {
        int minRolls = 1;
        int maxRolls = 1;
        final List<Entry> entries = new ArrayList<Entry>();
    }

    static final class Entry {
        String name;
        int weight = 1;
        int minCount = 1;
        int maxCount = 1;
        int meta;
    }
}
