// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final List<Integer> values = new ArrayList<Integer>();

    /**
     * Accepts any range; Minecraft throws unless 0 <= min < max.
     */
    protected PropertyInteger(String name, int min, int max) {
        this.name = name;
        for (int i = min; i <= max; i++) values.add(i);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    public String func_177701_a() { return name; }
    public Collection<Integer> func_177700_c() { return values; }
    public String toString() { return name; }
}
