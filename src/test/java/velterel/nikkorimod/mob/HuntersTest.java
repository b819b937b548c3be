/*
 * Checks that night-time melee mobs hunt the player and strike it, mostly by reading the player's
 * health before and after single ticks through the helpers firstHit and hitFor. Each test sets the
 * hour, summons mobs by name through the base class, and then steps the world with run("tick 1"),
 * so a loss can be tied to one tick. sturdyPlayer raises health to 1024 so that long fights can be
 * watched. Other tests cover the crazy smile's configured damage, its removal after a kill, the
 * ganger's armed copy, the earrings that repel smiles, and the message sent to a wither.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.init.MobEffects;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoruGanger;
import velterel.nikkorimod.item.NCustomItem;

/** Melee hunters: they find the player at night, walk up and hit for their attack damage. */
class HuntersTest extends MobTestBase {

	/** Ticks until the player is first hurt and returns the amount of that hit (0 if never). */
	private float firstHit(int maxTicks) {
		// The baseline is read once, so the first tick with any loss ends the search, and the
		// whole drop since the start is returned, including harm that is not a hit.
		float before = game.player.func_110143_aJ();
		for (int t = 0; t < maxTicks; t++) {
			run("tick 1");
			float now = game.player.func_110143_aJ();
			if (now < before) return before - now;
		}
		return 0.0F;
	}

	/** Ticks until the player loses exactly this much in one tick (a melee hit among other harm); true if so. */
	private boolean hitFor(float damage, int maxTicks) {
		for (int t = 0; t < maxTicks; t++) {
			// The baseline is read again before every tick, unlike in firstHit, so an earlier loss
			// does not add to the amount that is compared.
			float before = game.player.func_110143_aJ();
			run("tick 1");
			// Only a one-tick loss within 0.01 of damage counts. For example, health going from
			// 1024 to 1011 is a loss of 13, which matches NikkoriZombie's entry.
			if (Math.abs(before - game.player.func_110143_aJ() - damage) < 0.01F) return true;
		}
		return false;
	}

	@Test
	void meleeHuntersFindAndHitThePlayerForTheirAttackDamage() {
		time(18000);
		sturdyPlayer();
		String[] mobs = {"NikkoriZombie", "WickedSkeleton", "WickedZombie", "NikkoriBoa", "NikkoriStoneman"};
		// An entry of -1 (NikkoriStoneman) skips the exact-amount check, and only asks firstHit
		// for some loss within 300 ticks.
		float[] damage = {13.0F, 15.0F, 6.0F, 6.0F, -1};
		for (int i = 0; i < mobs.length; i++) {
			EntityLiving mob = summon(mobs[i], 0.5, 64, 6.5);
			if (damage[i] > 0) assertTrue(hitFor(damage[i], 300), mobs[i] + " never hit for " + damage[i]);
			else assertTrue(firstHit(300) > 0, mobs[i]);
			assertEquals(game.player, mob.func_70638_az(), mobs[i]);
			// The mob is removed and one tick passes before health is reset to 1024, so the next
			// mob in the list meets a full-health player and no earlier hunter.
			mob.func_70106_y();
			run("tick 1");
			game.player.func_70606_j(1024.0F);
		}
	}

	@Test
	void crazySmileHitsForTheConfiguredDamage() {
		time(18000);
		sturdyPlayer();
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", 0.5, 64, 6.5);
		// This expects a configured attack of 999, which the sturdy player's 1024 health survives,
		// so firstHit can read the whole hit.
		assertEquals(999.0, NConfig.cNikkori_Attack, 0.0);
		assertEquals(NConfig.cNikkori_Attack, firstHit(100), 0.01F);
		assertEquals(game.player, crazy.func_70638_az());
	}

	@Test
	void crazySmileVanishesSoonAfterKillingAPlayer() {
		time(18000);
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", 0.5, 64, 3.5);
		// sturdyPlayer is not called here, so default health is worn down within 200 ticks, and
		// the loop stops once health is 0 or below.
		for (int t = 0; t < 200 && game.player.func_110143_aJ() > 0.0F; t++) run("tick 1");
		assertTrue(game.player.func_110143_aJ() <= 0.0F);
		// Just after the kill the flag must still be false. The 25 ticks that follow leave margin
		// over the 20 updates named below.
		assertTrue(!crazy.field_70128_L);
		run("tick 25");
		// EventPlayer marks the killer; it is gone 20 of its updates later.
		assertTrue(crazy.field_70128_L);
	}

	@Test
	void aGangerThatKillsThePlayerLeavesAnArmedGangerInItsPlace() {
		EntityNikkoruGanger ganger = summon("NikkoruGanger", 0.5, 64, 3.5);
		EntityNikkoruGanger copy = null;
		for (int i = 0; i < 64 && copy == null; i++) {
			// The ganger's hit on the player is applied up to 64 times. After each one, spawned is
			// scanned for a ganger other than the original, and that ganger becomes copy.
			ganger.func_70074_a(game.player);
			for (Entity e : spawned) if (e instanceof EntityNikkoruGanger && e != ganger) copy = (EntityNikkoruGanger) e;
		}
		assertEquals(NCustomItem.nikkorilongsword, copy.func_184614_ca().func_77973_b());
		assertEquals(NCustomItem.nikkorimask, copy.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
	}

	@Test
	void solarEarringsRepelTheCrazySmilesAndPushThemApart() {
		time(18000);
		sturdyPlayer();
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.solar_earrings));
		EntityNikkoriOfCrazy a = summon("NikkoriOfCrazy", 0.5, 64, 2.5);
		// b is 3 blocks along x and 2 back along z from a, about 3.6 blocks away, which is near
		// enough to be pushed when a is repelled.
		EntityNikkoriOfCrazy b = summon("NikkoriOfCrazy", 3.5, 64, 0.5);
		// The direct attack must report false, and the player's health must stay at exactly 1024.
		boolean repelled = a.func_70652_k(game.player);
		assertTrue(!repelled);
		assertEquals(1024.0F, game.player.func_110143_aJ(), 0.01F);
		// The attacker takes 100 and dies; the nearby smile is flung up and slowed.
		assertTrue(a.func_110143_aJ() <= 0.0F);
		assertTrue(b.field_70181_x > 0.5, "pushed up " + b.field_70181_x);
		assertTrue(b.func_70644_a(MobEffects.field_76421_d), "slowness");
		assertTrue(b.func_70644_a(MobEffects.field_76437_t), "weakness");
	}

	@Test
	void crazySmileDrivesAWitherMadWithAMessage() {
		time(18000);
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", 0.5, 64, 6.5);
		// The wither is a vanilla entity, so it is built and spawned directly, 2 blocks past the
		// smile, rather than through summon, which adds the mod prefix.
		net.minecraft.entity.boss.EntityWither wither = new net.minecraft.entity.boss.EntityWither(game.world);
		wither.func_70012_b(0.5, 64, 8.5, 0, 0);
		game.world.func_72838_d(wither);
		crazy.func_70652_k(wither);
		java.util.List<String> out = run("tick 1");
		assertTrue(wither.func_110143_aJ() <= 0.0F);
		// run returns the output lines of the tick. One of them must be a chat line that contains
		// the expected text.
		assertTrue(out.stream().anyMatch(s -> s.startsWith("chat") && s.contains("狂気の笑顔")), out.toString());
	}
}
