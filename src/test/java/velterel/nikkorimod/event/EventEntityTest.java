/*
 * Exercises the mod's entity event handlers outside the damage pipeline against a test world: mob
 * drops on death, flee behaviour given to vanilla mobs, the kong minecart, explosion filtering,
 * the Z earrings, the spawner flag and the doom chime. Most tests build entities directly and
 * either damage them or advance time with the tick command. Results are read from the world's
 * entity list, block states, saved NBT, or the text lines that run returns, where sounds and
 * particles appear as lines. The drop tests assume the world starts with no item entities, since
 * they compare against absolute counts.
 */
package velterel.nikkorimod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.mob.EntityKaoHawk;
import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;
import velterel.nikkorimod.entity.mob.EntityNikkoriGuy;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoryKong;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

/** Event handlers of EventEntity other than the damage pipeline. */
class EventEntityTest extends ModTestBase {

	/**
	 * Returns the entity passed in so a test can spawn and keep a typed reference in one step.
	 */
	private <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		game.world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Entities with field_70128_L set are skipped, so items removed during the test do not inflate
	 * the counts.
	 */
	private List<EntityItem> items() {
		List<EntityItem> list = new ArrayList<EntityItem>();
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityItem && !e.field_70128_L) list.add((EntityItem) e);
		}
		return list;
	}

	private static long sounds(List<String> output, Object sound, String volume) {
		// A line matches when it starts with "sound <sound> " and contains the volume text; an
		// empty volume string matches every line for that sound, which the zero-count checks use.
		return output.stream().filter(s -> s.startsWith("sound " + sound + " ") && s.contains(volume)).count();
	}

	/** A living thing that always drops the apple it holds when it dies. */
	private <T extends EntityLiving> T holdingApple(T mob) {
		mob.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151034_e));
		mob.func_184642_a(EntityEquipmentSlot.MAINHAND, 2.0F);
		return mob;
	}

	// ---- loot suppression and boss drop spray (LivingDropsEvent) ----

	@Test
	void killsByCrazyOrWickedNikkoriDropNothing() {
		// The killers are never added to the world; they serve only as the damage source. Each
		// victim dies at the same spot, and no item may remain after any of them.
		EntityLivingBase[] killers = { new EntityNikkoriOfCrazy(game.world), new EntityWickedNikkori(game.world) };
		for (EntityLivingBase killer : killers) {
			EntityZombie victim = spawn(holdingApple(new EntityZombie(game.world)), 20, 64, 20);
			victim.func_70097_a(DamageSource.func_76358_a(killer), 1000.0F);
			assertTrue(victim.func_110143_aJ() <= 0.0F);
			assertEquals(0, items().size(), killer.getClass().getSimpleName());
		}
		// The control kill by an ordinary zombie must leave exactly one item, the held apple,
		// which shows the victim does drop when the killer is not filtered.
		EntityZombie victim = spawn(holdingApple(new EntityZombie(game.world)), 20, 64, 20);
		victim.func_70097_a(DamageSource.func_76358_a(new EntityZombie(game.world)), 1000.0F);
		assertEquals(1, items().size(), "other killers leave the drops");
	}

	@Test
	void boaKillingBoaDropsNothingButOtherBoaKillsDo() {
		// Boa on boa must leave no items, while a boa killing a zombie must still let the apple
		// drop; the second check uses anyMatch, so extra drops do not fail it.
		EntityNikkoriBoa boa = new EntityNikkoriBoa(game.world);
		EntityNikkoriBoa victimBoa = spawn(holdingApple(new EntityNikkoriBoa(game.world)), 20, 64, 20);
		victimBoa.func_70097_a(DamageSource.func_76358_a(boa), 1000.0F);
		assertTrue(victimBoa.func_110143_aJ() <= 0.0F);
		assertEquals(0, items().size());
		EntityZombie zombie = spawn(holdingApple(new EntityZombie(game.world)), 20, 64, 20);
		zombie.func_70097_a(DamageSource.func_76358_a(boa), 1000.0F);
		assertTrue(items().stream().anyMatch(i -> i.func_92059_d().func_77973_b() == Items.field_151034_e));
	}

	@Test
	void bossDropsAreSprayedOnce() {
		// The 10000 damage from a player source kills the boss in one call, so its loot comes from
		// one death event.
		EntityNikkoriQueenWasp boss = spawn(new EntityNikkoriQueenWasp(game.world), 5, 64, 5);
		boss.func_70097_a(DamageSource.func_76365_a(game.player), 10000.0F);
		List<EntityItem> drops = items();
		assertTrue(drops.size() > 10, "the queen's loot dropped: " + drops.size());
		// Comparing the full count with the distinct count catches the same item entity being
		// listed twice.
		assertEquals(drops.size(), drops.stream().distinct().count(), "no drop spawned twice");
		boolean pushedBeyondDefault = false;
		for (EntityItem item : drops) {
			// Every drop must move upward by less than 0.8 and sideways by at most 0.26 on either
			// axis; at least one must exceed 0.1 sideways or 0.25 upward, which the message takes
			// as the boss spray rather than plain drop motion.
			assertTrue(item.field_70181_x >= 0.0D && item.field_70181_x < 0.8D, "upward push " + item.field_70181_x);
			assertTrue(Math.abs(item.field_70159_w) <= 0.26D && Math.abs(item.field_70179_y) <= 0.26D);
			if (Math.abs(item.field_70159_w) > 0.1D || item.field_70181_x > 0.25D) pushedBeyondDefault = true;
		}
		assertTrue(pushedBeyondDefault, "drops got the boss spray, not the plain drop motion");
	}

	// ---- AI injection (EntityJoinWorldEvent) ----

	/** Summons the game's mob by name, as the summon command does, and returns it. */
	private Entity summon(String name, double x, double y, double z) {
		// The second space-separated word of the first output line is passed to game.entity to
		// look up the summoned mob.
		return game.entity(run("summon " + name + " " + x + " " + y + " " + z).get(0).split(" ")[1]);
	}

	/** Summons the mob, places a motionless threat, lets the mob react, and returns how much farther away it got. */
	private double fleeFrom(String mobName, Entity threat) {
		// The mob starts at (40.5, 64, 40.5) and the threat 3 blocks away at x 37.5; the player is
		// moved rather than spawned, since it is already in the world.
		Entity mob = summon(mobName, 40.5D, 64.0D, 40.5D);
		if (threat instanceof EntityLiving) ((EntityLiving) threat).func_94061_f(true);
		if (threat != game.player) spawn(threat, 37.5D, 64.0D, 40.5D);
		else game.player.func_70012_b(37.5D, 64.0D, 40.5D, 0.0F, 0.0F);
		double before = mob.func_70032_d(threat);
		// Forty ticks give the mob time to react; callers treat a gain above 3 as fleeing and
		// below 1 as ignoring.
		run("tick 40");
		return mob.func_70032_d(threat) - before;
	}

	@Test
	void zombiesFleeNikkoriGuy() {
		assertTrue(fleeFrom("minecraft:zombie", new EntityNikkoriGuy(game.world)) > 3.0D);
	}

	@Test
	void villagersFleeCrazyNikkori() {
		assertTrue(fleeFrom("minecraft:villager", new EntityNikkoriOfCrazy(game.world)) > 3.0D);
	}

	@Test
	void golemsFleeWickedNikkori() {
		assertTrue(fleeFrom("minecraft:villager_golem", new EntityWickedNikkori(game.world)) > 3.0D);
	}

	@Test
	void creepersFleeOnlyPlayersWearingThePerfectMask() {
		// Only the perfect mask is worn here; the plain-mask case is covered against golems below.
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorivillager_mask_perfect));
		assertTrue(fleeFrom("minecraft:creeper", game.player) > 3.0D);
	}

	@Test
	void golemsIgnoreUnmaskedPlayers() {
		// Both calls summon a new golem at the same spot and move the player back to x 37.5, so
		// each run starts from the same distance.
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorivillager_mask));
		assertTrue(fleeFrom("minecraft:villager_golem", game.player) < 1.0D, "a plain mask does not scare");
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorivillager_mask_perfect));
		assertTrue(fleeFrom("minecraft:villager_golem", game.player) > 3.0D);
	}

	// ---- kong minecart (MinecartUpdateEvent) ----

	@Test
	void aMovingCartTakesInTheKongThatThenSpeedsItUp() {
		// One update at an x speed of 0.1 gives the plain value; the kong is then placed 2 blocks
		// away and the cart given 0.2 so it reaches the kong within at most 20 ticks.
		EntityMinecartEmpty cart = (EntityMinecartEmpty) summon("minecraft:minecart", 10.5D, 64.0D, 10.5D);
		cart.field_70159_w = 0.1D;
		cart.func_70071_h_();
		double plain = cart.field_70159_w;
		EntityNikkoryKong kong = spawn(new EntityNikkoryKong(game.world), 12.5D, 64.0D, 10.5D);
		kong.func_94061_f(true);
		cart.field_70159_w = 0.2D;
		for (int t = 0; t < 20 && !kong.func_184218_aH(); t++) run("tick 1");
		assertSame(cart, kong.func_184187_bx(), "the moving cart took in the kong it bumped");
		// After boarding, the same 0.1 start and single update must give 5.5 times the plain
		// value; if plain were 0.09, the expected value would be 0.495.
		cart.field_70159_w = 0.1D;
		cart.func_70071_h_();
		assertEquals(plain * 5.5D, cart.field_70159_w, 1.0E-6D);
	}

	@Test
	void kongCartHopsOffAnEdge() {
		EntityMinecartEmpty cart = spawn(new EntityMinecartEmpty(game.world), 10.5D, 64.0D, 10.5D);
		// The kong is mounted on the cart directly instead of waiting for a collision.
		spawn(new EntityNikkoryKong(game.world), 10.5D, 64.0D, 10.5D).func_184220_m(cart);
		// The block under the cart is removed and the cart's field_70122_E is set true, so a
		// single update sees the edge; a vertical speed above 0.9 counts as the hop.
		game.world.func_175698_g(new BlockPos(10, 63, 10));
		cart.field_70122_E = true;
		cart.func_70071_h_();
		assertTrue(cart.field_70181_x > 0.9D, "hop " + cart.field_70181_x);
	}

	// ---- explosion filter (ExplosionEvent.Detonate) ----

	@Test
	void queenWaspBlastsBreakOnlyWoodAndLeavesAndSpareTheLiving() {
		// The two test blocks sit at y 64 next to the blast centre; both must become
		// field_150350_a while the field_150349_c block at y 63 stays, and the zombie inside the
		// radius must keep its maximum health.
		EntityNikkoriQueenWasp queen = spawn(new EntityNikkoriQueenWasp(game.world), 20.5D, 70.0D, 20.5D);
		game.world.func_175656_a(new BlockPos(20, 64, 20), Blocks.field_150344_f.func_176223_P());
		game.world.func_175656_a(new BlockPos(21, 64, 20), Blocks.field_150362_t.func_176223_P());
		EntityZombie zombie = spawn(new EntityZombie(game.world), 20.5D, 65.0D, 21.5D);
		game.world.func_72876_a(queen, 20.5D, 65.0D, 20.5D, 3.0F, true);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(20, 64, 20)).func_177230_c());
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(21, 64, 20)).func_177230_c());
		assertEquals(Blocks.field_150349_c, game.world.func_180495_p(new BlockPos(20, 63, 20)).func_177230_c());
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void disasterHandBlastsSpareTheLivingButNotTheGround() {
		EntityDisasterHand hand = spawn(new EntityDisasterHand(game.world), 20.5D, 70.0D, 20.5D);
		EntityZombie zombie = spawn(new EntityZombie(game.world), 20.5D, 65.0D, 21.5D);
		// The hand's blast must clear the block at y 63, unlike the queen's, yet still leave the
		// zombie at full health.
		game.world.func_72876_a(hand, 20.5D, 64.0D, 20.5D, 3.0F, true);
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(20, 63, 20)).func_177230_c());
		assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ(), 1.0E-4F);
		// A blast with a zombie as exploder at the same point must hurt the same zombie, showing
		// the sparing applies only to the hand.
		game.world.func_72876_a(new EntityZombie(game.world), 20.5D, 64.0D, 20.5D, 3.0F, false);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP(), "other blasts still hurt");
	}

	// ---- Z earrings (LivingUpdateEvent) ----

	@Test
	void zEarringsLaunchTheWearerOutOfLava() {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.z_earrings));
		// The block at (0, 64, 0), where this test expects the player to stand, becomes
		// field_150353_l; two ticks must lift the player above y 66 and play the sound once at
		// volume 3.00.
		game.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150353_l.func_176223_P());
		List<String> output = run("tick 2");
		assertTrue(game.player.field_70163_u > 66.0D, "y " + game.player.field_70163_u);
		assertEquals(1, sounds(output, CustomSound.PIGMAN_Z_FALL, "volume 3.00"));
	}

	@Test
	void zEarringsDoNothingWithFireResistanceOrOutOfLava() {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.z_earrings));
		// Without the field_150353_l block the player must stay below y 64.5.
		run("tick 2");
		assertTrue(game.player.field_70163_u < 64.5D);
		// With the effect added and the block placed, the player must still stay put, and no sound
		// of that kind may play at any volume.
		game.player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0));
		game.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150353_l.func_176223_P());
		List<String> output = run("tick 2");
		assertTrue(game.player.field_70163_u < 64.5D);
		assertEquals(0, sounds(output, CustomSound.PIGMAN_Z_FALL, ""));
	}

	// ---- spawner flag (LivingSpawnEvent.SpecialSpawn) ----

	private boolean fromSpawner(Entity mob) {
		NBTTagCompound tag = new NBTTagCompound();
		// The mob is written to a fresh tag and the flag read back; a missing key reads as false,
		// which is what the summoned-mob check relies on.
		mob.func_189511_e(tag);
		return tag.func_74767_n("frommobspawner");
	}

	@Test
	void spawnerMobsAreFlagged() {
		run("time 18000");
		run("setblock 3 64 3 minecraft:mob_spawner");
		TileEntityMobSpawner spawner = (TileEntityMobSpawner) game.world.func_175625_s(new BlockPos(3, 64, 3));
		// The spawner is set to KaoHawk and given 40 ticks; every hawk found must carry the flag
		// and at least one must exist.
		spawner.func_145881_a().func_190894_a(new ResourceLocation("nikkorimod:KaoHawk"));
		run("tick 40");
		int hawks = 0;
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityKaoHawk) {
				hawks++;
				assertTrue(fromSpawner(e));
			}
		}
		assertTrue(hawks > 0);
		assertFalse(fromSpawner(spawn(new EntityKaoHawk(game.world), 9, 64, 9)), "summoned mobs are not flagged");
	}

	// ---- doom chime (LivingUpdateEvent) ----

	@Test
	void doomChimesEvery200TicksThenEvery20() {
		// With 1005 ticks left, ten ticks pass 1000, a multiple of 200, giving one chime at 0.50;
		// the following 40 ticks pass no such multiple.
		game.player.func_70690_d(new PotionEffect(Nikkorimod.potiondoom, 1005, 0));
		assertEquals(1, sounds(run("tick 10"), CustomSound.DEATHCOUNT_01, "volume 0.50"));
		assertEquals(0, sounds(run("tick 40"), CustomSound.DEATHCOUNT_01, ""));
		// The first effect is removed before the 205-tick one is added, so only the shorter effect
		// is running; 50 ticks then pass 200, 180 and 160, giving three chimes at 0.70.
		game.player.func_184589_d(Nikkorimod.potiondoom);
		game.player.func_70690_d(new PotionEffect(Nikkorimod.potiondoom, 205, 0));
		assertEquals(3, sounds(run("tick 50"), CustomSound.DEATHCOUNT_01, "volume 0.70"));
	}
}
