/*
 * Defines a stackable book item for melee weapons. It has the same flow as the magic book but uses
 * canUseWeaponBook to decide which off-hand items qualify. func_77659_a starts use only for a
 * qualifying weapon with an empty list from func_77986_q. func_77654_b re-checks the off hand when
 * use ends. On the server it then rolls: either the weapon is enchanted through
 * NCustomEnchantmentHelper.addRandomEnchantment, or it is shrunk and the off hand is cleared. In
 * both outcomes one book is used up and a chat message names the weapon. The client side only
 * plays a sound, and both sides set a cooldown of 15.
 */
package velterel.nikkorimod.item.book;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;

public class ItemWWeaponEnchantBook extends Item
{

  public ItemWWeaponEnchantBook()
  {
    func_77656_e(0);
    field_77777_bU = 64;
    func_77655_b("WWeaponEnchantBook");
    func_77637_a(CreativeTabs.field_78037_j);
  }

  public int func_77619_b()
  {
    return 0;
  }

  public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
  {
    return 1.0F;
  }

  @SideOnly(Side.CLIENT)
  public boolean func_77636_d(ItemStack stack)
  {
    return true;
  }

  public boolean func_77616_k(ItemStack stack)
  {
    return false;
  }

  @Override
  public EnumRarity func_77613_e(ItemStack stack)
  {
    return EnumRarity.EPIC;
  }

  public NBTTagList getEnchantments(ItemStack stack)
  {
    NBTTagCompound nbttagcompound = stack.func_77978_p();
    // A tag missing, or stored under StoredEnchantments with a type other than 9, yields a new
    // empty NBTTagList rather than null.
    return (nbttagcompound != null) && (nbttagcompound.func_150297_b("StoredEnchantments", 9)) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
  {
      // The Japanese text says the book enchants melee weapons for free with a 50% chance of
      // destroying the weapon. It is used by holding right-click with the weapon in the off hand,
      // and already enchanted weapons are not accepted.
      tooltip.add("§e邪悪な力が込められた書物。");
      tooltip.add("§eランダムで近接武器にエンチャントが付けられる。");
      tooltip.add("§e経験値は必要なく、専用のエンチャントが付く。");
      tooltip.add("§e超強力な効果が付きやすいが、その代償として");
      tooltip.add("§c§l使用時に50%の確率で武器が消えてしまう。");
      tooltip.add("§7【使用方法】");
      tooltip.add("§7オフハンド(標準設定だと左手)に");
      tooltip.add("§7近接武器を持って右クリック長押し");
      tooltip.add("§7（エンチャント済み武器には使用不可）");
  }

  public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
  {
    // Nothing happens unless the off-hand weapon passes the same checks as func_77659_a.
    if ((entityLiving instanceof EntityPlayer) && canEnchantWeapon(entityLiving.func_184586_b(EnumHand.OFF_HAND))){
        EntityPlayer playerIn = (EntityPlayer) entityLiving;
        if (!worldIn.field_72995_K)
        {
            ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
            // The display name is captured here, before either branch runs, so the destroy branch
            // still has it after the weapon stack is gone.
            String weaponName = "§3";
            if(!weapon.func_190926_b()) {
                // Of the ten results 0 to 9, only 5 through 9 enchant. For example, a roll of 4
                // takes the destroy branch.
                if(field_77697_d.nextInt(10) >= 5){
                    weapon = NCustomEnchantmentHelper.addRandomEnchantment(field_77697_d, weapon, 50, true);
                    weaponName += weapon.func_82833_r();
                    // A book is consumed on success as well as on loss. Nothing returns the book
                    // on a good roll.
                    stack.func_190918_g(1);
                }else{
                    weaponName += weapon.func_82833_r();
                    weapon.func_190918_g(1);
                    // Setting the off hand to field_190927_a makes the check that follows read it
                    // as empty and send notice5.
                    playerIn.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
                    stack.func_190918_g(1);
                }
            }
            // notice0 means the weapon is still held. notice5 means it was lost.
            if(!playerIn.func_184586_b(EnumHand.OFF_HAND).func_190926_b()) {
                playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice0", weaponName));
            }else {
                playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice5", weaponName));
            }
            // The stat is counted only on the server side, once per finished use.
            playerIn.func_71029_a(StatList.func_188057_b(this));
        }else {
            entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 1.0F);
        }
        // Running on both sides, this cooldown also applies after a client-only pass that just
        // played the sound.
        playerIn.func_184811_cZ().func_185145_a(this, 15);
    }
    return stack;
  }

  public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
  {
    ItemStack itemstack = playerIn.func_184586_b(handIn);
      // Off-hand use fails. The book must be in the main hand.
      if(handIn != EnumHand.MAIN_HAND) {
          return new ActionResult(EnumActionResult.FAIL, itemstack);
      }
    // With handIn fixed to MAIN_HAND by the guard above, this always reads the off hand.
    ItemStack weapon = playerIn.func_184586_b(handIn == EnumHand.OFF_HAND ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND);
    // canUseWeaponBook is the only point where this item differs from the magic book. A
    // non-qualifying or empty off hand falls to notice1 instead of notice2.
    if(!weapon.func_190926_b() && NCustomEnchantmentHelper.canUseWeaponBook(weapon)){
        if(weapon.func_77986_q().func_82582_d()){
            playerIn.func_184598_c(handIn);
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }else if(worldIn.field_72995_K){
            // notice3 answers a qualifying weapon whose list from func_77986_q is not empty, so
            // use is refused.
            playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice3"));
        }
    }else if(worldIn.field_72995_K){
        playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice1"));
    }
    return new ActionResult(EnumActionResult.FAIL, itemstack);
  }

  public EnumAction func_77661_b(ItemStack stack)
  {
      return EnumAction.BOW;
  }

  public int func_77626_a(ItemStack stack)
  {
    // 40 is the use length that has to pass before func_77654_b runs its roll.
    return 40;
  }

  private static boolean canEnchantWeapon(ItemStack weapon)
  {
    // Short-circuiting means canUseWeaponBook is never asked about an empty stack.
    return !weapon.func_190926_b() && NCustomEnchantmentHelper.canUseWeaponBook(weapon) && weapon.func_77986_q().func_82582_d();
  }
}
