// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.properties;

import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        super(name, values);
    }

    public static PropertyDirection func_177712_a(String name, Collection<EnumFacing> values) {
        return new PropertyDirection(name, values);
    }
}
