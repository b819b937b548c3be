/*
 * Provides enchantment lookups for the mod's custom enchantments and the random enchanting
 * routines behind its special books and villager trades. The level getters and has-checks read a
 * stack's current level of one enchantment, and the two can-use checks test the item against the
 * predicates in NCustomEnchantmentType. addRandomEnchantment goes through buildEnchantmentList,
 * getEnchantmentDatas and removeIncompatible. addEnchantmentWithSPbook picks one weighted entry
 * and merges it into the stack's "StoredEnchantments" tag through addEnchantment and
 * getEnchantments. getEnchantmentsForSPBook reads that same tag back into an ordered map.
 */
package velterel.nikkorimod.enchantment;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Util;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.MathHelper;

import velterel.nikkorimod.item.book.ItemSPMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemSPWeaponEnchantBook;

public class NCustomEnchantmentHelper {

  /**
   * The has-checks treat any level of 1 or more as present. The int getters return the raw level,
   * which is 0 when the stack lacks the enchantment.
   */
  public static boolean hasOffhandFall(ItemStack itemstack) {
    return (EnchantmentHelper.func_77506_a(NCustomEnchantment.offhandfall, itemstack) > 0);
  }
  public static int getPoweredWaveLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.poweredwave, itemstack);
  }
  /**
   * Does no calculation of its own: it returns the facebreaker level as stored on the stack.
   */
  public static int calFacebreakerVSmetal(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.facebreaker, itemstack);
  }
  public static int getMagicAmpLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.magicamp, itemstack);
  }
  public static int getMagicBoosterLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.magicbooster, itemstack);
  }
  public static boolean hasHaraherazu(ItemStack itemstack) {
    return (EnchantmentHelper.func_77506_a(NCustomEnchantment.haraherazu, itemstack) > 0);
  }
  public static boolean hasBounds(ItemStack itemstack) {
    return (EnchantmentHelper.func_77506_a(NCustomEnchantment.bounds, itemstack) > 0);
  }
  public static int getWideBurnLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.wideburn, itemstack);
  }
  public static int getMagicCriticalLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.magiccritical, itemstack);
  }
  public static int getQuickChargeLevel(ItemStack itemstack) {
    return EnchantmentHelper.func_77506_a(NCustomEnchantment.quickcharge, itemstack);
  }
  public static boolean hasChestSearch(ItemStack itemstack) {
    return (EnchantmentHelper.func_77506_a(NCustomEnchantment.chestsearch, itemstack) > 0);
  }
  public static boolean hasSafetyMagic(ItemStack itemstack) {
    return (EnchantmentHelper.func_77506_a(NCustomEnchantment.safetymagic, itemstack) > 0);
  }
  /**
   * Only the item type matters here: it is tested for membership in the fixed KinsetsuWeapons
   * array, so NBT or damage on the stack play no part.
   */
  public static boolean canUseWeaponBook(ItemStack item) {
    return NCustomEnchantmentType.KinsetsuWeapon.apply(item.func_77973_b());
  }
  public static boolean canUseMagicBook(ItemStack item) {
    return NCustomEnchantmentType.MagicWeapon.apply(item.func_77973_b());
  }


  /**
   * Produces a stack carrying every entry from buildEnchantmentList. The returned stack can be a
   * new object, so callers must use the return value rather than the argument.
   */
  public static ItemStack addRandomEnchantment(Random randomIn, ItemStack itemIn, int level, boolean allowTreasure) {
    List<EnchantmentData> list = buildEnchantmentList(randomIn, itemIn, level, allowTreasure);
    boolean flag = itemIn.func_77973_b() == Items.field_151122_aG;

    // A stack of Items.field_151122_aG is swapped for a fresh Items.field_151134_bR stack, and its
    // entries go through ItemEnchantedBook instead of being applied directly to the item.
    if (flag) {
      itemIn = new ItemStack(Items.field_151134_bR);
    }

    for (EnchantmentData enchantmentdata : list) {
      if (flag) {
        ItemEnchantedBook.func_92115_a(itemIn, enchantmentdata);
      } else {
        itemIn.func_77966_a(enchantmentdata.field_76302_b, enchantmentdata.field_76303_c);
      }
    }

    return itemIn;
  }

  /**
   * Returns an empty list when the item's enchantability is 0 or less. Otherwise it picks one
   * weighted entry, then keeps rolling for more while the adjusted level allows.
   */
  public static List<EnchantmentData> buildEnchantmentList(Random randomIn, ItemStack itemStackIn, int level, boolean allowTreasure) {
    List<EnchantmentData> list = Lists.<EnchantmentData>newArrayList();
    Item item = itemStackIn.func_77973_b();
    int i = item.getItemEnchantability(itemStackIn);

    if (i <= 0) {
      return list;
    }
    else {
      // Worked example: with enchantability 10 each bonus is nextInt(3), so 0 to 2, and an input
      // level of 5 becomes 6 to 10.
      level = level + 1 + randomIn.nextInt(i / 4 + 1) + randomIn.nextInt(i / 4 + 1);
      // f is a triangular spread within ±0.15. For instance, level 8 with f = 0.1 gives round(8.8)
      // = 9.
      float f = (randomIn.nextFloat() + randomIn.nextFloat() - 1.0F) * 0.15F;
      // The clamp keeps the level at 1 or more even when the negative spread would round it lower.
      level = MathHelper.func_76125_a(Math.round((float)level + (float)level * f), 1, Integer.MAX_VALUE);
      List<EnchantmentData> list1 = getEnchantmentDatas(level, itemStackIn, allowTreasure);

      if (!list1.isEmpty()) {
        list.add(WeightedRandom.func_76271_a(randomIn, list1));


        // An extra pick happens with chance (level+1)/50, and level halves after each one. From
        // level 9 that is 10/50 for the second pick, then 5/50 from level 4.
        while (randomIn.nextInt(50) <= level) {
          // Candidates that Util.func_184878_a(list)'s enchantment reports as not compatible via
          // func_191560_c are dropped before the next weighted draw, which restricts every later
          // pick.
          removeIncompatible(list1, Util.func_184878_a(list));

          if (list1.isEmpty())
            return list;

          list.add(WeightedRandom.func_76271_a(randomIn, list1));
          level /= 2;
        }
      }

      return list;
    }
  }

  /**
   * Filters candidates in place through the iterator, so the caller's list shrinks. The chosen
   * entry is only read.
   */
  public static void removeIncompatible(List<EnchantmentData> candidates, EnchantmentData chosen) {
    Iterator<EnchantmentData> iterator = candidates.iterator();

    while (iterator.hasNext()) {
      if (!chosen.field_76302_b.func_191560_c((iterator.next()).field_76302_b)) {
        iterator.remove();
      }
    }
  }

  /**
   * Collects at most one entry per registered enchantment. Each entry uses the highest level whose
   * func_77321_a..func_77317_b range contains enchantabilityLevel.
   */
  public static List<EnchantmentData> getEnchantmentDatas(int enchantabilityLevel, ItemStack stack, boolean allowTreasure) {
    List<EnchantmentData> list = Lists.<EnchantmentData>newArrayList();
    Item item = stack.func_77973_b();
    boolean flag = stack.func_77973_b() == Items.field_151122_aG;

    for (Enchantment enchantment : Enchantment.field_185264_b) {
      // An enchantment with func_185261_e() true is only considered when allowTreasure is set, and
      // any with func_190936_d() true is always skipped.
      if (!enchantment.func_185261_e() || allowTreasure) {
        if (!enchantment.func_190936_d()) {
          // mending and safety magic are never offered here
          if (enchantment != Enchantments.field_185296_A && enchantment != NCustomEnchantment.safetymagic) {

          if (enchantment.canApplyAtEnchantingTable(stack) || flag && enchantment.isAllowedOnBooks()) {
            // Levels are walked from func_77325_b() down to func_77319_d(). For a max of 3 where
            // only level 2's range holds the value, level 3 fails, level 2 is added and the break
            // stops the scan.
            for (int i = enchantment.func_77325_b(); i > enchantment.func_77319_d() - 1; --i) {
              if (enchantabilityLevel >= enchantment.func_77321_a(i) && enchantabilityLevel <= enchantment.func_77317_b(i)) {
                list.add(new EnchantmentData(enchantment, i));

                break;
              }
            }
          }
          }
        }
      }
    }

    return list;
  }

  /**
   * Builds candidates at the level band that rarelevel falls into and applies one weighted pick to
   * the stack's stored enchantments. Nothing is added when no enchantment's range contains
   * rarelevel.
   */
  public static ItemStack addEnchantmentWithSPbook(Random rand, ItemStack stack, int enchType, int rarelevel) {
    List<EnchantmentData> canenchlist = Lists.<EnchantmentData>newArrayList();
    List<EnchantmentData> addlist = Lists.<EnchantmentData>newArrayList();

    for(Enchantment ench : Enchantment.field_185264_b) {
          if (stack.func_77973_b() instanceof ItemSPWeaponEnchantBook) {
            // For the weapon book the pool is the three melee custom types plus
            // Enchantments.field_185307_s and Enchantments.field_185296_A.
            if (ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU || ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_CANQUAKE || ench.field_77351_y == NCustomEnchantmentType.CET_KINSETSU_PARACHUL || ench == Enchantments.field_185307_s || ench == Enchantments.field_185296_A) {
              for (int i = ench.func_77325_b(); i > ench.func_77319_d() - 1; --i) {
                if (rarelevel >= ench.func_77321_a(i) && rarelevel <= ench.func_77317_b(i)) {
                  canenchlist.add(new EnchantmentData(ench, i));
                  break;
                }
              }
            }
          } else if (stack.func_77973_b() instanceof ItemSPMagicEnchantBook && ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_FISHROD || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHDAMAGE || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHBOUNDS || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WIDEBURN || ench.field_77351_y == NCustomEnchantmentType.CET_MAGIC_WITHCHARGE || ench == Enchantments.field_185307_s || ench == Enchantments.field_185296_A) {
            // safetymagic is kept out of the magic pool even though its type would otherwise
            // qualify.
            if(ench != NCustomEnchantment.safetymagic) {
              for (int i = ench.func_77325_b(); i > ench.func_77319_d() - 1; --i) {
                if (rarelevel >= ench.func_77321_a(i) && rarelevel <= ench.func_77317_b(i)) {
                  canenchlist.add(new EnchantmentData(ench, i));
                  break;
                }
              }
            }
          }
    }
    if(!canenchlist.isEmpty()) {
      // addlist holds at most this single pick. addEnchantment merges it, so a repeated
      // enchantment only raises an existing level.
      addlist.add(WeightedRandom.func_76271_a(rand, canenchlist));
      for(EnchantmentData enchantmentData : addlist) {
        addEnchantment(stack, enchantmentData);
      }
    }

    return stack;
  }

  /**
   * Returns a new enchanted-book stack built from one weighted pick among non-custom enchantments.
   * The given stack is returned untouched only when no enchantment qualifies.
   */
  public static ItemStack addEnchantmentWithVillager(Random rand, ItemStack stack) {
    List<EnchantmentData> canenchlist = Lists.<EnchantmentData>newArrayList();
    List<EnchantmentData> addlist = Lists.<EnchantmentData>newArrayList();

    for (Enchantment ench : Enchantment.field_185264_b) {
      if(!NCustomEnchantmentType.isAdditionalEnch(ench)) {
        // The level is drawn at random between the enchantment's min and max levels, ignoring any
        // enchantability band.
        int i = MathHelper.func_76136_a(rand, ench.func_77319_d(), ench.func_77325_b());
        canenchlist.add(new EnchantmentData(ench, i));
      }
    }

    if (!canenchlist.isEmpty()) {
      addlist.add(WeightedRandom.func_76271_a(rand, canenchlist));
      for(EnchantmentData enchantmentData : addlist) {
        stack = ItemEnchantedBook.func_92111_a(enchantmentData);
      }
    }
    return stack;
  }

  /**
   * Merges one entry into the "StoredEnchantments" list. An existing entry is raised only when the
   * new level is higher, so stored 2 plus new 3 gives 3, while stored 2 plus new 1 stays at 2.
   */
  public static void addEnchantment(ItemStack stack, EnchantmentData enchData) {
      NBTTagList nbttaglist = getEnchantments(stack);
      boolean flag = true;

      for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
        NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);

        if (Enchantment.func_185262_c(nbttagcompound.func_74765_d("id")) == enchData.field_76302_b) {
          if (nbttagcompound.func_74765_d("lvl") < enchData.field_76303_c) {
            nbttagcompound.func_74777_a("lvl", (short) enchData.field_76303_c);
          }
          flag = false;
          break;
        }
      }

      // Levels and ids are written as shorts, so values outside the short range would wrap.
      if (flag) {
        NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        nbttagcompound1.func_74777_a("id", (short) Enchantment.func_185258_b(enchData.field_76302_b));
        nbttagcompound1.func_74777_a("lvl", (short) enchData.field_76303_c);
        nbttaglist.func_74742_a(nbttagcompound1);
      }

      // A tag compound is created first when the stack has none, and the list is stored back under
      // the key. This is needed because getEnchantments returns a detached new list when the key
      // was absent.
      if (!stack.func_77942_o()) {
        stack.func_77982_d(new NBTTagCompound());
      }

      stack.func_77978_p().func_74782_a("StoredEnchantments", nbttaglist);

  }

  /**
   * The value 9 is the NBT list type, so a "StoredEnchantments" entry of any other type is ignored
   * and an empty, unattached list comes back.
   */
  public static NBTTagList getEnchantments(ItemStack stack) {
    NBTTagCompound nbttagcompound = stack.func_77978_p();
    return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
  }

  /**
   * Entries keep their NBT order in a linked map. If the same id appears twice, the later level
   * overwrites the earlier one.
   */
  public static Map<Enchantment, Integer> getEnchantmentsForSPBook(ItemStack stack) {
    Map<Enchantment, Integer> map = Maps.<Enchantment, Integer>newLinkedHashMap();
    NBTTagList nbttaglist = getEnchantments(stack);

    if (nbttaglist != null) {
      for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
        Enchantment enchantment = Enchantment.func_185262_c(nbttaglist.func_150305_b(i).func_74765_d("id"));
        int j = nbttaglist.func_150305_b(i).func_74765_d("lvl");
        map.put(enchantment, Integer.valueOf(j));
      }
    }

    return map;
  }


}
