// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.func_111167_a());
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
    }

    /**
     * Recomputed on every call; Minecraft caches the value until the base or the modifiers change.
     */
    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 0) {
                base += m.func_111164_d();
            }
        }
        double value = base;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 1) {
                value += base * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 2) {
                value *= 1.0D + m.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(value);
    }
}
