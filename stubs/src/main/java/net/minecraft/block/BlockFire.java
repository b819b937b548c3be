// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
    private final Map<Block, Integer> encouragements = new IdentityHashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new IdentityHashMap<Block, Integer>();

    public BlockFire() {
        super(Material.field_151581_o);
    }

    /**
     * Accepts air here; Minecraft throws when given air.
     */
    public void func_180686_a(Block block, int encouragement, int flammability) {
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }
}
