// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    /**
     * Stored only; the game's class returns it from a getter.
     */
    private final DataSerializer<T> serializer;
    private final int id;

    public DataParameter(int id, DataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataParameter && ((DataParameter<?>) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
