// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
