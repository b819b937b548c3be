// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase {
    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    public byte func_150290_f() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByte(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByte && java.util.Objects.equals(data, ((NBTTagByte) o).data);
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
