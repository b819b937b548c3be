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

/**
 * Fang material dropped into the tooltip with a yellow §e prefix on each row.
 */
public class ItemHippoFang extends Item
{
    public ItemHippoFang()
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("HippoFang");
        // This item uses the same CreativeTabs field as the other material items in this
        // package, so it is listed in the materials tab.
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    public int func_77619_b()
    {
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
        return 1.0F;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    /** tooltipを乗せるメソッド */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Each add() is one tooltip row, so longer text is split by hand into short lines.
        tooltip.add("§e" + "ニッコリゲイターの欠けた牙。");
        tooltip.add("§e" + "何かに使えるかもしれない。");
    }

}
