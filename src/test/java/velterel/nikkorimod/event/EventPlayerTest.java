/*
 * Tests the mod's player event handlers: parachute falling, the Super Shijimi swim boost, kill
 * hooks, and weapon-specific critical hits. Some tests run the full game loop through the tick or
 * attack commands, while others post a single player update event through update() so one handler
 * pass can be checked against exact motion values. The crit tests share dummy(), which gives iron
 * golems 200 health, and lost(), which measures damage against that 200, so the two must stay in
 * step.
 */
package velterel.nikkorimod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

/** Event handlers of EventPlayer: parachute, Super Shijimi swim, kill hooks, crit weapons. */
class EventPlayerTest extends ModTestBase {

	private <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		game.world.func_72838_d(entity);
		return entity;
	}

	private void hold(EnumHand hand, ItemStack stack) {
		game.player.func_184611_a(hand, stack);
	}

	/**
	 * Posts one update event without advancing the world, so motion fields set just before are
	 * read back after a single handler pass.
	 */
	private void update() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(game.player));
	}

	// ---- parachute ----

	/** Falls ten blocks and returns the health left on landing. */
	private float fallTenBlocks() {
		// Starting at y 74 and asserting a landing at exactly 64 makes the fall ten blocks; a
		// returned 20 means no damage was taken.
		run("tp 0.5 74 0.5");
		run("tick 80");
		assertEquals(64.0D, game.player.field_70163_u, 1.0E-6D);
		return game.player.func_110143_aJ();
	}

	@Test
	void parachuteInMainHandLandsSoftly() {
		hold(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.nikkoriparachul));
		assertEquals(20.0F, fallTenBlocks(), 1.0E-4F);
	}

	@Test
	void parachuteHoldsFallAtConstantSpeed() {
		hold(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.nikkoriparachul));
		// A fall distance of 3 and a vertical speed of -1.5 must become -0.2 and 0 after one pass.
		game.player.field_70143_R = 3.0F;
		game.player.field_70181_x = -1.5D;
		update();
		assertEquals(-0.2D, game.player.field_70181_x, 1.0E-6D);
		assertEquals(0.0F, game.player.field_70143_R, 0.0F);
	}

	@Test
	void offhandParachuteNeedsOffhandFall() {
		// Health is reset to 20 after the first fall so the enchanted run is judged from full
		// health.
		hold(EnumHand.OFF_HAND, new ItemStack(NCustomItem.nikkoriparachul));
		assertTrue(fallTenBlocks() < 20.0F, "plain off-hand parachute does not help");
		game.player.func_70606_j(20.0F);
		ItemStack enchanted = new ItemStack(NCustomItem.nikkoriparachul);
		enchanted.func_77966_a(NCustomEnchantment.offhandfall, 1);
		hold(EnumHand.OFF_HAND, enchanted);
		assertEquals(20.0F, fallTenBlocks(), 1.0E-4F);
	}

	// ---- Super Shijimi swim ----

	private void inWater() {
		// Two stacked water blocks at the player's column and one tick let the in-water check pass
		// before the swim tests start.
		game.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		game.world.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
		run("tick 1");
		assertTrue(game.player.func_70090_H());
	}

	@Test
	void superShijimiSpeedsUpSwimming() {
		inWater();
		// At an x speed of 0.3 one pass gives 0.381 (0.3 times 1.27) and sets the vertical speed
		// to 0.18; z is zeroed so only x counts toward the speed.
		game.player.func_70690_d(new PotionEffect(Nikkorimod.potionsupershijimi, 200, 0));
		game.player.field_70159_w = 0.3D;
		game.player.field_70179_y = 0.0D;
		update();
		assertEquals(0.18D, game.player.field_70181_x, 1.0E-6D);
		assertEquals(0.3D * 1.27D, game.player.field_70159_w, 1.0E-6D);
		// Too slow to count as swimming: untouched.
		game.player.field_70159_w = 0.1D;
		game.player.field_70181_x = 0.0D;
		update();
		assertEquals(0.1D, game.player.field_70159_w, 1.0E-9D);
		assertEquals(0.0D, game.player.field_70181_x, 1.0E-9D);
		// At the speed cap no more boost, but still the lift.
		game.player.field_70159_w = 3.3D;
		update();
		assertEquals(3.3D, game.player.field_70159_w, 1.0E-9D);
		assertEquals(0.18D, game.player.field_70181_x, 1.0E-6D);
	}

	@Test
	void superShijimiNeedsThePotion() {
		// Same water setup and 0.3 speed as above, but without the effect the speed must not
		// change.
		inWater();
		game.player.field_70159_w = 0.3D;
		update();
		assertEquals(0.3D, game.player.field_70159_w, 1.0E-9D);
	}

	@Test
	void superShijimiBoostsTheRiddenMinecart() {
		inWater();
		game.player.func_70690_d(new PotionEffect(Nikkorimod.potionsupershijimi, 200, 0));
		// The cart is spawned at the player's spot and the interact command seats the player; a
		// cart x speed of 0.1 must become 0.367 with 0.16 vertical after one pass.
		EntityMinecartEmpty cart = spawn(new EntityMinecartEmpty(game.world), 0.5D, 64.0D, 0.5D);
		assertTrue(runText("interact " + cart.func_145782_y()).contains("interact true"));
		assertEquals(cart, game.player.func_184187_bx(), "right-clicking the cart seats the player");
		cart.field_70159_w = 0.1D;
		update();
		assertEquals(0.367D, cart.field_70159_w, 1.0E-6D);
		assertEquals(0.16D, cart.field_70181_x, 1.0E-6D);
	}

	// ---- kill hooks (LivingDeathEvent) ----

	private boolean wasKillPlayer(Entity mob) {
		// Reads the boolean "waskillplayer" from the mob's saved tag; a missing key reads as
		// false.
		NBTTagCompound tag = new NBTTagCompound();
		mob.func_189511_e(tag);
		return tag.func_74767_n("waskillplayer");
	}

	@Test
	void crazyNikkoriRemembersKillingAPlayer() {
		// The killer is spawned so its saved tag reflects the handler; killing a zombie must leave
		// the flag false, and killing the player must set it.
		EntityNikkoriOfCrazy crazy = spawn(new EntityNikkoriOfCrazy(game.world), 30, 64, 30);
		spawn(new EntityZombie(game.world), 20, 64, 20).func_70097_a(DamageSource.func_76358_a(crazy), 1000.0F);
		assertFalse(wasKillPlayer(crazy), "killing a zombie does not count");
		game.player.func_70097_a(DamageSource.func_76358_a(crazy), 1000.0F);
		assertTrue(game.player.func_110143_aJ() <= 0.0F);
		assertTrue(wasKillPlayer(crazy));
	}

	@Test
	void wickedNikkoriRemembersKillingAPlayer() {
		EntityWickedNikkori wicked = spawn(new EntityWickedNikkori(game.world), 30, 64, 30);
		game.player.func_70097_a(DamageSource.func_76358_a(wicked), 1000.0F);
		assertTrue(wasKillPlayer(wicked));
	}

	@Test
	void killingWhileDoomedSometimesLiftsTheDoom() {
		// The 100000-tick effect cannot run out during the loop, so its removal comes from the
		// kills; at most 60 zombies are spawned at one spot and killed by the player, and the chat
		// record must hold the notice key.
		game.player.func_70690_d(new PotionEffect(Nikkorimod.potiondoom, 100000, 0));
		int kills = 0;
		while (game.player.func_70660_b(Nikkorimod.potiondoom) != null && kills < 60) {
			spawn(new EntityZombie(game.world), 20, 64, 20).func_70097_a(DamageSource.func_76365_a(game.player), 1000.0F);
			kills++;
		}
		assertNull(game.player.func_70660_b(Nikkorimod.potiondoom), "doom lifted within 60 kills");
		assertTrue(kills > 0);
		assertTrue(game.world.recorded.stream().anyMatch(s -> s.startsWith("chat") && s.contains("nc.msg.entity.wickeddylus.notice3")));
	}

	// ---- crit weapons (CriticalHitEvent through the player's attack) ----

	/** A sturdy target with plenty of health and no armour. */
	private EntityIronGolem dummy(double x, double z) {
		// The attribute is raised before health is set to 200, so lost() measures from that 200.
		EntityIronGolem golem = spawn(new EntityIronGolem(game.world), x, 64.0D, z);
		golem.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		golem.func_70606_j(200.0F);
		return golem;
	}

	private void wield(ItemStack weapon) {
		hold(EnumHand.MAIN_HAND, weapon);
		// One tick after equipping lets the attack attribute read in the sickle test reflect the
		// held weapon.
		run("tick 1");
	}

	/** Left-clicks the target while falling, which makes a vanilla critical hit. */
	private List<String> critAttack(Entity target) {
		game.player.field_70143_R = 1.0F;
		game.player.field_70122_E = false;
		return run("attack " + target.func_145782_y());
	}

	private static float lost(EntityIronGolem golem) {
		return 200.0F - golem.func_110143_aJ();
	}

	@Test
	void sickleCritsForTwoAndAHalf() {
		wield(new ItemStack(NCustomItem.nikkorisickle));
		// The expected crit is 2.5 times this attribute; at an attack of 4, the target would lose
		// 10.
		float attack = (float) game.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		EntityIronGolem target = dummy(2.5D, 0.5D);
		critAttack(target);
		assertEquals(attack * 2.5F, lost(target), 1.0E-3F);
		EntityIronGolem plain = dummy(0.5D, 2.5D);
		// Zero fall distance with field_70122_E true makes a plain hit, which must cost exactly
		// the attribute value.
		game.player.field_70143_R = 0.0F;
		game.player.field_70122_E = true;
		run("attack " + plain.func_145782_y());
		assertEquals(attack, lost(plain), 1.0E-3F);
	}

	@Test
	void maceCritSplashesNearbyMobs() {
		wield(new ItemStack(NCustomItem.nikkorimace));
		EntityIronGolem target = dummy(2.5D, 0.5D);
		// The near golem at (3.5, 1.5) must take exactly 1 from the splash, the far one at x 9.5
		// nothing, and the player must stay at 20 health.
		EntityIronGolem near = dummy(3.5D, 1.5D);
		EntityIronGolem far = dummy(9.5D, 0.5D);
		List<String> output = critAttack(target);
		assertTrue(lost(target) > 0.0F);
		assertEquals(1.0F, lost(near), 1.0E-4F);
		assertEquals(0.0F, lost(far), 1.0E-4F);
		assertEquals(20.0F, game.player.func_110143_aJ(), 1.0E-4F, "the player is spared");
		assertTrue(output.stream().anyMatch(s -> s.startsWith("particle SWEEP_ATTACK")));
	}

	@Test
	void maceSplashGrowsWithPoweredWaveAndNeedsACrit() {
		ItemStack mace = new ItemStack(NCustomItem.nikkorimace);
		mace.func_77966_a(NCustomEnchantment.poweredwave, 2);
		wield(mace);
		EntityIronGolem target = dummy(2.5D, 0.5D);
		EntityIronGolem near = dummy(3.5D, 1.5D);
		// A non-crit attack first shows the splash needs a crit; the target's field_70172_ad is
		// zeroed so the second attack counts, and level 2 raises the splash from 1 to 3.
		run("attack " + target.func_145782_y());
		assertEquals(0.0F, lost(near), 1.0E-4F, "no splash without a crit");
		target.field_70172_ad = 0;
		critAttack(target);
		assertEquals(3.0F, lost(near), 1.0E-4F);
	}

	@Test
	void iceMoulCritFreezesAWideArea() {
		wield(new ItemStack(NCustomItem.nikkoriicemoul));
		EntityIronGolem target = dummy(2.5D, 0.5D);
		// The golem at (6.5, 4.5), farther than the mace's near target, must still take 2; the
		// crit must play its sound once and output exactly 100 cloud particle lines.
		EntityIronGolem near = dummy(6.5D, 4.5D);
		List<String> output = critAttack(target);
		assertEquals(2.0F, lost(near), 1.0E-4F);
		assertEquals(1, output.stream().filter(s -> s.startsWith("sound " + CustomSound.BLIZZARSTEIN_ICE_SYSTEM + " ")).count());
		assertEquals(100, output.stream().filter(s -> s.startsWith("particle CLOUD")).count());
	}

	@Test
	void otherWeaponsCritAsUsual() {
		// The plain item deals 1, so a crit costs 1.5, and the nearby golem must take nothing.
		wield(new ItemStack(Items.field_151042_j));
		EntityIronGolem target = dummy(2.5D, 0.5D);
		EntityIronGolem near = dummy(3.5D, 1.5D);
		critAttack(target);
		assertEquals(1.5F, lost(target), 1.0E-4F);
		assertEquals(0.0F, lost(near), 1.0E-4F);
	}
}
