// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
    private final Action action;
    private final ITextComponent value;

    public HoverEvent(Action action, ITextComponent value) {
        this.action = action;
        this.value = value;
    }

    public enum Action {
        SHOW_TEXT, SHOW_ITEM, SHOW_ENTITY
    }
}
