// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item.crafting;

import net.minecraft.util.NonNullList;

public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
    default NonNullList<Ingredient> func_192400_c() {
        return NonNullList.func_191196_a();
    }
}
