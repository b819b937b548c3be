/*
 * A base renderer whose subclasses give only an item and a scale. Each frame it draws a new stack
 * of that item in the ground view, turned toward the camera, and then runs the parent's render
 * step outside the pushed transform.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a projectile as the icon of setItemIcon(), scaled by setIconScale() and turned to face the
 * camera, like a thrown snowball.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractRenderNogravity<T extends Entity> extends Render<T>
{

    public AbstractRenderNogravity(RenderManager renderManagerIn)
    {
        super(renderManagerIn);
    }

    protected abstract Item setItemIcon();

    protected abstract float setIconScale();

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float scale = this.setIconScale();
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179091_B();
        // The matrix pop below undoes the scaling; rescaled normals keep the lighting right at
        // sizes other than 1.
        GlStateManager.func_179152_a(scale, scale, scale);
        // Turning by minus the camera's yaw and then by its pitch makes the flat icon face the
        // viewer from any side.
        GlStateManager.func_179114_b(-this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        this.func_180548_c(entity);
        Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this.setItemIcon()), ItemCameraTransforms.TransformType.GROUND);
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity)
    {
        // Returns the block and item atlas, which is bound before the item is drawn because item
        // icons live there.
        return TextureMap.field_110575_b;
    }
}
