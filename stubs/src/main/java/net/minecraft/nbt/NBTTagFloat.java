// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase {
    private final float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    public float func_150288_h() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagFloat && java.util.Objects.equals(data, ((NBTTagFloat) o).data);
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
