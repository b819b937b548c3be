/*
 * Tests two bosses, Otsu Rock and the Nikkoriminator, by placing them at set distances from the
 * player and running ticks or applying hits. For Otsu Rock the tests cover waking by distance,
 * damage taken by type and what it drops. For the Nikkoriminator they cover its damage
 * multipliers, the quake on landing and whether the quake flag survives a save and load. Private
 * fields are read and written by reflection through the base class's field helper.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;
import velterel.nikkorimod.entity.mob.passive.EntityFireChest;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Bosses: Otsu Rock and Nikkoriminator. */
class FireAndStoneBossesTest extends BossTestBase {

	@Test
	void otsuRockWakesWhenAPlayerComesNear() {
		sturdyPlayer();
		EntityOtsuRock rock = summon("OtsuRock", 0.5, 64, 14.5);
		// 14 blocks off is too far to wake it in 200 ticks. After a teleport to 6 blocks off it
		// stays asleep for 90 ticks and is awake after 92, with the player as target 20 ticks
		// later.
		run("tick 200");
		assertTrue(rock.getSleeping());
		assertFalse(rock.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F), "asleep it takes no hits");
		run("tp 0.5 64 8.5");
		run("tick 90");
		assertTrue(rock.getSleeping());
		run("tick 2");
		assertFalse(rock.getSleeping());
		run("tick 20");
		assertEquals(game.player, rock.func_70638_az());
	}

	@Test
	void otsuRockTakesDoubleFromIceAndNothingFromFireOrFall() {
		EntityOtsuRock rock = summon("OtsuRock", 0.5, 64, 4.5);
		run("tick 100");
		assertFalse(rock.getSleeping());
		assertFalse(rock.func_70097_a(DamageSource.field_76372_a, 10.0F));
		assertFalse(rock.func_70097_a(DamageSource.field_76379_h, 10.0F));
		rock.func_70097_a(NCustomDamageSource.CDS_ICE, 10.0F);
		// Ice is doubled, 10 to 20, taking it from 400 to 380.
		assertEquals(380.0F, rock.func_110143_aJ(), 0.01F);
	}

	@Test
	void otsuRockLeavesThreeFireChestsAndNoItems() {
		EntityOtsuRock rock = summon("OtsuRock", 0.5, 64, 8.5);
		run("kill " + rock.func_145782_y());
		// Thirty ticks after the kill command there are three fire chests and no dropped items.
		run("tick 30");
		assertEquals(3, all(EntityFireChest.class).size());
		assertTrue(all(EntityItem.class).isEmpty());
	}

	@Test
	void nikkoriminatorIgnoresFallFireAndIceButThunderHitsThreeTimes() {
		EntityNikkoriminator boss = summon("Nikkoriminator", 0.5, 64, 8.5);
		assertFalse(boss.func_70097_a(DamageSource.field_76379_h, 10.0F));
		assertFalse(boss.func_70097_a(DamageSource.field_76372_a, 10.0F));
		assertFalse(boss.func_70097_a(NCustomDamageSource.CDS_ICE, 10.0F));
		assertTrue(boss.func_70097_a(NCustomDamageSource.CDS_THUNDER, 10.0F));
		// Thunder is tripled, 10 to 30, taking 500 to 470, while fall, fire and ice are all
		// refused.
		assertEquals(470.0F, boss.func_110143_aJ(), 0.01F);
	}

	@Test
	void nikkoriminatorsHeavyLandingThrowsUpWhatStandsNear() {
		// The player is moved 60 blocks along x so that only the two villagers stand near the
		// landing spot.
		run("tp 60.5 64 0.5");
		EntityVillager near = new EntityVillager(game.world);
		near.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
		game.world.func_72838_d(near);
		EntityVillager far = new EntityVillager(game.world);
		far.func_70012_b(0.5D, 64.0D, 14.5D, 0.0F, 0.0F);
		game.world.func_72838_d(far);
		run("tick 5");
		EntityNikkoriminator boss = summon("Nikkoriminator", 0.5, 72, 0.5);
		int t = 0;
		while (!boss.field_70122_E && t++ < 60) run("tick 1");
		assertEquals(14.0F, near.func_110143_aJ(), 0.01F, "6 quake damage");
		assertEquals(20.0F, far.func_110143_aJ(), 0.01F);
		assertEquals(500.0F, boss.func_110143_aJ(), 0.0F, "no fall damage to itself");
	}

	@Test
	void nikkoriminatorKeepsAPendingQuakeThroughSaving() throws Exception {
		EntityNikkoriminator boss = summon("Nikkoriminator", 0.5, 64, 8.5);
		for (boolean pending : new boolean[] {true, false}) {
			// Runs once with the flag true and once with it false. The fresh entity starts with
			// the opposite value, so the assert passes only if reading the tag overwrites it.
			field(boss, "canQuake").setBoolean(boss, pending);
			NBTTagCompound tag = new NBTTagCompound();
			boss.func_70014_b(tag);
			EntityNikkoriminator loaded = new EntityNikkoriminator(game.world);
			field(loaded, "canQuake").setBoolean(loaded, !pending);
			loaded.func_70037_a(tag);
			assertEquals(pending, field(loaded, "canQuake").getBoolean(loaded));
		}
	}
}
