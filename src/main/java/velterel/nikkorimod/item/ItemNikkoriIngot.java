/*
 * Defines the ingot material item. The constructor sets its properties and the "NikkoriIngot" name
 * key, the other methods return constants, and a client-only method adds two yellow tooltip lines.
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

public class ItemNikkoriIngot extends Item
{
    public ItemNikkoriIngot()
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("NikkoriIngot");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    public int func_77619_b()
    {
        // Returns 0 on every call; nothing about the stack changes it.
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
        // Both parameters are unused, so the result is 1.0F in every case.
        return 1.0F;
    }
    
    /**
     * This method is client-only, so Forge omits it on a dedicated server and server code must not
     * call it.
     */
    @Override
    @SideOnly(Side.CLIENT)
    /** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	tooltip.add("§e" + "ニッコリを精錬した塊。");
    	// Each entry is its own tooltip line and carries its own §e yellow prefix.
    	tooltip.add("§e" + "純度100%ゆえはっきり笑顔が見える。");
    }

}
