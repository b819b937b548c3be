// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class ModelSlime extends ModelBase {
    private final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public ModelSlime(int textureOffsetY) {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        if (textureOffsetY > 0) {
            part(0, textureOffsetY, -3.0F, 17.0F, -3.0F, 6, 6, 6, 0.0F, 0.0F, 0.0F, 0.0F);
            part(32, 0, -3.25F, 18.0F, -3.5F, 2, 2, 2, 0.0F, 0.0F, 0.0F, 0.0F);
            part(32, 4, 1.25F, 18.0F, -3.5F, 2, 2, 2, 0.0F, 0.0F, 0.0F, 0.0F);
            part(32, 8, 0.0F, 21.0F, -3.5F, 1, 1, 1, 0.0F, 0.0F, 0.0F, 0.0F);
        } else {
            part(0, textureOffsetY, -4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 0.0F, 0.0F);
        }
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
