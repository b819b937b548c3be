// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, 1, -1, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final Axis axis;
    private final int dx, dy, dz;

    EnumFacing(int index, int opposite, int horizontalIndex, Axis axis, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
    }

    public enum Axis {
        X, Y, Z
    }
}
