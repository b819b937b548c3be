/*
 * Slot that refuses storage blocks so they cannot be nested inside one another. Its validity check
 * turns the stack's item into its block form and rejects shulker boxes and this mod's three
 * container blocks.
 */
package velterel.nikkorimod.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import velterel.nikkorimod.block.BlockNicobaltCoolerBox;
import velterel.nikkorimod.block.BlockNikkoriLunchBox;
import velterel.nikkorimod.block.BlockNikkoriSuitcase;

public class SlotNikkoriLunchBox extends Slot{

	public SlotNikkoriLunchBox(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

    /**
     * Items that place no block map to air, which matches none of the four types, so they and
     * empty stacks are accepted. Example: a lunch box item maps to the lunch box block and is
     * refused.
     */
    public boolean func_75214_a(ItemStack stack)
    {
        return !(Block.func_149634_a(stack.func_77973_b()) instanceof BlockShulkerBox) &&
        		!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNikkoriLunchBox) &&
        		!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNicobaltCoolerBox) &&
        		!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockNikkoriSuitcase);
    }
}
