/*
 * Tests the mod's charged magic weapons. Each test puts a weapon in the main hand with hold and
 * drives use, attack and tick commands through run. It then checks the projectiles that all
 * returns, the stack's damage, the player's food and the health of targets placed ahead along +z.
 * all skips dead entities, so once a shot is killed or ends, get(0) reaches the next one.
 * EnergyFreeze's ice shot carries the checks on how a projectile pierces targets, crits, spares
 * mobs and meets blocks.
 */
package velterel.nikkorimod.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.entity.item.EntityFlintMagic;
import velterel.nikkorimod.entity.item.EntityIceMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriLightningMagic;

/** Charged magic weapons (AbstractItemMagicWeapon) and the magic projectiles' shared rules, shown with EnergyFreeze's EntityIceMagic. */
class MagicWeaponTest extends WeaponTestBase {

	/** Leaves the player with the given food level, no saturation and an exhaustion of exactly 4 (the next bit of exhaustion costs a food point). */
	void foodLevel(int food) {
		game.player.func_71024_bL().func_75113_a(40.0F); // saturation 5 -> 0, food 20 -> 16, exhaustion 4
		// Each pass adds 4 exhaustion and takes one food point. foodLevel(10) runs i = 10..15, six
		// passes, so food goes 16 -> 10; foodLevel(16) runs no pass and foodLevel(0) runs sixteen.
		for (int i = food; i < 16; i++) game.player.func_71024_bL().func_75113_a(4.0F);
		assertEquals(food, game.player.func_71024_bL().func_75116_a());
	}

	/** A full-charge EnergyFreeze hit: 5, or 10 on a critical (its base critical chance is 10%). */
	void assertIceHit(EntityLivingBase target) {
		// Health lost from full. Both values pass because a critical can't be ruled out at the
		// base chance; anything else, such as two hits, fails.
		float lost = target.func_110138_aP() - target.func_110143_aJ();
		assertTrue(lost == 5.0F || lost == 10.0F, "lost " + lost);
	}

	@Test
	void typeZeroFiresOnReleaseScaledByCharge() {
		ItemStack stack = hold("EnergyFreeze");
		run("use 2"); // charge (0.1^2 + 0.2) / 3 = 0.07, under the 0.1 minimum
		assertTrue(all(EntityIceMagic.class).isEmpty());
		// The refused release costs no durability, so the 2 at the end counts only the two shots.
		assertEquals(0, stack.func_77952_i());

		run("use 3"); // charge 0.1075: the weakest shot
		EntityIceMagic weak = all(EntityIceMagic.class).get(0);
		assertEquals(1, weak.magicdamage);
		// 20 + 3.7625 = 23.7625, which is cut to 23, not rounded up.
		assertEquals(23, weak.flytime); // 20 + 0.1075 * 35
		// Killing the weak shot makes get(0) below return the new one.
		weak.func_70106_y();

		// Charge caps at 1: 40 ticks would give (4 + 4) / 3 on the same curve, so flytime is 20 +
		// 35 = 55.
		run("use 40"); // full charge
		EntityIceMagic full = all(EntityIceMagic.class).get(0);
		assertEquals(5, full.magicdamage);
		assertEquals(55, full.flytime);
		assertEquals(2, stack.func_77952_i());
	}

