/*
 * Checks that the NikkoriStoneman and WickedSkeleton cast their trap entities at a player eight
 * blocks away, and that flint and steel ignites and then detonates a NikkoriPinecone. Casting is
 * random in timing, so the cast checks tick until the spell entity is seen or the tick limit is
 * reached.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.entity.item.EntityPoisonFangs;
import velterel.nikkorimod.entity.item.EntityStoneTrap;
import velterel.nikkorimod.entity.mob.EntityNikkoriPinecone;

/** Casters that raise traps around their target, and the pinecone that a flint and steel sets off. */
class CastersTest extends MobTestBase {

	private void assertCasts(String mob, double distance, Class<? extends Entity> spell, int maxTicks) {
		// Night on the fourth day, with a sturdy player, is the setting both casters are checked
		// in.
		time(4 * 24000 + 18000);
		sturdyPlayer();
		// The caster stands distance blocks along z from the player's spot at 0.5.
		summon(mob, 0.5, 64, 0.5 + distance);
		assertTrue(tickUntilSeen(spell, maxTicks), mob + " never cast " + spell.getSimpleName());
	}

	@Test
	void stonemanRaisesStoneTraps() {
		assertCasts("NikkoriStoneman", 8, EntityStoneTrap.class, 400);
	}

	@Test
	void wickedSkeletonRaisesPoisonFangs() {
		assertCasts("WickedSkeleton", 8, EntityPoisonFangs.class, 400);
	}

	@Test
	void flintAndSteelSetsOffThePinecone() {
		time(6000);
		game.player.field_71075_bZ.field_75098_d = true;
		EntityNikkoriPinecone cone = summon("NikkoriPinecone", 0.5, 64, 3.5);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		// The pinecone is interacted with directly while flint and steel is in the main hand.
		cone.func_184230_a(game.player, EnumHand.MAIN_HAND);
		run("tick 3");
		assertTrue(cone.hasIgnited(), "burning sets it off");
		// Eighty ticks must be enough for the ignited pinecone to go off and be marked dead.
		run("tick 80");
		assertTrue(cone.field_70128_L, "the pinecone blew up");
	}
}
