/*
 * Checks the mod's melee enchantments and its accessory anvil handling by driving a test game.
 * Each damage test puts one enchantment on a plain main-hand item, spawns a fresh mob at a fixed
 * spot and measures the health it loses to one attack command. The on-hit tests compare against an
 * unenchanted baseline or repeat attacks until a random effect shows. The anvil tests post Forge
 * anvil events straight to the event bus and read back cancellation, output and dropped item
 * entities, so they depend on the mod's handlers being registered on that bus.
 */
package velterel.nikkorimod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriZombie;
import velterel.nikkorimod.entity.mob.EntityWickedZombie;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.item.NCustomItem;

/** Enchantments (creature-type damage, EnergyDrain, Kickback) and the accessory anvil rules (EventEnchant). */
class EnchantmentTest extends ModTestBase {

	/**
	 * Returns the same instance it was given so callers can spawn and keep a typed reference in
	 * one expression; y is always 64.
	 */
	private <T extends Entity> T spawn(T entity, double x, double z) {
		entity.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
		game.world.func_72838_d(entity);
		return entity;
	}

	/**
	 * A null enchantment leaves the item bare, which is how the kickback test gets its baseline.
	 * Each call replaces the main-hand item, so only the latest enchantment and level count.
	 */
	private void wield(Enchantment enchantment, int level) {
		ItemStack stick = new ItemStack(Items.field_151042_j);
		if (enchantment != null) stick.func_77966_a(enchantment, level);
		game.player.func_184611_a(EnumHand.MAIN_HAND, stick);
	}

	/** Health a fresh mob loses to one plain (non-critical) left-click with the held stick. */
	private float hit(EntityLivingBase mob) {
		// A new mob on every call keeps earlier hits on other mobs from affecting the health
		// measured here; all mobs land at (2.5, 0.5).
		spawn(mob, 2.5D, 0.5D);
		float before = mob.func_110143_aJ();
		run("attack " + mob.func_145782_y());
		return before - mob.func_110143_aJ();
	}

	// ---- creature-type damage ----

