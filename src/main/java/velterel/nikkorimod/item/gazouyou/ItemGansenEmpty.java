/*
 * An empty basin item placed in a creative tab that stacks to 64. It cannot be enchanted or held
 * in use, and its tooltip tells the player to craft it to refill its ink.
 */
package velterel.nikkorimod.item.gazouyou;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGansenEmpty extends Item{

	public ItemGansenEmpty(){

		//アイテムのダメージ値
		this.func_77656_e(0);

		//スタックの最大値です。
		this.field_77777_bU = 64;

		//アイテムの名前です。
		this.func_77655_b("Gansen_Empty");

		//クリエイタブです。
		this.func_77637_a(CreativeTabs.field_78035_l);

	}

	/**
	 * アイテムの説明分を表示します。
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack,@Nullable World playerIn,List<String>tooltip,ITooltipFlag advanced)
	{
		// The first line is resolved from the language key nc.msg.item.weaponinfo.boss with no
		// format arguments, so its text comes from the lang files; the yellow lines and the dark
		// gray note follow it.
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss", new Object[0]).func_150260_c());

		tooltip.add("§eこのままではただの洗面器だ。");
		tooltip.add("§eクラフトしてインクを補充する必要がある。");
		tooltip.add("§8※エンチャント不可");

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
