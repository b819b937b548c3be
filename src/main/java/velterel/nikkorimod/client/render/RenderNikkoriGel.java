/*
 * Client-only renderer that draws EntityNikkoriGel with the vanilla ModelSlime plus
 * LayerNikkoriGel, sizing both the shadow and the model from the value returned by func_70809_q.
 * Each frame sets the shadow before rendering, and the pre-render hook then stretches the model
 * using an interpolation between field_70812_c and field_70811_b. The texture changes while the
 * entity is powered.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.render.layer.LayerNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;

@SideOnly(Side.CLIENT)
public class RenderNikkoriGel extends RenderLiving<EntityNikkoriGel> {
    public RenderNikkoriGel() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelSlime(16), 0.25F);
        this.func_177094_a(new LayerNikkoriGel(this));
    }

    public void func_76986_a(EntityNikkoriGel entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The shadow must be set before super draws it; for example, a func_70809_q of 4 gives
        // 0.25 * 4 = 1.0.
        this.field_76989_e = 0.25F * (float)entity.func_70809_q();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77041_b(EntityNikkoriGel entitylivingbaseIn, float partialTickTime)
    {
        float f = 0.999F;
        GlStateManager.func_179152_a(0.999F, 0.999F, 0.999F);
        float f1 = (float)entitylivingbaseIn.func_70809_q();
        // Interpolates from field_70812_c toward field_70811_b by partialTickTime, then divides by
        // half of f1 plus one, so larger f1 values deform less; with f1 = 2 and an interpolated
        // 0.4, f2 = 0.4 / 2 = 0.2.
        float f2 = (entitylivingbaseIn.field_70812_c + (entitylivingbaseIn.field_70811_b - entitylivingbaseIn.field_70812_c) * partialTickTime) / (f1 * 0.5F + 1.0F);
        float f3 = 1.0F / (f2 + 1.0F);
        // Continuing the example, f3 = 1 / 1.2 ≈ 0.833, so x and z become 0.833 * 2 ≈ 1.67 while y
        // grows to 1.2 * 2 = 2.4; when f2 is zero the scale is a uniform f1.
        GlStateManager.func_179152_a(f3 * f1, 1.0F / f3 * f1, f3 * f1);
    }

    protected ResourceLocation func_110775_a(EntityNikkoriGel entity) {
    // Powered entities use nikkorislime2, and all others use nikkorislime.
    if (entity.getPowered()) {
      return new ResourceLocation("nikkorimod:textures/mob/nikkorislime2.png");
    }

      return new ResourceLocation("nikkorimod:textures/mob/nikkorislime.png");
    }
}