	@Test
	void nikkoriKillerHitsNikkoriAndFacesHardBossesLess() {
		// An unmatched iron golem loses 1.0, the plain hit, so the bonus is 2 at level 1 on
		// nikkori mobs, 1.5 on the queen wasp boss, and 8 at level 5 (9 minus 1).
		wield(NCustomEnchantment.nikkorikiller, 1);
		assertEquals(3.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
		assertEquals(3.0F, hit(new EntityNikkoriOfCrazy(game.world)), 1.0E-4F);
		assertEquals(2.5F, hit(new EntityNikkoriQueenWasp(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityIronGolem(game.world)), 1.0E-4F);
		wield(NCustomEnchantment.nikkorikiller, 5);
		assertEquals(9.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
	}

	@Test
	void enchantCommandPutsNikkoriKillerOnAMeleeWeaponOnly() {
		// Baseline damage comes from the unenchanted sword first; the enchant command must report
		// level 1, and that level must add the same 2 damage as on the plain item.
		run("give nikkorimod:ObsidianSword");
		float plain = hit(new EntityNikkoriZombie(game.world));
		assertTrue(runText("enchant nikkorimod:NikkoriKiller").contains("lvl=1"));
		assertEquals(plain + 2.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
		assertTrue(runText("enchant nikkorimod:MagicAmp").startsWith("error"), "a magic marker can't go on a sword");
	}

	@Test
	void missionaryHitsEverythingButNikkoriWickedAndMetal() {
		// Level 1 adds 1 against the golem and level 5 adds 3; nikkori, wicked and boss mobs take
		// only the plain 1.0.
		wield(NCustomEnchantment.missionary, 1);
		assertEquals(2.0F, hit(new EntityIronGolem(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityWickedZombie(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityNikkoriQueenWasp(game.world)), 1.0E-4F);
		wield(NCustomEnchantment.missionary, 5);
		assertEquals(4.0F, hit(new EntityIronGolem(game.world)), 1.0E-4F);
	}

	@Test
	void bossKillerHitsOnlyBosses() {
		// Level 3 adds 6 against the boss (7 minus the plain 1) and nothing against an ordinary
		// nikkori zombie.
		wield(NCustomEnchantment.nikkoribosskiller, 3);
		assertEquals(7.0F, hit(new EntityNikkoriQueenWasp(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
	}

	@Test
	void wickedKillerHitsOnlyWickedMobs() {
		wield(NCustomEnchantment.wickedkiller, 1);
		assertEquals(3.0F, hit(new EntityWickedZombie(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
	}

	@Test
	void faceBreakerHitsOnlyFaces() {
		// A level 1 bonus of 5 is checked, the largest single-level bonus in these tests.
		wield(NCustomEnchantment.facebreaker, 1);
		assertEquals(6.0F, hit(new EntityNikkoriOfCrazy(game.world)), 1.0E-4F);
		assertEquals(1.0F, hit(new EntityNikkoriZombie(game.world)), 1.0E-4F);
	}

	@Test
	void killerEnchantmentsExcludeMissionary() {
		// Each pair is checked through the same method on one enchantment with the other as
		// argument: missionary and the killers fail both ways, while nikkorikiller and kickback
		// pass.
		assertFalse(NCustomEnchantment.missionary.func_191560_c(NCustomEnchantment.nikkorikiller));
		assertFalse(NCustomEnchantment.nikkorikiller.func_191560_c(NCustomEnchantment.missionary));
		assertFalse(NCustomEnchantment.missionary.func_191560_c(NCustomEnchantment.facebreaker));
		assertTrue(NCustomEnchantment.nikkorikiller.func_191560_c(NCustomEnchantment.kickback));
	}

	// ---- on-hit enchantments ----

	@Test
	void energyDrainSometimesHealsTheAttacker() {
		// The golem's maximum is raised to 1000 and its health refilled each round so it never
		// dies, its field_70172_ad is zeroed so each attack counts, and the player is reset to 10
		// health so a level 2 heal reads exactly 12.
		wield(NCustomEnchantment.energydrain, 2);
		EntityIronGolem golem = spawn(new EntityIronGolem(game.world), 2.5D, 0.5D);
		golem.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		boolean healed = false;
		for (int i = 0; i < 400 && !healed; i++) {
			game.player.func_70606_j(10.0F);
			golem.func_70606_j(1000.0F);
			golem.field_70172_ad = 0;
			run("attack " + golem.func_145782_y());
			float health = game.player.func_110143_aJ();
			// Any value other than 10 or 12 fails at once, so a partial or doubled heal is caught
			// rather than retried; the loop gives up after 400 tries.
			assertTrue(health == 10.0F || health == 12.0F, "heals by the level or not at all: " + health);
			healed = health == 12.0F;
		}
		assertTrue(healed);
	}

	@Test
	void kickbackKnocksTheTargetAndSlowsTheUser() {
		// The baseline run with a bare item shows the player's field_70179_y stays at 0.5 and
		// records how far a plain hit moves the golem along the same field.
		wield(null, 0);
		EntityIronGolem plain = spawn(new EntityIronGolem(game.world), 0.5D, 2.5D);
		game.player.field_70179_y = 0.5D;
		run("attack " + plain.func_145782_y());
		assertEquals(0.5D, game.player.field_70179_y, 1.0E-9D);
		double plainPush = plain.field_70179_y;

		wield(NCustomEnchantment.kickback, 2);
		EntityIronGolem kicked = spawn(new EntityIronGolem(game.world), 0.5D, 2.5D);
		game.player.field_70179_y = 0.5D;
		run("attack " + kicked.func_145782_y());
		// Level 2 takes 0.2 off the player's 0.5, leaving 0.3, and must move the target more than
		// 0.3 beyond the plain push.
		assertEquals(0.3D, game.player.field_70179_y, 1.0E-9D);
		assertTrue(kicked.field_70179_y > plainPush + 0.3D, "pushed along the player's facing: " + kicked.field_70179_y + " vs " + plainPush);
	}

	// ---- accessory anvil rules (EventEnchant) ----

	@Test
	void accessoriesTakeNoBooksOnTheAnvil() {
		// The same second-slot item is used on both sides, so the only difference is the first
		// slot: the accessory is cancelled with an empty output, the sickle is not cancelled.
		AnvilUpdateEvent onAccessory = new AnvilUpdateEvent(new ItemStack(NCustomItem.hard_earrings), new ItemStack(Items.field_151134_bR), "");
		MinecraftForge.EVENT_BUS.post(onAccessory);
		assertTrue(onAccessory.isCanceled());
		assertTrue(onAccessory.getOutput().func_190926_b());
		AnvilUpdateEvent onSword = new AnvilUpdateEvent(new ItemStack(NCustomItem.nikkorisickle), new ItemStack(Items.field_151134_bR), "");
		MinecraftForge.EVENT_BUS.post(onSword);
		assertFalse(onSword.isCanceled());
	}

	/**
	 * Counts item entities of the given item whose y sits within 1e-6 of one block above the
	 * player; it counts entities, not stack sizes, and does not check whether they are still
	 * alive.
	 */
	private long droppedAbovePlayer(net.minecraft.item.Item item) {
		return game.world.field_72996_f.stream().filter(e -> e instanceof EntityItem
				&& ((EntityItem) e).func_92059_d().func_77973_b() == item
				&& Math.abs(e.field_70163_u - (game.player.field_70163_u + 1.0D)) < 1.0E-6D).count();
	}

	@Test
	void accessoryRepairHandsBackAnythingButRepairCream() {
		ItemStack earrings = new ItemStack(NCustomItem.hard_earrings);
		// A material stack of 2 must come back as exactly one item entity; the earrings stack is
		// reused in the next event and the output is a copy.
		MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(game.player, earrings, new ItemStack(Items.field_151042_j, 2), earrings.func_77946_l()));
		assertEquals(1, droppedAbovePlayer(Items.field_151042_j));
		MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(game.player, earrings, new ItemStack(NCustomItem.REPAIR_CREAM), earrings.func_77946_l()));
		assertEquals(0, droppedAbovePlayer(NCustomItem.REPAIR_CREAM));
		ItemStack sickle = new ItemStack(NCustomItem.nikkorisickle);
		// A non-accessory repair with a different material must drop nothing above the player.
		MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(game.player, sickle, new ItemStack(Items.field_151045_i), sickle.func_77946_l()));
		assertEquals(0, droppedAbovePlayer(Items.field_151045_i), "other repairs are left alone");
	}
}
