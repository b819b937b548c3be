/*
 * Cooked counterpart of the boa flesh: 7 hunger at 0.7 saturation, and a single server-side effect
 * instead of the raw meat's eight.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikkoriBoaSteak extends ItemFood
{
  public ItemNikkoriBoaSteak()
  {
    //回復量は7、飽和度は0.7
    super(7,0.7F,false);

    func_77655_b("NikkoriBoaSteak");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§e焼いたことでニッコリニウムが薄まり");
    tooltip.add("§e特別美味い肉とへと生まれ変わった。");
    tooltip.add("§e食べると体力が一定時間増加する。");
  }

  //ポーション効果実装
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    if (!worldIn.field_72995_K)
    {
      // Adds field_76444_x for 1200 ticks (one minute at 20 ticks per second) at amplifier 0,
      // meaning level I. It is added on every meal, with no cooldown or chance roll.
      player.func_70690_d(new PotionEffect(MobEffects.field_76444_x,1200,0));
    }
  }

}
