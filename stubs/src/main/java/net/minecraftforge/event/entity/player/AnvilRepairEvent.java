// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class AnvilRepairEvent extends PlayerEvent {
    private final ItemStack left;
    private final ItemStack right;
    /**
     * There is no getter here; Forge has getItemResult and a break chance.
     */
    private final ItemStack output;

    public AnvilRepairEvent(EntityPlayer player, ItemStack left, ItemStack right, ItemStack output) {
        super(player);
        this.left = left;
        this.right = right;
        this.output = output;
    }

    public ItemStack getItemInput() {
        return left;
    }

    public ItemStack getIngredientInput() {
        return right;
    }
}
