/*
 * Registers the mod's custom mobs and its projectile, effect and helper entities with Forge's
 * EntityRegistry in one static pass. SetCustomEntity receives the mod object and makes one
 * registerModEntity call per class. Each call builds a ResourceLocation in the nikkorimod
 * namespace, a name string and a numeric id drawn from one of two static counters. Mobs take their
 * ids from NikkoriMobID and the later block takes them from NikkoriEntityID, so each id is fixed
 * only by the position of its call. Calls that pass two trailing integers also give the type a
 * spawn egg with those primary and secondary colours; calls without them register no egg.
 */
package velterel.nikkorimod.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import velterel.nikkorimod.entity.item.EntityAcidGel;
import velterel.nikkorimod.entity.item.EntityAppleCannon;
import velterel.nikkorimod.entity.item.EntityBludger;
import velterel.nikkorimod.entity.item.EntityBombMagic;
import velterel.nikkorimod.entity.item.EntityBone;
import velterel.nikkorimod.entity.item.EntityBurnerFire;
import velterel.nikkorimod.entity.item.EntityClawMagic;
import velterel.nikkorimod.entity.item.EntityCursedEruption;
import velterel.nikkorimod.entity.item.EntityCursedEruptionMini;
import velterel.nikkorimod.entity.item.EntityCursedEruptionTarget;
import velterel.nikkorimod.entity.item.EntityCursedFire;
import velterel.nikkorimod.entity.item.EntityDisasterFireBall;
import velterel.nikkorimod.entity.item.EntityDoctorFire;
import velterel.nikkorimod.entity.item.EntityEliteSkeletonMagic;
import velterel.nikkorimod.entity.item.EntityEnergyFishHook;
import velterel.nikkorimod.entity.item.EntityEnergyMagic;
import velterel.nikkorimod.entity.item.EntityFaceCapture;
import velterel.nikkorimod.entity.item.EntityFalconFire;
import velterel.nikkorimod.entity.item.EntityFireMagic;
import velterel.nikkorimod.entity.item.EntityFlintMagic;
import velterel.nikkorimod.entity.item.EntityFreezeBall;
import velterel.nikkorimod.entity.item.EntityGhastBlaster;
import velterel.nikkorimod.entity.item.EntityGhastLazer;
import velterel.nikkorimod.entity.item.EntityGigantWoodHammer;
import velterel.nikkorimod.entity.item.EntityGroundLightning;
import velterel.nikkorimod.entity.item.EntityIceBlock;
import velterel.nikkorimod.entity.item.EntityIceBomb;
import velterel.nikkorimod.entity.item.EntityIceMagic;
import velterel.nikkorimod.entity.item.EntityIceShockWave;
import velterel.nikkorimod.entity.item.EntityIceTornado;
import velterel.nikkorimod.entity.item.EntityIceTrap;
import velterel.nikkorimod.entity.item.EntityInkBomb;
import velterel.nikkorimod.entity.item.EntityInkMissile;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.item.EntityItemCrystal;
import velterel.nikkorimod.entity.item.EntityJumperEffect;
import velterel.nikkorimod.entity.item.EntityLavaBomb;
import velterel.nikkorimod.entity.item.EntityLavaStone;
import velterel.nikkorimod.entity.item.EntityLeviosa;
import velterel.nikkorimod.entity.item.EntityLightningBlade;
import velterel.nikkorimod.entity.item.EntityMagicTornado;
import velterel.nikkorimod.entity.item.EntityMegaBlizzard;
import velterel.nikkorimod.entity.item.EntityNessen;
import velterel.nikkorimod.entity.item.EntityNikkoriBecon;
import velterel.nikkorimod.entity.item.EntityNikkoriGrassSeed;
import velterel.nikkorimod.entity.item.EntityNikkoriHead;
import velterel.nikkorimod.entity.item.EntityNikkoriIcicleMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriLightningMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriPlosionMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriTNT;
import velterel.nikkorimod.entity.item.EntityNikkoriTornadoMagic;
import velterel.nikkorimod.entity.item.EntityPhantomBlocks;
import velterel.nikkorimod.entity.item.EntityPinecone;
import velterel.nikkorimod.entity.item.EntityPlasmaBall;
import velterel.nikkorimod.entity.item.EntityPoisonBomb;
import velterel.nikkorimod.entity.item.EntityPoisonFangs;
import velterel.nikkorimod.entity.item.EntityPoisonLiquid;
import velterel.nikkorimod.entity.item.EntityRandomMagic;
import velterel.nikkorimod.entity.item.EntityRedLightning;
import velterel.nikkorimod.entity.item.EntitySealedFaceCapture;
import velterel.nikkorimod.entity.item.EntitySkeletonMagic;
import velterel.nikkorimod.entity.item.EntitySlugMagic;
import velterel.nikkorimod.entity.item.EntitySnowGun;
import velterel.nikkorimod.entity.item.EntitySoulFreezer;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.entity.item.EntityStoneTrap;
import velterel.nikkorimod.entity.item.EntityTargetHammer;
import velterel.nikkorimod.entity.item.EntityTargetThunder;
import velterel.nikkorimod.entity.item.EntityTrapHat;
import velterel.nikkorimod.entity.item.EntityWaspSpike;
import velterel.nikkorimod.entity.item.EntityWoodBoomerang;
import velterel.nikkorimod.entity.item.EntityWoodMissile;
import velterel.nikkorimod.entity.mob.EntityEndermanHorrow;
import velterel.nikkorimod.entity.mob.EntityEndermanS;
import velterel.nikkorimod.entity.mob.EntityKaoHawk;
import velterel.nikkorimod.entity.mob.EntityKaoPad;
import velterel.nikkorimod.entity.mob.EntityKaoRadicon;
import velterel.nikkorimod.entity.mob.EntityNikkoligator;
import velterel.nikkorimod.entity.mob.EntityNikkoriBeetle;
import velterel.nikkorimod.entity.mob.EntityNikkoriBison;
import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonDancer;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonfire;
import velterel.nikkorimod.entity.mob.EntityNikkoriBurner;
import velterel.nikkorimod.entity.mob.EntityNikkoriCreeper;
import velterel.nikkorimod.entity.mob.EntityNikkoriDirtman;
import velterel.nikkorimod.entity.mob.EntityNikkoriFlyer;
import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;
import velterel.nikkorimod.entity.mob.EntityNikkoriGuy;
import velterel.nikkorimod.entity.mob.EntityNikkoriKillerWasp;
import velterel.nikkorimod.entity.mob.EntityNikkoriMiner;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeleton;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonElite;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonSoldier;
import velterel.nikkorimod.entity.mob.EntityNikkoriSpider;
import velterel.nikkorimod.entity.mob.EntityNikkoriStoneman;
import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;
import velterel.nikkorimod.entity.mob.EntityNikkoriWasp;
import velterel.nikkorimod.entity.mob.EntityNikkoriZombie;
import velterel.nikkorimod.entity.mob.EntityNikkoruGanger;
import velterel.nikkorimod.entity.mob.EntityNikkoryKong;
import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;
import velterel.nikkorimod.entity.mob.EntitySkeletonR;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.EntityWickedPhantom;
import velterel.nikkorimod.entity.mob.EntityWickedSkeleton;
import velterel.nikkorimod.entity.mob.EntityWickedVillager;
import velterel.nikkorimod.entity.mob.EntityWickedZombie;
import velterel.nikkorimod.entity.mob.EntityWickeddylus;
import velterel.nikkorimod.entity.mob.EntityWickedmoonBear;
import velterel.nikkorimod.entity.mob.EntityZombiePigmanZ;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzardBomer;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzardSkater;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityBombRock;
import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;
import velterel.nikkorimod.entity.mob.boss.EntityDummyVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriCalamaro;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriSlug;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersGun;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersKakizome;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersPoison;
import velterel.nikkorimod.entity.mob.boss.EntitySnowFriend;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;
import velterel.nikkorimod.entity.mob.passive.EntityFireChest;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMaskMerchant;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;
import velterel.nikkorimod.entity.mob.passive.EntityNikkoriSquid;
import velterel.nikkorimod.entity.mob.passive.EntityWaterChest;

