// Stand-in for Forge; not the real class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Records entity render bindings; the client's RenderManager copies them after init. */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render<? extends Entity>> RENDERERS = new LinkedHashMap<Class<? extends Entity>, Render<? extends Entity>>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, Render<? super T> renderer) {
        RENDERERS.put(entityClass, (Render<? extends Entity>) renderer);
    }

    /** Copies the bindings into a render manager's map, as FML does after init. */
    public static void loadEntityRenderers(Map<Class<? extends Entity>, Render<? extends Entity>> renderMap) {
        renderMap.putAll(RENDERERS);
    }
}
