package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/** Wicked mobs belong to the new-moon night: they spawn only then and are removed by daylight. */
class WickedNightTest extends MobTestBase {

	private static final String[] WICKED = {"WickedNikkori", "WickedSkeleton", "WickedZombie", "WickedVillager", "WickedPhantom", "Wickeddylus", "WickedmoonBear"};
	private static final long NEW_MOON = 4 * 24000L;

	/** Whether the mob's spawn check passes at least once in 60 tries at this time. */
	private boolean canSpawn(String name, long time) {
		time(time);
		EntityLiving mob = (EntityLiving) EntityList.func_188429_b(new ResourceLocation("nikkorimod:" + name), game.world);
		mob.func_70012_b(20.5, 64.0, 20.5, 0.0F, 0.0F);
		for (int i = 0; i < 60; i++) if (mob.func_70601_bi()) return true;
		return false;
	}

	@Test
	void wickedMobsSpawnOnlyOnTheNewMoonNight() {
		for (String name : WICKED) {
			assertTrue(canSpawn(name, NEW_MOON + 18000), name + " at new moon night");
			assertTrue(!canSpawn(name, 18000), name + " at full moon night");
			assertTrue(!canSpawn(name, NEW_MOON + 6000), name + " at new moon day");
		}
	}

	@Test
	void ordinaryNightMobsStayAwayOnTheNewMoonNight() {
		for (String name : new String[] {"NikkoriSkeleton", "NikkoriZombie", "NikkoriVillager"}) {
			assertTrue(canSpawn(name, 18000), name + " at full moon night");
			assertTrue(!canSpawn(name, NEW_MOON + 18000), name + " at new moon night");
		}
	}

	@Test
	void daylightRemovesWickedMobs() {
		time(NEW_MOON + 6000);
		// The player stands out of their reach so only the daylight acts.
		run("tp 80 64 80");
		EntityLiving[] mobs = new EntityLiving[WICKED.length];
		for (int i = 0; i < WICKED.length; i++) mobs[i] = summon(WICKED[i], i * 6 + 0.5, 64, 0.5);
		run("tick 300");
		for (int i = 0; i < WICKED.length; i++) assertTrue(mobs[i].field_70128_L, WICKED[i] + " survived the day");
	}

	@Test
	void wickedMobsStayThroughTheNight() {
		time(NEW_MOON + 14000);
		// A creative player is never a target, so none of them kills and leaves.
		game.player.field_71075_bZ.field_75098_d = true;
		EntityLiving[] mobs = new EntityLiving[WICKED.length];
		for (int i = 0; i < WICKED.length; i++) mobs[i] = summon(WICKED[i], i * 6 + 0.5, 64, 0.5);
		run("tick 300");
		for (int i = 0; i < WICKED.length; i++) assertTrue(!mobs[i].field_70128_L, WICKED[i] + " vanished at night");
	}
}
