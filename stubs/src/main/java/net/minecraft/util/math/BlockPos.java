// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public BlockPos(Vec3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos(Vec3i v) {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177963_a(double dx, double dy, double dz) {
        // Returns a new position even for a zero offset, where Minecraft returns this same
        // instance.
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }

    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177967_a(facing, 1);
    }

    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    public BlockPos func_185334_h() {
        return this;
    }

    public BlockPos func_190942_a(Rotation rotation) {
        switch (rotation) {
            case CLOCKWISE_90:
                return new BlockPos(-func_177952_p(), func_177956_o(), func_177958_n());
            case CLOCKWISE_180:
                return new BlockPos(-func_177958_n(), func_177956_o(), -func_177952_p());
            case COUNTERCLOCKWISE_90:
                return new BlockPos(func_177952_p(), func_177956_o(), -func_177958_n());
            default:
                return this;
        }
    }
}
