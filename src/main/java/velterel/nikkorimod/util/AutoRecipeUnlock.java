package velterel.nikkorimod.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.item.NCustomItem;

/**
 * Unlocks this mod's recipes in the player's recipe book as their key items are obtained. Each
 * recipe belongs to the key item of highest rank among its ingredients, and is unlocked when a
 * stack of that item reaches the player.
 */
public class AutoRecipeUnlock {

	private static final Map<ResourceLocation, List<IRecipe>> recipesByKeyItem = new HashMap<>();

	/**
	 * Sorts the mod's registered recipes by key item. Runs in init, after the recipes are loaded.
	 */
	public void register() {
		recipesByKeyItem.clear();
		for (IRecipe recipe : CraftingManager.field_193380_a) {
			if (recipe.getRegistryName() == null || !Nikkorimod.MOD_ID.equals(recipe.getRegistryName().func_110624_b())) {
				continue;
			}
			ResourceLocation key = null;
			int keyRank = -1;
			for (Ingredient ingredient : recipe.func_192400_c()) {
				for (ItemStack stack : ingredient.func_193365_a()) {
					ResourceLocation name = stack.func_77973_b().getRegistryName();
					String rank = NCustomItem.keyItemSet.get(name);
					// The ranks are compared as numbers, not as text.
					if (rank != null && Integer.parseInt(rank) > keyRank) {
						key = name;
						keyRank = Integer.parseInt(rank);
					}
				}
			}
			if (key != null) {
				recipesByKeyItem.computeIfAbsent(key, k -> new ArrayList<>()).add(recipe);
			}
		}
	}

	public static void unlockRecipes(ItemStack stack, EntityPlayer player) {
		if (stack.func_190926_b()) {
			return;
		}
		List<IRecipe> recipes = recipesByKeyItem.get(stack.func_77973_b().getRegistryName());
		if (recipes != null) {
			player.func_192021_a(recipes);
		}
	}
}
