/*
 * Static Forge event handlers that change how entities behave. They cancel or scatter death drops
 * depending on killer and victim, and add avoidance AI to vanilla mobs as they join the world.
 * Other handlers speed up minecarts carrying the kong, trim what certain boss explosions affect,
 * launch lava-bathing earring wearers, and run incoming damage through a chain of custom
 * calculations. The remaining two flag spawner-born mobs and play a countdown sound for the doom
 * effect. The class annotation registers every handler, and the handlers share no state, so each
 * one acts only on the event it receives.
 */
package velterel.nikkorimod.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.minecart.MinecartUpdateEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.ai.EntityAIAvoidNikkorimaskEntity;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;
import velterel.nikkorimod.entity.mob.EntityNikkoriGuy;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;
import velterel.nikkorimod.entity.mob.EntityNikkoryKong;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.EntityWickedVillager;
import velterel.nikkorimod.entity.mob.ISpawnerSpawnedMob;
import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageCal;

@Mod.EventBusSubscriber
public class EventEntity {

	@SuppressWarnings("static-access")
	@SubscribeEvent
	public static void onKillItemDropEntity(LivingDropsEvent event) {
		// The check is on the damage source's attacking entity. Kills by a wicked nikkori or a
		// crazy nikkori drop nothing unless the victim is a player or a wither. A boa only cancels
		// drops when the victim is also a boa.
		if(event.getSource().func_76346_g() instanceof EntityWickedNikkori || event.getSource().func_76346_g() instanceof EntityNikkoriOfCrazy) {
			Entity entity = event.getEntityLiving();
			if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityWither)) event.setCanceled(true);
		}else if(event.getSource().func_76346_g() instanceof EntityNikkoriBoa) {
			if(event.getEntityLiving() instanceof EntityNikkoriBoa) event.setCanceled(true);
		}
	}

	/**
	 * Each listed mob type gets extra flee tasks on joining the world. The arguments are the class
	 * to avoid, then the avoid distance, then the far and near speeds. For example, a zombie runs
	 * from a nikkori guy within 10 blocks at speed 1.3, and a villager runs from a wicked villager
	 * within 4 blocks at 0.8.
	 */
	@SubscribeEvent
	public static void isZombieAvoidNikkoriVillager(EntityJoinWorldEvent event) {
		if(event.getEntity() instanceof EntityZombie) {
			EntityZombie zombieboy = (EntityZombie) event.getEntity();
			zombieboy.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(zombieboy, EntityWickedVillager.class, 6.0f, 1.4f, 1.4f));
			zombieboy.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(zombieboy, EntityNikkoriGuy.class, 10.0f, 1.3f, 1.3f));
		}
		if (event.getEntity() instanceof EntityIronGolem) {
			EntityIronGolem golem = (EntityIronGolem) event.getEntity();
			golem.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(golem, EntityNikkoriOfCrazy.class, 6.0f, 1.5, 1.5));
			golem.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(golem, EntityWickedNikkori.class, 8.0f, 1.5, 1.5));
			golem.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(golem, EntityWickedVillager.class, 6.0f, 1.5, 1.5));
			// Players are avoided through the custom mask task, so the condition for fleeing a
			// player lives in that class rather than here.
			golem.field_70714_bg.func_75776_a(1, new EntityAIAvoidNikkorimaskEntity<>(golem, EntityPlayer.class, 6.0f, 1.5, 1.5));
			golem.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(golem, EntityNikkoriGuy.class, 10.0f, 1.4f, 1.4f));
		}
		if(event.getEntity() instanceof EntityVillager) {
			EntityVillager villagy = (EntityVillager) event.getEntity();
			villagy.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villagy, EntityNikkoriOfCrazy.class, 6.0f, 0.8f, 0.8f));
			villagy.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villagy, EntityWickedNikkori.class, 6.0f, 0.8f, 0.8f));
			villagy.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villagy, EntityWickedVillager.class, 4.0f, 0.8f, 0.8f));
			villagy.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(villagy, EntityNikkoriVillager.class, 4.0f, 0.8f, 0.8f));
			villagy.field_70714_bg.func_75776_a(1, new EntityAIAvoidNikkorimaskEntity<>(villagy, EntityPlayer.class, 6.0f, 0.9f, 0.9f));
		}
		if(event.getEntity() instanceof EntityCreeper) {
			EntityCreeper creepy = (EntityCreeper) event.getEntity();
			creepy.field_70714_bg.func_75776_a(1, new EntityAIAvoidNikkorimaskEntity<>(creepy, EntityPlayer.class, 6.0f, 0.9f, 0.9f));
			creepy.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(creepy, EntityNikkoriGuy.class, 8.0f, 0.9f, 0.9f));
		}
	}

	//ボスの特殊ドロップ
	@SubscribeEvent
	public static void BossDropItemSpray(LivingDropsEvent event) {
		if(event.getEntityLiving() == null) return;
		// Kills by a wicked nikkori are skipped here, which leaves those drops to the handler
		// above.
		if(event.getEntityLiving() instanceof EntityMob && !(event.getSource().func_76346_g() instanceof EntityWickedNikkori)) {
			EntityMob boss = (EntityMob) event.getEntityLiving();
			// Only mobs whose creature attribute is one of the two boss attributes get the
			// scattered drop.
			if(boss.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS || boss.func_70668_bt() == NCustomCreatureAttribute.CCA_ETCBOSS) {
				World world = event.getEntityLiving().func_130014_f_();
				Random rand = new Random();
				ArrayList<EntityItem> capturedDrops;
				capturedDrops = (ArrayList<EntityItem>) event.getDrops();
				// Drops are spawned by hand with random velocity: x and z in [-0.26, 0.26) and
				// upward y in [0, 0.8). This makes loot burst outward.
				if(!world.field_72995_K) {
					for(EntityItem item : capturedDrops) {
						world.func_72838_d(item);
						item.field_70159_w = (rand.nextDouble() - 0.5) * 0.52D;
						item.field_70181_x = rand.nextDouble() * 0.8D;
						item.field_70179_y = (rand.nextDouble() - 0.5) * 0.52D;
					}
				}
				// The event is canceled even on the client, so the drops are never spawned a
				// second time by the normal drop path.
				event.setCanceled(true);
			}
		}
	}

	//ニッコリーコングが乗った空のトロッコをスピードアップ移動
	@SuppressWarnings("static-access")
	@SubscribeEvent
	public static void MinecartOnNikkoryKong(MinecartUpdateEvent event) {
		if(event.getMinecart() == null) return;
		if(event.getMinecart() instanceof EntityMinecartEmpty) {
			EntityMinecartEmpty minecart = (EntityMinecartEmpty) event.getMinecart();
			// An empty cart has no first passenger to test, so it returns early.
			if(minecart.func_184188_bt().isEmpty()) return;
			if(minecart.func_184188_bt().get(0) instanceof EntityNikkoryKong) {
				// Horizontal velocity is multiplied by 5.5 on every update where the kong rides
				// first; for example, 0.1 becomes 0.55.
				minecart.field_70159_w *= 5.50D;
				minecart.field_70179_y *= 5.50D;
				// When the cart is on the ground and the block below the event position is air, it
				// gets an upward velocity of 1.0, which hops it over the gap.
				if(minecart.field_70122_E && minecart.func_130014_f_().func_175623_d(event.getPos().func_177977_b())) {
					minecart.field_70181_x = 1.0D;
				}
			}
		}
	}

	//ボスの爆発で影響を受けるブロック・エンティティの設定
	@SuppressWarnings({ "null", "static-access" })
	@SubscribeEvent
	public static void explosionOfPoisonShower(ExplosionEvent.Detonate event) {
		if(event.getExplosion().func_94613_c() != null) {
			// For the queen wasp, a block stays in the blast list only if its material is one of
			// the three listed. Every living entity is removed from the list, so the blast harms
			// none of them while non-living entities are still affected.
			if(event.getExplosion().func_94613_c() instanceof EntityNikkoriQueenWasp) {
				Iterator<BlockPos> iterator = event.getAffectedBlocks().iterator();
				Iterator<Entity> iterator2 = event.getAffectedEntities().iterator();
				while(iterator.hasNext()) {
					BlockPos position = iterator.next();
					IBlockState iblockstate = event.getWorld().func_180495_p(position);

					if(iblockstate.func_185904_a() != Material.field_151575_d && iblockstate.func_185904_a() != Material.field_151582_l && iblockstate.func_185904_a() != Material.field_151584_j) iterator.remove();
				}
				while(iterator2.hasNext()) {
					Entity entity = iterator2.next();
					if(entity instanceof EntityLivingBase) {
						EntityLivingBase livingbase = (EntityLivingBase) entity;
						iterator2.remove();
					}
				}
			}else if(event.getExplosion().func_94613_c() instanceof EntityDisasterHand) {
				Iterator<Entity> iterator2 = event.getAffectedEntities().iterator();
				while(iterator2.hasNext()) {
					Entity entity = iterator2.next();
					if(entity instanceof EntityLivingBase) {
						EntityLivingBase livingbase = (EntityLivingBase) entity;
						iterator2.remove();
					}
				}
			}
		}
	}

	//アクセサリ効果
	@SubscribeEvent
	public static void accessoryEffect(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase living = event.getEntityLiving();
		// The launch needs the head slot to hold the earrings while the entity is in lava. It also
		// needs the entity to be neither fire-immune nor under fire resistance.
		if (living.func_180799_ab() && ( living.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.z_earrings) ) {
			if(!living.func_70045_F() && !living.func_70644_a(MobEffects.field_76426_n)) {
				living.func_130014_f_();
				Random rand = new Random();
				int i = (int) living.field_70165_t;
				int j = (int) living.field_70163_u;
				int k = (int) living.field_70161_v;
				BlockPos position1 = new BlockPos(i, j, k);
				BlockPos position2 = new BlockPos(i, j+1, k);
				// A sound plays at the entity's previous-tick position at volume 3.0. The entity
				// is then flung upward at 2.4444 with random horizontal speed in [-0.9, 0.9). Fall
				// distance resets to zero so the launch does no landing damage.
				living.field_70170_p.func_184148_a((EntityPlayer) null, living.field_70169_q, living.field_70167_r, living.field_70166_s,
							CustomSound.PIGMAN_Z_FALL, living.func_184176_by(), 3.0F, 1.0F);
					living.field_70159_w = (rand.nextFloat() - 0.5D) * 1.80D;
					living.field_70179_y = (rand.nextFloat() - 0.5D) * 1.80D;
					living.field_70181_x = 2.4444D;
					living.field_70143_R = 0.0F;
			}
		}
	}

	//鎧のレジスト適用
	@SubscribeEvent
	public static void ArmorResist(LivingHurtEvent event) {
		EntityLivingBase base = event.getEntityLiving();
		float damage = event.getAmount();
		boolean flag = false;

		//盾破壊
		if(event.getEntity() instanceof EntityPlayer) NCustomDamageCal.setShieldBreak(event.getEntity().func_130014_f_(), (EntityPlayer) event.getEntity(), event.getSource());

		//状態異常ダメージ
		damage = NCustomDamageCal.damageCalForNCPotionEffect(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);

		//アクセサリ装備ダメージ計算
		damage = NCustomDamageCal.damageCalForAccessory(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);

		//mobからのダメージへの鎧レジスト適用
		if(event.getSource().func_76346_g() instanceof EntityMob) damage = NCustomDamageCal.getArmorRegistDamageFromNikkori(event.getSource(), event.getSource().func_76346_g(), event.getEntityLiving(), damage);

		event.setAmount(damage);
	}

	//スポナー生成のMOB判定
	@SuppressWarnings("static-access")
	@SubscribeEvent
	public static void onSpawnMobByMobSpawner(LivingSpawnEvent.SpecialSpawn event) {
		//MobSpawnerがnullでなければ、spawnFromSpawnerをtrue
		if(event.getSpawner() != null) {
			// The flag is only set when a spawner is present and the mob implements the spawner
			// interface; other spawns keep their default.
			if(event.getEntityLiving() instanceof ISpawnerSpawnedMob) ((ISpawnerSpawnedMob) event.getEntityLiving()).setSpawnFromSpawner(true);
		}
	}

	//デスカウント効果の音（残り時間で音量変化）
	@SuppressWarnings("static-access")
	@SubscribeEvent
	public static void playSoundOfEffectDeathCount(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase base = event.getEntityLiving();
		// The sound pace follows the doom effect's remaining ticks. Above 200, it plays every 200
		// ticks at volume 0.5. At 200 and below, it plays every 20 ticks at 0.7, and never at
		// zero. For example, 600 gives sounds at 600 and 400, then 200, 180 and so on down to 20.
		PotionEffect potion = base.func_70660_b(Nikkorimod.potiondoom);
		if(potion != null) {
			int doomtime = potion.func_76459_b();
			if(doomtime > 200 && doomtime % 200 == 0) {
				base.func_184185_a(CustomSound.DEATHCOUNT_01, 0.5F, 1.0F);
			}else if(doomtime <= 200 &&  doomtime != 0 && doomtime % 20 == 0) base.func_184185_a(CustomSound.DEATHCOUNT_01, 0.7F, 1.0F);
		}
	}

}
