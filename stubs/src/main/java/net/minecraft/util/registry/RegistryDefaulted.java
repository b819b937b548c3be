// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.registry;

public class RegistryDefaulted<K, V> extends RegistrySimple<K, V> {
    private final V defaultObject;

    public RegistryDefaulted(V defaultObjectIn) {
        this.defaultObject = defaultObjectIn;
    }

    @Override
    public V func_82594_a(K name) {
        V v = super.func_82594_a(name);
        return v == null ? defaultObject : v;
    }
}
