/*
 * Defines the mod's custom enchantment categories as item-membership predicates over fixed weapon
 * arrays, or as instanceof tests. These predicates are registered as new EnumEnchantmentType
 * values that enchantments and NCustomEnchantmentHelper compare against by reference. The CET
 * fields stay null until SetCustomCreatureAttribute runs, so it must run before any code reads
 * them. isAdditionalEnch is the one query that treats all nine categories as a group.
 */
package velterel.nikkorimod.enchantment;

import com.google.common.base.Predicate;

import java.util.Arrays;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.item.weapon.ItemEnergyFishRod;
import velterel.nikkorimod.item.weapon.ItemNikkoriParachul;

public class NCustomEnchantmentType {

    /**
     * Melee items accepted by the weapon book. The quake array below is a subset of this one.
     */
    private static final Item[] KinsetsuWeapons = new Item[] {
            NCustomItem.ironhammer,
            NCustomItem.nikkorihammer,
            NCustomItem.nikkorihudepen,
            NCustomItem.nikkoriparachul,
            NCustomItem.nikkorypoison,
            NCustomItem.nikkorytabarzin,
            NCustomItem.nikkorimace,
            NCustomItem.nikkorikingssword,
            NCustomItem.obsidiansword,
            NCustomItem.nikkoricutlass,
            NCustomItem.syoryutou,
            NCustomItem.nikkorilongsword,
            NCustomItem.burnerkukri,
            NCustomItem.emeraldblade,
            NCustomItem.frozenbanana,
            NCustomItem.bloodyknife,
            NCustomItem.nikkorisickle,
            NCustomItem.nikkoriicemoul,
            NCustomItem.nikkorigradius,
            NCustomItem.SKELETON_RAPIER,
            NCustomItem.NIKKORIGOLEMHAMMER,
    };

    /**
     * Blunt weapons only: each entry also appears in KinsetsuWeapons.
     */
    private static final Item[] KinsetsuQuakeWeapons = new Item[] {
            NCustomItem.ironhammer,
            NCustomItem.nikkorihammer,
            NCustomItem.nikkorimace,
            NCustomItem.nikkoriicemoul,
            NCustomItem.NIKKORIGOLEMHAMMER
    };

    /**
     * The widest magic set. The narrower arrays below are drawn from it, leaving out for example
     * energyfishrod or NIKKORIWINDJUMPER.
     */
    private static final Item[] MagicWeapons = new Item[] {
            NCustomItem.energybolt,
            NCustomItem.magicflame,
            NCustomItem.skeletonstaff,
            NCustomItem.nikkorilightning,
            NCustomItem.energyfishrod,
            NCustomItem.energyfreeze,
            NCustomItem.energyflint,
            NCustomItem.nikkoriicicle,
            NCustomItem.nikkoritornado,
            NCustomItem.nikkoriplosion,
            NCustomItem.ELITE_SKELETON_STAFF,
            NCustomItem.NIKKORIMAGICCLAW,
            NCustomItem.NIKKORIWINDJUMPER
    };

    /**
     * Same as MagicWeapons minus energyfishrod and NIKKORIWINDJUMPER.
     */
    private static final Item[] MagicWeaponsWithDamage = new Item[] {
            NCustomItem.energybolt,
            NCustomItem.magicflame,
            NCustomItem.skeletonstaff,
            NCustomItem.nikkorilightning,
            NCustomItem.energyfreeze,
            NCustomItem.energyflint,
            NCustomItem.nikkoriicicle,
            NCustomItem.nikkoritornado,
            NCustomItem.nikkoriplosion,
            NCustomItem.ELITE_SKELETON_STAFF,
            NCustomItem.NIKKORIMAGICCLAW
    };

    /**
     * Same as MagicWeapons minus nikkoriicicle and NIKKORIWINDJUMPER, so the fish rod does accept
     * this category.
     */
    private static final Item[] MagicWeaponsWithBounds = new Item[] {
            NCustomItem.energybolt,
            NCustomItem.magicflame,
            NCustomItem.skeletonstaff,
            NCustomItem.nikkorilightning,
            NCustomItem.energyfishrod,
            NCustomItem.energyfreeze,
            NCustomItem.energyflint,
            NCustomItem.nikkoritornado,
            NCustomItem.nikkoriplosion,
            NCustomItem.ELITE_SKELETON_STAFF,
            NCustomItem.NIKKORIMAGICCLAW
    };

    /**
     * Leaves out energyfishrod, energyflint, NIKKORIMAGICCLAW and NIKKORIWINDJUMPER from the full
     * magic set.
     */
    private static final Item[] MagicWeaponsWithCharge = new Item[] {
            NCustomItem.energybolt,
            NCustomItem.magicflame,
            NCustomItem.skeletonstaff,
            NCustomItem.nikkorilightning,
            NCustomItem.energyfreeze,
            NCustomItem.nikkoriicicle,
            NCustomItem.nikkoritornado,
            NCustomItem.nikkoriplosion,
            NCustomItem.ELITE_SKELETON_STAFF
    };

    private static final Item[] MagicWeaponsWithWideBurn = new Item[] {
            NCustomItem.nikkorilightning,
            NCustomItem.nikkoriicicle,
            NCustomItem.nikkoritornado,
            NCustomItem.nikkoriplosion
    };


/**
 * Public because NCustomEnchantmentHelper.canUseWeaponBook calls it directly. Each call wraps the
 * array and scans it linearly with equals.
 */
public static Predicate<Item> KinsetsuWeapon = new Predicate<Item>() {
    public boolean apply(Item item) {
        return Arrays.asList(KinsetsuWeapons).contains(item);
    }
};

