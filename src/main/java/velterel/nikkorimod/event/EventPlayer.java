/*
 * Forge event handlers for the player. Picked-up stacks and the player's own inventory go to the
 * recipe unlocker. A parachute item in either hand slows falling, and an active potion effect
 * makes a player in water skim forward or speeds up a ridden minecart. Deaths are used to record
 * player kills on two mob types and sometimes to strip the doom effect from the killer, and
 * critical hits with three custom weapons add splash damage, particles or a fixed damage
 * multiplier. Every handler is static and independent, so they share no state.
 */
package velterel.nikkorimod.event;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.AutoRecipeUnlock;

/**
 * The annotation registers the class on the Forge event bus, so only the static methods receive
 * events.
 */
@Mod.EventBusSubscriber
public class EventPlayer {

	Random rand;

	@SubscribeEvent
	public static void onPickupItem(EntityItemPickupEvent event) {
		// The stack checked is the one carried by the picked-up item entity.
		AutoRecipeUnlock.unlockRecipes(event.getItem().func_92059_d(), event.getEntityPlayer());
	}

	@SubscribeEvent
	public static void onCloseContainer(PlayerContainerEvent.Close event) {
		// This walks the player's own inventory container, not the one just closed, so every stack
		// the player holds is rechecked whenever any container closes.
		for (ItemStack itemStack : event.getEntityPlayer().field_71069_bz.func_75138_a())
			AutoRecipeUnlock.unlockRecipes(itemStack, event.getEntityPlayer());
	}

