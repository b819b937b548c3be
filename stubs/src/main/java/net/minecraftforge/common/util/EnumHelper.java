// Stand-in for Forge; not the real class.
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.google.common.base.Predicate;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;

/**
 * Adds values to the host's enum-like types. ArmorMaterial, ToolMaterial and EnumEnchantmentType
 * are plain classes here with a public constructor taking the value's name first. For a type
 * that is a real Java enum (EnumCreatureAttribute), the new constant is allocated without a
 * constructor and given its name and the next ordinal; it is not added to values().
 */
public class EnumHelper {
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts,
            int enchantability, SoundEvent soundOnEquip, float toughness) {
        return new ItemArmor.ArmorMaterial(name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
    }

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static EnumEnchantmentType addEnchantmentType(String name, Predicate<Item> delegate) {
        return new EnumEnchantmentType(name, delegate);
    }

    public static EnumCreatureAttribute addCreatureAttribute(String name) {
        return addEnum(EnumCreatureAttribute.class, name);
    }

    private static int extraOrdinal;

    private static <T> T addEnum(Class<T> type, String name) {
        try {
            if (!type.isEnum())
                return type.getConstructor(String.class).newInstance(name);
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            Method offset = unsafeClass.getMethod("objectFieldOffset", Field.class);
            Method putObject = unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            Method putInt = unsafeClass.getMethod("putInt", Object.class, long.class, int.class);
            T value = type.cast(allocate.invoke(unsafe, type));
            putObject.invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), name);
            int ordinal = type.getEnumConstants().length + extraOrdinal++;
            putInt.invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), ordinal);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot add " + name + " to " + type.getName(), e);
        }
    }
}