	@Test
	void typeOneFiresOnlyAtFullCharge() {
		ItemStack stack = hold("NikkoriLightning");
		// One tick short of 20 fires nothing: type 1 has no partial shot.
		run("use 19");
		assertTrue(all(EntityNikkoriLightningMagic.class).isEmpty());
		run("use 20");
		assertEquals(1, all(EntityNikkoriLightningMagic.class).size());
		// The 19-tick release cost nothing; only the shot wore the stack.
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void quickChargeShortensTheFullCharge() {
		hold("NikkoriLightning", NCustomEnchantment.quickcharge, 2); // 20 - 20*2/10 - 2 = 14 ticks
		run("use 14");
		assertEquals(1, all(EntityNikkoriLightningMagic.class).size());
	}

	@Test
	void typeTwoFiresOnTheClick() {
		ItemStack stack = hold("EnergyFlint");
		// A click with no ticks held already puts the projectile out.
		run("use 0");
		assertEquals(1, all(EntityFlintMagic.class).size());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void firingNeedsFoodOrHaraherazu() {
		// With food at 0, a full-charge release neither fires nor wears the stack.
		foodLevel(0);
		ItemStack stack = hold("EnergyFreeze");
		run("use 40");
		assertTrue(all(EntityIceMagic.class).isEmpty());
		assertEquals(0, stack.func_77952_i());

		// The enchantment goes on the same stack, so haraherazu is the only change between the two
		// releases.
		stack.func_77966_a(NCustomEnchantment.haraherazu, 1);
		run("use 40");
		assertEquals(1, all(EntityIceMagic.class).size());
	}

	@Test
	void aShotCostsExhaustionUnlessHaraherazu() {
		// foodLevel leaves exhaustion at 4, so the shot's 4 costs exactly one point: 16 -> 15.
		foodLevel(16);
		hold("NikkoriLightning");
		run("use 20"); // exhaustion 4 for a type 1 shot
		assertEquals(15, game.player.func_71024_bL().func_75116_a());

		// A new stack replaces the first; food still at 15 shows this shot took none.
		hold("NikkoriLightning", NCustomEnchantment.haraherazu, 1);
		run("use 20");
		assertEquals(15, game.player.func_71024_bL().func_75116_a());
	}

	@Test
	void aMeleeHitWithAMagicWeaponCostsFive() {
		// 1.5 blocks ahead of the player at z 0.5, within melee reach.
		EntityZombie target = zombie(0.5D, 2.0D);
		ItemStack stack = hold("EnergyFreeze");
		run("attack " + target.func_145782_y());
		// One melee hit costs 5, against 1 per shot.
		assertEquals(5, stack.func_77952_i());
	}

	@Test
	void magicAmpRaisesTheDamage() {
		hold("EnergyFreeze", NCustomEnchantment.magicamp, 2);
		run("use 40");
		assertEquals(7, all(EntityIceMagic.class).get(0).magicdamage); // 5 + ceil(2 * 1.0)
	}

	@Test
	void iceMagicHitsThreeTargetsThenStops() {
		// Four zombies two blocks apart on the shot's path.
		EntityZombie[] row = {zombie(0.5D, 3.5D), zombie(0.5D, 5.5D), zombie(0.5D, 7.5D), zombie(0.5D, 9.5D)};
		hold("EnergyFreeze");
		run("use 40");
		// 40 ticks is under the full shot's 55 flytime, so its absence afterwards comes from the
		// third hit.
		run("tick 40");
		for (int i = 0; i < 3; i++) assertIceHit(row[i]);
		// The fourth zombie keeps its full 20 health.
		assertEquals(20.0F, row[3].func_110143_aJ(), 0.01F);
		assertTrue(all(EntityIceMagic.class).isEmpty());
	}

	@Test
	void criticalDoublesTheDamage() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("EnergyFreeze", NCustomEnchantment.magiccritical, 15); // 10 + 15 * 6 >= 100: always critical
		run("use 40");
		run("tick 10");
		assertEquals(10.0F, target.func_110143_aJ(), 0.01F);
	}

	@Test
	void safetyMagicSparesVillagersAndGolemsAndKeepsFlying() {
		EntityVillager villager = spawn(new EntityVillager(game.world), 0.5D, 3.5D);
		EntityIronGolem golem = spawn(new EntityIronGolem(game.world), 0.5D, 6.5D);
		// The zombie stands behind both, so its hit shows the shot flew on past them.
		EntityZombie behind = zombie(0.5D, 9.5D);
		hold("EnergyFreeze", NCustomEnchantment.safetymagic, 1);
		run("use 40");
		run("tick 20");
		assertEquals(villager.func_110138_aP(), villager.func_110143_aJ(), 0.01F);
		assertEquals(golem.func_110138_aP(), golem.func_110143_aJ(), 0.01F);
		assertIceHit(behind);
	}

	@Test
	void withoutSafetyMagicVillagersAreHit() {
		EntityVillager villager = spawn(new EntityVillager(game.world), 0.5D, 3.5D);
		hold("EnergyFreeze");
		run("use 40");
		run("tick 10");
		assertIceHit(villager);
	}

	@Test
	void magicPassesThroughNikkoriChicken() {
		run("summon nikkorimod:NikkoriChicken");
		// Index 1 takes the player as the only earlier entity in the list.
		EntityLivingBase chicken = (EntityLivingBase) game.world.field_72996_f.get(1);
		EntityZombie behind = zombie(0.5D, 6.5D);
		hold("EnergyFreeze");
		run("use 40");
		for (int i = 0; i < 15; i++) { // the small chicken wanders: keep it in the magic's path
			// Put back at z 3.5 and stopped each tick, between the caster and the zombie at 6.5.
			chicken.func_70107_b(0.5D, 65.0D, 3.5D);
			chicken.field_70159_w = chicken.field_70181_x = chicken.field_70179_y = 0.0D;
			run("tick");
		}
		// An unhurt chicken and a hit zombie behind it show that the shot passed through.
		assertEquals(chicken.func_110138_aP(), chicken.func_110143_aJ(), 0.01F);
		assertIceHit(behind);
	}

	@Test
	void blockHitEndsTheMagicUnlessBounds() {
		// A stone wall four blocks high, y 64 to 67, across the path at z 5.
		for (int y = 64; y < 68; y++) game.world.func_175656_a(new BlockPos(0, y, 5), Blocks.field_150348_b.func_176223_P());
		hold("EnergyFreeze");
		run("use 40");
		run("tick 10");
		// Without bounds, the shot is gone within 10 ticks, after reaching the wall.
		assertTrue(all(EntityIceMagic.class).isEmpty());

		hold("EnergyFreeze", NCustomEnchantment.bounds, 1);
		run("use 40");
		run("tick 10");
		List<EntityIceMagic> left = all(EntityIceMagic.class);
		assertEquals(1, left.size());
		// A z speed below 0 means it turned back toward the caster.
		assertTrue(left.get(0).field_70179_y < 0.0D, "bounced back");
		run("tick 10");
		// Ten more ticks carry it behind the player's z of 0.5.
		assertTrue(left.get(0).field_70161_v < 0.0D, "flies on past the caster, away from the wall");
	}
}
