package velterel.nikkorimod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The box's slots above the player's inventory: the lunch box's 10 in two rows of five, the
 * cooler box's 27 and the suitcase's 54 in rows of nine. The cooler box and suitcase containers
 * extend this one.
 */
public class ContainerNikkoriLunchBox extends Container {

	private final IInventory inventory;

	public ContainerNikkoriLunchBox(InventoryPlayer playerInventory, IInventory inventoryIn, EntityPlayer player) {
		this.inventory = inventoryIn;
		inventoryIn.func_174889_b(player);

		int size = inventoryIn.func_70302_i_();
		int columns = size % 9 == 0 ? 9 : 5;
		int left = 8 + (9 - columns) * 9;

		for (int i = 0; i < size; ++i) {
			this.func_75146_a(new SlotNikkoriLunchBox(inventoryIn, i, left + i % columns * 18, 18 + i / columns * 18));
		}

		int top = 18 + (size + columns - 1) / columns * 18 + 14;

		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, top + row * 18));
			}
		}
		for (int column = 0; column < 9; ++column) {
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, top + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return this.inventory.func_70300_a(playerIn);
	}

	/**
	 * Shift-click: from the box into the player's inventory, or from there into the box.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			int size = this.inventory.func_70302_i_();

			if (index < size) {
				if (!this.func_75135_a(itemstack1, size, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemstack1, 0, size, false)) {
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else {
				slot.func_75218_e();
			}
		}
		return itemstack;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		this.inventory.func_174886_c(playerIn);
	}
}
