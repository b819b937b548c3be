// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.text;

public enum TextFormatting {
    RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
