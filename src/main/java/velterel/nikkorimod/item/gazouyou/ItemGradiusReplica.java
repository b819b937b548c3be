/*
 * A placeholder item with zero durability, stacks of 64 and no use action. Its tooltip is four
 * fixed yellow lines saying the item should not normally be seen and does nothing.
 */
package velterel.nikkorimod.item.gazouyou;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGradiusReplica extends Item{

	public ItemGradiusReplica(){

		//アイテムのダメージ値
		this.func_77656_e(0);

		//スタックの最大値です。
		this.field_77777_bU = 64;

		//アイテムの名前です。
		this.func_77655_b("GradiusReplica");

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

	//アイテムの説明分を表示します。
	@Override
	public void func_77624_a(ItemStack stack,@Nullable World playerIn,List<String>tooltip,ITooltipFlag advanced)
	{
		// Each call appends these same four lines without clearing the list first, so anything the
		// caller already added stays above them.
		tooltip.add("§eこのメッセージは通常じゃ見れないよ！");
		tooltip.add("§eNikkoriMODのバグじゃなければいいんだけれど。");
		tooltip.add("§e何にせよこのアイテムは所持しても意味ありません。");
		tooltip.add("§e                  by sampleauthor");
	}

}
