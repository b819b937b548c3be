// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

public class ResourceLocation {
    private final String field_110626_a;
    private final String field_110625_b;

    public ResourceLocation(String resourceName) {
        int i = resourceName.indexOf(':');
        if (i >= 0) {
            // A one-letter domain such as "a:b" is kept as "a" here, while Minecraft keeps
            // "minecraft" as the domain unless the colon comes after index 1.
            this.field_110626_a = i == 0 ? "minecraft" : resourceName.substring(0, i).toLowerCase();
            this.field_110625_b = resourceName.substring(i + 1).toLowerCase();
        } else {
            this.field_110626_a = "minecraft";
            this.field_110625_b = resourceName.toLowerCase();
        }
    }

    public ResourceLocation(String domain, String path) {
        this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
    }
}
