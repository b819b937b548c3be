// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Minecraft also halves the item, turns it to face the camera and uses the GROUND transform; here
 * the stack is only recorded.
 */
public class RenderSnowball<T extends Entity> extends Render<T> {
    private final Item item;
    private final RenderItem itemRenderer;

    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
        super(renderManager);
        this.item = item;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        func_180548_c(entity);
        ItemStack stack = new ItemStack(item);
        itemRenderer.func_180454_a(stack, itemRenderer.func_184393_a(stack, null, null));
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return TextureMap.field_110575_b;
    }
}
