// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    public final TextureManager renderEngine;
    public GameSettings field_78733_k;
    public float field_78735_i;
    public float field_78732_j;
    private final Render<Entity> defaultRender;

    public RenderManager(TextureManager textureManager, GameSettings options) {
        this.renderEngine = textureManager;
        this.field_78733_k = options;
        this.defaultRender = new RenderEntity(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Class<?> c = entityClass;
        while (c != null && Entity.class.isAssignableFrom(c)) {
            Render<? extends Entity> render = entityRenderMap.get(c);
            if (render != null) {
                return (Render<T>) render;
            }
            c = c.getSuperclass();
        }
        // Minecraft caches each looked-up subclass in the map; this walks the superclass chain on
        // every call.
        return (Render<T>) defaultRender;
    }

    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        return func_78715_a(entity.getClass());
    }

    /**
     * debugBoundingBox is ignored; Minecraft draws the hitbox when it is true.
     */
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox) {
        Render<Entity> render = func_78713_a(entity);
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
