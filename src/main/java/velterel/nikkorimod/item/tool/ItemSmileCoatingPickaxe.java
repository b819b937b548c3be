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

public class ItemSmileCoatingPickaxe extends ItemPickaxe {

	//コンストラクタ
    public ItemSmileCoatingPickaxe() {
    	// Harvest level 2, 400 uses and efficiency 6.0 all come from SMILE_COATING_TOOL.
    	super(NCToolMaterial.SMILE_COATING_TOOL);
    	//アイテムの登録名
		this.func_77655_b("SmileCoatingPickaxe");
		//アイテムを表示するクリエイティブタブ
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	//フレーバーテキストの表示
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		//使用説明
		tooltip.add("\u00a7eありふれた笑顔を使い、金属部分が");	//ありふれた笑顔を使い、金属部分が
		tooltip.add("\u00a7eコーティングされた鉄のツルハシ。");	//コーティングされた鉄のツルハシ。
		tooltip.add("\u00a7e耐久力は鉄の1.6倍。");	//耐久力は鉄の1.6倍。
	}

}
