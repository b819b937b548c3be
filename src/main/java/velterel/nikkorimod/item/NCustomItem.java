/*
 * Builds the mod's items as static singletons, names each one under the nikkorimod namespace, and
 * hands them to the Forge item registry during the item registration event. It ends by filling a
 * shared map that ranks chosen items for recipe unlocking. SetCustomItem is the entry point and
 * works in a fixed order: it first constructs and names the items into the public static fields,
 * then registers them, then calls setRecipeUnlockKeyItem, which reads registry names from fields
 * assigned earlier in the same call. Other code reaches these items through the static fields,
 * which hold null until SetCustomItem has run. The ItemBlock entries wrap blocks held in
 * NCustomBlock, so those block fields must already be assigned when this runs.
 */
package velterel.nikkorimod.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.item.accessory.ItemCalamaroMask;
import velterel.nikkorimod.item.accessory.ItemGoldenHeartEarrings;
import velterel.nikkorimod.item.accessory.ItemGreenSkullEarrings;
import velterel.nikkorimod.item.accessory.ItemHardEarrings;
import velterel.nikkorimod.item.accessory.ItemHeartEarrings;
import velterel.nikkorimod.item.accessory.ItemNikkoriMask;
import velterel.nikkorimod.item.accessory.ItemNikkoriVillagerMask;
import velterel.nikkorimod.item.accessory.ItemNikkoriVillagerMaskPerfect;
import velterel.nikkorimod.item.accessory.ItemPineconeEarrings;
import velterel.nikkorimod.item.accessory.ItemPineconeHelmet;
import velterel.nikkorimod.item.accessory.ItemSolarEarrings;
import velterel.nikkorimod.item.accessory.ItemStormEarrings;
import velterel.nikkorimod.item.accessory.ItemSwordEarrings;
import velterel.nikkorimod.item.accessory.ItemZEarrings;
import velterel.nikkorimod.item.armor.ItemBeetleArmor;
import velterel.nikkorimod.item.armor.ItemNicobaltArmor;
import velterel.nikkorimod.item.armor.ItemNikkoriArmor;
import velterel.nikkorimod.item.armor.ItemNikorihalconArmor;
import velterel.nikkorimod.item.armor.ItemSusmileArmor;
import velterel.nikkorimod.item.book.ItemCMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemCWeaponEnchantBook;
import velterel.nikkorimod.item.book.ItemNMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemNWeaponEnchantBook;
import velterel.nikkorimod.item.book.ItemSPMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemSPWeaponEnchantBook;
import velterel.nikkorimod.item.book.ItemSafetyMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemUMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemUWeaponEnchantBook;
import velterel.nikkorimod.item.book.ItemWMagicEnchantBook;
import velterel.nikkorimod.item.book.ItemWWeaponEnchantBook;
import velterel.nikkorimod.item.food.ItemBeautifulPinecone;
import velterel.nikkorimod.item.food.ItemFryPotato;
import velterel.nikkorimod.item.food.ItemNikkoriBoaFlesh;
import velterel.nikkorimod.item.food.ItemNikkoriBoaSteak;
import velterel.nikkorimod.item.food.ItemNikkoriOrange;
import velterel.nikkorimod.item.food.ItemNikkoriOrangeJuice;
import velterel.nikkorimod.item.food.ItemNikkoriZombieFlesh;
import velterel.nikkorimod.item.food.ItemNikkoriZombieSteak;
import velterel.nikkorimod.item.food.ItemNikoricandog;
import velterel.nikkorimod.item.food.ItemSuperShijimi;
import velterel.nikkorimod.item.gazouyou.ItemCleaner;
import velterel.nikkorimod.item.gazouyou.ItemEnergyBoltBullet;
import velterel.nikkorimod.item.gazouyou.ItemEnergyFishHook;
import velterel.nikkorimod.item.gazouyou.ItemEnergyFreezeBullet;
import velterel.nikkorimod.item.gazouyou.ItemFangBullet;
import velterel.nikkorimod.item.gazouyou.ItemGansenEmpty;
import velterel.nikkorimod.item.gazouyou.ItemGradiusReplica;
import velterel.nikkorimod.item.gazouyou.ItemIconNikkori;
import velterel.nikkorimod.item.gazouyou.ItemInkShootBullet;
import velterel.nikkorimod.item.gazouyou.ItemIronBall;
import velterel.nikkorimod.item.gazouyou.ItemKakizome;
import velterel.nikkorimod.item.gazouyou.ItemLavaBullet;
import velterel.nikkorimod.item.gazouyou.ItemMagicFlameBullet;
import velterel.nikkorimod.item.gazouyou.ItemPlosionBullet;
import velterel.nikkorimod.item.gazouyou.ItemPoisonBullet;
import velterel.nikkorimod.item.gazouyou.ItemWindBullet;
import velterel.nikkorimod.item.tool.ItemNikkoriCoatingAxe;
import velterel.nikkorimod.item.tool.ItemNikkoriCoatingHoe;
import velterel.nikkorimod.item.tool.ItemNikkoriCoatingPickaxe;
import velterel.nikkorimod.item.tool.ItemNikkoriCoatingShovel;
import velterel.nikkorimod.item.tool.ItemSmileCoatingAxe;
import velterel.nikkorimod.item.tool.ItemSmileCoatingHoe;
import velterel.nikkorimod.item.tool.ItemSmileCoatingPickaxe;
import velterel.nikkorimod.item.tool.ItemSmileCoatingShovel;
import velterel.nikkorimod.item.weapon.ItemAppleCannon;
import velterel.nikkorimod.item.weapon.ItemBladecopter;
import velterel.nikkorimod.item.weapon.ItemBloodyKnife;
import velterel.nikkorimod.item.weapon.ItemBurnerKukri;
import velterel.nikkorimod.item.weapon.ItemEliteSkeletonStaff;
import velterel.nikkorimod.item.weapon.ItemEmeraldblade;
import velterel.nikkorimod.item.weapon.ItemEnergyBolt;
import velterel.nikkorimod.item.weapon.ItemEnergyFishRod;
import velterel.nikkorimod.item.weapon.ItemEnergyFlint;
import velterel.nikkorimod.item.weapon.ItemEnergyFreeze;
import velterel.nikkorimod.item.weapon.ItemFrozenBanana;
import velterel.nikkorimod.item.weapon.ItemGansen;
import velterel.nikkorimod.item.weapon.ItemGelHammer;
import velterel.nikkorimod.item.weapon.ItemIronHammer;
import velterel.nikkorimod.item.weapon.ItemLeviosa;
import velterel.nikkorimod.item.weapon.ItemMagicFlame;
import velterel.nikkorimod.item.weapon.ItemNikkoriCutlass;
import velterel.nikkorimod.item.weapon.ItemNikkoriGolemHammer;
import velterel.nikkorimod.item.weapon.ItemNikkoriGradius;
import velterel.nikkorimod.item.weapon.ItemNikkoriHammer;
import velterel.nikkorimod.item.weapon.ItemNikkoriHudepen;
import velterel.nikkorimod.item.weapon.ItemNikkoriIceMoul;
import velterel.nikkorimod.item.weapon.ItemNikkoriIcicle;
import velterel.nikkorimod.item.weapon.ItemNikkoriLightning;
import velterel.nikkorimod.item.weapon.ItemNikkoriLongsword;
import velterel.nikkorimod.item.weapon.ItemNikkoriMace;
import velterel.nikkorimod.item.weapon.ItemNikkoriMagicClaw;
import velterel.nikkorimod.item.weapon.ItemNikkoriParachul;
import velterel.nikkorimod.item.weapon.ItemNikkoriPlosion;
import velterel.nikkorimod.item.weapon.ItemNikkoriSickle;
import velterel.nikkorimod.item.weapon.ItemNikkoriTornado;
import velterel.nikkorimod.item.weapon.ItemNikkoriWindJumper;
import velterel.nikkorimod.item.weapon.ItemNikkorikingsSword;
import velterel.nikkorimod.item.weapon.ItemNikkoryPoison;
import velterel.nikkorimod.item.weapon.ItemNikkoryTabarzin;
import velterel.nikkorimod.item.weapon.ItemObsidianSword;
import velterel.nikkorimod.item.weapon.ItemSkeletonRapier;
import velterel.nikkorimod.item.weapon.ItemSkeletonStaff;
import velterel.nikkorimod.item.weapon.ItemSnowGun;
import velterel.nikkorimod.item.weapon.ItemSyoryutou;
import velterel.nikkorimod.item.weapon.ItemWaspGun;
import velterel.nikkorimod.item.weapon.ItemWoodsSoul;

/**
 * The class is never instantiated for its state: every member is static, so callers use
 * NCustomItem.fieldName, and keyItemSet is one map shared by the whole program. Adding an item
 * means adding a field, a construction line and a register call; leaving out the register call
 * leaves a named item that the game never learns about.
 */
public class NCustomItem {

	/**
	 * Maps an item's registry name to its unlock rank, written as a decimal string; only
	 * setRecipeUnlockKeyItem fills it. It is a plain HashMap, so iteration order says nothing
	 * about rank, and readers must go by the value. The reference is final but the map stays
	 * mutable and is never cleared here. Running SetCustomItem a second time puts the same keys
	 * with the same ranks again, so the map does not grow.
	 */
	public static final Map<ResourceLocation, String> keyItemSet = new HashMap<>();

