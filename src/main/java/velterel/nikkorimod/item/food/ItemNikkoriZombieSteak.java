/*
 * Cooked zombie meat: 10 hunger, 0.6 saturation, and usable as wolf food. On the server, a
 * health-based gamble decides whether eight penalty effects follow the meal; otherwise nothing
 * extra happens.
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

public class ItemNikkoriZombieSteak extends ItemFood
{
  public ItemNikkoriZombieSteak()
  {
    //+5回復し、+0.6飽和度を持ち、狼も食べる
    super(10,0.6F,true);

    func_77655_b("NikkoriZombieSteak");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§eまともに食べられるようになった腐肉。");
    tooltip.add("§eただし、しょせんは腐った肉。");
    tooltip.add("§e身体が弱っている時に食べるのはやめよう。");
  }

  //わざと色々なリスク付きで食べることも出来る
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    if(!worldIn.field_72995_K)
    {
      //3〜11のランダムな値がプレイヤーの残HPを上回ると悪影響を受ける（低HPほど起こりやすい）
      if(worldIn.field_73012_v.nextInt(9)+3>(int)player.func_110143_aJ())
      {
        // Reached when a roll of nextInt(9)+3, so 3 to 11, exceeds the player's health cut to an
        // int. At 7.5 health the cut gives 7, so rolls of 8 to 11 hit, 4 of 9 cases. At 11 or more
        // health it never fires, and below 3 it always does.
        player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 800, 0));
        player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 800, 2));
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 800, 3));
        player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 800, 0));
        // This effect and field_180152_w on the next line last 1000 ticks (50 s); the other six
        // last 800 ticks (40 s).
        player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 1000, 4));
        player.func_70690_d(new PotionEffect(MobEffects.field_180152_w,1000,-4));
        player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 800, 5));
        player.func_70690_d(new PotionEffect(MobEffects.field_76437_t,800,5));
      }
    }
  }
}
