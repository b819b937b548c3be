/*
 * Orange that always slows the player and gets worse on repeat. On the server, eating checks for
 * an active field_76421_d effect before adding a new one. Back-to-back oranges therefore move from
 * the mild version to the strong one.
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

/**
 * Example: the first orange gives 300 ticks at level I. Another one eaten within those 15 seconds
 * finds the effect and gives 600 ticks at level III. Once the effect expires, the next orange
 * starts over. Any source of field_76421_d triggers the stronger branch, not only oranges.
 */
public class ItemNikkoriOrange extends ItemFood
{
  public ItemNikkoriOrange()
  {
    //回復量は1、飽和度は0.3
    super(1,0.3F,false);

    //きちんと名前をセットする
    func_77655_b("NikkoriOrange");
  }

  //食べ物の説明
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§eニッコリに汚染された柑橘類。");
    tooltip.add("§e見た目の割には食べても命に別状は無いが、");
    tooltip.add("§e酸っぱさのあまり、しばらく歩きが遅くなる。");
    tooltip.add("§eそのまま食べるのは向かない品種のようだ。");
  }


  //食べた時の効果
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    //サーバー側のみで処理
    if(!worldIn.field_72995_K)
    {
      //速度低下中に続けて食べるとより速度低下効果が高まる
      if(player.func_70660_b(MobEffects.field_76421_d)!=null)
      {
        //30秒間の速度低下効果
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 600, 2));
      }

      else
      {
        //15秒間の速度低下効果
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 0));
      }
    }
  }
}