	/**
	 * Base material; its registry name is read again in setRecipeUnlockKeyItem, where it ranks
	 * "4". It is one of the first fields assigned, so it is set long before that read happens.
	 */
	public static Item nikkorinium;
	/**
	 * Ranked "19" in the unlock map, well after nikkorinium, even though the two are built side by
	 * side here.
	 */
	public static Item egaozium;

	/**
	 * Both capture items are built with no-argument constructors and registered right after the
	 * two base materials, in the same order as their construction.
	 */
	public static Item facecapture;
	public static Item sealedfacecapture;
	/**
	 * The N, W, C and SP enchant books each come as a weapon form and a magic form, each with its
	 * own class and no constructor arguments. Of these eight, only Nmagicenchantbook is also an
	 * unlock key item, ranked "5".
	 */
	public static Item Nweaponenchantbook;
	public static Item Wweaponenchantbook;
	public static Item Cweaponenchantbook;
	public static Item SPweaponenchantbook;
	public static Item SPmagicenchantbook;
	public static Item Nmagicenchantbook;
	public static Item Wmagicenchantbook;
	public static Item Cmagicenchantbook;
	/**
	 * The five U weapon book levels share one class, ItemUWeaponEnchantBook, and differ only in
	 * the int passed to its constructor and in their names. The int runs from 0 for Lv1 to 4 for
	 * Lv5.
	 */
	public static Item Uweaponenchantbook_lv1;
	public static Item Uweaponenchantbook_lv2;
	public static Item Uweaponenchantbook_lv3;
	public static Item Uweaponenchantbook_lv4;
	public static Item Uweaponenchantbook_lv5;
	/**
	 * Mirrors the U weapon books: one class, ItemUMagicEnchantBook, with five levels that differ
	 * only by the constructor int (0 through 4) and the Lv suffix in their names.
	 */
	public static Item Umagicenchantbook_lv1;
	public static Item Umagicenchantbook_lv2;
	public static Item Umagicenchantbook_lv3;
	public static Item Umagicenchantbook_lv4;
	public static Item Umagicenchantbook_lv5;
	/**
	 * Built with no arguments like the lettered books, and registered straight after the U magic
	 * books so all enchant books register as one block.
	 */
	public static Item SAFETYMAGIC_ENCHANTBOOK;

	/**
	 * Weapon fields. Together with the tool, food and accessory fields, each is assigned once per
	 * SetCustomItem call and then read by code outside this class.
	 */
	public static Item brokensword;
	public static Item nikkorikingssword;
	public static Item nikkorytabarzin;
	public static Item nikkorihammer;
	public static Item ironhammer;
	public static Item nikkorypoison;
	public static Item leviosa;
	public static Item obsidiansword;
	public static Item skeletonstaff;
	public static Item energybolt;
	public static Item magicflame;
	public static Item nikkorilightning;
	public static Item applecannon;
	public static Item energyfishrod;
	public static Item gansen;
	/**
	 * Has its own class, separate from gansen's, and the two are registered far apart. Only this
	 * empty form is an unlock key item, ranked "3", which makes it the first mod item in the
	 * ranking.
	 */
	public static Item gansenempty;
	public static Item snowgun;
	public static Item nikkorimace;
	public static Item boroihude;
	public static Item nikkorihudepen;
	public static Item nikkoriparachul;

	//投射物
	public static Item energyboltbullet;
	/**
	 * The bullet fields are built beside the weapons they are grouped with here, but most are
	 * registered together near the end of SetCustomItem, after the icon items.
	 */
	public static Item energyfreezebullet;
	public static Item magicflamebullet;
	public static Item windbullet;
	public static Item plosionbullet;
	public static Item inkshootbullet;
	public static Item poisonbullet;
	/**
	 * Named in upper case, unlike the other bullet fields; the registry path it gets is
	 * FangBullet.
	 */
	public static Item FANGBULLET;
	/**
	 * Built right after energyfishrod but registered later, just before ironball, not next to the
	 * rod.
	 */
	public static Item energyfishhook;

	/**
	 * Registered right after energyfishhook, near the end of the registration list.
	 */
	public static Item ironball;
	public static Item burnerfang;
	public static Item kakizome;
	public static Item cleaner;
	public static Item gradiusreplica;

	/**
	 * Nine icon fields share the single class ItemIconNikkori. An instance differs from the others
	 * only by the string passed to func_77655_b and by its registry name, so a new icon needs both
	 * strings, and its registry path must be unique.
	 */
	public static Item ICON_NIKKORI;
	public static Item ICON_WICKED;
	public static Item ICON_SNOWCRYSTAL_1;
	public static Item ICON_SNOWCRYSTAL_2;
	public static Item ICON_NIKKORI_QUESTION;
	public static Item ICON_WICKED_QUESTION;
	public static Item ICON_BLUE_SLIMEBALL;
	public static Item ICON_NIKKOLIGATOR;
	public static Item ICON_WICKEDDYLUS;

	/**
	 * Material item, ranked "22" in the unlock map, just ahead of iceegaozium.
	 */
	public static Item lavastone;

	public static Item lavabullet;
	public static Item energyfreeze;

	/**
	 * Built together with the other weapons in this group, but registered in separate places:
	 * nikkoricutlass near the start of the weapon list, gelhammer as the very last register call.
	 */
	public static Item nikkoricutlass;
	public static Item gelhammer;
	public static Item syoryutou;
	public static Item nikkorilongsword;
	public static Item burnerkukri;
	public static Item bladecopter;
	/**
	 * nikkorichip and nikkorikiban are both unlock key items, but the ranking puts nikkorikiban
	 * ("16") ahead of nikkorichip ("17"), the reverse of their construction order.
	 */
	public static Item nikkorichip;
	public static Item nikkorikiban;
	public static Item sosmachine;
	public static Item energyflint;
	public static Item emeraldblade;
	public static Item frozenbanana;

	/**
	 * Built with the weapons but registered in the accessory group, between z_earrings and
	 * calamaro_mask.
	 */
	public static Item nikkorimask;

	public static Item supershijimi;
	/**
	 * The raw boa flesh ranks "9" in the unlock map; the steak made from the same group is not
	 * ranked.
	 */
	public static Item nikkoriboaflesh;
	public static Item nikkoriboasteak;

	//ブロック版
	public static ItemBlock IBbreakingice;
	/**
	 * Held as ItemBlock rather than Item. Each one wraps a single block from NCustomBlock and is
	 * registered under a path that starts with Block.
	 */
	public static ItemBlock IBbeeHive;
	public static ItemBlock IBbeeHiveCore;
	/**
	 * The four ore ItemBlocks are followed by four storage-block and four pedestal ItemBlocks for
	 * the same materials, and registration keeps that ore, block, pedestal order.
	 */
	public static ItemBlock IBSusmileOre;
	public static ItemBlock IBNicobaltOre;
	public static ItemBlock IBNikkoriOre;
	public static ItemBlock IBNikorihalconOre;
	public static ItemBlock IBSusmile;
	public static ItemBlock IBNicobalt;
	public static ItemBlock IBNikkori;
	public static ItemBlock IBNikorihalcon;
	public static ItemBlock IBSusmilepedestal;
	public static ItemBlock IBNicobaltpedestal;
	public static ItemBlock IBNikkoripedestal;
	public static ItemBlock IBNikorihalconpedestal;
	public static ItemBlock IBSealedBox;
	public static ItemBlock IBNikkoriEyeFrame;

	/**
	 * These three ItemBlocks add one more call to their construction chain, func_77625_d(1), which
	 * the other ItemBlock fields do not have.
	 */
	public static ItemBlock IB_NIKKORI_LUNCH_BOX;
	public static ItemBlock IB_NICOBALT_COOLER_BOX;
	public static ItemBlock IB_NIKKORI_SUITCASE;

	public static Item nikkoriicicle;
	/**
	 * Built next to nikkoriicicle but registered on its own after the ItemBlocks. It is the last
	 * key in the unlock map, ranked "23".
	 */
	public static Item iceegaozium;
	public static Item bloodyknife;
	public static Item nikkoriicemoul;
	public static Item nikkorisickle;
	public static Item nikkorigradius;
	public static Item waspgun;
	public static Item soulbox;
	/**
	 * Unlock key item ranked "12"; soulbox, built earlier, is not ranked.
	 */
	public static Item soulboxpiece;
	public static Item nikkoriblazerod;
	public static Item frypotato;
	public static Item nikkorizombieflesh;
	public static Item nikkorizombiesteak;
	public static Item nikkoritornado;
	public static Item nikkoriplosion;
	public static Item woodssoul;

	/**
	 * All four material fields in this group are unlock key items: susmileingot "13",
	 * nicobaltingot "14", nikkoriingot "15", nikorihalcon "18".
	 */
	public static Item susmileingot;
	public static Item nicobaltingot;
	public static Item nikkoriingot;
	public static Item nikorihalcon;

