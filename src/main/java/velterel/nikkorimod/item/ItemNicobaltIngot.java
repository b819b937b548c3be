/*
 * Defines the nicobalt ingot as a plain material item. The constructor sets its properties and
 * name key, the other methods return constants, and a client-only method adds a three-line yellow
 * description.
 */
package velterel.nikkorimod.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** ニコバルトのインゴット */
public class ItemNicobaltIngot extends Item
{
    public ItemNicobaltIngot()
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("NicobaltIngot");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    public int func_77619_b()
    {
        // Returns 0 regardless of the item's state.
        return 0;
    }

    //右クリック設定メソッド
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 0;
    }
    
    //ブロック破壊力の設定
    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        // Returns 1.0F for any stack and any block, so no block gets special treatment.
        return 1.0F;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    /** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// Each list entry is a separate tooltip line, so each one needs its own §e prefix to stay
    	// yellow.
    	tooltip.add("§e" + "ニコバルトを精錬した塊。");
    	tooltip.add("§e" + "硬さと対腐食性は鉄に若干劣るが");
    	tooltip.add("§e" + "対ニッコリ性は桁違いに強い。");
    }

}
