/*
 * Tests the mod's ranged weapons. Each weapon is put in the main hand with hold and fired by use
 * commands of a given number of held ticks, or by item calls made directly. The results are read
 * from the projectiles left in the world, the ammunition counted with count, durability,
 * cooldowns, and the motion and health of targets ahead along +z, the way the player faces.
 */
package velterel.nikkorimod.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import velterel.nikkorimod.entity.item.EntityAppleCannon;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.item.EntityLeviosa;
import velterel.nikkorimod.entity.item.EntitySnowGun;
import velterel.nikkorimod.entity.item.EntityWaspSpike;
import velterel.nikkorimod.entity.item.EntityWoodBoomerang;
import velterel.nikkorimod.item.NCustomItem;

/** Ranged boss-drop weapons. */
class RangedWeaponTest extends WeaponTestBase {

	/**
	 * Sums stack sizes over all main inventory slots, so ammunition split across stacks still adds
	 * up.
	 */
	int count(Item item) {
		int n = 0;
		for (ItemStack s : game.player.field_71071_by.field_70462_a) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}

	@Test
	void appleCannonFiresAnAppleAtFullCharge() {
		hold("AppleCannon");
		// Without apples the use itself fails, as the command's text reports.
		assertTrue(runText("use 30").contains("use FAIL"), "no apples, no use");
		assertTrue(all(EntityAppleCannon.class).isEmpty());

		game.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151034_e, 3));
		// One tick short of full charge: nothing fires and no apple is taken.
		run("use 29");
		assertTrue(all(EntityAppleCannon.class).isEmpty());
		assertEquals(3, count(Items.field_151034_e));
		run("use 30");
		assertEquals(1, all(EntityAppleCannon.class).size());
		// 3 - 1: the full-charge shot took one apple.
		assertEquals(2, count(Items.field_151034_e));
	}

	@Test
	void gansenShootsSixInkShotsAndRunsDry() {
		ItemStack stack = hold("Gansen");
		// A single click gives all six shots.
		run("use 0");
		List<EntityInkShoot> ink = all(EntityInkShoot.class);
		assertEquals(6, ink.size());
		assertEquals(3, ink.get(0).type);
		assertEquals(1, stack.func_77952_i());
		// The click puts Gansen on cooldown.
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.gansen));

		stack.func_77964_b(70); // the last drop of ink
		// Waits out the first click's cooldown before the next shot.
		run("tick 10");
		run("use 0");
		// At damage 70, one more shot turns the held item into gansenempty.
		assertEquals(NCustomItem.gansenempty, game.player.func_184614_ca().func_77973_b());
	}

	@Test
	void calamaroMaskHalvesGansenWear() {
		// The mask goes on the head before any firing.
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.calamaro_mask));
		ItemStack stack = hold("Gansen");
		// Each click is followed by 10 ticks to clear the cooldown. Unmasked, each shot costs 1,
		// so wear strictly between 0 and 40 shows that some shots were free.
		for (int i = 0; i < 40; i++) {
			run("use 0");
			run("tick 10");
		}
		assertTrue(stack.func_77952_i() > 0 && stack.func_77952_i() < 40, "worn " + stack.func_77952_i() + " by 40 shots");
	}

	@Test
	void leviosaLaunchesItsTargetUpward() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("Leviosa");
		run("use 19");
		assertTrue(all(EntityLeviosa.class).isEmpty());
		run("use 20");
		assertEquals(1, all(EntityLeviosa.class).size());
		// Ticks until the upward speed passes 1, at most 10.
		for (int i = 0; i < 10 && target.field_70181_x < 1.0D; i++) run("tick");
		// 2.4 up, as read in the tick the launch happened.
		assertEquals(2.4D, target.field_70181_x, 0.01D);
	}

	@Test
	void leviosaHitKnocksBack() {
		EntityZombie target = zombie(0.5D, 2.0D);
		ItemStack stack = hold("Leviosa");
		// Called directly, not through an attack, so only the item's own hit handling runs.
		stack.func_77973_b().func_77644_a(stack, target, game.player);
		assertEquals(3.0D, target.field_70179_y, 0.01D); // knockback 6 * 0.5 along the attacker's yaw
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void snowGunUsesASnowBlockPerShot() {
		hold("SnowGun");
		// No snow blocks yet, so the use fails.
		assertTrue(runText("use 0").contains("use FAIL"), "no snow, no shot");
		Item snow = Item.func_150898_a(Blocks.field_150433_aE);
		game.player.field_71071_by.func_70441_a(new ItemStack(snow, 2));
		run("use 0");
		assertEquals(1, all(EntitySnowGun.class).size());
		// 2 - 1: one snow block per shot.
		assertEquals(1, count(snow));
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.snowgun));

		// Damage of the plain shot, kept before it is killed for comparison with the Power II
		// shot.
		double plain = all(EntitySnowGun.class).get(0).func_70242_d();
		all(EntitySnowGun.class).get(0).func_70106_y();
		// The expected bonus is 0.5 * 2 + 0.5 = 1.5, as a vanilla arrow gets at Power II.
		hold("SnowGun", Enchantments.field_185309_u, 2); // Power II
		// Clears the cooldown from the first shot.
		run("tick 12");
		run("use 0");
		assertEquals(plain + 1.5D, all(EntitySnowGun.class).get(0).func_70242_d(), 0.001D);
		assertEquals(0, count(snow));
	}

	@Test
	void waspGunSpikesWhileHeldAndWearsOnRelease() {
		ItemStack stack = hold("WaspGun");
		// 12 ticks of warm-up fire nothing but wear the gun one per tick.
		run("use 12");
		assertTrue(all(EntityWaspSpike.class).isEmpty(), "warming up");
		assertEquals(12, stack.func_77952_i());
		// Every 3 ticks from 13 to 28 gives six spikes; wear goes on at one per tick held, 12 + 30
		// = 42.
		run("use 30"); // ticks 13, 16, ..., 28
		assertEquals(6, all(EntityWaspSpike.class).size());
		assertEquals(42, stack.func_77952_i());
	}

	@Test
	void waspGunKeepsFiringWhenAnotherPlayerLetsGo() {
		hold("WaspGun");
		EntityPlayerMP other = new EntityPlayerMP(game.world);
		game.world.func_72838_d(other);
		other.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(NCustomItem.waspgun));
		// Both players start using the gun and the other then stops. The test player's 30 ticks
		// still give the full six spikes, so one player's release does not end another's firing.
		NCustomItem.waspgun.func_77659_a(game.world, game.player, EnumHand.MAIN_HAND);
		NCustomItem.waspgun.func_77659_a(game.world, other, EnumHand.MAIN_HAND);
		other.func_184597_cx();
		run("tick 30");
		assertEquals(6, all(EntityWaspSpike.class).size());
	}

	@Test
	void woodsSoulBoomerangHitsAndComesBack() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("WoodsSoul");
		run("use 0");
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.woodssoul));
		EntityWoodBoomerang boomerang = all(EntityWoodBoomerang.class).get(0);
		// The farthest z reached, to show that it got past the zombie's side at 3.
		double farthest = 0.0D;
		int t = 0;
		// One tick at a time, until the boomerang dies or 40 ticks pass.
		for (; t < 40 && !boomerang.field_70128_L; t++) {
			run("tick");
			farthest = Math.max(farthest, boomerang.field_70161_v);
		}
		// 20 - 6: one boomerang hit.
		assertEquals(14.0F, target.func_110143_aJ(), 0.01F);
		assertTrue(farthest > 3.0D, "reached the target");
		assertTrue(t < 40, "caught before its 40-tick life");
		// It died within 3 blocks of the player, so it came back instead of ending at the target.
		assertTrue(boomerang.func_70032_d(game.player) < 3.0F, "died back at the thrower");
	}
}
