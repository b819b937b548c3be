/*
 * Pinecone food that restores 2 hunger at 0.3 saturation. When eaten on the server, it has a
 * one-in-two chance of adding effects. Which effects depends on whether
 * NCustomItem.PINECONE_EARRINGS is in the player's head slot. The tooltip is client-only text.
 */
package velterel.nikkorimod.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.item.NCustomItem;

public class ItemBeautifulPinecone extends ItemFood
{
  public ItemBeautifulPinecone()
  {
    super(2,0.3F,false);

    //名前を設定
    func_77655_b("BeautifulPinecone");
  }

  //説明を追加
  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String>tooltip,ITooltipFlag flagIn)
  {
    tooltip.add("§eちょっぴりレアな松ぼっくり。");
    tooltip.add("§e食べると針葉樹の風味が口いっぱいに");
    tooltip.add("§e広がり、大自然の恵みを感じる。");
    tooltip.add("§eついでに何かに使えそう。");
    // The empty string leaves a blank line, so the red (§c) warning stands apart from the yellow
    // (§e) description above it.
    tooltip.add("");
    tooltip.add("§c※美味しいものではありません。");
  }

  //ここに効果を追加
  protected void func_77849_c(ItemStack stack,World worldIn,EntityPlayer player)
  {
    //ただし、50%でな(ry
    if (!worldIn.field_72995_K && worldIn.field_73012_v.nextInt(2) == 0)
    {
      //ピアス装備時には速度上昇、耐性付与
      if(player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b()==NCustomItem.PINECONE_EARRINGS)
      {
        // Only the head slot is compared, so the earrings count only when worn there. The reward
        // is field_76424_c for 400 ticks (20 s) and field_76429_m for 200 ticks (10 s), both level
        // I.
        player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 400, 0));
        player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 200, 0));
      }

      //ピアスを装備していないときには吐き気と空腹付与
      else
      {
        player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 300, 0));
        // Amplifier 10 makes this field_76438_s effect level XI, but it lasts only 200 ticks.
        player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 10));
      }
    }
  }
}
