// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox {
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public StructureBoundingBox() {
    }

    public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        this.field_78897_a = x1;
        this.field_78895_b = y1;
        this.field_78896_c = z1;
        this.field_78893_d = x2;
        this.field_78894_e = y2;
        this.field_78892_f = z2;
    }

    public static StructureBoundingBox func_78887_a() {
        return new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public void func_78888_b(StructureBoundingBox b) {
        this.field_78897_a = Math.min(field_78897_a, b.field_78897_a);
        this.field_78895_b = Math.min(field_78895_b, b.field_78895_b);
        this.field_78896_c = Math.min(field_78896_c, b.field_78896_c);
        this.field_78893_d = Math.max(field_78893_d, b.field_78893_d);
        this.field_78894_e = Math.max(field_78894_e, b.field_78894_e);
        this.field_78892_f = Math.max(field_78892_f, b.field_78892_f);
    }

    public boolean func_175898_b(net.minecraft.util.math.Vec3i v) {
        return v.func_177958_n() >= field_78897_a && v.func_177958_n() <= field_78893_d && v.func_177952_p() >= field_78896_c && v.func_177952_p() <= field_78892_f && v.func_177956_o() >= field_78895_b && v.func_177956_o() <= field_78894_e;
    }
}
