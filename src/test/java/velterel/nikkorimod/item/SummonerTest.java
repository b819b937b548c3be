/*
 * Checks that each summoner item spawns exactly one of its boss on the ground near the player when
 * it is given and used once from the main hand. It also checks that the item fails, and stays in
 * the hand, in the Nether and End biomes, when the same boss is already near, or when no open sky
 * is in reach. Every test walks the SUMMONERS rows, so both items face the same checks. summon
 * uses the item without ticking the world, so bosses sees the entity list exactly as the use left
 * it.
 */
package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

/** Items §5: SOSmachine summons the Nikkori Doctor, SoulBox the Nikkoridemort. */
class SummonerTest extends ModTestBase {

	/**
	 * One row per item: registry name, boss class, spawn range, entity name for the summon
	 * command, then the texts expected for a boss already near and for no open sky. The range must
	 * be written as a Double literal because the test casts it to Double.
	 */
	private static final Object[][] SUMMONERS = {
			{ "SOSmachine", EntityNikkoriDoctor.class, 20.0, "NikkoriDoctor", "信号が妨害され", "通信が 不安定" },
			{ "SoulBox", EntityNikkoridemort.class, 15.0, "Nikkoridemort", "効果がなかった", "誰も見てなかった" } };

	private List<Entity> bosses(Object type) {
		List<Entity> list = new ArrayList<Entity>();
		// The rows hold Object, so the class is cast back before filtering the world's entity list
		// by type.
		for (Entity e : game.world.field_72996_f) if (((Class<?>) type).isInstance(e)) list.add(e);
		return list;
	}

	/** Holds the summoner and right-clicks it once, without letting the world tick. */
	private String summon(Object name) {
		run("give nikkorimod:" + name + " 1 mainhand");
		return runText("use 0");
	}

	@Test
	void summonerSpawnsItsBossOnTheGroundNearby() {
		for (Object[] s : SUMMONERS) {
			// high in the air every try lands on the ground under open sky
			run("tp 0.5 200 0.5");
			String out = summon(s[0]);
			// "mainhand empty" shows that the single item given was used up by the successful
			// summon.
			assertTrue(out.contains("use SUCCESS") && out.contains("mainhand empty"), out);
			List<Entity> bosses = bosses(s[1]);
			assertEquals(1, bosses.size(), out);
			Entity boss = bosses.get(0);
			double range = (Double) s[2];
			// The boss may land up to range + 1 from the player's x and z of 0.5. For SOSmachine
			// that allows x and z from -20.5 to 21.5.
			assertTrue(Math.abs(boss.field_70165_t - 0.5) <= range + 1 && Math.abs(boss.field_70161_v - 0.5) <= range + 1, out);
			// Dropped from y 200, the boss must come to rest on the ground surface that these
			// tests expect at y 64.
			assertEquals(64.0, boss.field_70163_u, 1e-9);
			assertTrue(out.contains("chat "), out);
		}
	}

	@Test
	void summonerFailsInTheNetherAndTheEnd() {
		for (Object[] s : SUMMONERS) {
			for (String biome : new String[] { "hell", "sky" }) {
				run("biome " + biome);
				String out = summon(s[0]);
				// The output names the item by its lowercased registry id, so the expected text
				// lowercases the row's name.
				assertTrue(out.contains("use FAIL") && out.contains("mainhand 1 nikkorimod:" + ((String) s[0]).toLowerCase()), out);
				assertTrue(out.contains("このディメンションでは"), out);
				assertTrue(bosses(s[1]).isEmpty(), out);
			}
		}
	}

	@Test
	void summonerFailsWhenTheSameBossIsNear() {
		for (Object[] s : SUMMONERS) {
			// The existing boss stands 40 blocks off in z, past either spawn range, yet the use
			// must still count it as near.
			run("summon nikkorimod:" + s[3] + " 0.5 64 40");
			run("tp 0.5 200 0.5");
			String out = summon(s[0]);
			assertTrue(out.contains("use FAIL") && out.contains("mainhand 1 ") && out.contains((String) s[4]), out);
			assertEquals(1, bosses(s[1]).size(), out);
		}
	}

	@Test
	void summonerFailsWithNoOpenSkyInReach() {
		for (Object[] s : SUMMONERS) {
			// deep underground: no try reaches the surface
			run("tp 0.5 10 0.5");
			String out = summon(s[0]);
			assertTrue(out.contains("use FAIL") && out.contains("mainhand 1 ") && out.contains((String) s[5]), out);
			assertTrue(bosses(s[1]).isEmpty(), out);
		}
	}

	@Test
	void summonedBossIsPossessedWhenTheConfigSaysSo() {
		boolean auto = NConfig.autoMadnessBoss;
		int prob = NConfig.prob_MadnessBoss;
		try {
			NConfig.autoMadnessBoss = true;
			// With these values the boss summoned must be powered. The SoulBox use still succeeds
			// next to the doctor because only the same boss blocks a summon.
			NConfig.prob_MadnessBoss = 1;
			run("tp 0.5 200 0.5");
			summon("SOSmachine");
			assertTrue(((EntityNikkoriDoctor) bosses(EntityNikkoriDoctor.class).get(0)).getPowered());
			summon("SoulBox");
			assertTrue(((EntityNikkoridemort) bosses(EntityNikkoridemort.class).get(0)).getPowered());
		} finally {
			NConfig.autoMadnessBoss = auto;
			NConfig.prob_MadnessBoss = prob;
		}
	}
}
