// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final int operation;
    private final String name;
    private final UUID id;
    private boolean isSaved = true;

    /**
     * No checks here; Minecraft rejects an empty name and an operation outside 0 to 2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public int func_111169_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }

    public AttributeModifier func_111168_a(boolean saved) {
        this.isSaved = saved;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeModifier && this.id.equals(((AttributeModifier) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }
}
