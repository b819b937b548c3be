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

public class ItemSmileCoatingAxe extends ItemAxe {

	//コンストラクタ
    public ItemSmileCoatingAxe() {
    	// ItemAxe takes attack damage 8.0 and attack speed -3.1, against 5.0 and -2.4 for the
    	// Nikkori axe.
    	super(NCToolMaterial.SMILE_COATING_TOOL, 8.0F, -3.1F);
    	//アイテムの登録名
		this.func_77655_b("SmileCoatingAxe");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eありふれた笑顔を使い、金属部分が");	//ありふれた笑顔を使い、金属部分が
		tooltip.add("\u00a7eコーティングされた鉄のオノ。");	//コーティングされた鉄のオノ。
		tooltip.add("\u00a7e耐久力は鉄の1.6倍。");	//耐久力は鉄の1.6倍。
	}

}
