// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Minecraft's ModelSnowMan overrides func_78087_a to turn the head and place the arms; this stub
 * does not, so both arm parts stay at the same point.
 */
public class ModelSnowMan extends ModelBase {
    private final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public ModelSnowMan() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F, 0.0F, 4.0F, 0.0F);
        part(12, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F, 0.0F, 6.0F, 0.0F);
        part(12, 0, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F, 0.0F, 6.0F, 0.0F);
        part(0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F, 0.0F, 13.0F, 0.0F);
        part(0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, -0.5F, 0.0F, 24.0F, 0.0F);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, float px, float py, float pz) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, dx, dy, dz, delta);
        r.func_78793_a(px, py, pz);
        parts.add(r);
        return r;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : parts) {
            r.func_78785_a(scale);
        }
    }
}
