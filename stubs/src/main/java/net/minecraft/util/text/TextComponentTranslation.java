// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;
    private final Style style = new Style();

    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public String func_150260_c() {
        // Joins the key and arguments with spaces; Minecraft instead translates the key and fills
        // in its slots.
        StringBuilder sb = new StringBuilder(key);
        for (Object arg : formatArgs) {
            sb.append(' ');
            sb.append(arg instanceof ITextComponent ? ((ITextComponent) arg).func_150260_c() : String.valueOf(arg));
        }
        return sb.toString();
    }

    @Override
    public String func_150254_d() {
        return func_150260_c();
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