	/**
	 * Of the three collection rods, only collectionrod is an unlock key item, ranked "20". All
	 * three are registered together, just after iceegaozium.
	 */
	public static Item collectionrod;
	public static Item collectionrodsecret;
	public static Item collectionrodbomb;
	/**
	 * Upper-case fields from here on follow the same pattern as the lower-case ones: one
	 * no-argument constructor, one registry name, one register call.
	 */
	public static Item ELITE_SKELETON_STAFF;
	public static Item SKELETON_RAPIER;
	public static Item STONE_CROWN;
	public static Item NIKKORIGOLEMHAMMER;
	public static Item HIPPO_FANG;
	public static Item NIKKORIMAGICCLAW;
	/**
	 * PINECONE and BEAUTIFUL_PINECONE have their own classes. Only BEAUTIFUL_PINECONE is ranked,
	 * at "11".
	 */
	public static Item PINECONE;
	public static Item BEAUTIFUL_PINECONE;

	public static Item NIKORICANDOG;

	/**
	 * NIKKORIORANGE is ranked "8"; the juice is registered beside it but is not an unlock key.
	 */
	public static Item NIKKORIORANGE;
	public static Item NIKKORIORANGEJUICE;

	/**
	 * NIKKORIBEETLE_SHELL ("7") and STRONG_PLANTFIBER ("6") are both unlock keys. The fibre ranks
	 * ahead of the shell even though it is declared and built after it.
	 */
	public static Item NIKKORIBEETLE_SHELL;
	public static Item REPAIR_CREAM;
	public static Item STRONG_PLANTFIBER;

	public static Item NIKKORIWINDJUMPER;
	/**
	 * Unlock key item ranked "10", the first rank with two digits.
	 */
	public static Item BOOKOFNIKKORISUN;

	/**
	 * Four smile-coated tools and four nikkori-coated tools, each built by its own class with no
	 * arguments and registered shovel, pickaxe, axe, hoe in that order.
	 */
	public static Item SMILECOATING_SHOVEL;
	public static Item SMILECOATING_PICKAXE;
	public static Item SMILECOATING_AXE;
	public static Item SMILECOATING_HOE;

	public static Item NIKKORICOATING_SHOVEL;
	public static Item NIKKORICOATING_PICKAXE;
	public static Item NIKKORICOATING_AXE;
	public static Item NIKKORICOATING_HOE;

	//装備
	public static Item chestplatesusmile;
	/**
	 * Armor fields. Each material set has chest, legs and feet pieces with no helmet field, and
	 * one material class builds all three pieces, told apart only by its constructor arguments.
	 */
	public static Item bootssusmile;
	public static Item leggingssusmile;
	public static Item chestplatenicobalt;
	public static Item bootsnicobalt;
	public static Item leggingsnicobalt;
	public static Item chestplatenikkori;
	public static Item bootsnikkori;
	public static Item leggingsnikkori;
	public static Item chestplatenikorihalcon;
	public static Item bootsnikorihalcon;
	public static Item leggingsnikorihalcon;

	/**
	 * Beetle armor has the same three slots as the material sets, built by ItemBeetleArmor with
	 * the same argument pattern.
	 */
	public static Item CHESTPLATE_NIKKORIBEETLE;
	public static Item BOOTS_NIKKORIBEETLE;
	public static Item LEGGINGS_NIKKORIBEETLE;

	/**
	 * Earring accessories, each a no-argument class. heart_earrings is the only accessory in the
	 * unlock map, ranked "21".
	 */
	public static Item solar_earrings;
	public static Item heart_earrings;
	public static Item greenskull_earrings;
	public static Item sword_earrings;
	public static Item z_earrings;

	/**
	 * The three masks are registered right after nikkorimask, so all four masks sit together in
	 * the registration list even though nikkorimask is built much earlier.
	 */
	public static Item calamaro_mask;
	public static Item nikkorivillager_mask;
	public static Item nikkorivillager_mask_perfect;

	public static Item hard_earrings;
	public static Item golden_heart_earrings;
	public static Item storm_earrings;

	public static Item PINECONE_EARRINGS;
	/**
	 * Built and registered immediately after PINECONE_EARRINGS, closing the accessory group in
	 * both lists.
	 */
	public static Item PINECONE_HELMET;


