/*
 * Defines a plain crafting material item. The constructor fixes its stack size, translation key
 * and creative tab. On the client, the tooltip method appends three yellow flavour lines. The
 * other three methods return fixed values and never read their arguments.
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

public class ItemStrongPlantFiber extends Item {

    /**
     * 引数はないよ！
     */
    public ItemStrongPlantFiber()
    {
        this.func_77656_e(0); // 耐久力はないよ！
        this.field_77777_bU = 64; // スタックは64だよ！
        this.func_77655_b("StrongPlantFiber"); // 翻訳キー！
        this.func_77637_a(CreativeTabs.field_78035_l); // クリエイティブタブ！
    }

    /**
     * Returns the constant 0 no matter what; no field of the item is consulted.
     */
    public int func_77619_b() {
        return 0;
    }

    public int func_77626_a(ItemStack par1ItemStack) {
        return 0;
    }

    /**
     * Returns 1.0F for every stack and block pair, since neither argument is read.
     */
    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block) {
        return 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                                 List<String> tooltip, ITooltipFlag flagIn)
    {
        // The § prefix is Minecraft's formatting code, so §e draws each line in yellow. Lines show
        // in the order they are added to the list.
        tooltip.add("§eニッコリソイルマンに生えていた植物の繊維。");
        tooltip.add("§e丈夫で軽い上に、曲げにも強い。");
        tooltip.add("§e何かに使えるかもしれない。");
    }
}
