// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.WeightedRandom;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (Enchantment.func_185262_c(tag.func_74765_d("id")) == enchID) {
                return tag.func_74765_d("lvl");
            }
        }
        return 0;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        NBTTagList list = stack.func_77973_b() == Items.field_151134_bR ? ItemEnchantedBook.func_92110_g(stack) : stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            Enchantment ench = Enchantment.func_185262_c(tag.func_74765_d("id"));
            if (ench != null) {
                map.put(ench, Integer.valueOf(tag.func_74765_d("lvl")));
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : enchMap.entrySet()) {
            Enchantment ench = e.getKey();
            if (ench != null) {
                int level = e.getValue().intValue();
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
                tag.func_74777_a("lvl", (short) level);
                list.func_74742_a(tag);
                if (stack.func_77973_b() == Items.field_151134_bR) {
                    ItemEnchantedBook.func_92115_a(stack, new EnchantmentData(ench, level));
                }
            }
        }
        // Returning here means an empty map leaves a book's "ench" tag in place, whereas Minecraft
        // removes that tag on empty input for every item.
        if (stack.func_77973_b() == Items.field_151134_bR) {
            return;
        }
        if (list.func_82582_d()) {
            if (stack.func_77942_o()) {
                stack.func_77978_p().func_82580_o("ench");
            }
        } else {
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }
            stack.func_77978_p().func_74782_a("ench", list);
        }
    }

    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute creatureAttribute) {
        float f = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) {
            f += e.getKey().func_152376_a(e.getValue().intValue(), creatureAttribute);
        }
        return f;
    }

    public static void func_151385_b(EntityLivingBase user, Entity target) {
        if (user == null) {
            return;
        }
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = user.func_184582_a(slot);
            for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) {
                e.getKey().func_151368_a(user, target, e.getValue().intValue());
            }
        }
    }

    public static void func_151384_a(EntityLivingBase user, Entity attacker) {
        if (user == null) {
            return;
        }
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = user.func_184582_a(slot);
            for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) {
                e.getKey().func_151367_b(user, attacker, e.getValue().intValue());
            }
        }
    }

    public static int func_185284_a(Enchantment ench, EntityLivingBase entity) {
        int max = 0;
        for (EntityEquipmentSlot slot : ench.getApplicableEquipmentTypes()) {
            max = Math.max(max, func_77506_a(ench, entity.func_184582_a(slot)));
        }
        return max;
    }

    public static int func_77501_a(EntityLivingBase player) {
        return levelOnMainhand(player, "knockback");
    }

    public static int func_90036_a(EntityLivingBase player) {
        return levelOnMainhand(player, "fire_aspect");
    }

    public static int func_185293_e(EntityLivingBase player) {
        return levelOnMainhand(player, "efficiency");
    }

    private static int levelOnMainhand(EntityLivingBase entity, String name) {
        Enchantment ench = Enchantment.field_185264_b.func_82594_a(new net.minecraft.util.ResourceLocation(name));
        return ench == null ? 0 : func_185284_a(ench, entity);
    }

    public static List<EnchantmentData> func_185291_a(int level, ItemStack stack, boolean allowTreasure) {
        List<EnchantmentData> list = new ArrayList<EnchantmentData>();
        Item item = stack.func_77973_b();
        boolean book = item == Items.field_151122_aG;
        for (Enchantment ench : Enchantment.field_185264_b) {
            if ((!ench.func_185261_e() || allowTreasure) && (ench.canApplyAtEnchantingTable(stack) || (book && ench.isAllowedOnBooks()))) {
                for (int i = ench.func_77325_b(); i > ench.func_77319_d() - 1; --i) {
                    if (level >= ench.func_77321_a(i) && level <= ench.func_77317_b(i)) {
                        list.add(new EnchantmentData(ench, i));
                        break;
                    }
                }
            }
        }
        return list;
    }

    public static void func_185282_a(List<EnchantmentData> list, EnchantmentData data) {
        Iterator<EnchantmentData> it = list.iterator();
        while (it.hasNext()) {
            if (!data.field_76302_b.func_191560_c(it.next().field_76302_b)) {
                it.remove();
            }
        }
    }

    /** Picks by weight one enchantment that fits the level, plus one more for every full 15 levels, each compatible with those before it. */
    public static List<EnchantmentData> func_77513_b(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentData> list = new ArrayList<EnchantmentData>();
        if (stack.func_190926_b() || stack.func_77973_b().getItemEnchantability(stack) <= 0) {
            return list;
        }
        List<EnchantmentData> candidates = func_185291_a(level, stack, allowTreasure);
        // Unlike Minecraft, the level is not raised by the item's enchantability or randomly
        // varied, and the pick count is fixed instead of continuing while a roll of nextInt(50)
        // stays at or below a level that halves after each extra pick.
        for (int picks = 1 + level / 15; picks > 0 && !candidates.isEmpty(); picks--) {
            EnchantmentData data = WeightedRandom.func_76271_a(random, candidates);
            list.add(data);
            candidates.remove(data);
            func_185282_a(candidates, data);
        }
        return list;
    }

    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentData> list = func_77513_b(random, stack, level, allowTreasure);
        boolean book = stack.func_77973_b() == Items.field_151122_aG;
        if (book) {
            stack = new ItemStack(Items.field_151134_bR);
        }
        for (EnchantmentData data : list) {
            if (book) {
                ItemEnchantedBook.func_92115_a(stack, data);
            } else {
                stack.func_77966_a(data.field_76302_b, data.field_76303_c);
            }
        }
        return stack;
    }
}
