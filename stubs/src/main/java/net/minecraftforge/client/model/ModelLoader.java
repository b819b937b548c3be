// Stand-in for Forge; not the real class.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> BINDINGS = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Map<Integer, ModelResourceLocation> m = BINDINGS.get(item);
        if (m == null) {
            m = new LinkedHashMap<Integer, ModelResourceLocation>();
            BINDINGS.put(item, m);
        }
        m.put(metadata, model);
    }

    /**
     * Forge's ModelLoader has no such method; it counts the bindings recorded here.
     */
    public static int getBindingCount() {
        int n = 0;
        for (Map<Integer, ModelResourceLocation> m : BINDINGS.values())
            n += m.size();
        return n;
    }
}
