/*
 * Tests client particles against the game's particle manager, and container screens against the
 * strings and textures they draw. The particle list and the particle setting belong to the shared
 * client and outlive a test, so they are cleared before each test and reset after it. count
 * tallies live particles of one class. Screen tests place a box block, open it with the useon
 * command, then collect the gui output plus background lines built from the recorded bound
 * textures.
 */
package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityZombie;

import velterel.nikkorimod.client.particle.ParticleMagicCritical;
import velterel.nikkorimod.client.particle.ParticleWickedAula;
import velterel.nikkorimod.enchantment.NCustomEnchantment;

/** NCustomParticleSpawner's particles in Minecraft's particle manager; the portable boxes' screens. */
class ParticlesAndScreensTest extends ClientTestBase {

	private final Minecraft mc = Minecraft.func_71410_x();

	@BeforeEach
	void clearParticles() {
		mc.field_71452_i.particles.clear();
	}

	@AfterEach
	void resetParticleSetting() {
		// The aura test sets this to 2. Putting it back to 0 keeps later tests from running with
		// reduced particles.
		mc.field_71474_y.field_74362_aa = 0;
	}

	private int count(Class<? extends Particle> type) {
		int n = 0;
		for (Particle p : mc.field_71452_i.particles) if (type.isInstance(p)) n++;
		return n;
	}

	@Test
	void criticalMagicHitSpraysTenParticlesThatFadeAway() {
		EntityZombie zombie = new EntityZombie(game.world);
		zombie.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
		game.world.func_72838_d(zombie);
		run("give nikkorimod:MagicFlame 1 mainhand");
		game.player.func_184614_ca().func_77966_a(NCustomEnchantment.magiccritical, 15); // always critical
		run("use 40");
		// Ticks the world until the first critical particles appear, for at most 20 ticks, so the
		// fired projectile has time to reach the zombie.
		for (int t = 0; t < 20 && count(ParticleMagicCritical.class) == 0; t++) game.world.func_72835_b();
		assertTrue(zombie.func_110143_aJ() < 20.0F, "hit");
		// All ten particles come from the one hit. Twelve ticks later none remain, so each one is
		// gone within that time.
		assertEquals(10, count(ParticleMagicCritical.class));
		run("tick 12");
		assertEquals(0, count(ParticleMagicCritical.class));
	}

	/** Particles a motionless client-side copy of the wicked smile leaves in 120 ticks at the given distance. */
	private int auraAt(double z) {
		// Cleared here as well, because auraAt runs three times inside one test and each call must
		// count only its own particles.
		mc.field_71452_i.particles.clear();
		EntityLiving ghost = summon("WickedNikkori");
		ghost.func_94061_f(true); // as on the client: not a server-side world entity
		ghost.func_70012_b(0.5D, 64.0D, z, 0.0F, 0.0F);
		// The 120 updates are called on the entity itself, not through world ticks.
		for (int t = 0; t < 120; t++) ghost.func_70071_h_();
		ghost.func_70106_y();
		return count(ParticleWickedAula.class);
	}

	@Test
	void auraParticlesAppearOnlyNearTheViewerAndWithParticlesOn() {
		run("time 18000");
		assertTrue(auraAt(5.5D) > 0);
		assertEquals(0, auraAt(20.5D)); // beyond 16 blocks
		mc.field_71474_y.field_74362_aa = 2; // "minimal" particles
		assertEquals(0, auraAt(5.5D));
	}

	/** Opens the box at x 64 3 and returns what its screen drew: its background, then its strings. */
	private List<String> screenOf(int x) {
		run("useon " + x + " 64 3");
		// The bound-texture record is cleared after opening, so only textures bound while the gui
		// command draws become background lines.
		mc.field_71446_o.bound.clear();
		List<String> out = run("gui");
		for (Object texture : mc.field_71446_o.bound) out.add("background " + texture);
		run("close");
		return out;
	}

	@Test
	void boxScreensDrawTheirBackgroundAndTitle() {
		String[] boxes = { "BlockNikkoriLunchBox", "BlockNicobaltCoolerBox", "BlockNikkoriSuitcase" };
		String[] names = { "NikkoriLunchBox", "NicobaltCoolerBox", "NikkoriSuitcase" };
		String[] backgrounds = { "nikkori_lunchbox", "nicobalt_coolerbox", "nikkori_suitcase" };
		for (int i = 0; i < boxes.length; i++) {
			// The boxes go at x 3, 5 and 7, two blocks apart. This is the same x that screenOf
			// later opens at y 64, z 3.
			run("setblock " + (3 + 2 * i) + " 64 3 nikkorimod:" + boxes[i]);
			List<String> screen = screenOf(3 + 2 * i);
			assertTrue(screen.contains("text container." + names[i]), boxes[i]);
			assertTrue(screen.contains("text container.inventory"), boxes[i]);
			assertTrue(screen.contains("background nikkorimod:textures/gui/container/" + backgrounds[i] + ".png"), boxes[i]);
		}
		// A box placed from a renamed item shows that name instead.
		run("give nikkorimod:BlockNikkoriSuitcase 1 mainhand");
		game.player.func_184614_ca().func_151001_c("Lunch of Mine");
		// The renamed suitcase is expected at 9 64 3, because screenOf(9) opens that spot and must
		// show the custom name rather than the default title key.
		run("useon 9 63 3");
		List<String> screen = screenOf(9);
		assertTrue(screen.contains("text Lunch of Mine"), screen.toString());
		assertFalse(screen.contains("text container.NikkoriSuitcase"));
	}
}
