/*
 * Defines an item with no use handler of its own: the constructor passes "RepairCream" to
 * func_77655_b and sets fixed values, the overrides return constants, and its only visible
 * behaviour is tooltip text.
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

public class ItemRepairCream extends Item {

    public ItemRepairCream() {
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("RepairCream");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }
    
    @Override
    public int func_77619_b() {
        return 0;
    }
    
    @Override
    public int func_77626_a(ItemStack itemStack) {
       return 0;
    }
    
    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("§eニッコリ化学の力で誕生した万能修復剤。");
        tooltip.add("§eサビ取り・ツヤ出し・接着なんでもOK！");
        tooltip.add("§eどこのご家庭にもある金床を使うことで");
        tooltip.add("§eどんなアクセサリーも修復することが出来る。");
    }
    
}