	@SubscribeEvent
	public static void onPlayerfall(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer entity = (EntityPlayer) event.getEntityLiving();
			ItemStack stackmain = entity.func_184586_b(EnumHand.MAIN_HAND);
			ItemStack stackoff = entity.func_184586_b(EnumHand.OFF_HAND);
			// Main-hand parachute case: the player must have some fall distance and must not be
			// gliding, in lava, in water, on a ladder, riding or sneaking, so sneaking lets the
			// player drop at normal speed.
			boolean flag = (stackmain.func_77973_b() == NCustomItem.nikkoriparachul) && entity.field_70143_R > 0.0F
					&& !entity.func_184613_cA() && !entity.func_180799_ab() && !entity.func_70090_H()
					&& !entity.func_70617_f_() && !entity.func_184218_aH() && !entity.func_70093_af();
			// These are the same conditions for the off hand, which also needs the enchantment
			// check below.
			boolean flag1 = stackoff.func_77973_b() == NCustomItem.nikkoriparachul && entity.field_70143_R > 0.0F
					&& !entity.func_184613_cA() && !entity.func_180799_ab() && !entity.func_70090_H()
					&& !entity.func_70617_f_() && !entity.func_184218_aH() && !entity.func_70093_af();
			// A main-hand parachute works with no enchantment, but an off-hand one only works when
			// hasOffhandFall accepts its stack.
			if ((flag) || (flag1 && NCustomEnchantmentHelper.hasOffhandFall(stackoff))) {
				// Fixing vertical motion at -0.2 every tick gives a steady slow descent, and
				// clearing fall distance keeps any from building up for damage on landing.
				entity.field_70181_x = -0.20000000298023224D;
				entity.field_70143_R = 0.0F;
			}
		}
	}

	/**
	 * This runs on every living entity's tick, but only acts on players that have the effect and
	 * are in water.
	 */
	@SubscribeEvent
	public static void onPlayerShijimiRun(LivingEvent.LivingUpdateEvent event) {
		// まずイベントが起こっているエンティティの取得
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (player.func_70644_a(Nikkorimod.potionsupershijimi) && player.func_70090_H()) {
				if (!player.func_184218_aH()) {
					// The horizontal speed must exceed 0.2 on foot or 0.06 while gliding, so a
					// player that is nearly still is left alone.
					if ((!player.func_184613_cA()
							&& MathHelper.func_76133_a(player.field_70159_w * player.field_70159_w
									+ player.field_70179_y * player.field_70179_y) > 0.2F)
							|| (player.func_184613_cA()
									&& MathHelper.func_76133_a(player.field_70159_w * player.field_70159_w
											+ player.field_70179_y * player.field_70179_y) > 0.06F)) {
						// Y上昇力高くする
						player.field_70181_x = 0.18000000715255737D;
						// 移動速度上げる
						if (MathHelper.func_76133_a(player.field_70159_w * player.field_70159_w
								+ player.field_70179_y * player.field_70179_y) < 3.2F) {
							// Speed grows 1.27 times per tick while it is under 3.2, for example
							// 0.3, then 0.381, then about 0.484. The cap is tested before
							// multiplying, so one step can end just under 4.07.
							player.field_70159_w *= 1.2700002193450928D;
							player.field_70179_y *= 1.2700002193450928D;
						}
					}
				} else if (player.func_184218_aH() && player.func_184187_bx() instanceof EntityMinecart) {
					// While riding a minecart, the cart is pushed instead of the player.
					Entity entity = player.func_184187_bx();
					if (MathHelper.func_76133_a(entity.field_70159_w * entity.field_70159_w
							+ entity.field_70179_y * entity.field_70179_y) > 0.06F) {
						// Y上昇力高くする
						entity.field_70181_x = 0.1599999964237213D;
						// 移動速度上げる
						if (MathHelper.func_76133_a(entity.field_70159_w * entity.field_70159_w
								+ entity.field_70179_y * entity.field_70179_y) < 5.2F) {
							// Cart speed grows 3.67 times per tick while under 5.2, for example
							// 0.1, then 0.367, then about 1.35, with its upward motion set to
							// 0.16.
							entity.field_70159_w *= 3.6700003147125244D;
							entity.field_70179_y *= 3.6700003147125244D;
						}
					}
				}
			}
		}
	}

	/**
	 * The first part marks a killer of the two custom mob types when its victim is a player. The
	 * second part runs for any death whose true source is a living entity carrying the doom
	 * effect.
	 */
	@SubscribeEvent
	public static void onPlayerKilledByFace(LivingDeathEvent event) {
		if (event.getEntityLiving() instanceof EntityPlayer) {
			if (event.getSource().func_76346_g() instanceof EntityNikkoriOfCrazy) {
				EntityNikkoriOfCrazy nikkori = (EntityNikkoriOfCrazy) event.getSource().func_76346_g();
				nikkori.setWasKillPlayer(true);
			} else if (event.getSource().func_76346_g() instanceof EntityWickedNikkori) {
				EntityWickedNikkori nikkori = (EntityWickedNikkori) event.getSource().func_76346_g();
				nikkori.setWasKillPlayer(true);
			}
		}
		if (event.getSource().func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase target = (EntityLivingBase) event.getSource().func_76346_g();
			if (target.func_70660_b(Nikkorimod.potiondoom) != null) {
				Random rand = new Random();
				boolean flag = false;
				// This happens only on the server and with a 1 in 3 chance from nextInt(3); the
				// killer then hears a sound and loses the effect.
				if (!target.field_70170_p.field_72995_K && rand.nextInt(3) == 0) {
					target.func_184185_a(SoundEvents.field_187942_hp, 0.7F, 4.0F);
					target.func_184589_d(Nikkorimod.potiondoom);
					flag = true;
				}
				// The chat notice goes only to a killer that is a player, and only after the
				// effect was actually removed.
				if (flag) {
					if (target instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) target;
						player.func_145747_a(new TextComponentTranslation("nc.msg.entity.wickeddylus.notice3", new Object[] { player.func_70005_c_() }));
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void attackWithAdditionalWeapon(CriticalHitEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		Entity entity = event.getTarget();

		// Only vanilla criticals are handled, and the main-hand item picks one of three effects.
		if (event.isVanillaCritical()) {
			if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == NCustomItem.nikkorimace) {
				// Splash damage is 1 plus the mace's powered-wave level, so level 2 deals 3.
				float f10 = 1.0F + NCustomEnchantmentHelper.getPoweredWaveLevel(player.func_184586_b(EnumHand.MAIN_HAND));
				// The target's box is grown by 4 horizontally and 2 vertically, and the
				// squared-distance test below further limits hits to within 4 blocks of the
				// player.
				List<EntityLivingBase> mobs = player.field_70170_p.func_72872_a(EntityLivingBase.class, entity.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D));
				Iterator<EntityLivingBase> itr = mobs.iterator();
				EntityLivingBase entityliving;

				while (itr.hasNext()) {
					entityliving = itr.next();
					// The attacker, the main target (already struck by the normal hit) and
					// teammates are skipped.
					if (entityliving != player && entityliving != entity && !player.func_184191_r(entityliving)
							&& player.func_70068_e(entityliving) < 16.0D) {
						// Yaw times 0.017453292 converts degrees to radians, so victims are pushed
						// along the direction the player faces.
						entityliving.func_70653_a(player, 1.2F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
						entityliving.func_70097_a(DamageSource.func_76365_a(player), f10);
					}
				}

				// d0 and d1 are the x and z of the facing direction, which places one sweep
				// particle a block ahead of the player at half height minus 0.5.
				double d0 = (double) (-MathHelper.func_76126_a(player.field_70177_z * 0.017453292F));
				double d1 = (double) MathHelper.func_76134_b(player.field_70177_z * 0.017453292F);

				// Only a WorldServer can broadcast particles to clients, so this is server-side
				// only.
				if (player.field_70170_p instanceof WorldServer) {
					((WorldServer)player.field_70170_p).func_175739_a(EnumParticleTypes.SWEEP_ATTACK, player.field_70165_t + d0, player.field_70163_u + (double)player.field_70131_O * 0.5D - 0.5D, player.field_70161_v + d1, 0, d0, 0.0D, d1, 0.0D);
				}
			} else if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == NCustomItem.nikkoriicemoul) {
				// The ice weapon starts at 2 plus the powered-wave level, uses a larger 5, 3, 5
				// box and has no distance limit.
				float f10 = 2.0F + NCustomEnchantmentHelper.getPoweredWaveLevel(player.func_184586_b(EnumHand.MAIN_HAND));
				player.field_70170_p.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, CustomSound.BLIZZARSTEIN_ICE_SYSTEM, SoundCategory.PLAYERS, 0.4F, 2.2F);

				// This spawns 100 cloud particles at the target. The step 0.628 is a tenth of a
				// full turn, so j turns the horizontal direction around a circle and i moves the
				// vertical speed between -1 and 1.
				for (int i = 0; i < 10; ++i) {
					for (int j = 0; j < 10; ++j) {
						float f = MathHelper.func_76134_b((float) (0.6283185307179586D * j));
						float f2 = MathHelper.func_76126_a((float) (0.6283185307179586D * i - 1.5707963267948966D));
						float f3 = MathHelper.func_76126_a((float) (0.6283185307179586D * j));
						//x,y,z,dx,dy,dz,parameters
						entity.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, entity.field_70165_t, entity.field_70163_u + 1.0D, entity.field_70161_v, (double) f, (double) f2, (double) f3, new int[] {0});
					}
				}

				List<EntityLivingBase> mobs = player.field_70170_p.func_72872_a(EntityLivingBase.class, entity.func_174813_aQ().func_72314_b(5.0D, 3.0D, 5.0D));
				Iterator<EntityLivingBase> itr = mobs.iterator();
				EntityLivingBase entityliving;

				while (itr.hasNext()) {
					entityliving = itr.next();
					// The exclusions are the same as the mace's, but there is no squared-distance
					// test.
					if (entityliving != player && entityliving != entity && !player.func_184191_r(entityliving)) {
						entityliving.func_70653_a(player, 1.5F, MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(player.field_70177_z * 0.017453292F));
						entityliving.func_70097_a(DamageSource.func_76365_a(player), f10);
					}
				}

				double d0 = (double) (-MathHelper.func_76126_a(player.field_70177_z * 0.017453292F));
				double d1 = (double) MathHelper.func_76134_b(player.field_70177_z * 0.017453292F);

				if (player.field_70170_p instanceof WorldServer) {
					((WorldServer)player.field_70170_p).func_175739_a(EnumParticleTypes.SWEEP_ATTACK, player.field_70165_t + d0, player.field_70163_u + (double)player.field_70131_O * 0.5D - 0.5D, player.field_70161_v + d1, 0, d0, 0.0D, d1, 0.0D);
				}
			} else if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == NCustomItem.nikkorisickle) {
				// とりあえず会心倍率2.5倍
				event.getDamageModifier();
				// The sickle's critical multiplier is fixed at 2.5 and replaces the multiplier the
				// event carried.
				event.setDamageModifier(2.5F);
			}
		}

	}

}
