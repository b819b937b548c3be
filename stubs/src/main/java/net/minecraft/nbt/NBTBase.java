// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
