// Stand-in for Forge; not the real class.
package net.minecraftforge.common.config;

/** One {@code T:name=value} entry of a configuration category. */
public class Property {
    /**
     * Only three types exist here, while Forge's Property.Type also has DOUBLE, COLOR and MOD_ID,
     * so those id chars fall back to STRING in this stub.
     */
    public enum Type { BOOLEAN('B'), INTEGER('I'), STRING('S');
        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type of(char c) {
            for (Type t : values())
                if (t.id == c)
                    return t;
            return STRING;
        }
    }

    private final String name;
    private final Type type;
    private String value;
    private String comment = "";
    private String languageKey;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLanguageKey(String key) {
        this.languageKey = key;
    }

    public boolean getBoolean(boolean defaultValue) {
        if ("true".equalsIgnoreCase(value))
            return true;
        if ("false".equalsIgnoreCase(value))
            return false;
        return defaultValue;
    }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
