/*
 * Runs checks that every listed boss shares. Each boss bar must track the player and follow the
 * boss's health, a far-away boss must despawn only above half health, potion effects must be
 * refused, and a player kill must drop a bounded amount of nikkorinium among plenty of other loot.
 * Bosses are summoned one at a time and removed or cleared at the end of each loop, so the next
 * boss starts alone.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.item.NCustomItem;

/** What the bosses share: boss bars (BossInfoServer), despawning, potion immunity and coded loot. */
class BossPlumbingTest extends BossTestBase {

	/**
	 * Every boss the bar test summons by name; each must keep its bar in a field named bossInfo.
	 */
	private static final String[] BOSSES = {"NikkoriVisitor", "NikkoriDoctor", "Nikkoriminator", "NikkoriBlizzard",
			"NikkoriQueenWasp", "Nikkoridemort", "NikkoriCalamaro", "NikkoriWoodHammer", "Blizzarstein", "OtsuRock", "NikkoriDisaster"};

	@Test
	void aBossBarFollowsTheTrackingPlayerAndTheBossHealth() {
		sturdyPlayer();
		for (String name : BOSSES) {
			EntityLiving boss = summon(name, 0.5, 64, 12.5);
			assertTrue(bar(boss).func_186757_c().contains(game.player), name);
			boss.func_70606_j(boss.func_110138_aP() * 0.75F);
			run("tick 1");
			// At 75% health, after one tick, the bar's percent must equal health over maximum,
			// which is 0.75.
			assertEquals(boss.func_110143_aJ() / boss.func_110138_aP(), bar(boss).func_186738_f(), 0.001F, name);
			boss.func_70106_y();
			run("tick 1");
			assertTrue(bar(boss).func_186757_c().isEmpty(), name);
			// Restores the player's health before the next boss.
			game.player.func_70606_j(100000.0F);
		}
	}

	@Test
	void aBossFarFromPlayersDespawnsOnlyAboveHalfHealth() {
		String[] names = {"NikkoriVisitor", "NikkoriDoctor", "Nikkoriminator", "Blizzarstein", "OtsuRock"};
		for (String name : names) {
			// Both sit 200 blocks from the player; after two ticks the full-health boss must be
			// gone while the one at 49% health remains.
			EntityLiving healthy = summon(name, 0.5, 64, 200.5);
			EntityLiving wounded = summon(name, 0.5, 64, -200.5);
			wounded.func_70606_j(wounded.func_110138_aP() * 0.49F);
			run("tick 2");
			assertTrue(healthy.field_70128_L, name);
			assertTrue(!wounded.field_70128_L, name);
			wounded.func_70106_y();
		}
	}

	@Test
	void bossesTakeNoPotionEffects() {
		for (String name : new String[] {"NikkoriVisitor", "NikkoriDoctor", "Nikkoriminator", "NikkoriBlizzard", "Blizzarstein", "OtsuRock", "NikkoriDisaster"}) {
			EntityLiving boss = summon(name, 0.5, 64, 12.5);
			boss.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
			assertTrue(boss.func_70651_bq().isEmpty(), name);
			boss.func_70106_y();
		}
	}

	@Test
	void bossesKilledByAPlayerDropTheirNikkoriniumAndSignatureItems() {
		String[] names = {"NikkoriVisitor", "NikkoriDoctor", "Nikkoriminator", "NikkoriBlizzard", "NikkoriQueenWasp", "Nikkoridemort", "NikkoriCalamaro"};
		// The least nikkorinium for each boss, matched by index to names; the count must fall
		// between least and least + 4, for example 6 to 10 for the visitor.
		int[] least = {6, 4, 4, 6, 3, 2, 3};
		for (int i = 0; i < names.length; i++) {
			EntityLiving boss = summon(names[i], 0.5, 64, 12.5);
			boss.func_70097_a(DamageSource.func_76365_a(game.player), 100000.0F);
			run("tick 200");
			int n = dropped(NCustomItem.nikkorinium);
			assertTrue(n >= least[i] && n <= least[i] + 4, names[i] + " " + n);
			assertTrue(all(EntityItem.class).size() > 20, names[i]);
			// Index 6 is the calamaro, which must also drop at least three supershijimi.
			if (i == 6) assertTrue(dropped(NCustomItem.supershijimi) >= 3);
			for (EntityItem e : all(EntityItem.class)) e.func_70106_y();
			run("tick 1");
			game.player.func_70606_j(game.player.func_110138_aP());
		}
	}
}
