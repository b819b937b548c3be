// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Minecraft draws each box through OpenGL with the part's offset and rotation; here rendering only
 * adds the box count to boxesDrawn and recurses into children, ignoring scale, and func_78794_c
 * applies no transform.
 */
public class ModelRenderer {
    /** Boxes drawn by every render call since the last reset; the launcher reads and resets it. */
    public static int boxesDrawn;

    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m;

    private int textureOffsetX;
    private int textureOffsetY;
    private float textureWidth;
    private float textureHeight;

    public ModelRenderer(ModelBase model) {
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
    }

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this(model);
        func_78784_a(texOffX, texOffY);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        this.textureWidth = width;
        this.textureHeight = height;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, dx, dy, dz, 0.0F, field_78809_i));
        return this;
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, dx, dy, dz, delta, field_78809_i));
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) {
            field_78805_m = new ArrayList<ModelRenderer>();
        }
        field_78805_m.add(child);
    }

    public void func_78785_a(float scale) {
        if (field_78807_k) {
            return;
        }
        boxesDrawn += field_78804_l.size();
        if (field_78805_m != null) {
            for (ModelRenderer child : field_78805_m) {
                child.func_78785_a(scale);
            }
        }
    }

    public void func_78794_c(float scale) {
    }
}
