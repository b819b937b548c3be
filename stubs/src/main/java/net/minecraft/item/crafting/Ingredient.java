// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    private final ItemStack[] matchingStacks;

    public Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }
}
