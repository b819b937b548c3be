/*
 * Holds the two materials the tool constructors pass upward, each built by
 * EnumHelper.addToolMaterial from harvest level, uses, efficiency, damage and enchantability, plus
 * a repair item.
 */
package velterel.nikkorimod.item.tool;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class NCToolMaterial {

	//ありふれた笑顔コーティングツール：修理素材は鉄インゴット
	public static Item.ToolMaterial SMILE_COATING_TOOL = EnumHelper.addToolMaterial("SmileCoating", 2, 400, 6.0F, 2.0F, 14)
			.setRepairItem(new ItemStack(Items.field_151042_j));
	//ニッコリ合金コーティングツール：採掘レベルは石程度、修理素材は金インゴット
	public static Item.ToolMaterial NIKKORI_COATING_TOOL = EnumHelper.addToolMaterial("NikkoriCoating", 1, 300, 22.0F, 4.0F, 14)
			.setRepairItem(new ItemStack(Items.field_151043_k));

}