	/**
	 * Takes the Forge item registration event and works in three phases: construct and name every
	 * item into the static fields, register them through event.getRegistry(), then build the
	 * unlock ranking. The phases must keep this order, because register needs an item that is
	 * non-null and already named, and setRecipeUnlockKeyItem reads getRegistryName from the
	 * fields. Within the first phase, order matters only for the ItemBlock lines, which read
	 * NCustomBlock fields.
	 */
	public static void SetCustomItem(RegistryEvent.Register<Item> event) {

		// Each line builds one item, sets its registry name in the nikkorimod namespace, and casts
		// the result of the chain back to Item for the field. A registry path must be unique among
		// the items given to the registry; two entries with the same ResourceLocation cannot both
		// be registered.
		nikkorinium = (Item) new ItemNikkorinium().setRegistryName(new ResourceLocation("nikkorimod","Nikkorinium"));
		egaozium = (Item) new ItemEgaozium().setRegistryName(new ResourceLocation("nikkorimod","Egaozium"));


		facecapture = (Item) new ItemFaceCapture().setRegistryName(new ResourceLocation("nikkorimod","FaceCapture"));
		sealedfacecapture = (Item) new ItemSealedFaceCapture().setRegistryName(new ResourceLocation("nikkorimod","SealedFaceCapture"));
		// The enchant books are built weapon form first here, but registered N, C, SP, W with each
		// magic form right after its weapon form. Construction and registration order are
		// independent, so either list can be rearranged without affecting the other.
		Nweaponenchantbook = (Item) new ItemNWeaponEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","NWeaponEnchantBook"));
		Wweaponenchantbook = (Item) new ItemWWeaponEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","WWeaponEnchantBook"));
		Cweaponenchantbook = (Item) new ItemCWeaponEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","CWeaponEnchantBook"));
		SPweaponenchantbook = (Item) new ItemSPWeaponEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","SPWeaponEnchantBook"));
		Nmagicenchantbook = (Item)new ItemNMagicEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","NMagicEnchantBook"));
		Wmagicenchantbook = (Item)new ItemWMagicEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","WMagicEnchantBook"));
		Cmagicenchantbook = (Item)new ItemCMagicEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","CMagicEnchantBook"));
		SPmagicenchantbook = (Item)new ItemSPMagicEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","SPMagicEnchantBook"));
		// Lv1 passes 0, so the constructor argument is the level minus one; Lv3 passes 2 and Lv5
		// passes 4. func_77655_b is chained after setRegistryName and given the same text as the
		// registry path, so both names stay in step when a level is added.
		Uweaponenchantbook_lv1 = (Item)new ItemUWeaponEnchantBook(0).setRegistryName(new ResourceLocation("nikkorimod","UWeaponEnchantBook_Lv1")).func_77655_b("UWeaponEnchantBook_Lv1");
		Uweaponenchantbook_lv2 = (Item)new ItemUWeaponEnchantBook(1).setRegistryName(new ResourceLocation("nikkorimod","UWeaponEnchantBook_Lv2")).func_77655_b("UWeaponEnchantBook_Lv2");
		Uweaponenchantbook_lv3 = (Item)new ItemUWeaponEnchantBook(2).setRegistryName(new ResourceLocation("nikkorimod","UWeaponEnchantBook_Lv3")).func_77655_b("UWeaponEnchantBook_Lv3");
		Uweaponenchantbook_lv4 = (Item)new ItemUWeaponEnchantBook(3).setRegistryName(new ResourceLocation("nikkorimod","UWeaponEnchantBook_Lv4")).func_77655_b("UWeaponEnchantBook_Lv4");
		Uweaponenchantbook_lv5 = (Item)new ItemUWeaponEnchantBook(4).setRegistryName(new ResourceLocation("nikkorimod","UWeaponEnchantBook_Lv5")).func_77655_b("UWeaponEnchantBook_Lv5");
		// The same scheme as the weapon levels: UMagicEnchantBook_Lv1 passes 0, up to Lv5 passing
		// 4, with func_77655_b given the same text as the registry path.
		Umagicenchantbook_lv1 = (Item)new ItemUMagicEnchantBook(0).setRegistryName(new ResourceLocation("nikkorimod","UMagicEnchantBook_Lv1")).func_77655_b("UMagicEnchantBook_Lv1");
		Umagicenchantbook_lv2 = (Item)new ItemUMagicEnchantBook(1).setRegistryName(new ResourceLocation("nikkorimod","UMagicEnchantBook_Lv2")).func_77655_b("UMagicEnchantBook_Lv2");
		Umagicenchantbook_lv3 = (Item)new ItemUMagicEnchantBook(2).setRegistryName(new ResourceLocation("nikkorimod","UMagicEnchantBook_Lv3")).func_77655_b("UMagicEnchantBook_Lv3");
		Umagicenchantbook_lv4 = (Item)new ItemUMagicEnchantBook(3).setRegistryName(new ResourceLocation("nikkorimod","UMagicEnchantBook_Lv4")).func_77655_b("UMagicEnchantBook_Lv4");
		Umagicenchantbook_lv5 = (Item)new ItemUMagicEnchantBook(4).setRegistryName(new ResourceLocation("nikkorimod","UMagicEnchantBook_Lv5")).func_77655_b("UMagicEnchantBook_Lv5");
		SAFETYMAGIC_ENCHANTBOOK = (Item)new ItemSafetyMagicEnchantBook().setRegistryName(new ResourceLocation("nikkorimod","SafetyMagicEnchantBook"));

		// Plain weapon constructions: no arguments, one registry path each. The matching register
		// calls are spread across several groups below, so a new weapon needs its own register
		// line added there.
		brokensword = (Item)new ItemBrokenSword().setRegistryName(new ResourceLocation("nikkorimod","BrokenSword"));
		// The registry path here contains an apostrophe and an underscore, unlike the plain
		// CamelCase paths around it; other code that looks this item up by name must use exactly
		// this text.
		nikkorikingssword = (Item)new ItemNikkorikingsSword().setRegistryName(new ResourceLocation("nikkorimod","Nikkoriking's_Sword"));
		nikkorytabarzin = (Item)new ItemNikkoryTabarzin().setRegistryName(new ResourceLocation("nikkorimod","NikkoryTabarzin"));
		ironhammer = (Item)new ItemIronHammer().setRegistryName(new ResourceLocation("nikkorimod","IronHammer"));
		nikkorihammer = (Item)new ItemNikkoriHammer().setRegistryName(new ResourceLocation("nikkorimod","NikkoriHammer"));
		nikkorypoison = (Item)new ItemNikkoryPoison().setRegistryName(new ResourceLocation("nikkorimod","NikkoryPoison"));
		leviosa = (Item)new ItemLeviosa().setRegistryName(new ResourceLocation("nikkorimod","Leviosa"));
		obsidiansword = (Item)new ItemObsidianSword().setRegistryName(new ResourceLocation("nikkorimod","ObsidianSword"));
		skeletonstaff = (Item)new ItemSkeletonStaff().setRegistryName(new ResourceLocation("nikkorimod","SkeletonStaff"));
		energybolt = (Item)new ItemEnergyBolt().setRegistryName(new ResourceLocation("nikkorimod","EnergyBolt"));
		// Built right after its weapon, but the bullet is registered near the end of the method
		// together with the other bullets.
		energyboltbullet = (Item)new ItemEnergyBoltBullet().setRegistryName(new ResourceLocation("nikkorimod","EnergyBoltBullet"));
		magicflame = (Item)new ItemMagicFlame().setRegistryName(new ResourceLocation("nikkorimod","MagicFlame"));
		magicflamebullet = (Item)new ItemMagicFlameBullet().setRegistryName(new ResourceLocation("nikkorimod","MagicFlameBullet"));
		ironball = (Item)new ItemIronBall().setRegistryName(new ResourceLocation("nikkorimod","Ironball"));
		burnerfang = (Item)new ItemBurnerFang().setRegistryName(new ResourceLocation("nikkorimod","BurnerFang"));
		energyfreeze = (Item)new ItemEnergyFreeze().setRegistryName(new ResourceLocation("nikkorimod","EnergyFreeze"));
		energyfreezebullet = (Item)new ItemEnergyFreezeBullet().setRegistryName(new ResourceLocation("nikkorimod","EnergyFreezeBullet"));
		inkshootbullet = (Item)new ItemInkShootBullet().setRegistryName(new ResourceLocation("nikkorimod","InkShootBullet"));
		poisonbullet = (Item)new ItemPoisonBullet().setRegistryName(new ResourceLocation("nikkorimod","PoisonBullet"));
		FANGBULLET = (Item)new ItemFangBullet().setRegistryName(new ResourceLocation("nikkorimod","FangBullet"));
		nikkorilightning = (Item)new ItemNikkoriLightning().setRegistryName(new ResourceLocation("nikkorimod","NikkoriLightning"));
		applecannon = (Item)new ItemAppleCannon().setRegistryName(new ResourceLocation("nikkorimod","AppleCannon"));
		energyfishrod = (Item)new ItemEnergyFishRod().setRegistryName(new ResourceLocation("nikkorimod","EnergyFishRod"));
		energyfishhook = (Item)new ItemEnergyFishHook().setRegistryName(new ResourceLocation("nikkorimod","EnergyFishHook"));
		kakizome = (Item)new ItemKakizome().setRegistryName(new ResourceLocation("nikkorimod","Kakizome"));
		gansen = (Item)new ItemGansen().setRegistryName(new ResourceLocation("nikkorimod","Gansen"));
		// Registry path Gansen_Empty uses an underscore, while its sibling gansen uses Gansen;
		// lookups by name must match that exactly.
		gansenempty = (Item)new ItemGansenEmpty().setRegistryName(new ResourceLocation("nikkorimod","Gansen_Empty"));
		cleaner = (Item)new ItemCleaner().setRegistryName(new ResourceLocation("nikkorimod","Cleaner"));;
		snowgun = (Item)new ItemSnowGun().setRegistryName(new ResourceLocation("nikkorimod","SnowGun"));;
		nikkorimace = (Item)new ItemNikkoriMace().setRegistryName(new ResourceLocation("nikkorimod","NikkoriMace"));;
		boroihude = (Item)new ItemBoroihude().setRegistryName(new ResourceLocation("nikkorimod","BoroiHude"));
		nikkorihudepen = (Item)new ItemNikkoriHudepen().setRegistryName(new ResourceLocation("nikkorimod","NikkoriHudepen"));
		nikkoriparachul = (Item)new ItemNikkoriParachul().setRegistryName(new ResourceLocation("nikkorimod","NikkoriParachul"));

		// Icons call func_77655_b before setRegistryName, the reverse of the book and armor
		// chains. The outer cast still applies to the result of the whole chain, so the field
		// receives an Item either way.
		ICON_NIKKORI = (Item)new ItemIconNikkori().func_77655_b("Icon_Nikkori").setRegistryName(new ResourceLocation("nikkorimod","Icon_Nikkori"));
		ICON_WICKED = (Item)new ItemIconNikkori().func_77655_b("Icon_Wicked").setRegistryName(new ResourceLocation("nikkorimod","Icon_Wicked"));
		// ICON_SNOWCRYSTAL_1 gets the path Icon_SnowCrystal with no suffix, while
		// ICON_SNOWCRYSTAL_2 uses Icon_SnowCrystal2, so the field number and the path number
		// differ for the first.
		ICON_SNOWCRYSTAL_1 = (Item)new ItemIconNikkori().func_77655_b("Icon_SnowCrystal").setRegistryName(new ResourceLocation("nikkorimod","Icon_SnowCrystal"));
		ICON_SNOWCRYSTAL_2 = (Item)new ItemIconNikkori().func_77655_b("Icon_SnowCrystal2").setRegistryName(new ResourceLocation("nikkorimod","Icon_SnowCrystal2"));
		ICON_NIKKORI_QUESTION = (Item)new ItemIconNikkori().func_77655_b("Icon_NikkoriQuestion").setRegistryName(new ResourceLocation("nikkorimod","Icon_NikkoriQuestion"));
		ICON_WICKED_QUESTION = (Item)new ItemIconNikkori().func_77655_b("Icon_WickedQuestion").setRegistryName(new ResourceLocation("nikkorimod","Icon_WickedQuestion"));
		ICON_BLUE_SLIMEBALL = (Item)new ItemIconNikkori().func_77655_b("Icon_BlueSlimeBall").setRegistryName(new ResourceLocation("nikkorimod","Icon_BlueSlimeBall"));
		ICON_NIKKOLIGATOR = (Item)new ItemIconNikkori().func_77655_b("Icon_Nikkoligator").setRegistryName(new ResourceLocation("nikkorimod","Icon_Nikkoligator"));
		ICON_WICKEDDYLUS = (Item)new ItemIconNikkori().func_77655_b("Icon_Wickeddylus").setRegistryName(new ResourceLocation("nikkorimod","Icon_Wickeddylus"));
		// lavabullet is built here with the icons but registered first in the bullet group near
		// the end; lavastone, built next, is registered among the materials.
		lavabullet = (Item)new ItemLavaBullet().setRegistryName(new ResourceLocation("nikkorimod","LavaBullet"));
		lavastone = (Item)new ItemLavaStone().setRegistryName(new ResourceLocation("nikkorimod","LavaStone"));
		nikkoricutlass = (Item)new ItemNikkoriCutlass().setRegistryName(new ResourceLocation("nikkorimod","NikkoriCutlass"));
		gelhammer = (Item)new ItemGelHammer().setRegistryName(new ResourceLocation("nikkorimod","GelHammer"));
		syoryutou = (Item)new ItemSyoryutou().setRegistryName(new ResourceLocation("nikkorimod","Syoryutou"));
		nikkorilongsword = (Item)new ItemNikkoriLongsword().setRegistryName(new ResourceLocation("nikkorimod","NikkoriLongsword"));
		burnerkukri = (Item)new ItemBurnerKukri().setRegistryName(new ResourceLocation("nikkorimod","BurnerKukri"));
		bladecopter = (Item)new ItemBladecopter().setRegistryName(new ResourceLocation("nikkorimod","Bladecopter"));
		nikkorichip = (Item)new ItemNikkoriChip().setRegistryName(new ResourceLocation("nikkorimod","NikkoriChip"));
		nikkorikiban = (Item)new ItemNikkoriKiban().setRegistryName(new ResourceLocation("nikkorimod","NikkoriKiban"));
		sosmachine = (Item)new ItemSOSmachine().setRegistryName(new ResourceLocation("nikkorimod","SOSmachine"));
		// soulbox is built here, while soulboxpiece is built further down; both are registered
		// side by side at the end of the miscellaneous group.
		soulbox = (Item)new ItemSoulBox().setRegistryName(new ResourceLocation("nikkorimod","SoulBox"));
		energyflint = (Item)new ItemEnergyFlint().setRegistryName(new ResourceLocation("nikkorimod","EnergyFlint"));
		emeraldblade = (Item)new ItemEmeraldblade().setRegistryName(new ResourceLocation("nikkorimod","EmeraldBlade"));
		frozenbanana = (Item)new ItemFrozenBanana().setRegistryName(new ResourceLocation("nikkorimod","FrozenBanana"));
		nikkorimask = (Item)new ItemNikkoriMask().setRegistryName(new ResourceLocation("nikkorimod","NikkoriMask"));
		supershijimi = (Item)new ItemSuperShijimi().setRegistryName(new ResourceLocation("nikkorimod","SuperShijimi"));
		nikkoriboaflesh = (Item)new ItemNikkoriBoaFlesh().setRegistryName(new ResourceLocation("nikkorimod","NikkoriBoaFlesh"));
		nikkoriboasteak = (Item)new ItemNikkoriBoaSteak().setRegistryName(new ResourceLocation("nikkorimod","NikkoriBoaSteak"));

		// All three collection rods have their own classes and take no arguments; registration
		// keeps them in this same order.
		collectionrod = (Item)new ItemCollectionRod().setRegistryName(new ResourceLocation("nikkorimod","CollectionRod"));
		collectionrodsecret = (Item)new ItemCollectionRodSecret().setRegistryName(new ResourceLocation("nikkorimod","CollectionRodSecret"));
		collectionrodbomb = (Item)new ItemCollectionRodBomb().setRegistryName(new ResourceLocation("nikkorimod","CollectionRodBomb"));
		// The elite skeleton staff is registered right after skeletonstaff, not next to the rapier
		// that is built beside it.
		ELITE_SKELETON_STAFF = (Item)new ItemEliteSkeletonStaff().setRegistryName(new ResourceLocation("nikkorimod","EliteSkeletonStaff"));
		SKELETON_RAPIER = (Item)new ItemSkeletonRapier().setRegistryName(new ResourceLocation("nikkorimod","SkeletonRapier"));
		STONE_CROWN = (Item)new ItemStoneCrown().setRegistryName(new ResourceLocation("nikkorimod","StoneCrown"));
		NIKKORIGOLEMHAMMER = (Item)new ItemNikkoriGolemHammer().setRegistryName(new ResourceLocation("nikkorimod","NikkoriGolemHammer"));
		HIPPO_FANG = (Item)new ItemHippoFang().setRegistryName(new ResourceLocation("nikkorimod","HippoFang"));
		NIKKORIMAGICCLAW = (Item)new ItemNikkoriMagicClaw().setRegistryName(new ResourceLocation("nikkorimod","NikkoriMagicClaw"));

		// Construction lines ending in a double semicolon behave the same as those with one; the
		// extra semicolon is an empty statement.
		PINECONE = (Item)new ItemPinecone().setRegistryName(new ResourceLocation("nikkorimod","Pinecone"));;
		BEAUTIFUL_PINECONE = (Item)new ItemBeautifulPinecone().setRegistryName(new ResourceLocation("nikkorimod","BeautifulPinecone"));;
		NIKORICANDOG = (Item)new ItemNikoricandog().setRegistryName(new ResourceLocation("nikkorimod","Nikoricandog"));;
		NIKKORIORANGE = (Item)new ItemNikkoriOrange().setRegistryName(new ResourceLocation("nikkorimod","NikkoriOrange"));;
		NIKKORIORANGEJUICE = (Item)new ItemNikkoriOrangeJuice().setRegistryName(new ResourceLocation("nikkorimod","NikkoriOrangeJuice"));;

		// Only the shell and the fibre of these three are ranked; REPAIR_CREAM is registered with
		// them but is not an unlock key.
		NIKKORIBEETLE_SHELL = (Item)new ItemNikkoriBeetleShell().setRegistryName(new ResourceLocation("nikkorimod","NikkoriBeetleShell"));;
		REPAIR_CREAM = (Item)new ItemRepairCream().setRegistryName(new ResourceLocation("nikkorimod","RepairCream"));;
		STRONG_PLANTFIBER = (Item)new ItemStrongPlantFiber().setRegistryName(new ResourceLocation("nikkorimod","StrongPlantFiber"));;

		NIKKORIWINDJUMPER = (Item)new ItemNikkoriWindJumper().setRegistryName(new ResourceLocation("nikkorimod","NikkoriWindJumper"));;
		BOOKOFNIKKORISUN = (Item)new ItemBookOfNikkoriSun().setRegistryName(new ResourceLocation("nikkorimod","BookOfNikkoriSun"));;

		// The coating tools are built and registered in the same shovel, pickaxe, axe, hoe order
		// for both finishes.
		SMILECOATING_SHOVEL = (Item)new ItemSmileCoatingShovel().setRegistryName(new ResourceLocation("nikkorimod","SmileCoatingShovel"));;
		SMILECOATING_PICKAXE = (Item)new ItemSmileCoatingPickaxe().setRegistryName(new ResourceLocation("nikkorimod","SmileCoatingPickaxe"));;
		SMILECOATING_AXE = (Item)new ItemSmileCoatingAxe().setRegistryName(new ResourceLocation("nikkorimod","SmileCoatingAxe"));;
		SMILECOATING_HOE = (Item)new ItemSmileCoatingHoe().setRegistryName(new ResourceLocation("nikkorimod","SmileCoatingHoe"));;
		NIKKORICOATING_SHOVEL = (Item)new ItemNikkoriCoatingShovel().setRegistryName(new ResourceLocation("nikkorimod","NikkoriCoatingShovel"));;
		NIKKORICOATING_PICKAXE = (Item)new ItemNikkoriCoatingPickaxe().setRegistryName(new ResourceLocation("nikkorimod","NikkoriCoatingPickaxe"));;
		NIKKORICOATING_AXE = (Item)new ItemNikkoriCoatingAxe().setRegistryName(new ResourceLocation("nikkorimod","NikkoriCoatingAxe"));;
		NIKKORICOATING_HOE = (Item)new ItemNikkoriCoatingHoe().setRegistryName(new ResourceLocation("nikkorimod","NikkoriCoatingHoe"));;

		// The ItemBlock constructor receives a block from NCustomBlock, so those static block
		// fields must already be assigned when this line runs. The outer cast to ItemBlock narrows
		// the result of the chain back to the field's type.
		IBbreakingice = (ItemBlock)new ItemBlock(NCustomBlock.breakingice).setRegistryName(new ResourceLocation("nikkorimod","BlockBreakingIce"));
		IBbeeHive = (ItemBlock)new ItemBlock(NCustomBlock.beehive).setRegistryName(new ResourceLocation("nikkorimod","BlockBeeHive"));
		IBbeeHiveCore = (ItemBlock)new ItemBlock(NCustomBlock.beehivecore).setRegistryName(new ResourceLocation("nikkorimod","BlockBeeHiveCore"));
		IBSusmileOre = (ItemBlock)new ItemBlock(NCustomBlock.susmileore).setRegistryName(new ResourceLocation("nikkorimod","BlockSusmileOre"));
		IBNicobaltOre = (ItemBlock)new ItemBlock(NCustomBlock.nicobaltore).setRegistryName(new ResourceLocation("nikkorimod","BlockNicobaltOre"));
		IBNikkoriOre = (ItemBlock)new ItemBlock(NCustomBlock.nikkoriore).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriOre"));
		IBNikorihalconOre = (ItemBlock)new ItemBlock(NCustomBlock.nikorihalconore).setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalconOre"));
		IBSusmile = (ItemBlock)new ItemBlock(NCustomBlock.susmileblock).setRegistryName(new ResourceLocation("nikkorimod","BlockSusmile"));
		IBNicobalt = (ItemBlock)new ItemBlock(NCustomBlock.nicobaltblock).setRegistryName(new ResourceLocation("nikkorimod","BlockNicobalt"));
		IBNikkori = (ItemBlock)new ItemBlock(NCustomBlock.nikkoriblock).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkori"));
		IBNikorihalcon = (ItemBlock)new ItemBlock(NCustomBlock.nikorihalconblock).setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalcon"));
		IBSusmilepedestal = (ItemBlock)new ItemBlock(NCustomBlock.susmilepedestal).setRegistryName(new ResourceLocation("nikkorimod","BlockSusmilePedestal"));
		IBNicobaltpedestal = (ItemBlock)new ItemBlock(NCustomBlock.nicobaltpedestal).setRegistryName(new ResourceLocation("nikkorimod","BlockNicobaltPedestal"));
		IBNikkoripedestal = (ItemBlock)new ItemBlock(NCustomBlock.nikkoripedestal).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriPedestal"));
		IBNikorihalconpedestal = (ItemBlock)new ItemBlock(NCustomBlock.nikorihalconpedestal).setRegistryName(new ResourceLocation("nikkorimod","BlockNikorihalconPedestal"));
		IBSealedBox = (ItemBlock)new ItemBlock(NCustomBlock.sealedbox).setRegistryName(new ResourceLocation("nikkorimod","BlockSealedBox"));
		// The only ItemBlock here whose NCustomBlock field name is upper case; it follows the same
		// construct, name and cast pattern as the rest.
		IBNikkoriEyeFrame = (ItemBlock)new ItemBlock(NCustomBlock.NIKKORI_EYE_FRAME).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriEyeFrame"));
		// The chain adds func_77625_d(1) after setRegistryName, and the ItemBlock cast wraps the
		// whole chain, so the field gets the same object built at the start of the line.
		IB_NIKKORI_LUNCH_BOX = (ItemBlock)new ItemBlock(NCustomBlock.NIKKORI_LUNCH_BOX).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriLunchBox")).func_77625_d(1);
		IB_NICOBALT_COOLER_BOX = (ItemBlock)new ItemBlock(NCustomBlock.NICOBALT_COOLER_BOX).setRegistryName(new ResourceLocation("nikkorimod","BlockNicobaltCoolerBox")).func_77625_d(1);
		IB_NIKKORI_SUITCASE = (ItemBlock)new ItemBlock(NCustomBlock.NIKKORI_SUITCASE).setRegistryName(new ResourceLocation("nikkorimod","BlockNikkoriSuitcase")).func_77625_d(1);

		// nikkoriicicle is registered with the magic weapons, iceegaozium on its own after the
		// ItemBlocks; both are built here.
		nikkoriicicle = (Item)new ItemNikkoriIcicle().setRegistryName(new ResourceLocation("nikkorimod","NikkoriIcicle"));;
		iceegaozium = (Item)new ItemIceEgaozium().setRegistryName(new ResourceLocation("nikkorimod","IceEgaozium"));;
		bloodyknife = (Item)new ItemBloodyKnife().setRegistryName(new ResourceLocation("nikkorimod","BloodyKnife"));
		nikkoriicemoul = (Item)new ItemNikkoriIceMoul().setRegistryName(new ResourceLocation("nikkorimod","NikkoriIceMoul"));
		nikkorisickle = (Item)new ItemNikkoriSickle().setRegistryName(new ResourceLocation("nikkorimod","NikkoriSickle"));
		nikkorigradius = (Item)new ItemNikkoriGradius().setRegistryName(new ResourceLocation("nikkorimod","NikkoriGradius"));
		// Built here but read again by setRecipeUnlockKeyItem, where it ranks "12"; it must stay
		// assigned before that call.
		soulboxpiece = (Item)new ItemSoulBoxPiece().setRegistryName(new ResourceLocation("nikkorimod","SoulBoxPiece"));
		waspgun = (Item)new ItemWaspGun().setRegistryName(new ResourceLocation("nikkorimod","WaspGun"));
		gradiusreplica = (Item)new ItemGradiusReplica().setRegistryName(new ResourceLocation("nikkorimod","GradiusReplica"));;
		nikkoriblazerod = (Item)new ItemNikkoriBlazeRod().setRegistryName(new ResourceLocation("nikkorimod","NikkoriBlazeRod"));;
		frypotato = (Item)new ItemFryPotato().setRegistryName(new ResourceLocation("nikkorimod","FryPotato"));;
		nikkorizombieflesh = (Item)new ItemNikkoriZombieFlesh().setRegistryName(new ResourceLocation("nikkorimod","NikkoriZombieFlesh"));;
		nikkorizombiesteak = (Item)new ItemNikkoriZombieSteak().setRegistryName(new ResourceLocation("nikkorimod","NikkoriZombieSteak"));;
		nikkoritornado = (Item)new ItemNikkoriTornado().setRegistryName(new ResourceLocation("nikkorimod","NikkoriTornado"));;
		// windbullet and plosionbullet are each built right after the weapon they are grouped
		// with, and both are registered with the other bullets near the end.
		windbullet = (Item)new ItemWindBullet().setRegistryName(new ResourceLocation("nikkorimod","WindBullet"));;
		nikkoriplosion = (Item)new ItemNikkoriPlosion().setRegistryName(new ResourceLocation("nikkorimod","NikkoriPlosion"));;
		plosionbullet = (Item)new ItemPlosionBullet().setRegistryName(new ResourceLocation("nikkorimod","PlosionBullet"));;
		woodssoul = (Item)new ItemWoodsSoul().setRegistryName(new ResourceLocation("nikkorimod","WoodsSoul"));;

		// The ingots and nikorihalcon are built just before the armor and are all unlock key
		// items, ranked 13, 14, 15 and 18.
		susmileingot = (Item)new ItemSusmileIngot().setRegistryName(new ResourceLocation("nikkorimod","SusmileIngot"));;
		nicobaltingot = (Item)new ItemNicobaltIngot().setRegistryName(new ResourceLocation("nikkorimod","NicobaltIngot"));;
		nikkoriingot = (Item)new ItemNikkoriIngot().setRegistryName(new ResourceLocation("nikkorimod","NikkoriIngot"));;
		nikorihalcon = (Item)new ItemNikorihalcon().setRegistryName(new ResourceLocation("nikkorimod","Nikorihalcon"));;

		// The int paired with each slot is 3 with FEET, 2 with LEGS and 1 with CHEST in every
		// armor set built here; keep that pairing when adding a piece. Boots are built first here,
		// while the register calls below list chestplate first.
		bootssusmile = (Item)new ItemSusmileArmor(3,EntityEquipmentSlot.FEET).setRegistryName(new ResourceLocation("nikkorimod","SusmileBoots")).func_77655_b("SusmileBoots");
		leggingssusmile = (Item)new ItemSusmileArmor(2,EntityEquipmentSlot.LEGS).setRegistryName(new ResourceLocation("nikkorimod","SusmileLeggings")).func_77655_b("SusmileLeggings");
		chestplatesusmile = (Item)new ItemSusmileArmor(1,EntityEquipmentSlot.CHEST).setRegistryName(new ResourceLocation("nikkorimod","SusmileChestplate")).func_77655_b("SusmileChestplate");

		// Same pattern as the Susmile set: ItemNicobaltArmor with 3/FEET, 2/LEGS, 1/CHEST, and
		// func_77655_b given the same text as the registry path.
		bootsnicobalt = (Item)new ItemNicobaltArmor(3,EntityEquipmentSlot.FEET).setRegistryName(new ResourceLocation("nikkorimod","NicobaltBoots")).func_77655_b("NicobaltBoots");
		leggingsnicobalt = (Item)new ItemNicobaltArmor(2,EntityEquipmentSlot.LEGS).setRegistryName(new ResourceLocation("nikkorimod","NicobaltLeggings")).func_77655_b("NicobaltLeggings");
		chestplatenicobalt = (Item)new ItemNicobaltArmor(1,EntityEquipmentSlot.CHEST).setRegistryName(new ResourceLocation("nikkorimod","NicobaltChestplate")).func_77655_b("NicobaltChestplate");

		// Nikkori set, built with the same int and slot pairing and with the name strings kept
		// identical to the registry paths.
		bootsnikkori = (Item)new ItemNikkoriArmor(3,EntityEquipmentSlot.FEET).setRegistryName(new ResourceLocation("nikkorimod","NikkoriBoots")).func_77655_b("NikkoriBoots");
		leggingsnikkori = (Item)new ItemNikkoriArmor(2,EntityEquipmentSlot.LEGS).setRegistryName(new ResourceLocation("nikkorimod","NikkoriLeggings")).func_77655_b("NikkoriLeggings");
		chestplatenikkori = (Item)new ItemNikkoriArmor(1,EntityEquipmentSlot.CHEST).setRegistryName(new ResourceLocation("nikkorimod","NikkoriChestplate")).func_77655_b("NikkoriChestplate");

		// Nikorihalcon set, same 3/FEET, 2/LEGS, 1/CHEST pairing as the other material sets.
		bootsnikorihalcon = (Item)new ItemNikorihalconArmor(3,EntityEquipmentSlot.FEET).setRegistryName(new ResourceLocation("nikkorimod","NikorihalconBoots")).func_77655_b("NikorihalconBoots");
		leggingsnikorihalcon = (Item)new ItemNikorihalconArmor(2,EntityEquipmentSlot.LEGS).setRegistryName(new ResourceLocation("nikkorimod","NikorihalconLeggings")).func_77655_b("NikorihalconLeggings");
		chestplatenikorihalcon = (Item)new ItemNikorihalconArmor(1,EntityEquipmentSlot.CHEST).setRegistryName(new ResourceLocation("nikkorimod","NikorihalconChestplate")).func_77655_b("NikorihalconChestplate");

		// The beetle set also passes 3 with FEET, 2 with LEGS and 1 with CHEST, with the paths
		// prefixed NikkoriBeetle.
		BOOTS_NIKKORIBEETLE = (Item)new ItemBeetleArmor(3, EntityEquipmentSlot.FEET).setRegistryName(new ResourceLocation("nikkorimod","NikkoriBeetleBoots")).func_77655_b("NikkoriBeetleBoots");
		LEGGINGS_NIKKORIBEETLE = (Item)new ItemBeetleArmor(2, EntityEquipmentSlot.LEGS).setRegistryName(new ResourceLocation("nikkorimod","NikkoriBeetleLeggings")).func_77655_b("NikkoriBeetleLeggings");
		CHESTPLATE_NIKKORIBEETLE = (Item)new ItemBeetleArmor(1, EntityEquipmentSlot.CHEST).setRegistryName(new ResourceLocation("nikkorimod","NikkoriBeetleChestplate")).func_77655_b("NikkoriBeetleChestplate");

		// Earring constructions take no arguments and set only a registry name, with no
		// func_77655_b call, unlike the armor and the U books.
		solar_earrings = (Item)new ItemSolarEarrings().setRegistryName(new ResourceLocation("nikkorimod","SolarEarrings"));;
		heart_earrings = (Item)new ItemHeartEarrings().setRegistryName(new ResourceLocation("nikkorimod","HeartEarrings"));;
		greenskull_earrings = (Item)new ItemGreenSkullEarrings().setRegistryName(new ResourceLocation("nikkorimod","GreenSkullEarrings"));;
		sword_earrings = (Item)new ItemSwordEarrings().setRegistryName(new ResourceLocation("nikkorimod","SwordEarrings"));;
		// Its registry path Z_Earrings has an underscore, unlike the other earring paths.
		z_earrings = (Item)new ItemZEarrings().setRegistryName(new ResourceLocation("nikkorimod","Z_Earrings"));;


		// Masks are built here, but nikkorimask was built much earlier with the weapons; at
		// registration all four are listed together.
		calamaro_mask = (Item)new ItemCalamaroMask().setRegistryName(new ResourceLocation("nikkorimod","CalamaroMask"));;
		nikkorivillager_mask = (Item)new ItemNikkoriVillagerMask().setRegistryName(new ResourceLocation("nikkorimod","NikkoriVillagerMask"));;
		nikkorivillager_mask_perfect = (Item)new ItemNikkoriVillagerMaskPerfect().setRegistryName(new ResourceLocation("nikkorimod","NikkoriVillagerMaskPerfect"));;

		// These three earrings are registered in their own group after the masks, not with the
		// first five earrings.
		hard_earrings = (Item)new ItemHardEarrings().setRegistryName(new ResourceLocation("nikkorimod","HardEarrings"));;
		golden_heart_earrings = (Item)new ItemGoldenHeartEarrings().setRegistryName(new ResourceLocation("nikkorimod","GoldenHeartEarrings"));;
		storm_earrings = (Item)new ItemStormEarrings().setRegistryName(new ResourceLocation("nikkorimod","StormEarrings"));;

		// Last construction lines; after this, every field used in the register calls below has
		// been assigned.
		PINECONE_EARRINGS = (Item)new ItemPineconeEarrings().setRegistryName(new ResourceLocation("nikkorimod","PineconeEarrings"));;
		PINECONE_HELMET = (Item)new ItemPineconeHelmet().setRegistryName(new ResourceLocation("nikkorimod","PineconeHelmet"));;

		// Registration starts here. Forge's register needs each item to be non-null and already
		// named, and the construction block above satisfies both; the order of these calls differs
		// from construction order.
		event.getRegistry().register(nikkorinium);
		event.getRegistry().register(egaozium);

		// The enchant books are registered in pairs, weapon form then magic form, for N, C, SP and
		// W, before the U levels.
		event.getRegistry().register(facecapture);
		event.getRegistry().register(sealedfacecapture);
		event.getRegistry().register(Nweaponenchantbook);
		event.getRegistry().register(Nmagicenchantbook);
		event.getRegistry().register(Cweaponenchantbook);
		event.getRegistry().register(Cmagicenchantbook);
		event.getRegistry().register(SPweaponenchantbook);
		event.getRegistry().register(SPmagicenchantbook);
		event.getRegistry().register(Wweaponenchantbook);
		event.getRegistry().register(Wmagicenchantbook);
		// The U weapon levels are registered Lv1 to Lv5 and then the magic levels Lv1 to Lv5,
		// matching their construction order.
		event.getRegistry().register(Uweaponenchantbook_lv1);
		event.getRegistry().register(Uweaponenchantbook_lv2);
		event.getRegistry().register(Uweaponenchantbook_lv3);
		event.getRegistry().register(Uweaponenchantbook_lv4);
		event.getRegistry().register(Uweaponenchantbook_lv5);
		event.getRegistry().register(Umagicenchantbook_lv1);
		event.getRegistry().register(Umagicenchantbook_lv2);
		event.getRegistry().register(Umagicenchantbook_lv3);
		event.getRegistry().register(Umagicenchantbook_lv4);
		event.getRegistry().register(Umagicenchantbook_lv5);
		event.getRegistry().register(SAFETYMAGIC_ENCHANTBOOK);

		// Weapons are registered in several groups; a weapon missing from all of them would be
		// built and named but never registered.
		event.getRegistry().register(nikkorimace);
		event.getRegistry().register(nikkoriicemoul);
		event.getRegistry().register(nikkoricutlass);
		event.getRegistry().register(nikkorilongsword);
		event.getRegistry().register(nikkorihudepen);
		event.getRegistry().register(nikkoriparachul);

		// The larger weapon group. frozenbanana and bloodyknife are registered here, between
		// swords, although they are built elsewhere.
		event.getRegistry().register(brokensword);
		event.getRegistry().register(nikkorikingssword);
		event.getRegistry().register(nikkorypoison);
		event.getRegistry().register(nikkorytabarzin);
		event.getRegistry().register(ironhammer);
		event.getRegistry().register(nikkorihammer);
		event.getRegistry().register(obsidiansword);
		event.getRegistry().register(frozenbanana);
		event.getRegistry().register(bloodyknife);
		event.getRegistry().register(emeraldblade);
		event.getRegistry().register(burnerkukri);
		event.getRegistry().register(syoryutou);
		event.getRegistry().register(nikkorisickle);
		event.getRegistry().register(nikkorigradius);

		event.getRegistry().register(SKELETON_RAPIER);

		// The golem hammer opens the group of magic weapons, followed by energyflint and the spell
		// weapons.
		event.getRegistry().register(NIKKORIGOLEMHAMMER);
		event.getRegistry().register(energyflint);
		event.getRegistry().register(energybolt);
		event.getRegistry().register(magicflame);
		event.getRegistry().register(energyfreeze);
		event.getRegistry().register(nikkoritornado);
		event.getRegistry().register(nikkorilightning);
		event.getRegistry().register(nikkoriicicle);
		event.getRegistry().register(nikkoriplosion);

		// The magic claw and the wind jumper are registered on their own lines between the spell
		// weapons and the staffs.
		event.getRegistry().register(NIKKORIMAGICCLAW);

		event.getRegistry().register(NIKKORIWINDJUMPER);

		// Staffs, the fishing rod and the miscellaneous items are registered here; gansenempty is
		// registered in this group, far from gansen.
		event.getRegistry().register(skeletonstaff);
		event.getRegistry().register(ELITE_SKELETON_STAFF);
		event.getRegistry().register(energyfishrod);
		event.getRegistry().register(kakizome);
		event.getRegistry().register(cleaner);
		event.getRegistry().register(gradiusreplica);
		event.getRegistry().register(boroihude);
		event.getRegistry().register(gansenempty);
		event.getRegistry().register(lavastone);
		event.getRegistry().register(burnerfang);
		event.getRegistry().register(nikkorichip);
		event.getRegistry().register(nikkorikiban);
		event.getRegistry().register(sosmachine);
		event.getRegistry().register(soulbox);
		event.getRegistry().register(soulboxpiece);

		// ItemBlocks go into the same Item registry as the plain items, under Block-prefixed
		// paths, ores first.
		event.getRegistry().register(IBbreakingice);
		event.getRegistry().register(IBbeeHive);
		event.getRegistry().register(IBbeeHiveCore);
		event.getRegistry().register(IBSusmileOre);
		event.getRegistry().register(IBNicobaltOre);
		event.getRegistry().register(IBNikkoriOre);
		event.getRegistry().register(IBNikorihalconOre);

		// Storage blocks, pedestals, the sealed box and the eye frame, registered in the same
		// order they are built.
		event.getRegistry().register(IBSusmile);
		event.getRegistry().register(IBNicobalt);
		event.getRegistry().register(IBNikkori);
		event.getRegistry().register(IBNikorihalcon);
		event.getRegistry().register(IBSusmilepedestal);
		event.getRegistry().register(IBNicobaltpedestal);
		event.getRegistry().register(IBNikkoripedestal);
		event.getRegistry().register(IBNikorihalconpedestal);
		event.getRegistry().register(IBSealedBox);
		event.getRegistry().register(IBNikkoriEyeFrame);

		// The three ItemBlocks built with func_77625_d(1), registered together.
		event.getRegistry().register(IB_NIKKORI_LUNCH_BOX);
		event.getRegistry().register(IB_NICOBALT_COOLER_BOX);
		event.getRegistry().register(IB_NIKKORI_SUITCASE);

		// Registered on its own. It is also the final key in the unlock ranking, so its registry
		// name is read again at the end of the method.
		event.getRegistry().register(iceegaozium);

		// The collection rods are registered together; only the first is an unlock key.
		event.getRegistry().register(collectionrod);
		event.getRegistry().register(collectionrodsecret);
		event.getRegistry().register(collectionrodbomb);

		event.getRegistry().register(STONE_CROWN);

		event.getRegistry().register(HIPPO_FANG);

		// Both pinecone items are registered side by side, although only BEAUTIFUL_PINECONE is
		// ranked.
		event.getRegistry().register(PINECONE);
		event.getRegistry().register(BEAUTIFUL_PINECONE);

		// The food groups: zombie items, then shijimi and boa items, then the candog and orange
		// items.
		event.getRegistry().register(nikkorizombieflesh);
		event.getRegistry().register(nikkorizombiesteak);

		event.getRegistry().register(supershijimi);
		event.getRegistry().register(nikkoriboaflesh);
		event.getRegistry().register(nikkoriboasteak);

		event.getRegistry().register(NIKORICANDOG);
		event.getRegistry().register(NIKKORIORANGE);
		event.getRegistry().register(NIKKORIORANGEJUICE);

		// Shell, cream and fibre are registered together, the same order in which they are built.
		event.getRegistry().register(NIKKORIBEETLE_SHELL);
		event.getRegistry().register(REPAIR_CREAM);
		event.getRegistry().register(STRONG_PLANTFIBER);

		event.getRegistry().register(BOOKOFNIKKORISUN);

		// Coating tools are registered in construction order, smile finish before nikkori finish.
		event.getRegistry().register(SMILECOATING_SHOVEL);
		event.getRegistry().register(SMILECOATING_PICKAXE);
		event.getRegistry().register(SMILECOATING_AXE);
		event.getRegistry().register(SMILECOATING_HOE);
		event.getRegistry().register(NIKKORICOATING_SHOVEL);
		event.getRegistry().register(NIKKORICOATING_PICKAXE);
		event.getRegistry().register(NIKKORICOATING_AXE);
		event.getRegistry().register(NIKKORICOATING_HOE);

		// The four materials that are also ranked "13" to "15" and "18" in the unlock map.
		event.getRegistry().register(susmileingot);
		event.getRegistry().register(nicobaltingot);
		event.getRegistry().register(nikkoriingot);
		event.getRegistry().register(nikorihalcon);

		// Armor is registered chest, legs, boots for each material, the reverse of the boots-first
		// construction.
		event.getRegistry().register(chestplatesusmile);
		event.getRegistry().register(leggingssusmile);
		event.getRegistry().register(bootssusmile);
		event.getRegistry().register(chestplatenicobalt);
		event.getRegistry().register(leggingsnicobalt);
		event.getRegistry().register(bootsnicobalt);
		event.getRegistry().register(chestplatenikkori);
		event.getRegistry().register(leggingsnikkori);
		event.getRegistry().register(bootsnikkori);
		event.getRegistry().register(chestplatenikorihalcon);
		event.getRegistry().register(leggingsnikorihalcon);
		event.getRegistry().register(bootsnikorihalcon);

		// The beetle armor follows the same chest, legs, boots order as the material sets.
		event.getRegistry().register(CHESTPLATE_NIKKORIBEETLE);
		event.getRegistry().register(LEGGINGS_NIKKORIBEETLE);
		event.getRegistry().register(BOOTS_NIKKORIBEETLE);

		// The earrings and the four masks, registered as one accessory group.
		event.getRegistry().register(solar_earrings);
		event.getRegistry().register(heart_earrings);
		event.getRegistry().register(greenskull_earrings);
		event.getRegistry().register(sword_earrings);
		event.getRegistry().register(z_earrings);
		event.getRegistry().register(nikkorimask);
		event.getRegistry().register(calamaro_mask);
		event.getRegistry().register(nikkorivillager_mask);
		event.getRegistry().register(nikkorivillager_mask_perfect);

		// The second earring group, registered in construction order.
		event.getRegistry().register(hard_earrings);
		event.getRegistry().register(golden_heart_earrings);
		event.getRegistry().register(storm_earrings);

		event.getRegistry().register(PINECONE_EARRINGS);
		event.getRegistry().register(PINECONE_HELMET);

		// energyfishhook and ironball are registered apart from the bullet group that follows the
		// icons.
		event.getRegistry().register(energyfishhook);
		event.getRegistry().register(ironball);

		// The nine icons, registered in the same order they are built.
		event.getRegistry().register(ICON_NIKKORI);
		event.getRegistry().register(ICON_WICKED);
		event.getRegistry().register(ICON_SNOWCRYSTAL_1);
		event.getRegistry().register(ICON_SNOWCRYSTAL_2);
		event.getRegistry().register(ICON_NIKKORI_QUESTION);
		event.getRegistry().register(ICON_WICKED_QUESTION);
		event.getRegistry().register(ICON_BLUE_SLIMEBALL);
		event.getRegistry().register(ICON_NIKKOLIGATOR);
		event.getRegistry().register(ICON_WICKEDDYLUS);

		// The bullets, then the remaining weapons and items that were built earlier but are
		// registered only here, with gelhammer last.
		event.getRegistry().register(lavabullet);
		event.getRegistry().register(energyboltbullet);
		event.getRegistry().register(magicflamebullet);
		event.getRegistry().register(energyfreezebullet);
		event.getRegistry().register(inkshootbullet);
		event.getRegistry().register(poisonbullet);
		event.getRegistry().register(windbullet);
		event.getRegistry().register(plosionbullet);
		event.getRegistry().register(FANGBULLET);
		event.getRegistry().register(leviosa);
		event.getRegistry().register(woodssoul);
		event.getRegistry().register(gansen);
		event.getRegistry().register(bladecopter);
		event.getRegistry().register(waspgun);
		event.getRegistry().register(nikkoriblazerod);
		event.getRegistry().register(frypotato);
		event.getRegistry().register(applecannon);
		event.getRegistry().register(snowgun);
		event.getRegistry().register(gelhammer);

		// Runs last so that the ranking reads registry names of items already assigned above;
		// moving it before the construction block would read fields that are still null.
		NCustomItem.setRecipeUnlockKeyItem();

	}

