// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase {
    private final double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    public double func_150286_g() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagDouble(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagDouble && java.util.Objects.equals(data, ((NBTTagDouble) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
