// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import nikkoricore.asm.api.NCVillagerEnchBookEvent;

public class EntityVillager extends EntityAgeable {
	private MerchantRecipeList buyingList;

	public EntityVillager(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.95F);
	}

	public MerchantRecipeList func_70934_b(EntityPlayer player) {
		if (this.buyingList == null) {
			// The list holds a single enchanted-book offer here; Minecraft fills it from the
			// villager's profession and career and adds offers as trades are used.
			this.buyingList = new MerchantRecipeList();
			this.addEnchantedBookTrade(this.buyingList);
		}
		return this.buyingList;
	}

	private void addEnchantedBookTrade(MerchantRecipeList recipeList) {
		if (MinecraftForge.EVENT_BUS.post(new NCVillagerEnchBookEvent(recipeList, this.field_70146_Z))) {
			return;
		}
		List<Enchantment> enchantments = new ArrayList<Enchantment>();
		for (Enchantment enchantment : Enchantment.field_185264_b) {
			enchantments.add(enchantment);
		}
		if (enchantments.isEmpty()) {
			return;
		}
		Enchantment enchantment = enchantments.get(this.field_70146_Z.nextInt(enchantments.size()));
		int min = enchantment.func_77319_d();
		int max = Math.max(min, enchantment.func_77325_b());
		int level = min + this.field_70146_Z.nextInt(max - min + 1);
		ItemStack book = ItemEnchantedBook.func_92111_a(new EnchantmentData(enchantment, level));
		int price = 2 + this.field_70146_Z.nextInt(5 + level * 10) + 3 * level;
		if (enchantment.func_185261_e()) {
			price *= 2;
		}
		if (price > 64) {
			price = 64;
		}
		recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151122_aG), new ItemStack(Items.field_151166_bC, price), book));
	}
}
