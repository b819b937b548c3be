/*
 * Covers a mixed set of mob behaviours. Each test drives one mob through summon, direct method
 * calls and world ticks, and then checks the mob's state, its projectiles or the blocks it leaves.
 * Two helpers share state across tests: reload rewrites one NBT key to pick a variant, and the
 * static hurts map, filled by the Hurts listener only while recording is true, logs each damage
 * type an entity takes. charge builds on that recording, running a biter at a victim until the
 * bait damage is logged. The spawner test reads drop chances back from the saved equipment list.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.item.EntityInkMissile;
import velterel.nikkorimod.entity.item.EntityNikkoriGrassSeed;
import velterel.nikkorimod.entity.mob.EntityNikkoriGrass;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;
import velterel.nikkorimod.entity.mob.EntityNikkoriSkeletonSoldier;
import velterel.nikkorimod.entity.mob.EntityNikkoriSpider;
import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;
import velterel.nikkorimod.entity.mob.EntityNikkoryKong;
import velterel.nikkorimod.entity.mob.EntityZombiePigmanZ;
import velterel.nikkorimod.item.NCustomItem;

/** Mob jobs not covered elsewhere: NikkoriGrass, NikkoryKong, NikkoriSpider, ZombiePigmanZ, NikkoryWoods, SkeletonSoldier, bite charges, KaoPad. */
class MoreMobsTest extends MobTestBase {

	/** Reloads the entity from its own NBT with one key changed, as a saved world would. */
	private void reload(Entity e, String key, int value) {
		// The entity's whole state is written to a fresh tag, one int key is set, and the tag is
		// read back, so only that key differs from the live entity.
		NBTTagCompound tag = e.func_189511_e(new NBTTagCompound());
		tag.func_74768_a(key, value);
		e.func_70020_e(tag);
	}

