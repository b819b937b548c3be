/*
 * Raw meat that always punishes the eater. On top of 3 hunger and 0.4 saturation, it stacks eight
 * effects on the server, with no chance roll or condition.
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

import velterel.nikkorimod.Nikkorimod;

public class ItemNikkoriBoaFlesh extends ItemFood
{
  public ItemNikkoriBoaFlesh()
  {
    //+1.5回復し、+0.4飽和度を持ち、狼の餌にはしない
    super(3,0.4F,false);

    //名前をセット
    func_77655_b("NikkoriBoaFlesh");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§c生のイノシシ肉はただでさえ危険なのに");
    tooltip.add("§cニッコリニウムにさらされてすらいる。");
    tooltip.add("§cこんなものは食べるべきではない。");
  }

  //ポーション効果を付与
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    // Effects are added only when this flag is false, the server-side case, so the player's
    // effects change from the server alone.
    if(!worldIn.field_72995_K)
    {
      player.func_70690_d(new PotionEffect(MobEffects.field_76431_k,800,0));
      // Here the mod's own zombie-flesh effect lasts only 200 ticks at level I. The other effects
      // run 800 ticks (40 s) unless noted.
      player.func_70690_d(new PotionEffect(Nikkorimod.potionnikkorizombieflesh,200,0));
      player.func_70690_d(new PotionEffect(MobEffects.field_188423_x,800,0));
      player.func_70690_d(new PotionEffect(MobEffects.field_76421_d,800,3));
      // field_76438_s is the longest at 1000 ticks (50 s), with amplifier 8, meaning level IX.
      player.func_70690_d(new PotionEffect(MobEffects.field_76438_s,1000,8));
      player.func_70690_d(new PotionEffect(MobEffects.field_76419_f,800,5));
      player.func_70690_d(new PotionEffect(MobEffects.field_76437_t,800,5));
      player.func_70690_d(new PotionEffect(MobEffects.field_189112_A,800,5));
    }
  }
}
