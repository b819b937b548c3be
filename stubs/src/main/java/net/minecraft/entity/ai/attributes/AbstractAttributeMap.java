// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class AbstractAttributeMap {
    /**
     * Names match case-sensitively here; Minecraft's map lower-cases names on lookup.
     */
    private final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return this.attributesByName.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111152_a(String name) {
        return this.attributesByName.get(name);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.attributesByName.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        // Always a ModifiableAttributeInstance here; in Minecraft this class is abstract and
        // subclasses choose the instance type.
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        this.attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> entry : modifiers.entries()) {
            IAttributeInstance instance = this.func_111152_a(entry.getKey());
            if (instance != null) {
                instance.func_111124_b(entry.getValue());
            }
        }
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> entry : modifiers.entries()) {
            IAttributeInstance instance = this.func_111152_a(entry.getKey());
            if (instance != null) {
                instance.func_111124_b(entry.getValue());
                instance.func_111121_a(entry.getValue());
            }
        }
    }
}
