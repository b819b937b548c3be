// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB(BlockPos a, BlockPos b) {
        this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double d) {
        return func_72314_b(d, d, d);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
    }

    public double func_72320_b() {
        return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
    }

    /** The point where the segment from a to b first crosses a face of this box, and that face; null if it crosses none. */
    public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
        Vec3d best = null;
        EnumFacing face = null;
        double[][] planes = {
            {0, field_72340_a}, {0, field_72336_d}, {1, field_72338_b}, {1, field_72337_e}, {2, field_72339_c}, {2, field_72334_f}};
        EnumFacing[] faces = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
        for (int i = 0; i < 6; i++) {
            Vec3d p = crossing(a, b, (int) planes[i][0], planes[i][1]);
            if (p != null && inFace(p, (int) planes[i][0]) && (best == null || a.func_72436_e(p) < a.func_72436_e(best))) {
                best = p;
                face = faces[i];
            }
        }
        return best == null ? null : new RayTraceResult(best, face);
    }

    private static double coord(Vec3d v, int axis) {
        return axis == 0 ? v.field_72450_a : (axis == 1 ? v.field_72448_b : v.field_72449_c);
    }

    private static Vec3d crossing(Vec3d a, Vec3d b, int axis, double value) {
        double d = coord(b, axis) - coord(a, axis);
        if (d * d < 1.0E-7D) return null;
        double t = (value - coord(a, axis)) / d;
        if (t < 0.0D || t > 1.0D) return null;
        return new Vec3d(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t, a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
    }

    private boolean inFace(Vec3d p, int axis) {
        boolean x = axis == 0 || (p.field_72450_a >= field_72340_a && p.field_72450_a <= field_72336_d);
        boolean y = axis == 1 || (p.field_72448_b >= field_72338_b && p.field_72448_b <= field_72337_e);
        boolean z = axis == 2 || (p.field_72449_c >= field_72339_c && p.field_72449_c <= field_72334_f);
        return x && y && z;
    }

    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
