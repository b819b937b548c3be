// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class (one class for the numeric and string tags).
package net.minecraft.nbt;

import java.util.Objects;

/** A number or a string, with the tag type it was stored as (1 byte ... 6 double, 8 string). */
public class NBTTagValue extends NBTBase {
    private final byte type;
    private final Object data;

    public NBTTagValue(int type, Object data) {
        this.type = (byte) type;
        this.data = data;
    }

    public Number number() {
        return data instanceof Number ? (Number) data : 0;
    }

    public String string() {
        return data instanceof String ? (String) data : "";
    }

    @Override
    public byte func_74732_a() {
        return type;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagValue && type == ((NBTTagValue) o).type && Objects.equals(data, ((NBTTagValue) o).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, data);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
