/*
 * Checks that death drops depend on how the mob died. Kills by the kill command give none of the
 * player-only items, while kills through killByPlayer do. Random drops are summed over twelve
 * rounds, and removeDrops clears items between counts so each count starts from zero.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;

import velterel.nikkorimod.item.NCustomItem;

/** Death drops come from each mob's dropFewItems; most of them need a recent hit by a player. */
class DropsTest extends MobTestBase {

	private void killByPlayer(EntityLivingBase mob) {
		// At 1 health, the one player attack that follows is enough to kill, so the death counts
		// as a recent player hit.
		mob.func_70606_j(1.0F);
		run("attack " + mob.func_145782_y());
		// One tick lets the death and its drops be processed before the items are counted.
		run("tick 1");
		assertTrue(mob.func_110143_aJ() <= 0.0F, "not killed");
	}

	@Test
	void diaSmileDropsDiamondsOnlyWhenAPlayerKillsIt() {
		EntityLivingBase dia = summon("DiaSmile", 0.5, 64, 2.5);
		// A command kill is not a player kill, so no diamonds may drop.
		run("kill " + dia.func_145782_y());
		assertEquals(0, dropped(Items.field_151045_i));
		dia = summon("DiaSmile", 0.5, 64, 2.5);
		killByPlayer(dia);
		int diamonds = dropped(Items.field_151045_i);
		// A player kill must drop from 5 to 15 diamonds.
		assertTrue(diamonds >= 5 && diamonds <= 15, "diamonds " + diamonds);
	}

	@Test
	void nikkoriZombieAlwaysDropsNikkoriniumAndMoreForPlayerKills() {
		int iron = 0, flesh = 0;
		for (int i = 0; i < 12; i++) {
			EntityLivingBase zombie = summon("NikkoriZombie", 0.5, 64, 20.5);
			run("kill " + zombie.func_145782_y());
			assertTrue(dropped(NCustomItem.nikkorinium) >= 1);
			// Command kills still drop nikkorinium but never the two player-only items.
			assertEquals(0, dropped(Items.field_151042_j) + dropped(Items.field_151078_bh));
			removeDrops();
			zombie = summon("NikkoriZombie", 0.5, 64, 2.5);
			killByPlayer(zombie);
			assertTrue(dropped(NCustomItem.nikkorinium) >= 1);
			iron += dropped(Items.field_151042_j);
			flesh += dropped(Items.field_151078_bh);
			removeDrops();
		}
		// Each of these has an even chance per player kill.
		assertTrue(iron > 0 && flesh > 0, "iron " + iron + ", rotten flesh " + flesh);
	}

	@Test
	void maskMerchantDropsEmeraldsOnlyForPlayerKills() {
		int voidEmeralds = 0, playerEmeralds = 0;
		for (int i = 0; i < 12; i++) {
			EntityLivingBase merchant = summon("MaskMerchant", 0.5, 64, 2.5);
			run("kill " + merchant.func_145782_y());
			voidEmeralds += dropped(Items.field_151166_bC);
			removeDrops();
			merchant = summon("MaskMerchant", 0.5, 64, 2.5);
			killByPlayer(merchant);
			playerEmeralds += dropped(Items.field_151166_bC);
			removeDrops();
		}
		// Emeralds appear only after player kills, never after command kills.
		assertEquals(0, voidEmeralds);
		assertTrue(playerEmeralds > 0);
	}
}
