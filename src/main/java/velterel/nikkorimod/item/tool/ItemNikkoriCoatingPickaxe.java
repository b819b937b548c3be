package velterel.nikkorimod.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriCoatingPickaxe extends ItemPickaxe {

	//コンストラクタ
    public ItemNikkoriCoatingPickaxe() {
    	// Harvest level, durability and mining speed all come from the material passed here.
    	super(NCToolMaterial.NIKKORI_COATING_TOOL);
    	//アイテムの登録名
		this.func_77655_b("NikkoriCoatingPickaxe");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eニッコリ合金された金のツルハシ。");	//ニッコリ合金された金のツルハシ。
		tooltip.add("\u00a7e疲れの感覚を麻痺させる効果があり、");	//疲れの感覚を麻痺させる効果があり、
		tooltip.add("\u00a7eその結果として驚異的速度で掘削出来る。");	//その結果として驚異的速度で掘削出来る。
		tooltip.add("\u00a7e耐久は鉄、破壊力は石程度にはなったようだ。");	//耐久は鉄、破壊力は石程度にはなったようだ。
	}

}
