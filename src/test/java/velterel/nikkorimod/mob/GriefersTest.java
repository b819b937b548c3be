/*
 * Checks that a hurt NikkoriZombie breaks blocks around itself and that a NikkoriMiner digs toward
 * a target it cannot see, and that neither breaks anything with mobGriefing off. Each helper sets
 * the gamerule, fills a known stone region, runs the mob, and returns how many stone blocks of
 * that region are gone.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

/** Mobs that break blocks: NikkoriZombie after being hurt, NikkoriMiner toward an unseen target; both obey mobGriefing. */
class GriefersTest extends MobTestBase {

	private void fill(int x0, int y0, int z0, int x1, int y1, int z1) {
		// Writes stone into every block of the inclusive box, straight into the world.
		for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++)
			game.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
	}

	private int stone(int x0, int y0, int z0, int x1, int y1, int z1) {
		int n = 0;
		for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++)
			if (game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150348_b) n++;
		return n;
	}

	private int zombieBreaks(boolean griefing) {
		// The gamerule value is written as the text "true" or "false".
		game.world.func_82736_K().func_82764_b("mobGriefing", String.valueOf(griefing));
		time(18000);
		sturdyPlayer();
		// A wide roof: the zombie keeps pushing the player along while it counts down.
		fill(-4, 67, -30, 4, 67, 30);
		EntityLiving zombie = summon("NikkoriZombie", 0.5, 64, 2.5);
		// Any hit while it has a target starts the countdown (an anvil: no knockback).
		for (int t = 0; t < 200 && zombie.func_70638_az() == null; t++) run("tick 1");
		assertEquals(game.player, zombie.func_70638_az());
		zombie.func_70097_a(DamageSource.field_82728_o, 1.0F);
		run("tick 100");
		// The blocks broken are the 549 placed minus the stone still left.
		return 9 * 61 - stone(-4, 67, -30, 4, 67, 30);
	}

	@Test
	void hurtNikkoriZombieBreaksTheBlocksAroundIt() {
		int broken = zombieBreaks(true);
		// Between 1 and 9 blocks, at most a 3x3 patch of the roof.
		assertTrue(broken >= 1 && broken <= 9, "broken " + broken);
	}

	@Test
	void nikkoriZombieLeavesBlocksWithoutMobGriefing() {
		assertEquals(0, zombieBreaks(false));
	}

	private int minerDigs(boolean griefing) {
		game.world.func_82736_K().func_82764_b("mobGriefing", String.valueOf(griefing));
		time(18000);
		sturdyPlayer();
		// A wall x -3..3, y 64..67, z 2..3 stands between the player near z 0.5 and the miner at z
		// 5.5.
		fill(-3, 64, 2, 3, 67, 3);
		EntityLiving miner = summon("NikkoriMiner", 0.5, 64, 5.5);
		// A player hit gives the miner the player as its target, even though the wall hides the
		// player.
		miner.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F);
		run("tick 200");
		// Seven by four by two gives 56 wall blocks; the result is how many of them are gone.
		return 7 * 4 * 2 - stone(-3, 64, 2, 3, 67, 3);
	}

	@Test
	void minerDigsTowardATargetItCannotSee() {
		assertTrue(minerDigs(true) > 0);
	}

	@Test
	void minerLeavesBlocksWithoutMobGriefing() {
		assertEquals(0, minerDigs(false));
	}
}
