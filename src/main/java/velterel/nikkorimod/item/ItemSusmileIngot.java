/*
 * Defines a smelted ingot material item. The constructor sets its stack size, translation key and
 * creative tab. The client-only tooltip method appends two yellow flavour lines. The other three
 * methods return constants and never read their stack or block arguments.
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

public class ItemSusmileIngot extends Item {

    /**
     * 引数はないよ！
     */
    public ItemSusmileIngot()
    {
        this.func_77656_e(0); // 耐久力はないよ！
        this.field_77777_bU = 64; // スタックは64だよ！
        this.func_77655_b("SusmileIngot"); // 翻訳キー！
        this.func_77637_a(CreativeTabs.field_78035_l); // クリエイティブタブ！
    }

    public int func_77619_b() {
        return 0;
    }

    /**
     * Gives 0 for any stack passed in, because the parameter is ignored.
     */
    public int func_77626_a(ItemStack par1ItemStack) {
        return 0;
    }

    /**
     * Always 1.0F, whatever stack or block is asked about.
     */
    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block) {
        return 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                                 List<String> tooltip, ITooltipFlag flagIn)
    {
        // The §e prefix is Minecraft's yellow formatting code. The two lines appear in the order
        // added.
        tooltip.add("§eスズマイルを精錬した塊。");
        tooltip.add("§e頑丈ではないが、至る所で採れる。");
    }
}