	@Test
	void nikkoriGrassIsPeacefulUntilHurtThenRagesWithItsColourBuff() {
		time(18000);
		sturdyPlayer();
		EntityNikkoriGrass grass = summon("NikkoriGrass", 0.5, 64, 3.5);
		// colortype 4 is the variant whose rage later brings the strength effect.
		reload(grass, "colortype", 4);
		run("tick 40");
		// After 40 night ticks with the player 3 blocks away, the grass must have no target and no
		// rage.
		assertNull(grass.func_70638_az());
		assertFalse(grass.getInrage());
		// One point of player-sourced damage angers it, and two ticks later the player must be its
		// target.
		grass.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F);
		run("tick 2");
		assertEquals(game.player, grass.func_70638_az());
		assertTrue(grass.getInrage());
		assertTrue(grass.func_70644_a(MobEffects.field_76420_g), "type 4 buffs itself with strength");
	}

	@Test
	void typeTwoGrassScattersSeedsThatPlantNewGrass() {
		EntityNikkoriGrass grass = summon("NikkoriGrass", 0.5, 64, 12.5);
		reload(grass, "colortype", 2);
		// A type 2 grass gets up to 1500 ticks to release a seed, after which it must no longer
		// hold one.
		assertTrue(tickUntilSeen(EntityNikkoriGrassSeed.class, 1500));
		assertFalse(grass.getHavingSeed());
		// Clearing spawned limits the next wait to grass that joins after the seed, and each such
		// grass must carry no seed of its own.
		spawned.clear();
		assertTrue(tickUntilSeen(EntityNikkoriGrass.class, 100));
		for (Entity e : spawned) if (e instanceof EntityNikkoriGrass) assertFalse(((EntityNikkoriGrass) e).getHavingSeed());
	}

	@Test
	void nikkoryKongLiftsAPineconeThenThrowsItIgnited() {
		time(18000);
		sturdyPlayer();
		EntityNikkoryKong kong = summon("NikkoryKong", 0.5, 64, 8.5);
		EntityNikkoriPinecone cone = summon("NikkoriPinecone", 0.5, 64, 8.5);
		kong.func_70624_b(game.player);
		int t = 0;
		// The pinecone is moved onto the kong's position every tick so it stays within reach. The
		// loop ends once the cone is riding something.
		for (; t < 100 && !cone.func_184218_aH(); t++) {
			cone.func_70012_b(kong.field_70165_t, kong.field_70163_u, kong.field_70161_v, 0, 0);
			run("tick 1");
		}
		assertTrue(cone.func_184187_bx() == kong, "lifted");
		for (t = 0; t < 80 && cone.func_184218_aH(); t++) run("tick 1");
		assertFalse(cone.func_184218_aH(), "thrown");
		assertTrue(cone.hasIgnited());
		// This is the horizontal dot product of the kong-to-player offset with the cone's x and z
		// motion. A positive value means the throw heads toward the player's side.
		double towardPlayer = (game.player.field_70165_t - kong.field_70165_t) * cone.field_70159_w + (game.player.field_70161_v - kong.field_70161_v) * cone.field_70179_y;
		assertTrue(towardPlayer > 0.0, "flies at the player");
	}

	@Test
	void burningPigmanZIsFlungOutOfLava() {
		run("setblock 10 64 10 minecraft:lava");
		run("setblock 10 65 10 minecraft:lava");
		EntityZombiePigmanZ pigman = summon("ZombiePigman_Z", 10.5, 64, 10.5);
		// Fire for 10 and a cleared ground flag, inside lava two blocks tall, must lift it above y
		// 67 within 3 ticks, more than 3 blocks over its start.
		pigman.func_70015_d(10);
		pigman.field_70122_E = false;
		run("tick 3");
		assertTrue(pigman.field_70163_u > 67.0, "y " + pigman.field_70163_u);
		// The same case is repeated at negative coordinates. Summoned at -9.5, the pigman stands
		// in block -10, which is why the lava goes there and not at -9.
		run("setblock -10 64 -10 minecraft:lava");
		run("setblock -10 65 -10 minecraft:lava");
		EntityZombiePigmanZ west = summon("ZombiePigman_Z", -9.5, 64, -9.5);
		west.func_70015_d(10);
		west.field_70122_E = false;
		run("tick 3");
		assertTrue(west.field_70163_u > 67.0, "y at negative x and z " + west.field_70163_u);
	}

	@Test
	void pigmanZDyingWhileBurningLeavesFlowingLava() {
		EntityZombiePigmanZ cold = summon("ZombiePigman_Z", 20.5, 64, 10.5);
		// 1000 out-of-world damage kills it. Without fire, its block must stay air.
		cold.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(20, 64, 10)).func_177230_c());
		EntityZombiePigmanZ pigman = summon("ZombiePigman_Z", 14.5, 64, 10.5);
		pigman.func_70015_d(10);
		pigman.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		// A burning pigman killed the same way must leave the flowing lava block at its feet.
		assertEquals(Blocks.field_150356_k, game.world.func_180495_p(new BlockPos(14, 64, 10)).func_177230_c());
	}

	@Test
	void spawnerSoldierIsFlaggedSavedAndDropsItsRapierLessOften() {
		time(18000);
		run("setblock 3 64 3 minecraft:mob_spawner");
		((TileEntityMobSpawner) game.world.func_175625_s(new BlockPos(3, 64, 3))).func_145881_a().func_190894_a(new ResourceLocation("nikkorimod:NikkoriSkeletonSoldier"));
		assertTrue(tickUntilSeen(EntityNikkoriSkeletonSoldier.class, 60));
		EntityNikkoriSkeletonSoldier fromSpawner = all(EntityNikkoriSkeletonSoldier.class).get(0);
		// A spawner soldier keeps a 0.007 chance to drop its rapier, against 0.02 for a summoned
		// one.
		assertEquals(0.007F, rapierChance(fromSpawner), 1.0E-6F);
		assertTrue(fromSpawner.func_189511_e(new NBTTagCompound()).func_74767_n("frommobspawner"));
		EntityNikkoriSkeletonSoldier summoned = summon("NikkoriSkeletonSoldier", 9.5, 64, 9.5);
		assertEquals(0.02F, rapierChance(summoned), 1.0E-6F);
		assertFalse(summoned.func_189511_e(new NBTTagCompound()).func_74767_n("frommobspawner"));
	}

	private float rapierChance(EntityNikkoriSkeletonSoldier soldier) {
		assertEquals(NCustomItem.SKELETON_RAPIER, soldier.func_184614_ca().func_77973_b());
		// The chance is read from the saved tag: the "Equipment" list of compound tags (type 10),
		// the entry at the main-hand slot's ordinal, and that entry's float "DropChance".
		return soldier.func_189511_e(new NBTTagCompound()).func_150295_c("Equipment", 10).func_150305_b(EntityEquipmentSlot.MAINHAND.ordinal()).func_74760_g("DropChance");
	}

	@Test
	void nikkoriSpiderGivesCollidingMobsARideButNotGolemsOrPlayers() {
		EntityNikkoriSpider spider = summon("NikkoriSpider", 0.5, 64, 12.5);
		// The riders the spider came with are killed and taken off, so the only rider later seen
		// is the zombie.
		for (Entity rider : spider.func_184188_bt()) rider.func_70106_y();
		spider.func_184226_ay();
		EntityIronGolem golem = new EntityIronGolem(game.world);
		// Collision with a golem and with the player is called directly, and neither may end up
		// riding.
		spider.func_70108_f(golem);
		spider.func_70108_f(game.player);
		assertFalse(golem.func_184218_aH() || game.player.func_184218_aH());
		EntityZombie zombie = new EntityZombie(game.world);
		zombie.func_70012_b(0.5, 64, 12.5, 0, 0);
		game.world.func_72838_d(zombie);
		// The zombie is spawned on the spider's spot, so the world's own collisions during two
		// ticks must mount it.
		run("tick 2");
		assertEquals(spider, zombie.func_184187_bx());
	}

	@Test
	void nikkoryWoodsDanceNearAWoodHammerAndStopMelee() {
		time(18000);
		sturdyPlayer();
		EntityNikkoryWoods woods = summon("NikkoryWoods", 0.5, 64, 3.5);
		for (int t = 0; t < 100 && game.player.func_110143_aJ() == 1024.0F; t++) run("tick 1");
		assertTrue(game.player.func_110143_aJ() < 1024.0F, "it fights without a hammer");
		assertFalse(woods.getDanceState());
		summon("NikkoriWoodHammer", 0.5, 64, 14.5);
		run("tick 2");
		assertTrue(woods.getDanceState());
		// Recording starts only once the dance has begun. Only the "mob" type is checked, so a
		// fall from the last swing before the dance does not fail the test.
		record();
		run("tick 100"); // its last swing may still knock the player into a fall

		recording = false;
		assertFalse(hurts.getOrDefault(game.player, new ArrayList<String>()).contains("mob"), "no melee while dancing");
	}

	@Test
	void nikkoryWoodsDropTheirTargetWhileDancingAndHuntAgainAfterEachDance() {
		time(18000);
		sturdyPlayer();
		EntityNikkoryWoods woods = summon("NikkoryWoods", 0.5, 64, 3.5);
		// The goal list sizes are saved here and compared after two dance cycles, so starting and
		// stopping a dance must leave no added or missing tasks.
		int goals = woods.field_70714_bg.field_75782_a.size();
		int targetGoals = woods.field_70715_bh.field_75782_a.size();
		for (int cycle = 0; cycle < 2; cycle++) {
			for (int t = 0; t < 100 && woods.func_70638_az() == null; t++) run("tick 1");
			assertEquals(game.player, woods.func_70638_az(), "hunts in cycle " + cycle);
			Entity hammer = summon("NikkoriWoodHammer", 0.5, 64, 14.5);
			run("tick 20");
			assertTrue(woods.getDanceState());
			assertNull(woods.func_70638_az(), "no target while dancing");
			// Removing the hammer must end the dance within 2 ticks. The next cycle then needs the
			// woods to find the player again.
			hammer.func_70106_y();
			run("tick 2");
			assertFalse(woods.getDanceState());
		}
		assertEquals(goals, woods.field_70714_bg.field_75782_a.size());
		assertEquals(targetGoals, woods.field_70715_bh.field_75782_a.size());
	}

	/** Damage types taken by each entity while recording. */
	static final Map<Entity, List<String>> hurts = new HashMap<Entity, List<String>>();

	/**
	 * This flag gates onHurt. record sets it, and charge and the dancing test clear it, so hurts
	 * stops growing once recording ends.
	 */
	static boolean recording;

	public static class Hurts {
		@SubscribeEvent
		public static void onHurt(LivingHurtEvent event) {
			// The map is keyed by the hurt entity, and each value lists damage type names in the
			// order taken, repeats included.
			if (recording) hurts.computeIfAbsent(event.getEntity(), k -> new ArrayList<String>()).add(event.getSource().func_76355_l());
		}
	}

	private void record() {
		hurts.clear();
		recording = true;
		MinecraftForge.EVENT_BUS.register(Hurts.class);
	}

	/** Summons the biter at night 5 blocks from the victim, aimed at it; ticks until a bait bite or the biter's death. */
	private EntityLiving charge(String name, EntityLivingBase victim) {
		record();
		// The biter is summoned 5 blocks along +z from the victim, at y 64.
		EntityLiving biter = summon(name, victim.field_70165_t, 64, victim.field_70161_v + 5);
		// The loop ends after 1200 ticks, on the biter's death, or once the victim has logged the
		// bait damage type.
		for (int t = 0; t < 1200 && !biter.field_70128_L && !hurts.getOrDefault(victim, new ArrayList<String>()).contains("cds_nikkoligator_bait.player"); t++) {
			// The target is set again on every tick, so the biter keeps aiming at this victim.
			biter.func_70624_b(victim);
			run("tick 1");
		}
		recording = false;
		return biter;
	}

	@Test
	void nikkoligatorChargeBitesWhatIsAhead() {
		time(18000);
		sturdyPlayer();
		assertFalse(charge("Nikkoligator", game.player).field_70128_L);
		assertTrue(hurts.get(game.player).contains("cds_nikkoligator_bait.player"));
	}

	@Test
	void nikkoligatorChargingIntoAMetalMobKillsItself() {
		time(18000);
		EntityLiving metal = summon("MetalSmile", 10.5, 64, 10.5);
		EntityLiving gator = charge("Nikkoligator", metal);
		assertTrue(gator.field_70128_L || gator.func_110143_aJ() <= 0.0F, "gator left at " + gator.func_110143_aJ());
		// A gator charging a MetalSmile must have taken out-of-world damage, as its log shows.
		assertTrue(hurts.get(gator).contains("outOfWorld"));
	}

	@Test
	void wickeddylusBiteDoomsThePlayer() {
		time(18000);
		sturdyPlayer();
		assertFalse(charge("Wickeddylus", game.player).field_70128_L);
		assertTrue(hurts.get(game.player).contains("cds_nikkoligator_bait.player"));
		// Besides the bait damage, this bite must leave the player with the doom effect.
		assertTrue(game.player.func_70644_a(Nikkorimod.potiondoom));
	}

	@Test
	void kaoPadLaunchesInkMissilesAtItsTarget() {
		sturdyPlayer();
		EntityLiving pad = summon("KaoPad", 0.5, 70, 6.5);
		boolean seen = false;
		for (int t = 0; t < 600 && !seen; t++) {
			// Each round re-aims the pad, puts the player back at (0.5, 64, 0.5), 6 blocks below
			// the pad and 6 back along z, and runs one tick, for up to 600 rounds.
			pad.func_70624_b(game.player);
			game.player.func_70012_b(0.5, 64, 0.5, 0, 0);
			seen = tickUntilSeen(EntityInkMissile.class, 1);
		}
		assertTrue(seen);
	}
}