	/**
	 * Fills keyItemSet with 24 entries ranked 0 through 23, in the order of the put calls below.
	 * pri starts at 0 and each put uses the post-increment, so the first key gets "0" and the
	 * counter finishes at 24. Ranks are stored as Strings through Integer.toString, so comparing
	 * them as text puts "10" before "2"; numeric order needs Integer.parseInt. If two lines named
	 * the same item, the later put would replace its earlier rank and leave a gap.
	 */
	private static void setRecipeUnlockKeyItem() {
		// Running counter for the rank. It is only read through pri++, so each put sees the value
		// before the increment.
		int pri = 0;
		// The first three keys come from the vanilla Items class, so they rank ahead of all the
		// mod items, with "0", "1" and "2".
		NCustomItem.keyItemSet.put(Items.field_151042_j.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(Items.field_151045_i.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(Items.field_151145_ak.getRegistryName(), Integer.toString(pri++));
		// Worked step: pri is 3 before this put, so Integer.toString(3) stores "3" for
		// gansenempty's registry name and pri becomes 4.
		NCustomItem.keyItemSet.put(gansenempty.getRegistryName(), Integer.toString(pri++));
		// nikkorinium gets "4"; the next put gives Nmagicenchantbook "5", and so on down the list.
		NCustomItem.keyItemSet.put(nikkorinium.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(Nmagicenchantbook.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(STRONG_PLANTFIBER.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(NIKKORIBEETLE_SHELL.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(NIKKORIORANGE.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(nikkoriboaflesh.getRegistryName(), Integer.toString(pri++));
		// pri is 10 here, so BOOKOFNIKKORISUN gets "10", the first two-digit rank, which a text
		// comparison would place before "2".
		NCustomItem.keyItemSet.put(BOOKOFNIKKORISUN.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(BEAUTIFUL_PINECONE.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(soulboxpiece.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(susmileingot.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(nicobaltingot.getRegistryName(), Integer.toString(pri++));
		// nikkoriingot gets "15". Inserting a line above this point shifts every rank below it up
		// by one.
		NCustomItem.keyItemSet.put(nikkoriingot.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(nikkorikiban.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(nikkorichip.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(nikorihalcon.getRegistryName(), Integer.toString(pri++));
		// egaozium gets "19", well after nikkorinium's "4", even though the two are built together
		// at the top of SetCustomItem.
		NCustomItem.keyItemSet.put(egaozium.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(collectionrod.getRegistryName(), Integer.toString(pri++));
		// heart_earrings gets "21" and is the only accessory in the ranking.
		NCustomItem.keyItemSet.put(heart_earrings.getRegistryName(), Integer.toString(pri++));
		NCustomItem.keyItemSet.put(lavastone.getRegistryName(), Integer.toString(pri++));
		// Last put: iceegaozium gets "23", and pri ends at 24 without being read again.
		NCustomItem.keyItemSet.put(iceegaozium.getRegistryName(), Integer.toString(pri++));

	}

}
