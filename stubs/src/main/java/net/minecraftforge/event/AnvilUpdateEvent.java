// Stand-in for Forge; not the real class.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    /**
     * Unlike Forge, there is no cost, no material cost and no name getter here.
     */
    private final String name;
    private ItemStack output;

    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name) {
        this.left = left;
        this.right = right;
        this.name = name;
        this.output = ItemStack.field_190927_a;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }
}
