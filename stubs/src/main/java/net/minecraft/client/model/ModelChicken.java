// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class ModelChicken extends ModelBase {
    private final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public ModelChicken() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        part(0, 0, -2.0F, -6.0F, -2.0F, 4, 6, 3, 0.0F, 0.0F, 15.0F, -4.0F);
        part(14, 0, -2.0F, -4.0F, -4.0F, 4, 2, 2, 0.0F, 0.0F, 15.0F, -4.0F);
        part(14, 4, -1.0F, -2.0F, -3.0F, 2, 2, 2, 0.0F, 0.0F, 15.0F, -4.0F);
        part(0, 9, -3.0F, -4.0F, -3.0F, 6, 8, 6, 0.0F, 0.0F, 16.0F, 0.0F);
        part(26, 0, -1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F, -2.0F, 19.0F, 1.0F);
        part(26, 0, -1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F, 1.0F, 19.0F, 1.0F);
        part(24, 13, 0.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F, -4.0F, 13.0F, 0.0F);
        part(24, 13, -1.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F, 4.0F, 13.0F, 0.0F);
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
        // No angles change because ModelBase's hook is empty here; Minecraft's chicken turns its
        // head, swings its legs, flaps its wings and shrinks when a chick.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : parts) {
            r.func_78785_a(scale);
        }
    }
}
