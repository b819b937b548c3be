/*
 * Defines the rare-ore material item. The constructor sets its properties and the "Nikorihalcon"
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

public class ItemNikorihalcon extends Item
{
    public ItemNikorihalcon()
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("Nikorihalcon");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    public int func_77619_b()
    {
        // Returns a constant 0, independent of the stack and of any field.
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
        // Neither argument is read, so every block gets 1.0F.
        return 1.0F;
    }
    
    /**
     * Forge leaves this client-only method out on a dedicated server, so only client code may call
     * it.
     */
    @Override
    @SideOnly(Side.CLIENT)
    /** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Each of the three entries is drawn as a separate tooltip line and carries its own §e
        // yellow prefix.
        tooltip.add("§e" + "幻の激レア鉱石。");
    	tooltip.add("§e" + "多種多様の成分とニッコリ元素によって");
        tooltip.add("§e" + "ダイヤに並ぶ硬度と未知なる力を持つ。");
    }

}
