// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft, func_76986_a draws no name tag, func_177070_b is always false and
 * func_188298_c always white.
 */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;
    protected boolean field_188301_f;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected ResourceLocation func_110775_a(T entity) {
        return null;
    }

    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) {
            return false;
        }
        func_110776_a(texture);
        return true;
    }

    public void func_110776_a(ResourceLocation texture) {
        field_76990_c.renderEngine.func_110577_a(texture);
    }

    protected boolean func_177070_b(T entity) {
        return false;
    }

    protected int func_188298_c(T entity) {
        return 16777215;
    }
}
