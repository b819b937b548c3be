/*
 * Checks the damage immunities and multipliers of several mobs by hitting them with chosen sources
 * and reading the health lost. hurt clears the hurt-resistance counter before each hit, so several
 * hits in one test each count in full and a result of 0 means the hit was refused. Tests that
 * convert mobs clear the spawned record first, so joined counts only the mobs the hit adds. Mobs
 * summoned in a loop are removed at the end of each pass, so the next one stands alone at the same
 * spot.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.entity.mob.EntityEndermanHorrow;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Immunities and multipliers that the mobs apply in attackEntityFrom. */
class DamageRulesTest extends MobTestBase {

	/** Health lost from one hit, past the hurt-resistance of an earlier hit. */
	private float hurt(EntityLivingBase e, DamageSource source, float amount) {
		// Without this reset a second hit within the resistance window would be absorbed and read
		// as an immunity.
		e.field_70172_ad = 0;
		float before = e.func_110143_aJ();
		e.func_70097_a(source, amount);
		// Health before minus health after: 0 means no damage, and the amount given means the full
		// hit was taken.
		return before - e.func_110143_aJ();
	}

	@Test
	void metalSmilesAreHurtOnlyByPlayerMeleeAndTheVoid() {
		EntityLivingBase metal = summon("MetalSmile", 0.5, 64, 2.5);
		// Three non-player sources, including the mod's ice damage, all leave a MetalSmile
		// untouched.
		assertEquals(0.0F, hurt(metal, DamageSource.field_76372_a, 10.0F), 0.001F);
		assertEquals(0.0F, hurt(metal, DamageSource.field_76376_m, 10.0F), 0.001F);
		assertEquals(0.0F, hurt(metal, NCustomDamageSource.CDS_ICE, 10.0F), 0.001F);
		// A player's throw is not melee: the direct source is the snowball.
		EntitySnowball ball = new EntitySnowball(game.world, game.player);
		assertEquals(0.0F, hurt(metal, DamageSource.func_76356_a(ball, game.player), 10.0F), 0.001F);
		// Player melee does 1 whatever the hit, 2 with the obsidian sword.
		game.player.field_70172_ad = 0;
		// The attack command deals a real player melee hit. Health falling to 4 shows it took
		// exactly 1 point.
		run("attack " + metal.func_145782_y());
		assertEquals(4.0F, metal.func_110143_aJ(), 0.001F);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.obsidiansword));
		// A 50-point player hit with the obsidian sword in hand costs only 2.
		assertEquals(2.0F, hurt(metal, DamageSource.func_76365_a(game.player), 50.0F), 0.001F);
		// Two points from the void then bring the MetalSmile down to 0.
		assertEquals(2.0F, hurt(metal, DamageSource.field_76380_i, 2.0F), 0.001F);
	}

	@Test
	void wickedOrCrazyHitTurnsSmilesIntoThreeOrFiveOfThem() {
		time(18000);
		EntityLivingBase metal = summon("MetalSmile", 0.5, 64, 2.5);
		EntityLivingBase gold = summon("GoldSmile", 8.5, 64, 2.5);
		// The attackers stand about 30 blocks away, far from the smiles being hit.
		EntityWickedNikkori wicked = summon("WickedNikkori", 30.5, 64, 30.5);
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", -30.5, 64, 30.5);
		// The earlier summons are cleared from the record, so the counts below are only the mobs
		// the two hits produce.
		spawned.clear();
		metal.func_70097_a(DamageSource.func_76358_a(wicked), 1.0F);
		gold.func_70097_a(DamageSource.func_76358_a(crazy), 1.0F);
		assertTrue(metal.field_70128_L && gold.field_70128_L);
		assertEquals(3, joined(EntityWickedNikkori.class));
		assertEquals(5, joined(EntityNikkoriOfCrazy.class));
	}

	@Test
	void wickedNikkoriIsHurtOnlyByTheVoid() {
		time(4 * 24000 + 18000);
		EntityLivingBase wicked = summon("WickedNikkori", 0.5, 64, 20.5);
		assertEquals(0.0F, hurt(wicked, DamageSource.func_76365_a(game.player), 50.0F), 0.001F);
		assertEquals(0.0F, hurt(wicked, DamageSource.field_76372_a, 50.0F), 0.001F);
		assertEquals(0.0F, hurt(wicked, DamageSource.field_76376_m, 50.0F), 0.001F);
		// A source built with a null entity is refused as well.
		assertEquals(0.0F, hurt(wicked, DamageSource.func_94539_a(null), 50.0F), 0.001F);
		assertEquals(50.0F, hurt(wicked, DamageSource.field_76380_i, 50.0F), 0.001F);
	}

	@Test
	void iceAndThunderDoDoubleToTheirVictims() {
		String[] ice = {"NikkoriBoa", "Nikkoligator", "NikkoriBurner"};
		for (String name : ice) {
			EntityLivingBase mob = summon(name, 0.5, 64, 20.5);
			// A plain 3-point anvil hit costs 3, while the same amount of ice costs 6 on each of
			// these mobs.
			assertEquals(3.0F, hurt(mob, DamageSource.field_82728_o, 3.0F), 0.001F, name);
			assertEquals(6.0F, hurt(mob, NCustomDamageSource.CDS_ICE, 3.0F), 0.001F, name);
			mob.func_70106_y();
		}
		String[] thunder = {"KaoHawk", "Nikkoligator"};
		for (String name : thunder) {
			EntityLivingBase mob = summon(name, 0.5, 64, 20.5);
			assertEquals(6.0F, hurt(mob, NCustomDamageSource.CDS_THUNDER, 3.0F), 0.001F, name);
			// A lightning bolt meets armour like an anvil does: a bolt of 3 hurts as an anvil of 6.
			float anvil6 = hurt(mob, DamageSource.field_82728_o, 6.0F);
			assertEquals(anvil6, hurt(mob, DamageSource.field_180137_b, 3.0F), 0.001F, name);
			mob.func_70106_y();
		}
	}

	@Test
	void fireProofMobsIgnoreFire() {
		for (String name : new String[] {"NikkoriBoa", "KaoHawk", "NikkoriBurner"}) {
			EntityLivingBase mob = summon(name, 0.5, 64, 20.5);
			assertEquals(0.0F, hurt(mob, DamageSource.field_76372_a, 5.0F), 0.001F, name);
			mob.func_70106_y();
		}
	}

	@Test
	void kaoHawkDiesToAnotherHawk() {
		EntityLivingBase a = summon("KaoHawk", 0.5, 66, 20.5);
		EntityLivingBase b = summon("KaoHawk", 4.5, 66, 20.5);
		a.func_70097_a(DamageSource.func_76358_a(b), 1.0F);
		// A single point from another hawk takes a KaoHawk's health to 0 or below.
		assertTrue(a.func_110143_aJ() <= 0.0F);
	}

	@Test
	void horrowVanishesOnItsFirstHitWithoutLosingHealth() {
		EntityEndermanHorrow horrow = summon("Enderman_Horrow", 0.5, 64, 4.5);
		// The hit returns false and the Enderman_Horrow is marked dead while its health stays at
		// 10.
		assertTrue(!horrow.func_70097_a(DamageSource.field_76380_i, 0.5F));
		assertTrue(horrow.field_70128_L);
		assertEquals(10.0F, horrow.func_110143_aJ(), 0.001F);
	}

	@Test
	void endermanSTakesOnlyPlayerAndVoidDamage() {
		EntityLivingBase ender = summon("Enderman_S", 0.5, 64, 20.5);
		// A NikkoriZombie's melee, other non-player sources and the mod's thunder do nothing. Only
		// player and void hits land in full.
		assertEquals(0.0F, hurt(ender, DamageSource.func_76358_a(summon("NikkoriZombie", 4.5, 64, 20.5)), 5.0F), 0.001F);
		assertEquals(0.0F, hurt(ender, DamageSource.field_76372_a, 5.0F), 0.001F);
		assertEquals(0.0F, hurt(ender, DamageSource.func_94539_a(null), 5.0F), 0.001F);
		assertEquals(0.0F, hurt(ender, NCustomDamageSource.CDS_THUNDER, 5.0F), 0.001F);
		assertEquals(5.0F, hurt(ender, DamageSource.func_76365_a(game.player), 5.0F), 0.001F);
		assertEquals(5.0F, hurt(ender, DamageSource.field_76380_i, 5.0F), 0.001F);
	}

	@Test
	void treasureChestsTakeAtMostOnePerHit() {
		EntityLivingBase water = summon("WaterChest", 0.5, 64, 20.5);
		// A 50-point player hit costs a treasure chest exactly 1. A spider's hit costs nothing.
		assertEquals(1.0F, hurt(water, DamageSource.func_76365_a(game.player), 50.0F), 0.001F);
		assertEquals(0.0F, hurt(water, DamageSource.func_76358_a(summon("NikkoriSpider", 4.5, 64, 20.5)), 5.0F), 0.001F);
		EntityLivingBase fire = summon("FireChest", 8.5, 64, 20.5);
		assertEquals(1.0F, hurt(fire, DamageSource.func_76365_a(game.player), 50.0F), 0.001F);
		assertEquals(0.0F, hurt(fire, DamageSource.field_76372_a, 5.0F), 0.001F);
		assertEquals(0.0F, hurt(fire, DamageSource.func_94539_a(null), 5.0F), 0.001F);
		assertEquals(0.0F, hurt(fire, DamageSource.field_76376_m, 5.0F), 0.001F);
	}

	@Test
	void aWickedHitTurnsACrazySmileWicked() {
		time(18000);
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", 0.5, 64, 20.5);
		EntityWickedNikkori wicked = summon("WickedNikkori", 30.5, 64, 30.5);
		spawned.clear();
		// One hit from a WickedNikkori kills the crazy smile and adds exactly one WickedNikkori.
		crazy.func_70097_a(DamageSource.func_76358_a(wicked), 1.0F);
		assertTrue(crazy.field_70128_L);
		assertEquals(1, joined(EntityWickedNikkori.class));
	}
}
