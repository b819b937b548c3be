// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    public short func_150289_e() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagShort && java.util.Objects.equals(data, ((NBTTagShort) o).data);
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
