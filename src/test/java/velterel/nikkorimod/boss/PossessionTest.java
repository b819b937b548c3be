/*
 * Tests madness possession. A crazy smile's hit on a boss is refused and removes the smile. It
 * powers the boss and renames its health bar, or else it is rejected with a chat message. Each hit
 * goes through a helper that summons a fresh smile, hits the boss and returns the chat lines from
 * the next tick. The tests cover the health threshold, the visitor's need for two possessions,
 * possession at spawn from the config and two bosses that reject it.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.entity.mob.boss.EntityOtsuRock;

/** "Madness possession": a crazy smile's hit powers a healthy boss and renames its bar. */
class PossessionTest extends BossTestBase {

	/**
	 * A bar name starting with this key marks a powered boss; the tests only check this prefix,
	 * never the full name.
	 */
	private static final String PREFIX = "nc.msg.possession.name";

	/** One hit by a fresh crazy smile; returns the chat lines sent; asserts the smile is removed. */
	private List<String> crazyHit(EntityLiving boss) {
		EntityNikkoriOfCrazy crazy = summon("NikkoriOfCrazy", 0.5, 64, 20.5);
		boolean hurt = boss.func_70097_a(DamageSource.func_76358_a(crazy), 5.0F);
		assertFalse(hurt, "a possession hit does no damage");
		assertTrue(crazy.field_70128_L, "the crazy smile is used up");
		return chat(run("tick 1"));
	}

	@Test
	void aHealthyBossIsPoweredAndItsBarRenamed() {
		EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 8.5);
		assertFalse(barName(doctor).startsWith(PREFIX));
		List<String> chat = crazyHit(doctor);
		assertTrue(doctor.getPowered());
		assertTrue(barName(doctor).startsWith(PREFIX), barName(doctor));
		assertEquals(2, chat.size(), chat.toString());
		assertTrue(chat.get(0).contains("取りついてしまった"), chat.get(0));
	}

	@Test
	void belowHalfHealthThePossessionIsRefused() {
		EntityNikkoriminator boss = summon("Nikkoriminator", 0.5, 64, 8.5);
		// At 49% of max health the possession is refused with a message. Raising health to exactly
		// 50% then lets the next hit take, so the threshold includes half.
		boss.func_70606_j(boss.func_110138_aP() * 0.49F);
		List<String> chat = crazyHit(boss);
		assertFalse(boss.getPowered());
		assertFalse(barName(boss).startsWith(PREFIX));
		assertTrue(chat.get(0).contains("取りつこうとした"), chat.toString());
		// At exactly half it still takes.
		boss.func_70606_j(boss.func_110138_aP() * 0.5F);
		crazyHit(boss);
		assertTrue(boss.getPowered());
	}

	@Test
	void theVisitorNeedsTwoPossessions() {
		EntityNikkoriVisitor visitor = summon("NikkoriVisitor", 0.5, 64, 8.5);
		List<String> first = crazyHit(visitor);
		assertFalse(visitor.getPowered());
		// The first possession leaves the visitor unpowered and its second chat line mentions
		// capacity. The second possession powers it.
		assertTrue(first.get(1).contains("許容量"), first.toString());
		crazyHit(visitor);
		assertTrue(visitor.getPowered());
		assertTrue(barName(visitor).startsWith(PREFIX));
	}

	@Test
	void theConfigPossessesBossesAtSpawn() {
		// The two config values are static and shared by every test, so they are saved first and
		// put back in the finally block whatever happens.
		boolean auto = NConfig.autoMadnessBoss;
		int prob = NConfig.prob_MadnessBoss;
		try {
			NConfig.autoMadnessBoss = true;
			// With automatic possession on and the probability set to 1, a doctor summoned now is
			// powered from the start. With it off, the next one is not.
			NConfig.prob_MadnessBoss = 1;
			EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 8.5);
			assertTrue(doctor.getPowered());
			assertTrue(barName(doctor).startsWith(PREFIX));
			NConfig.autoMadnessBoss = false;
			assertFalse(((EntityNikkoriDoctor) summon("NikkoriDoctor", 0.5, 64, -8.5)).getPowered());
		} finally {
			NConfig.autoMadnessBoss = auto;
			NConfig.prob_MadnessBoss = prob;
		}
	}

	@Test
	void blizzarsteinAndOtsuRockOnlyRemoveTheAttacker() {
		sturdyPlayer();
		EntityBlizzarstein stein = summon("Blizzarstein", 0.5, 64, 4.5);
		EntityOtsuRock rock = summon("OtsuRock", 0.5, 64, -4.5);
		run("tick 300"); // both wake with the player near
		assertFalse(stein.getSleeping());
		assertFalse(rock.getSleeping());
		// Blizzarstein sends two chat lines, the second saying the possession failed. Otsu Rock
		// sends none. Neither boss is asserted to be powered.
		List<String> steinChat = crazyHit(stein);
		assertEquals(2, steinChat.size());
		assertTrue(steinChat.get(1).contains("取りつけなかった"), steinChat.toString());
		assertTrue(crazyHit(rock).isEmpty());
	}
}
