// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public void func_74742_a(NBTBase nbt) {
        if (tagType == 0) {
            tagType = nbt.func_74732_a();
        } else if (tagType != nbt.func_74732_a()) {
            // Drops the mismatched tag silently, where the game logs a warning.
            return;
        }
        tagList.add(nbt);
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase b = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        NBTBase b = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        // Widens any stored number; the game returns a value only for a double tag, else 0.0.
        return b instanceof NBTTagValue ? ((NBTTagValue) b).number().doubleValue() : 0.0D;
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase b : tagList) {
            copy.tagList.add(b.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
