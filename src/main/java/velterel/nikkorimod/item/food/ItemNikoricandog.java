/*
 * Candog built on the shared tolerance base: 11 hunger at 0.95 saturation. The first meal grants
 * field_76422_e, while eating it again during its 2400-tick (two-minute) potionhighnikkori window
 * causes acute poisoning instead.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemNikoricandog extends AbstractItemHighNikkoryFood
{
  /**
   * Unlike the juice, it never calls func_77848_i, so ItemFood's usual edibility rule applies.
   */
  public ItemNikoricandog()
  {
    //回復量11、飽和度0.95、highnikkori時間2分
    super(11,0.95F,2400);

    //正しく名前をセットする
    func_77655_b("Nikoricandog");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
  {
    tooltip.add("§eニッコリボアの肉とニッコリニウムを");
    tooltip.add("§e使った、死ぬほど美味いアメリカンドッグ。");
    tooltip.add("§e食べると一定時間採掘速度増加状態になる。");
    tooltip.add("");
    tooltip.add("§c※間をおいて食べないと体内のニッコリ濃度が");
    tooltip.add("§c急上昇し、本当に死んでしまうので要注意！");
  }

  /**
   * Grants level II field_76422_e for 2400 ticks. This matches the potionhighnikkori duration the
   * constructor passes, and both are added in the same meal, so the boost and the tolerance window
   * run out together.
   */
  @Override
  //highnikkoriでない時に得られる効果
  protected void setFoodBenefit(ItemStack stack, World worldIn, EntityPlayer player)
  {
    //採掘速度上昇を付与
    player.func_70690_d(new PotionEffect(MobEffects.field_76422_e,2400,1));
  }
}
