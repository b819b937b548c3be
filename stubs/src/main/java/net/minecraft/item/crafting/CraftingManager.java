// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class CraftingManager {
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<ResourceLocation, IRecipe>();
}
