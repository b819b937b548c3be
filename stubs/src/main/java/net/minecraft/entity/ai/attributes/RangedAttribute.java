// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Unchecked here; Minecraft throws if the minimum exceeds the maximum or the default is out of
     * range.
     */
    public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    public String func_111108_a() {
        return this.name;
    }

    public double func_111109_a(double value) {
        if (Double.isNaN(value)) {
            return this.minimumValue;
        }
        return Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }

    public double func_111110_b() {
        return this.defaultValue;
    }
}
