// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Minecraft's ModelVillager overrides func_78087_a to turn the head and swing the legs; this stub
 * does not, so no part moves.
 */
public class ModelVillager extends ModelBase {
    private final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public ModelVillager(float scale) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        part(0, 0, -4.0F, -10.0F, -4.0F, 8, 10, 8, scale, 0.0F, 0.0F, 0.0F);
        part(24, 0, -1.0F, -1.0F, -6.0F, 2, 4, 2, scale, 0.0F, -2.0F, 0.0F);
        part(16, 20, -4.0F, 0.0F, -3.0F, 8, 12, 6, scale, 0.0F, 0.0F, 0.0F);
        part(44, 22, -8.0F, -2.0F, -2.0F, 16, 4, 4, scale, 0.0F, 3.0F, -1.0F);
        part(0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, -2.0F, 12.0F, 0.0F);
        part(0, 22, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, 2.0F, 12.0F, 0.0F);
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
