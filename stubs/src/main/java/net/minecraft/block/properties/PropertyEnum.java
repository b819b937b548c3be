// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;
    private final Collection<T> values;

    /**
     * Does not reject two values with the same name, as Minecraft does.
     */
    protected PropertyEnum(String name, Collection<T> values) {
        this.name = name;
        this.values = values;
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, Arrays.asList(clazz.getEnumConstants()));
    }

    public String func_177701_a() { return name; }
    public Collection<T> func_177700_c() { return values; }
    public String toString() { return name; }
}
