// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** One furnace recipe: any stack of the input item smelts to result, giving experience. */
    public static class SmeltingRecipe {
        public final ItemStack result;
        public final float experience;

        SmeltingRecipe(ItemStack result, float experience) {
            this.result = result;
            this.experience = experience;
        }
    }

    private static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<ResourceLocation, Class<? extends TileEntity>>();
    private static final Map<Item, SmeltingRecipe> SMELTING = new LinkedHashMap<Item, SmeltingRecipe>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key))
            throw new IllegalArgumentException("Duplicate tile entity id " + key);
        TILE_ENTITIES.put(key, tileEntityClass);
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
        return Collections.unmodifiableMap(TILE_ENTITIES);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        // Here a later recipe for the same item replaces the earlier one, while Forge's furnace
        // recipes keep the first and ignore the conflicting one.
        SMELTING.put(input, new SmeltingRecipe(output, xp));
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    /** The recipe for an input item, or null. */
    public static SmeltingRecipe getSmelting(Item input) {
        return SMELTING.get(input);
    }
}
