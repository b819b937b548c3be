/*
 * Breaks the core by command, by explosion, underground and far from the player. After each break
 * it counts queen wasps in the loaded entity list and reads the command output for the warning
 * chat and the sound.
 */
package velterel.nikkorimod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

/** Bee hive core: breaking it calls the queen wasp. */
class BeeHiveCoreTest extends ModTestBase {

	/**
	 * Exact chat line, formatting code included, that the output must contain.
	 */
	private static final String WARNING = "chat generic: §3大事な物を破壊されて怒り狂う 何者かの気配を感じる…！";

	private List<EntityNikkoriQueenWasp> wasps() {
		List<EntityNikkoriQueenWasp> out = new ArrayList<EntityNikkoriQueenWasp>();
		// Scans every loaded entity, so only wasps present right after the break are counted.
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityNikkoriQueenWasp) out.add((EntityNikkoriQueenWasp) e);
		}
		return out;
	}

	private boolean anyDrop() {
		for (Entity e : game.world.field_72996_f) {
			if (e instanceof EntityItem) return true;
		}
		return false;
	}

	@Test
	void breakingTheCoreCallsTheQueenWaspOnTheGroundAndWarnsThePlayer() {
		run("setblock 3 70 3 nikkorimod:BlockBeeHiveCore");
		String out = runText("break 3 70 3");
		List<EntityNikkoriQueenWasp> wasps = wasps();
		assertEquals(1, wasps.size(), out);
		EntityNikkoriQueenWasp wasp = wasps.get(0);
		// The wasp must be within 15 blocks of the core on both x and z.
		assertTrue(Math.abs(wasp.field_70165_t - 3) <= 15 && Math.abs(wasp.field_70161_v - 3) <= 15, out);
		// Lowered onto the grass (top at y 63) from wherever the try landed.
		assertEquals(64.0D, wasp.field_70163_u, 0.5D, out);
		assertTrue(out.contains(WARNING), out);
		// The break must also play the explosion sound named here.
		assertTrue(out.contains("sound nikkorimod:mod.nikkoricalamaro.explosion"), out);
		// The core leaves no item behind.
		assertFalse(anyDrop());
	}

	@Test
	void anExplosionThatDestroysTheCoreAlsoCallsTheWasp() {
		run("setblock 3 64 3 nikkorimod:BlockBeeHiveCore");
		// Strength 4 with terrain damage, centred on the core itself.
		game.world.func_72876_a(null, 3.5D, 64.5D, 3.5D, 4.0F, true);
		assertTrue(runText("block 3 64 3").contains("block 3 64 3 minecraft:air"));
		assertEquals(1, wasps().size());
	}

	@Test
	void noWaspWhereThereIsNoFreeRoom() {
		// Buried in stone, every try lands inside rock.
		run("setblock 0 30 0 nikkorimod:BlockBeeHiveCore");
		String out = runText("break 0 30 0");
		assertTrue(wasps().isEmpty(), out);
		// No chat line of any kind, not only the warning.
		assertFalse(out.contains("chat"), out);
		assertFalse(anyDrop());
	}

	@Test
	void playersFarAwayAreNotWarned() {
		// Beyond the 60-block warning range of any try, within the 128 blocks that keep the wasp.
		run("tp 100 64 3");
		run("setblock 3 70 3 nikkorimod:BlockBeeHiveCore");
		String out = runText("break 3 70 3");
		assertEquals(1, wasps().size(), out);
		assertFalse(out.contains("chat"), out);
	}
}
