// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Minecraft's ModelSilverfish overrides func_78087_a to sway its segments with ageInTicks; this
 * stub does not, so every part stays where the constructor put it.
 */
public class ModelSilverfish extends ModelBase {
    private final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public ModelSilverfish() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        part(0, 0, -1.5F, 0.0F, -1.0F, 3, 2, 2, 0.0F, 0.0F, 22.0F, -3.5F);
        part(0, 4, -2.0F, 0.0F, -1.0F, 4, 3, 2, 0.0F, 0.0F, 21.0F, -1.5F);
        part(0, 9, -3.0F, 0.0F, -1.5F, 6, 4, 3, 0.0F, 0.0F, 20.0F, 1.0F);
        part(0, 16, -1.5F, 0.0F, -1.5F, 3, 3, 3, 0.0F, 0.0F, 21.0F, 4.0F);
        part(0, 22, -1.0F, 0.0F, -1.5F, 2, 2, 3, 0.0F, 0.0F, 22.0F, 7.0F);
        part(11, 0, -1.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, 0.0F, 23.0F, 9.5F);
        part(13, 4, -0.5F, 0.0F, -1.0F, 1, 1, 2, 0.0F, 0.0F, 23.0F, 11.5F);
        part(20, 0, -5.0F, 0.0F, -1.5F, 10, 8, 3, 0.0F, 0.0F, 16.0F, 1.0F);
        part(20, 11, -3.0F, 0.0F, -1.5F, 6, 4, 3, 0.0F, 0.0F, 20.0F, 7.0F);
        part(20, 18, -3.0F, 0.0F, -1.5F, 6, 5, 2, 0.0F, 0.0F, 19.0F, -1.5F);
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