    private static Predicate<Item> KinsetsuHammerWeapon = new Predicate<Item>() {
        public boolean apply(Item item) {
            return Arrays.asList(KinsetsuQuakeWeapons).contains(item);
        }
    };

    /**
     * Uses instanceof, so subclasses of ItemNikkoriParachul match too, unlike the array-based
     * predicates.
     */
    private static Predicate<Item> KinsetsuParachulWeapon = new Predicate<Item>() {
        public boolean apply(Item item) {
            return item instanceof ItemNikkoriParachul;
        }
    };

   public static Predicate<Item> MagicWeapon = new Predicate<Item>() {
       public boolean apply(Item item) {
           return Arrays.asList(MagicWeapons).contains(item);
       }
   };
    private static Predicate<Item> MagicWeaponWithDamage = new Predicate<Item>() {
        public boolean apply(Item item) {
            return Arrays.asList(MagicWeaponsWithDamage).contains(item);
        }
    };
    private static Predicate<Item> MagicWeaponWithBounds = new Predicate<Item>() {
        public boolean apply(Item item) {
            return Arrays.asList(MagicWeaponsWithBounds).contains(item);
        }
    };
    private static Predicate<Item> MagicWeaponWithWideBurn = new Predicate<Item>() {
        public boolean apply(Item item) {
            return Arrays.asList(MagicWeaponsWithWideBurn).contains(item);
        }
    };
    private static Predicate<Item> MagicWeaponWithCharge = new Predicate<Item>() {
        public boolean apply(Item item) {
            return Arrays.asList(MagicWeaponsWithCharge).contains(item);
        }
    };
    /**
     * Like the parachute check, this matches any ItemEnergyFishRod subclass rather than a fixed
     * list.
     */
    private static Predicate<Item> MagicWeaponFishRod = new Predicate<Item>() {
        public boolean apply(Item item) {
            return item instanceof ItemEnergyFishRod;
        }
    };

    /**
     * These fields are assigned only in SetCustomCreatureAttribute and are null before it runs.
     */
    public static EnumEnchantmentType CET_KINSETSU;
    public static EnumEnchantmentType CET_KINSETSU_CANQUAKE;
    public static EnumEnchantmentType CET_KINSETSU_PARACHUL;
    public static EnumEnchantmentType CET_MAGIC;
    public static EnumEnchantmentType CET_MAGIC_WITHDAMAGE;
    public static EnumEnchantmentType CET_MAGIC_WITHBOUNDS;
    public static EnumEnchantmentType CET_MAGIC_FISHROD;
    public static EnumEnchantmentType CET_MAGIC_WIDEBURN;
    public static EnumEnchantmentType CET_MAGIC_WITHCHARGE;


    /**
     * True when the enchantment's type is any of the nine custom categories, compared by
     * reference. Before registration every field is null, so an enchantment with a null type would
     * also count.
     */
    public static boolean isAdditionalEnch(Enchantment ench) {
        if(ench.field_77351_y == CET_KINSETSU ||
            ench.field_77351_y == CET_KINSETSU_CANQUAKE  ||
            ench.field_77351_y == CET_KINSETSU_PARACHUL  ||
            ench.field_77351_y == CET_MAGIC  ||
            ench.field_77351_y == CET_MAGIC_FISHROD  ||
            ench.field_77351_y == CET_MAGIC_WITHBOUNDS  ||
            ench.field_77351_y == CET_MAGIC_WITHDAMAGE  ||
            ench.field_77351_y == CET_MAGIC_WIDEBURN  ||
            ench.field_77351_y == CET_MAGIC_WITHCHARGE)
        {
            return true;
        }
        return false;
    }


    /**
     * Each call to EnumHelper.addEnchantmentType adds a new enum constant, so running this twice
     * would register duplicates and replace the fields.
     */
    public static void SetCustomCreatureAttribute() {
        CET_KINSETSU = EnumHelper.addEnchantmentType("CET_KINSETSU", KinsetsuWeapon);
        // The registered name "CET_KINSETSU_HAMMER" differs from the field name, so lookups by
        // name must use this string.
        CET_KINSETSU_CANQUAKE = EnumHelper.addEnchantmentType("CET_KINSETSU_HAMMER", KinsetsuHammerWeapon);
        CET_KINSETSU_PARACHUL = EnumHelper.addEnchantmentType("CET_KINSETSU_PARACHUL", KinsetsuParachulWeapon);
        CET_MAGIC = EnumHelper.addEnchantmentType("CET_MAGIC", MagicWeapon);
        CET_MAGIC_WITHDAMAGE = EnumHelper.addEnchantmentType("CET_MAGIC_WITHDAMAGE", MagicWeaponWithDamage);
        CET_MAGIC_WITHBOUNDS = EnumHelper.addEnchantmentType("CET_MAGIC_WITHBOUNDS", MagicWeaponWithBounds);
        CET_MAGIC_FISHROD = EnumHelper.addEnchantmentType("CET_MAGIC_FISHROD", MagicWeaponFishRod);
        CET_MAGIC_WIDEBURN = EnumHelper.addEnchantmentType("CET_MAGIC_WIDEBURN", MagicWeaponWithWideBurn);
        // Registered as "CET_MAGIC_WIDECHARGE", not under the field's own name.
        CET_MAGIC_WITHCHARGE = EnumHelper.addEnchantmentType("CET_MAGIC_WIDECHARGE", MagicWeaponWithCharge);
    }
}
