// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
	private final ItemStack itemToBuy;
	private final ItemStack secondItemToBuy;
	private final ItemStack itemToSell;

	public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
		this.itemToBuy = buy1;
		this.secondItemToBuy = buy2;
		this.itemToSell = sell;
	}

	public ItemStack func_77394_a() {
		return this.itemToBuy;
	}

	public ItemStack func_77396_b() {
		return this.secondItemToBuy;
	}

	public ItemStack func_77397_d() {
		return this.itemToSell;
	}
}
