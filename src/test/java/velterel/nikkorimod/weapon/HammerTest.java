/*
 * Gives the player a hammer through WeaponTestBase, places zombies on the ground and holds use for
 * a set number of ticks. It then checks damage, durability, the spawned thunder targets and stone
 * traps, and cooldowns. Holding use for 19 ticks must do nothing and 20 must release, so the tests
 * charge for exactly 20.
 */
package velterel.nikkorimod.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.entity.item.EntityStoneTrap;
import velterel.nikkorimod.entity.item.EntityTargetThunder;
import velterel.nikkorimod.item.NCustomItem;

/** Charged hammers: released after 20 ticks of charge. */
class HammerTest extends WeaponTestBase {

	@Test
	void ironHammerQuakesGroundedMobsNearby() {
		EntityZombie near = zombie(0.5D, 3.5D);
		EntityZombie far = zombie(0.5D, 9.5D);
		ItemStack stack = hold("IronHammer");
		// At 19 ticks the hammer is one tick short: zombie health stays 20 and no durability is
		// spent.
		run("use 19");
		assertEquals(20.0F, near.func_110143_aJ(), 0.01F, "not charged");
		assertEquals(0, stack.func_77952_i());

		run("use 20");
		// Zombies start at 20 health, so 18 means the quake dealt 2. The zombie at z 9.5 is
		// outside the six-block reach, and the release costs 5 durability.
		assertEquals(18.0F, near.func_110143_aJ(), 0.01F);
		assertEquals(20.0F, far.func_110143_aJ(), 0.01F, "beyond 6 blocks");
		assertEquals(5, stack.func_77952_i());
	}

	@Test
	void poweredWaveAddsThreeDamage() {
		EntityZombie near = zombie(0.5D, 3.5D);
		hold("IronHammer", NCustomEnchantment.poweredwave, 1);
		run("use 20");
		assertEquals(15.0F, near.func_110143_aJ(), 0.01F); // 2 + 3
	}

	@Test
	void nikkoriHammerHitsHarder() {
		EntityZombie near = zombie(0.5D, 3.5D);
		hold("NikkoriHammer");
		run("use 20");
		// 13 left out of 20 means the Nikkori hammer's quake deals 7.
		assertEquals(13.0F, near.func_110143_aJ(), 0.01F);
	}

	@Test
	void quakeSparesMobsInTheAir() {
		EntityZombie jumping = zombie(0.5D, 3.5D);
		hold("NikkoriHammer");
		// Use is started by calling the item directly and released by hand, so field_70122_E can
		// be set false on the zombie between the 20 charge ticks and the release.
		NCustomItem.nikkorihammer.func_77659_a(game.world, game.player, EnumHand.MAIN_HAND);
		run("tick 20");
		jumping.field_70122_E = false;
		game.player.func_184597_cx(); // release
		assertEquals(20.0F, jumping.func_110143_aJ(), 0.01F);
	}

	@Test
	void gelHammerCallsThreeRingsOfThunder() {
		hold("GelHammer");
		run("use 19");
		assertTrue(all(EntityTargetThunder.class).isEmpty());
		run("use 20");
		assertEquals(38, all(EntityTargetThunder.class).size()); // 10 + 14 + 14
		run("tick 500");
		// 500 ticks in, the 600-tick cooldown is still running; the next 101 ticks take it past
		// its end.
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.gelhammer), "600-tick cooldown");
		run("tick 101");
		assertFalse(game.player.func_184811_cZ().func_185141_a(NCustomItem.gelhammer));
	}

	@Test
	void gelHammerFindsTheCaveFloorUnderRock() {
		// Clears a 29 by 29 area from y 30 to 33 under the player's new spot. All 38 thunder
		// targets must then land on the cave floor at y 30, not on the surface above.
		for (int x = -14; x <= 14; x++)
			for (int z = -14; z <= 14; z++)
				for (int y = 30; y < 34; y++)
					game.world.func_175698_g(new BlockPos(x, y, z));
		run("tp 0.5 30 0.5");
		hold("GelHammer");
		run("use 20");
		assertEquals(38, all(EntityTargetThunder.class).size());
		for (EntityTargetThunder target : all(EntityTargetThunder.class))
			assertEquals(30.0D, target.field_70163_u, 0.001D);
	}

	@Test
	void golemHammerRaisesStoneTraps() {
		hold("NikkoriGolemHammer");
		run("use 20");
		assertEquals(28, all(EntityStoneTrap.class).size()); // 4 + 8 + 16
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKKORIGOLEMHAMMER));
		run("tick 60");
		assertTrue(all(EntityStoneTrap.class).isEmpty());

		run("tick 40"); // the 100-tick cooldown is over
		hold("NikkoriGolemHammer");
		run("use 20");
		EntityStoneTrap first = all(EntityStoneTrap.class).get(0); // inner ring, no delay
		EntityZombie target = zombie(first.field_70165_t, first.field_70161_v);
		run("tick 40");
		assertEquals(15.0F, target.func_110143_aJ(), 0.01F); // 5 + 3 * PoweredWave 0
	}
}
