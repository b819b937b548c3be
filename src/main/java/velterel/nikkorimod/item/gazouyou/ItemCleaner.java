/*
 * A placeholder item with no durability, stacks of 64, a 30-tick use time and a tooltip saying it
 * is meaningless to hold. It also carries a static helper that turns a tick count into a power
 * value capped at 1.
 */
package velterel.nikkorimod.item.gazouyou;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCleaner extends Item{

	public ItemCleaner(){

		//アイテムのダメージ値
		this.func_77656_e(0);

		//スタックの最大値です。
		this.field_77777_bU = 64;

		//アイテムの名前です。
		this.func_77655_b("Cleaner");

	}

	/**
	 * このアイテムをエンチャント出来ないようにします。
	 */
	public int func_77619_b()
	{
		return 0;
	}

	/**
	 * このアイテムの使用時間を30にします。
	 */
	public int func_77626_a(ItemStack stack)
	{
		return 30;
	}

	/**
	 * ブロックの破壊速度を返します。
	 */
	public float getStrVsBlock(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	/**
	 * アイテムの説明分を表示します。
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack,@Nullable World playerIn,List<String>tooltip,ITooltipFlag advanced)
	{
		tooltip.add("§eこのメッセージは通常じゃ見れないよ！");
		tooltip.add("§eNikkoriMODのバグじゃなければいいんだけれど。");
		tooltip.add("§e何にせよこのアイテムは所持しても意味ありません。");
		tooltip.add("§e                  by sampleauthor");
	}

	/**
	 * Computes (t*t + 2t)/3 with t = ticks/20: 10 ticks gives t=0.5 and 0.4167, while 20 or more
	 * gives 1.0; negative input is not clamped below and bottoms out at -1/3 when t=-1.
	 */
	public static float getVelocity(int par0){
	      float f = (float)par0 / 20.0F;
	      f = (f * f + f * 2.0F) / 3.0F;

	      if(f > 1.0F){
	         f = 1.0F;
	      }

	      return f;
	}

}
