/*
 * Juice built on the shared tolerance base. The first drink grants potionnikkoriprotection and
 * healing, while another within the 1200-tick potionhighnikkori window triggers the base class's
 * acute poisoning. func_77848_i lets it be drunk on a full hunger bar, and it uses the drinking
 * animation.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;

/**
 * The tolerance check reads potionhighnikkori, which the candog also sets. Drinking this within
 * two minutes of eating a candog therefore takes the poisoning path too.
 */
public class ItemNikkoriOrangeJuice extends AbstractItemHighNikkoryFood
{
  //飽和度、回復量、及び、highnikkoriの時間を引数に入れてインスタンス化
  public ItemNikkoriOrangeJuice()
  {
    //回復量1、飽和度0.3、highnikkori時間1分
    super(1,0.3F,1200);

    //名前をセット
    func_77655_b("NikkoriOrangeJuice");

    //満腹でも飲めるようにする
    func_77848_i();
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§eニッコリオレンジを絞ったジュース。");
    tooltip.add("§e飲むと体内で抗ニッコリ化作用が働き、");
    tooltip.add("§eしばらくの間ニッコリ系mobからの攻撃に");
    tooltip.add("§e対して、ちょっとだけ強くなる。");
    tooltip.add("§eアーマーを貫通する攻撃には効果がない。");
    tooltip.add("§eついでに体力も少し回復する。");
    tooltip.add("");
    tooltip.add("§c※間をおいて飲まないと体内のニッコリ濃度が");
    tooltip.add("§c急上昇し、死に至るので要注意！");
  }

  //使用中アクションを指定
  public EnumAction func_77661_b(ItemStack stack)
  {
    // DRINK only changes the use animation; the effect logic stays in the parent's eating hook.
    return EnumAction.DRINK;
  }

  //highnikkoriでない時に親クラスから呼ばれる効果の処理
  @Override
  protected void setFoodBenefit(ItemStack stack,World worldIn,EntityPlayer player)
  {
       //所謂ニッコリへの耐性（ただし防御されるのはアーマー系で貫通系には刃が立たない）
       player.func_70690_d(new PotionEffect(Nikkorimod.potionnikkoriprotection,1200,0));

       // Passes 5.0F to func_70691_i right after the protection effect. Both run only when the
       // parent found no potionhighnikkori.
       player.func_70691_i(5.0f);
  }
}