/**
 * Used only through its static members. The two counters below are its only state, and
 * SetCustomEntity is the only code here that reads or changes them.
 */
public class NCustomEntity {

	/**
	 * Next id for living mobs. Each mob call takes the current value and then increments it. The
	 * 74 mob calls below use 6001 to 6074.
	 */
	private static int NikkoriMobID = 6001;
	/**
	 * Next id for projectiles, effects and other non-mob entities, numbered in the same way. The
	 * 70 calls below use 7001 to 7070. The mob block would only run into this range after 1000 mob
	 * entries.
	 */
	private static int NikkoriEntityID = 7001;

	/**
	 * Must run exactly once while the mod loads. The counters are static and never reset, so a
	 * second call would start at 6075 and 7071. It would then register every class again under new
	 * ids. Client and server must register the same list in the same order, because the ids depend
	 * only on the order of the calls.
	 */
	public static void SetCustomEntity(Object mod)
	{

		// Every mob call has the same shape. The ResourceLocation is the registry name and the
		// plain string is the name passed alongside it. The id is the current counter value. 128
		// is the tracking range in blocks within which the server sends the entity to players, 1
		// is the update interval in ticks, and true turns on velocity updates. The two trailing
		// numbers are egg colours as 0xRRGGBB. Here 16777216-256 is 16776960, which is 0xFFFF00,
		// so the expression is just a colour written as arithmetic. This call takes id 6001.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriOfCrazy"), EntityNikkoriOfCrazy.class, "NikkoriOfCrazy", NikkoriMobID++, mod, 128, 1, true, 16777011, 16777216-256);
		// 16777216-1 is 16777215, or 0xFFFFFF, so this egg pairs primary 0 (0x000000) with
		// 0xFFFFFF. WickedNikkori takes 6002 because the call above bumped the counter once.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedNikkori"), EntityWickedNikkori.class, "WickedNikkori", NikkoriMobID++, mod, 128, 1, true, 0, 16777216-1);
		// MetalSmile comes from the passive package yet still draws from the mob counter and gets
		// 6003. Whether a type lands in the 6000 or the 7000 block follows which counter its call
		// uses, not the class's package.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:MetalSmile"), EntityMetalSmile.class, "MetalSmile", NikkoriMobID++, mod, 128, 1, true, 0xCCCCCC, 0xFFFFFF);
		
		// 16777011 is 0xFFFF33 and 13434624 is 0xCCFF00. NikkoriCreeper reuses the same pair
		// below, and equal colours on different eggs are allowed. NikkoriSpider gets 6004.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSpider"), EntityNikkoriSpider.class, "NikkoriSpider", NikkoriMobID++, mod, 128, 1, true, 16777011, 13434624);
		// NikkoriZombie takes 6005, with its egg colours 0x666600 and 0x006600 written directly in
		// hex.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriZombie"), EntityNikkoriZombie.class, "NikkoriZombie", NikkoriMobID++, mod, 128, 1, true, 0x666600, 0x006600);
		// Nikkoridemort comes from the boss package but is registered exactly like an ordinary
		// mob, with id 6006. Nothing in these arguments marks a type as a boss.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Nikkoridemort"), EntityNikkoridemort.class, "Nikkoridemort", NikkoriMobID++, mod, 128, 1, true, 0xFFFFFF, 0xFFFF00);
		
		// 6697728 is 0x663300. The three calls in this group take 6007, 6008 and 6009 in order, so
		// swapping two lines here swaps their ids as well.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriChicken"), EntityNikkoriChicken.class, "NikkoriChicken", NikkoriMobID++, mod, 128, 1, true, 16777011, 6697728);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSlug"), EntityNikkoriSlug.class, "NikkoriSlug", NikkoriMobID++, mod, 128, 1, true, 0xFFFF00, 0x006666);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriVillager"), EntityNikkoriVillager.class, "NikkoriVillager", NikkoriMobID++, mod, 128, 1, true, 0x660000, 0x999999);
		
		// NikkoriSkeleton stands alone and takes 6010. Blank lines between calls do not touch the
		// counter; only the calls do.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSkeleton"), EntityNikkoriSkeleton.class, "NikkoriSkeleton", NikkoriMobID++, mod, 128, 1, true, 0x00CC00, 0x00CC33);
		
		// The four calls in this group share the egg colours 0x330000 and 0xFFFF00. Their eggs
		// therefore look alike, although they are separate types with ids 6011 to 6014.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoryWoods"), EntityNikkoryWoods.class, "NikkoryWoods", NikkoriMobID++, mod, 128, 1, true, 0x330000, 0xFFFF00);
		// The path ZombiePigman_Z keeps its underscore and matches the name string exactly, while
		// the class name has none. Registration goes by these strings, not by the class name.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:ZombiePigman_Z"), EntityZombiePigmanZ.class, "ZombiePigman_Z", NikkoriMobID++, mod, 128, 1, true, 0x330000, 0xFFFF00);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Nikkoriminator"), EntityNikkoriminator.class, "Nikkoriminator", NikkoriMobID++, mod, 128, 1, true, 0x330000, 0xFFFF00);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBlizzard"), EntityNikkoriBlizzard.class, "NikkoriBlizzard", NikkoriMobID++, mod, 128, 1, true, 0xF0DC00, 0xFFFF00);
		
		// NikkoriCreeper takes 6015 and reuses the egg colours of NikkoriSpider at 6004.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriCreeper"), EntityNikkoriCreeper.class, "NikkoriCreeper", NikkoriMobID++, mod, 128, 1, true, 16777011, 13434624);
		
		// The sequence continues without gaps: Skeleton_R at 6016, Enderman_S at 6017 and
		// Enderman_Horrow at 6018. The last two share the egg pair 0xFF0000 and 0xFF6464.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Skeleton_R"), EntitySkeletonR.class, "Skeleton_R", NikkoriMobID++, mod, 128, 1, true, 0x000000, 0x963200);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Enderman_S"), EntityEndermanS.class, "Enderman_S", NikkoriMobID++, mod, 128, 1, true, 0xFF0000, 0xFF6464);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Enderman_Horrow"), EntityEndermanHorrow.class, "Enderman_Horrow", NikkoriMobID++, mod, 128, 1, true, 0xFF0000, 0xFF6464);
		
		// WickedVillager at 6019 repeats the egg colours of NikkoriVillager at 6009.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedVillager"), EntityWickedVillager.class, "WickedVillager", NikkoriMobID++, mod, 128, 1, true, 0x660000, 0x999999);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GoldSmile"), EntityGoldSmile.class, "GoldSmile", NikkoriMobID++, mod, 128, 1, true, 0xCCCCCC, 0xFFFFFF);
		// DiaSmile uses the shorter overload with no colour arguments, so Forge makes no spawn egg
		// for it. It still consumes id 6021 from the mob counter, while GoldSmile just above it,
		// at 6020, does get an egg.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:DiaSmile"), EntityDiaSmile.class, "DiaSmile", NikkoriMobID++, mod, 128, 1, true);
		
		// NikkoriSquid (6022) and NikkoriCalamaro (6023) both use 0x0080C0 and 0x4DC5FA.
		// WaterChest later writes the same pair in decimal.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSquid"), EntityNikkoriSquid.class, "NikkoriSquid", NikkoriMobID++, mod, 128, 1, true, 0x0080C0, 0x4DC5FA);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriCalamaro"), EntityNikkoriCalamaro.class, "NikkoriCalamaro", NikkoriMobID++, mod, 128, 1, true, 0x0080C0, 0x4DC5FA);
		
		// The three Painters_ paths take 6024 to 6026 and reuse the squid colour pair. Names,
		// ranges and colours repeat freely across calls; only the counter value differs.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Painters_Gun"), EntityPaintersGun.class, "Painters_Gun", NikkoriMobID++, mod, 128, 1, true, 0x0080C0, 0x4DC5FA);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Painters_Poison"), EntityPaintersPoison.class, "Painters_Poison", NikkoriMobID++, mod, 128, 1, true, 0x0080C0, 0x4DC5FA);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Painters_Kakizome"), EntityPaintersKakizome.class, "Painters_Kakizome", NikkoriMobID++, mod, 128, 1, true, 0x0080C0, 0x4DC5FA);
		
		// The path NikkoriSnowFriend differs from the class EntitySnowFriend. The registry name
		// and the name string agree with each other, and they, not the class name, are what is
		// registered. Id 6027.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSnowFriend"), EntitySnowFriend.class, "NikkoriSnowFriend", NikkoriMobID++, mod, 128, 1, true, 0xF0DC00, 0xFFFF00);
		
		// KaoPad takes 6028 and is the only call in its group.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:KaoPad"), EntityKaoPad.class, "KaoPad", NikkoriMobID++, mod, 128, 1, true, 0xFFD733, 0xFFFF00);
		
		// 32960 is 0x0080C0 and 5096954 is 0x4DC5FA, so WaterChest's egg matches NikkoriSquid's
		// even though the numbers are written in decimal. WaterChest gets 6029 and OtsuRock gets
		// 6030.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WaterChest"), EntityWaterChest.class, "WaterChest", NikkoriMobID++, mod, 128, 1, true, 32960, 5096954);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:OtsuRock"), EntityOtsuRock.class, "OtsuRock", NikkoriMobID++, mod, 128, 1, true, 0xFF8000, 0x800000);
		
		// NikkoriBurner takes 6031, the only call in its group.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBurner"), EntityNikkoriBurner.class, "NikkoriBurner", NikkoriMobID++, mod, 128, 1, true, 0x800000, 0xFF0000);
		
		// FireChest, at 6032, is another call without egg colours. The ids after it keep counting
		// up from 6033 regardless.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FireChest"), EntityFireChest.class, "FireChest", NikkoriMobID++, mod, 128, 1, true);
		// NikkoriMiner takes 6033 and WickedSkeleton 6034. NikkoriGel (6035) and NikkoriVisitor
		// (6036) share the egg pair 0x008045 and 0x008080.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriMiner"), EntityNikkoriMiner.class, "NikkoriMiner", NikkoriMobID++, mod, 128, 1, true, 0x1B00A9, 0x3F703A);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedSkeleton"), EntityWickedSkeleton.class, "WickedSkeleton", NikkoriMobID++, mod, 128, 1, true, 0x808045, 0x808080);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriGel"), EntityNikkoriGel.class, "NikkoriGel", NikkoriMobID++, mod, 128, 1, true, 0x008045, 0x008080);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriVisitor"), EntityNikkoriVisitor.class, "NikkoriVisitor", NikkoriMobID++, mod, 128, 1, true, 0x008045, 0x008080);
		// DummyVisitor at 6037 gets no egg, unlike NikkoriVisitor directly above it.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:DummyVisitor"), EntityDummyVisitor.class, "DummyVisitor", NikkoriMobID++, mod, 128, 1, true);
		// WickedPhantom closes this group at 6038.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedPhantom"), EntityWickedPhantom.class, "WickedPhantom", NikkoriMobID++, mod, 128, 1, true, 0x0E008C, 0xBEBEBE);
		
		// The three calls here, 6039 to 6041, share the egg pair 0xFFFFFF and 0xB4B4B4, although
		// they come from the boss, mob and passive packages.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriDoctor"), EntityNikkoriDoctor.class, "NikkoriDoctor", NikkoriMobID++, mod, 128, 1, true, 0xFFFFFF, 0xB4B4B4);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:KaoRadicon"), EntityKaoRadicon.class, "KaoRadicon", NikkoriMobID++, mod, 128, 1, true, 0xFFFFFF, 0xB4B4B4);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:MaskMerchant"), EntityMaskMerchant.class, "MaskMerchant", NikkoriMobID++, mod, 128, 1, true, 0xFFFFFF, 0xB4B4B4);
		
		// This group runs from Blizzarstein at 6042 to NikkoriWoodHammer at 6048. The three wasp
		// types in the middle, 6045 to 6047, share the egg colours 0xFF7F27 and 0x141414.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Blizzarstein"), EntityBlizzarstein.class, "Blizzarstein", NikkoriMobID++, mod, 128, 1, true, 0x00E1FF, 0xCEF9FF);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedmoonBear"), EntityWickedmoonBear.class, "WickedmoonBear", NikkoriMobID++, mod, 128, 1, true, 0x3C0073, 0x961212);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WickedZombie"), EntityWickedZombie.class, "WickedZombie", NikkoriMobID++, mod, 128, 1, true, 0x00CC00, 0xD60050);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriQueenWasp"), EntityNikkoriQueenWasp.class, "NikkoriQueenWasp", NikkoriMobID++, mod, 128, 1, true, 0xFF7F27, 0x141414);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriWasp"), EntityNikkoriWasp.class, "NikkoriWasp", NikkoriMobID++, mod, 128, 1, true, 0xFF7F27, 0x141414);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriKillerWasp"), EntityNikkoriKillerWasp.class, "NikkoriKillerWasp", NikkoriMobID++, mod, 128, 1, true, 0xFF7F27, 0x141414);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriWoodHammer"), EntityNikkoriWoodHammer.class, "NikkoriWoodHammer", NikkoriMobID++, mod, 128, 1, true, 0x6C3600, 0xFFFF14);
		
		// The primary colour 0x0 is black, written without leading zeros. BlizzardBomer gets 6049
		// and BlizzardSkater gets 6050.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:BlizzardBomer"), EntityBlizzardBomer.class, "BlizzardBomer", NikkoriMobID++, mod, 128, 1, true, 0x0, 0xE3992B);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:BlizzardSkater"), EntityBlizzardSkater.class, "BlizzardSkater", NikkoriMobID++, mod, 128, 1, true, 0xFF0000, 0xE39D2B);
		
		// EntityTrapHat is imported from the item package but takes a mob id, 6051, with no spawn
		// egg. The counter a call uses is the only thing that places it in a block.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:N_TrapHat"), EntityTrapHat.class, "N_TrapHat", NikkoriMobID++, mod, 128, 1, true);
		
		// NikkoriGrass takes 6052 and NikkoriBoa 6053, each with its own egg pair.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriGrass"), EntityNikkoriGrass.class, "NikkoriGrass", NikkoriMobID++, mod, 128, 1, true, 0xFFFF00, 0xFFFFC8);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBoa"), EntityNikkoriBoa.class, "NikkoriBoa", NikkoriMobID++, mod, 128, 1, true, 0xF0DCA0, 0x323232);
		
		// NikkoriDirtman and NikkoriStoneman, 6054 and 6055, get eggs. NikkoruGanger and
		// SpawnTrap, which follow at 6056 and 6057, use the shorter overload and get none. Like
		// N_TrapHat, SpawnTrap comes from the item package but uses the mob counter.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriDirtman"), EntityNikkoriDirtman.class, "NikkoriDirtman", NikkoriMobID++, mod, 128, 1, true, 0x3CB40F, 0x96642D);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriStoneman"), EntityNikkoriStoneman.class, "NikkoriStoneman", NikkoriMobID++, mod, 128, 1, true, 0x616161, 0xAAAAAA);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoruGanger"), EntityNikkoruGanger.class, "NikkoruGanger", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:SpawnTrap"), EntitySpawnTrap.class, "SpawnTrap", NikkoriMobID++, mod, 128, 1, true);
		
		// The last mob group starts at 6058 with NikkoryKong. Like every mob call in this method,
		// these still use range 128 and update interval 1.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoryKong"), EntityNikkoryKong.class, "NikkoryKong", NikkoriMobID++, mod, 128, 1, true, 0xFFFF1E, 0xFFFFC8);
		// Nikkoligator takes 6059 and NikkoriBonDancer 6060.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Nikkoligator"), EntityNikkoligator.class, "Nikkoligator", NikkoriMobID++, mod, 128, 1, true, 0xC7B25A, 0x0000FF);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBonDancer"), EntityNikkoriBonDancer.class, "NikkoriBonDancer", NikkoriMobID++, mod, 128, 1, true, 0x3C3C3C, 0x94890F);
		// NikkoriSkeletonSoldier takes 6061 and NikkoriSkeletonElite 6062, and each has different
		// egg colours.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSkeletonSoldier"), EntityNikkoriSkeletonSoldier.class, "NikkoriSkeletonSoldier", NikkoriMobID++, mod, 128, 1, true, 0xB62525, 0xFFE400);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriSkeletonElite"), EntityNikkoriSkeletonElite.class, "NikkoriSkeletonElite", NikkoriMobID++, mod, 128, 1, true, 0x4094BF, 0x464646);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBonfire"), EntityNikkoriBonfire.class, "NikkoriBonfire", NikkoriMobID++, mod, 128, 1, true, 0xCFCBBC, 0x7A7A7A);
		// KaoHawk takes 6064 and NikkoriPinecone 6065. The item-package EntityPinecone is a
		// separate class and later takes 7066 from the other counter.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:KaoHawk"), EntityKaoHawk.class, "KaoHawk", NikkoriMobID++, mod, 128, 1, true, 0xFFC600, 0xFF0800);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriPinecone"), EntityNikkoriPinecone.class, "NikkoriPinecone", NikkoriMobID++, mod, 128, 1, true, 0xFFDC58, 0x7B5323);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Wickeddylus"), EntityWickeddylus.class, "Wickeddylus", NikkoriMobID++, mod, 128, 1, true, 0x5F350F, 0xFF0000);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBeetle"), EntityNikkoriBeetle.class, "NikkoriBeetle", NikkoriMobID++, mod, 128, 1, true, 0x1996FF, 0xE6F532);
		// None of the seven calls from NikkoriDisaster at 6068 to NikkoriParalyzer at 6074 passes
		// egg colours, so none of these types gets a spawn egg.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriDisaster"), EntityNikkoriDisaster.class, "NikkoriDisaster", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:DisasterHand"), EntityDisasterHand.class, "DisasterHand", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:BombRock"), EntityBombRock.class, "BombRock", NikkoriMobID++, mod, 128, 1, true);
		// NikkoriBison takes 6071. Appending a new mob after NikkoriParalyzer would give it 6075
		// and leave every existing mob id unchanged.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBison"), EntityNikkoriBison.class, "NikkoriBison", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriFlyer"), EntityNikkoriFlyer.class, "NikkoriFlyer", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriGuy"), EntityNikkoriGuy.class, "NikkoriGuy", NikkoriMobID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriParalyzer"), EntityNikkoriParalyzer.class, "NikkoriParalyzer", NikkoriMobID++, mod, 128, 1, true);


		// From here each call draws from NikkoriEntityID. Tracking ranges vary: 64 blocks for
		// these first two, 128 for many, and 256 for EntitySnowGun alone. A type is not sent to
		// players farther away than its range. FaceCapture is 7001.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FaceCapture"), EntityFaceCapture.class, "FaceCapture", NikkoriEntityID++, mod, 64, 1, true);
		// The path Sealed_FaceCapture has an underscore that the name string SealedFaceCapture
		// lacks. Both are passed as written, and the id is 7002.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Sealed_FaceCapture"), EntitySealedFaceCapture.class, "SealedFaceCapture", NikkoriEntityID++, mod, 64, 1, true);
		// BombMagic gets 7003 with range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:BombMagic"), EntityBombMagic.class, "BombMagic", NikkoriEntityID++, mod, 128, 1, true);
		
		// The path and name LeviosaMagic differ from the class EntityLeviosa. This group gives
		// 7004 to LeviosaMagic, 7005 to FreezeBall and 7006 to IceBomb.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:LeviosaMagic"), EntityLeviosa.class, "LeviosaMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FreezeBall"), EntityFreezeBall.class, "FreezeBall", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceBomb"), EntityIceBomb.class, "IceBomb", NikkoriEntityID++, mod, 128, 1, true);
		// EntitySnowGun is the only registration in this method with a 256-block range, double the
		// 128 used elsewhere. Its path repeats the Entity prefix of the class name. Id 7007.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:EntitySnowGun"), EntitySnowGun.class, "EntitySnowGun", NikkoriEntityID++, mod, 256, 1, true);
		// SlugMagic at 7008 starts a run that ends with NikkoriLightningMagic at 7015, and every
		// call in it uses range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:SlugMagic"), EntitySlugMagic.class, "SlugMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Bludger"), EntityBludger.class, "Bludger", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Skeleton_Magic"), EntitySkeletonMagic.class, "Skeleton_Magic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:RandomMagic"), EntityRandomMagic.class, "RandomMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:EnergyMagic"), EntityEnergyMagic.class, "EnergyMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FireMagic"), EntityFireMagic.class, "FireMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceMagic"), EntityIceMagic.class, "IceMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriLightningMagic"), EntityNikkoriLightningMagic.class, "NikkoriLightningMagic", NikkoriEntityID++, mod, 128, 1, true);
		// The class EntityBone is registered as Skeleton_R_Bone, id 7016. The class passed here is
		// what Forge ties to this id, whatever the registry name says.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Skeleton_R_Bone"), EntityBone.class, "Skeleton_R_Bone", NikkoriEntityID++, mod, 128, 1, true);
		// AppleCannon_Bullet takes 7017 and NikkoriTNT 7018.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:AppleCannon_Bullet"), EntityAppleCannon.class, "AppleCannon_Bullet", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriTNT"), EntityNikkoriTNT.class, "NikkoriTNT", NikkoriEntityID++, mod, 128, 1, true);
		// NikkoriBecon is the only call in this block with egg colours. They are the same decimal
		// pair as WaterChest, so it gets a spawn egg even though its id, 7019, comes from the
		// entity counter.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriBecon"), EntityNikkoriBecon.class, "NikkoriBecon", NikkoriEntityID++, mod, 128, 1, true, 32960, 5096954);
		// InkShoot and InkBomb, 7020 and 7021, use range 64, while InkMissile at 7022 uses 128.
		// The range is set per type and does not depend on the counter.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:InkShoot"), EntityInkShoot.class, "InkShoot", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:InkBomb"), EntityInkBomb.class, "InkBomb", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:InkMissile"), EntityInkMissile.class, "InkMissile", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:EnergyFishHook"), EntityEnergyFishHook.class, "EnergyFishHook", NikkoriEntityID++, mod, 64, 1, true);
		// LavaBomb takes 7024 with range 128, then LavaStone takes 7025 with range 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:LavaBomb"), EntityLavaBomb.class, "LavaBomb", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:LavaStone"), EntityLavaStone.class, "LavaStone", NikkoriEntityID++, mod, 64, 1, true);
		// BurnerFire at 7026 through TargetThunder at 7030 all use the 64-block range.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:BurnerFire"), EntityBurnerFire.class, "BurnerFire", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:PoisonFangs"), EntityPoisonFangs.class, "PoisonFangs", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Nessen"), EntityNessen.class, "Nessen", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:AcidGel"), EntityAcidGel.class, "AcidGel", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:TargetThunder"), EntityTargetThunder.class, "TargetThunder", NikkoriEntityID++, mod, 64, 1, true);
		// IceTornado takes 7031 with range 128, and MegaBlizzard follows at 7032 with 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceTornado"), EntityIceTornado.class, "IceTornado", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:MegaBlizzard"), EntityMegaBlizzard.class, "MegaBlizzard", NikkoriEntityID++, mod, 64, 1, true);
		// The path PhantomBlock has no trailing s, unlike the class EntityPhantomBlocks. Id 7033.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:PhantomBlock"), EntityPhantomBlocks.class, "PhantomBlock", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GhastBlaster"), EntityGhastBlaster.class, "GhastBlaster", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GhastLazer"), EntityGhastLazer.class, "GhastLazer", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:DoctorFire"), EntityDoctorFire.class, "DoctorFire", NikkoriEntityID++, mod, 64, 1, true);
		// FrintMagic is used as both the path and the name of EntityFlintMagic, id 7037. These
		// strings, not the class name, are what gets registered.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FrintMagic"), EntityFlintMagic.class, "FrintMagic", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceTrap"), EntityIceTrap.class, "IceTrap", NikkoriEntityID++, mod, 64, 1, true);
		// IceBlock takes 7039 with range 64 and SoulFreezer 7040 with range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceBlock"), EntityIceBlock.class, "IceBlock", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:SoulFreezer"), EntitySoulFreezer.class, "SoulFreezer", NikkoriEntityID++, mod, 128, 1, true);
		// NikkoriIcicleMagic takes 7041 and PoisonLiquid 7042.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriIcicleMagic"), EntityNikkoriIcicleMagic.class, "NikkoriIcicleMagic", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:PoisonLiquid"), EntityPoisonLiquid.class, "PoisonLiquid", NikkoriEntityID++, mod, 64, 1, true);
		// WaspSpike takes 7043 with range 128 and PoisonBomb 7044 with range 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WaspSpike"), EntityWaspSpike.class, "WaspSpike", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:PoisonBomb"), EntityPoisonBomb.class, "PoisonBomb", NikkoriEntityID++, mod, 64, 1, true);
		// MagicTornado at 7045 uses range 128, while NikkoriTornadoMagic right after it at 7046
		// uses 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:MagicTornado"), EntityMagicTornado.class, "MagicTornado", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriTornadoMagic"), EntityNikkoriTornadoMagic.class, "NikkoriTornadoMagic", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriPlosionMagic"), EntityNikkoriPlosionMagic.class, "NikkoriPlosionMagic", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:WoodBoomerang"), EntityWoodBoomerang.class, "WoodBoomerang", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:TargetHammer"), EntityTargetHammer.class, "TargetHammer", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GigantWoodHammer"), EntityGigantWoodHammer.class, "GigantWoodHammer", NikkoriEntityID++, mod, 64, 1, true);
		// EntityWoodMissile is registered as GigantWoodMissile, id 7051, right after
		// GigantWoodHammer at 7050.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GigantWoodMissile"), EntityWoodMissile.class, "GigantWoodMissile", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:IceShockWave"), EntityIceShockWave.class, "IceShockWave", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriGrassSeed"), EntityNikkoriGrassSeed.class, "NikkoriGrassSeed", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:StoneTrap"), EntityStoneTrap.class, "StoneTrap", NikkoriEntityID++, mod, 64, 1, true);
		// ItemCrystal takes 7055.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:ItemCrystal"), EntityItemCrystal.class, "ItemCrystal", NikkoriEntityID++, mod, 64, 1, true);
		// GroundLightning takes 7056 with range 128 and RedLightning 7057 with range 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:GroundLightning"), EntityGroundLightning.class, "GroundLightning", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:RedLightning"), EntityRedLightning.class, "RedLightning", NikkoriEntityID++, mod, 64, 1, true);
		// PlasmaBall at 7058, EliteSkeletonMagic at 7059 and CursedFire at 7060 all use range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:PlasmaBall"), EntityPlasmaBall.class, "PlasmaBall", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:EliteSkeletonMagic"), EntityEliteSkeletonMagic.class, "EliteSkeletonMagic", NikkoriEntityID++, mod, 128, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:CursedFire"), EntityCursedFire.class, "CursedFire", NikkoriEntityID++, mod, 128, 1, true);
		// FalconFire takes 7061 with range 64 and NikkoriHead 7062 with range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:FalconFire"), EntityFalconFire.class, "FalconFire", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:NikkoriHead"), EntityNikkoriHead.class, "NikkoriHead", NikkoriEntityID++, mod, 128, 1, true);
		// CursedEruption at 7063 and CursedEruptionTarget at 7064 are consecutive, while
		// CursedEruptionMini is the very last call at 7070. Ids follow call order only, not any
		// grouping by name.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:CursedEruption"), EntityCursedEruption.class, "CursedEruption", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:CursedEruptionTarget"), EntityCursedEruptionTarget.class, "CursedEruptionTarget", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:ClawMagic"), EntityClawMagic.class, "ClawMagic", NikkoriEntityID++, mod, 128, 1, true);
		// Pinecone at 7066, LightningBlade at 7067 and JumperEffect at 7068 all use range 64.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:Pinecone"), EntityPinecone.class, "Pinecone", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:LightningBlade"), EntityLightningBlade.class, "LightningBlade", NikkoriEntityID++, mod, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:JumperEffect"), EntityJumperEffect.class, "JumperEffect", NikkoriEntityID++, mod, 64, 1, true);
		// DisasterFireBall takes 7069 with range 128.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:DisasterFireBall"), EntityDisasterFireBall.class, "DisasterFireBall", NikkoriEntityID++, mod, 128, 1, true);
		// This last call takes 7070. A new type appended after it gets 7071 and moves no existing
		// id, while one inserted earlier shifts every later id up by one.
		EntityRegistry.registerModEntity(new ResourceLocation("nikkorimod:CursedEruptionMini"), EntityCursedEruptionMini.class, "CursedEruptionMini", NikkoriEntityID++, mod, 64, 1, true);
	}

}
