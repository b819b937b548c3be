// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.text;

import net.minecraft.util.text.event.HoverEvent;

public class Style {
    private HoverEvent hoverEvent;
    private String insertion;

    public Style func_150209_a(HoverEvent event) {
        this.hoverEvent = event;
        return this;
    }

    public Style func_179989_a(String insertion) {
        this.insertion = insertion;
        return this;
    }
}
