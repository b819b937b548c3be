// Stand-in for Forge; not the real class.
package net.minecraftforge.common.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Loads a mod's JSON recipes, assets/&lt;modid&gt;/recipes/*.json in its jar or class folder, into
 * CraftingManager, each named &lt;modid&gt;:&lt;file name&gt;. Shaped recipes (pattern and key) and
 * shapeless ones (ingredients), items by registry name, the result with an optional count.
 */
public class CraftingHelper {

    /**
     * Forge loads every mod's recipes itself and skips names starting with an underscore; here the
     * caller starts it, and every .json file, _constants.json included, is parsed as a recipe.
     */
    public static void loadRecipes(Class<?> modClass, String modid) {
        try {
            Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null)) {
                Path dir = (jar == null ? root : jar.getPath("/")).resolve("assets/" + modid + "/recipes");
                if (!Files.isDirectory(dir))
                    return;
                List<Path> files;
                try (Stream<Path> s = Files.list(dir)) {
                    files = s.filter(p -> p.getFileName().toString().endsWith(".json")).sorted().collect(Collectors.toList());
                }
                for (Path file : files) {
                    String name = file.getFileName().toString();
                    ResourceLocation id = new ResourceLocation(modid, name.substring(0, name.length() - 5));
                    try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        IRecipe recipe = parse(new JsonParser().parse(in).getAsJsonObject()).setRegistryName(id);
                        CraftingManager.field_193380_a.func_82595_a(id, recipe);
                    } catch (RuntimeException e) {
                        // Forge logs a bad recipe and goes on; this stub stops at the first one.
                        throw new IllegalStateException("Bad recipe " + id + ": " + e.getMessage(), e);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes of " + modid, e);
        }
    }

    private static JsonRecipe parse(JsonObject json) {
        String type = json.get("type").getAsString();
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        // Only the two vanilla crafting types are read; Forge also takes forge:ore_shaped,
        // forge:ore_shapeless and factory types.
        if (type.equals("minecraft:crafting_shaped")) {
            JsonObject key = json.getAsJsonObject("key");
            for (JsonElement row : json.getAsJsonArray("pattern")) {
                for (char c : row.getAsString().toCharArray()) {
                    if (c == ' ')
                        ingredients.add(new Ingredient());
                    else if (key.has(String.valueOf(c)))
                        ingredients.add(new Ingredient(stack(key.getAsJsonObject(String.valueOf(c)))));
                    else
                        throw new IllegalArgumentException("pattern symbol '" + c + "' not in the key");
                }
            }
        } else if (type.equals("minecraft:crafting_shapeless")) {
            for (JsonElement e : json.getAsJsonArray("ingredients"))
                ingredients.add(new Ingredient(stack(e.getAsJsonObject())));
        } else {
            throw new IllegalArgumentException("unknown recipe type " + type);
        }
        return new JsonRecipe(ingredients, stack(json.getAsJsonObject("result")));
    }

    private static ItemStack stack(JsonObject json) {
        // Only item and count are read; Forge also takes data and, for an ingredient, an array of
        // alternatives.
        String name = json.get("item").getAsString();
        Item item = Item.func_111206_d(name);
        if (item == null)
            throw new IllegalArgumentException("unknown item " + name);
        return new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
    }

    /** A loaded recipe: its ingredients (a shaped one's row by row, empty where the pattern has a space) and its result. */
    private static class JsonRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
        private final NonNullList<Ingredient> ingredients;
        private final ItemStack result;

        JsonRecipe(NonNullList<Ingredient> ingredients, ItemStack result) {
            this.ingredients = ingredients;
            this.result = result;
        }

        @Override
        public NonNullList<Ingredient> func_192400_c() {
            return ingredients;
        }
    }
}
