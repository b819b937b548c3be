/*
 * Defines the beetle-shell material item. The constructor sets its properties and the
 * "NikkoriBeetleShell" name key, the other methods return constants, and a client-only method adds
 * two yellow tooltip lines.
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

public class ItemNikkoriBeetleShell extends Item
{
    public ItemNikkoriBeetleShell()
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("NikkoriBeetleShell");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    public int func_77619_b()
    {
        // A fixed 0 that depends on nothing in the item.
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
        // Both arguments are ignored, so every block yields 1.0F.
        return 1.0F;
    }
    
    /**
     * Forge strips this client-only method from the dedicated server, so only client code may call
     * it.
     */
    @Override
    @SideOnly(Side.CLIENT)
    /** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	tooltip.add("§e" + "ニッコリビートルの頑丈な甲殻。");
    	// The generic second line matches the one used by the other material items here.
    	tooltip.add("§e" + "何かに使えるかもしれない。");
    }

}
