// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    public Vec3d(Vec3i v) {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public Vec3d func_72441_c(double x, double y, double z) {
        return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vec3d func_178786_a(double x, double y, double z) {
        return func_72441_c(-x, -y, -z);
    }

    public double func_72433_c() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public Vec3d func_72432_b() {
        double d = func_72433_c();
        return d < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / d, field_72448_b / d, field_72449_c / d);
    }

    public double func_72436_e(Vec3d v) {
        double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
