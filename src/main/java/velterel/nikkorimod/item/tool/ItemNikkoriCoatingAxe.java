package velterel.nikkorimod.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriCoatingAxe extends ItemAxe {

	//コンストラクタ
    public ItemNikkoriCoatingAxe() {
    	// ItemAxe takes the two floats as attack damage 5.0 and attack speed -2.4.
    	super(NCToolMaterial.NIKKORI_COATING_TOOL, 5.0F, -2.4F);
    	//アイテムの登録名
		this.func_77655_b("NikkoriCoatingAxe");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eニッコリ合金された金のオノ。");	//ニッコリ合金された金のオノ。
		tooltip.add("\u00a7e疲れの感覚を麻痺させる効果があり、");	//疲れの感覚を麻痺させる効果があり、
		tooltip.add("\u00a7eその結果として驚異的速度で伐採出来る。");	//その結果として驚異的速度で伐採出来る。
		tooltip.add("\u00a7e耐久は鉄、破壊力は石程度にはなったようだ。");	//耐久は鉄、破壊力は石程度にはなったようだ。
	}

}
