// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {
    };
    public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>() {
    };
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {
    };
}
