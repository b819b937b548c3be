/*
 * Plain item named LavaBullet with zero durability and a stack size of 64. Its enchantability and
 * use duration are both 0, so it cannot be enchanted or held in use and shows no tooltip.
 */
package velterel.nikkorimod.item.gazouyou;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLavaBullet extends Item{

	public ItemLavaBullet(){

		//アイテムのダメージ値
		this.func_77656_e(0);

		//スタックの最大値です。
		this.field_77777_bU = 64;

		//アイテムの名前です。
		this.func_77655_b("LavaBullet");

	}

	/**
	 * このアイテムをエンチャント出来ないようにします。
	 */
	public int func_77619_b()
	{
		return 0;
	}

	/**
	 * このアイテムを使い続けられないようにします。
	 */
	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	/**
	 * ブロックの破壊速度を返します。
	 */
	public float getStrVsBlock(ItemStack stack, Block block)
	{
		return 1.0F;
	}

}
