/*
 * A plain stackable crafting-style item that only shows a two-line flavour tooltip. It stacks to
 * 64, takes no damage and has zero enchantability and use duration.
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

public class ItemBookOfNikkoriSun extends Item{

    public ItemBookOfNikkoriSun()
    {
        // Max damage 0 makes the item non-damageable.
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("BookOfNikkoriSun");
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    /**
     * Zero enchantability, so the enchanting table offers nothing for it.
     */
    public int func_77619_b()
    {
        return 0;
    }

    /**
     * A use duration of 0 means holding right-click does not start a timed use.
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 0;
    }

    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        return 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		// Lines are yellow through the § colour code; the constructor sets only the translation
		// key, and these tooltip lines are hard-coded text.
		tooltip.add("§eニコリ太陽神の加護を受けている魔法書。");
		tooltip.add("§e何かに使えるかもしれない。");
    }
}
