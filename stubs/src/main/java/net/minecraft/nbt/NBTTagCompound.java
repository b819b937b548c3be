// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tagMap.put(key, new NBTTagValue(1, value));
    }

    public void func_74777_a(String key, short value) {
        tagMap.put(key, new NBTTagValue(2, value));
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, new NBTTagValue(3, value));
    }

    public void func_74772_a(String key, long value) {
        tagMap.put(key, new NBTTagValue(4, value));
    }

    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public void func_74776_a(String key, float value) {
        tagMap.put(key, new NBTTagValue(5, value));
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, new NBTTagValue(8, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public NBTBase func_74781_a(String key) {
        return tagMap.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase b = tagMap.get(key);
        return b == null ? 0 : b.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        int i = func_150299_b(key);
        if (i == type) {
            return true;
        }
        return type == 99 && i >= 1 && i <= 6;
    }

    private Number number(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTTagValue ? ((NBTTagValue) b).number() : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public String func_74779_i(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTTagValue ? ((NBTTagValue) b).string() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase b = tagMap.get(key);
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase b = tagMap.get(key);
        if (b instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) b;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public boolean func_82582_d() {
        return tagMap.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java map form, such as {a=1}, not the game's text form with colons and type
        // suffixes, such as {a:1b}.
        return tagMap.toString();
    }
}
