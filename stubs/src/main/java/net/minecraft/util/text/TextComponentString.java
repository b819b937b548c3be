// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;
    private final Style style = new Style();

    public TextComponentString(String msg) {
        this.text = msg;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public String func_150260_c() {
        return text;
    }

    @Override
    public String func_150254_d() {
        // Returns the bare text with no formatting codes, unlike Minecraft.
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
