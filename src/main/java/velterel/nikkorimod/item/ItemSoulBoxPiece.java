/*
 * Defines a plain item that passes "SoulBoxPiece" to func_77655_b, returns constant values from
 * its overrides and adds a two-line tooltip; no use handler is defined here.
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

public class ItemSoulBoxPiece extends Item {

    public ItemSoulBoxPiece() {
        this.func_77656_e(0);
        this.field_77777_bU = 64;

        this.func_77655_b("SoulBoxPiece");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }
    
    @Override
    public int func_77619_b() {
        return 0;
    }
    
    @Override
    public int func_77626_a(ItemStack itemStack) {
       // Returns 0 for every stack, unlike the 60 returned by ItemSoulBox and ItemSOSmachine.
       return 0;
    }
    
    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("§e黄色くて硬いかけら。");
        tooltip.add("§e何かに使えるかもしれない。");
    }

}
