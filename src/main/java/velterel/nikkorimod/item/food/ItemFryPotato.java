/*
 * Plain food with 1 hunger and 1.0 saturation plus a two-line yellow tooltip. It overrides no
 * eating behaviour, so ItemFood's defaults apply unchanged.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFryPotato extends ItemFood
{
  public ItemFryPotato()
  {
    //回復量1、飽和度1.0、狼の餌にはしない
    super(1,1F,false);

    //名前をセット
    func_77655_b("FryPotato");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    // Client-only method; lines show in the order added, each starting with §e for yellow.
    tooltip.add("§e某フライヤーでカラッと揚げたポテト。");
    tooltip.add("§e製法が製法だが食べても大丈夫。");
  }
}
