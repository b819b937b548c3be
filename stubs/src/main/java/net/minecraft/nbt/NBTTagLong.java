// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase {
    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    public long func_150291_c() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLong(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagLong && java.util.Objects.equals(data, ((NBTTagLong) o).data);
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
