/*
 * Base for foods that share a tolerance check. On the server, eating first looks for an active
 * Nikkorimod.potionhighnikkori effect on the player. If it is absent, the subclass's
 * setFoodBenefit runs; if it is present, setAcutePoisoning runs instead. Either way, the effect is
 * then reapplied for the subclass-chosen duration and the item gets a 40-tick cooldown, so a
 * second helping inside that window is punished.
 */
package velterel.nikkorimod.item.food;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import velterel.nikkorimod.Nikkorimod;

public abstract class AbstractItemHighNikkoryFood extends ItemFood
{
  public final int field_77855_a = 32;

  private final int healAmount;
  /**
   * Duration in ticks of the potionhighnikkori effect added after every server-side meal. The
   * subclasses pass 1200 or 2400, which is one or two minutes at 20 ticks per second.
   */
  private final int highnikkoritime;

  private final float saturationModifier;

  private boolean alwaysEdible;

  public AbstractItemHighNikkoryFood(int amount,float saturation,int highnikkorytime)
  {
    //引数の回復量と飽和度を渡し、狼の餌にはしない
    super(amount,saturation,false);

    //引数をセット
    this.healAmount = amount;
    this.highnikkoritime = highnikkorytime;
    this.saturationModifier = saturation;

    //クリエイティブタブをセット
    func_77637_a(CreativeTabs.field_78039_h);
  }

  //食ベ物を食べた瞬間に呼ばれる。ここで、プレイヤーにポーション効果を与える
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    //サーバー側のみで処理
    if(!worldIn.field_72995_K)
    {
      //プレイヤーがhighnikkori中かどうか判定
      if(player.func_70660_b(Nikkorimod.potionhighnikkori)!=null)
      {
        //急性中毒中は効果が得られない
        setAcutePoisoning(stack, worldIn, player);
      }

      else
      {
        //効果有り
        setFoodBenefit(stack, worldIn, player);
      }

       //highnikkoriを付与し、このアイテムに40tickのクールダウンを設定する
       player.func_70690_d(new PotionEffect(Nikkorimod.potionhighnikkori,this.highnikkoritime,0));
       // This cooldown and the potionhighnikkori line just above both run after the branch.
       // Applying the effect before the check would make every meal, even the first, find it and
       // take the poisoning path. The cooldown is keyed to the item, not the stack, and 40 ticks
       // is two seconds.
       player.func_184811_cZ().func_185145_a(this, 40);
    }
  }

  //サブクラスで実装する食べた時の効果
  protected abstract void setFoodBenefit(ItemStack stack,World worldIn,EntityPlayer player);

  //急性中毒中に食べた時の処理
  protected void setAcutePoisoning(ItemStack stack,World worldIn,EntityPlayer player)
  {
    //急性中毒の悪影響を付与する
    player.func_70690_d(new PotionEffect(Nikkorimod.potionnikkorizombieflesh, 800, 7));
    // Each penalty here lasts 800 ticks (40 seconds). Amplifiers count from 0, so the 7 on the
    // line above means level VIII and 2 means level III.
    player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 800, 0));
    player.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 800, 2));
    player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 800,2));
  }
}
