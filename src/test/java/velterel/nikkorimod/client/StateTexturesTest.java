/*
 * Checks renders whose texture, layers, shadow or box count follow an entity's state. Each test
 * summons one entity and changes its state through a setter, through load, or through a tick. It
 * then reads the textures bound during a single draw. load writes one NBT key into the entity's
 * saved tag and reads the whole tag back in, which covers state that is only set from saves.
 * shadow draws the boa, then reads a private float field of its render by reflection.
 */
package velterel.nikkorimod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.mob.EntityNikkoligator;
import velterel.nikkorimod.entity.mob.EntityNikkoriBoa;
import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzarstein;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDisaster;

/** J2, J3, J9: renders that pick their texture, layer or size from the entity's synced state. */
class StateTexturesTest extends ClientTestBase {

	private float shadow(EntityNikkoriBoa boa) throws Exception {
		render(boa);
		Render<?> r = Minecraft.func_71410_x().func_175598_ae().func_78713_a(boa);
		// Read by reflection because the field is not public on Render. setAccessible is needed
		// before getFloat.
		Field f = Render.class.getDeclaredField("field_76989_e");
		f.setAccessible(true);
		return f.getFloat(r);
	}

	@Test
	void boaTextureAndShadowGrowWithItsLevel() throws Exception {
		EntityNikkoriBoa boa = summon("NikkoriBoa");
		for (int level = 0; level <= 5; level++) {
			boa.setLevel(level);
			assertEquals(mob("nikkoriboa" + (level + 1)), textures(boa).get(0), "level " + level);
		}
		// Levels 0 to 5 give textures nikkoriboa1 to nikkoriboa6. Level 7 is outside that range
		// and falls back to the first texture.
		boa.setLevel(7);
		assertEquals(mob("nikkoriboa1"), textures(boa).get(0));
		// 0.2 a level below 3, 0.25 a level from 3.
		boa.setLevel(2);
		// Level 2 gives 1.0 + 2 × 0.2 = 1.4, and level 3 gives 1.0 + 3 × 0.25 = 1.75, each within
		// 0.001.
		assertEquals(1.4F, shadow(boa), 0.001F);
		boa.setLevel(3);
		assertEquals(1.75F, shadow(boa), 0.001F);
	}

	@Test
	void villagerTextureFollowsItsProfession() {
		EntityNikkoriVillager villager = summon("NikkoriVillager");
		for (int p = 0; p <= 5; p++) {
			// Profession is set through saved NBT. Values 0 to 5 pick textures 1 to 6, and 6, past
			// that range, falls back to texture 1.
			load(villager, "profession", p);
			assertEquals(mob("nikkorivillager" + (p + 1)), textures(villager).get(0), "profession " + p);
		}
		load(villager, "profession", 6);
		assertEquals(mob("nikkorivillager1"), textures(villager).get(0));
	}

	@Test
	void nikkoligatorShowsPoweredAndThenItsDyingSmile() {
		EntityNikkoligator gator = summon("Nikkoligator");
		assertEquals(mob("nikkoligator_1"), textures(gator).get(0));
		gator.setPowered(true);
		assertEquals(mob("nikkoligator_2"), textures(gator).get(0));
		// At 0 health its update marks it as smiling, which wins over powered.
		gator.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		run("tick 1");
		assertEquals(mob("nikkoligator_3"), textures(gator).get(0));
	}

	@Test
	void disasterRageTextureFogAndCrystalLayers() {
		EntityNikkoriDisaster boss = summon("NikkoriDisaster");
		String calm = mob("nikkoridisaster_2"), rage = mob("nikkoridisaster_1"), fog = mob("nikkoridisaster_fog");
		// In the start state exactly two textures are bound, in order: the calm body, then crystal
		// stage 1. Crystal states 1 to 3 bind stages 2 to 4.
		assertEquals(Arrays.asList(calm, mob("disaster_crystal_1")), textures(boss));
		for (int s = 1; s <= 3; s++) {
			boss.setCrystalState(s);
			assertTrue(textures(boss).contains(mob("disaster_crystal_" + (s + 1))));
		}
		// With crystal state 4 no crystal texture appears in the lists below. Ender state 1 adds
		// the fog layer, and ender state 3 leaves only the rage body.
		boss.setCrystalState(4);
		boss.setEnderState(1);
		assertEquals(Arrays.asList(calm, fog), textures(boss));
		boss.setEnderState(3);
		assertEquals(Arrays.asList(rage), textures(boss));
		boss.setEnderState(0);
		// Rage comes from saved NBT with ender state back at 0. It swaps the body to the rage
		// texture and still draws the fog layer.
		load(boss, "rage", true);
		assertEquals(Arrays.asList(rage, fog), textures(boss));
	}

	@Test
	void blizzarsteinArmourAndSleepingBlockLayersFollowItsState() {
		EntityBlizzarstein boss = summon("Blizzarstein");
		// Armour and sleeping states move together. Each draw must bind exactly the body, armour
		// s+1 and block s+1, in that order.
		for (int s = 0; s <= 3; s++) {
			boss.setArmorState(s);
			boss.setSleepingState(s);
			List<String> t = textures(boss);
			assertEquals(Arrays.asList(mob("blizzarstein"), mob("blizzarstein_armor" + (s + 1)), mob("blizzarstein_block" + (s + 1))), t);
		}
		int sleepingBoxes = boxes(boss);
		// With sleeping cleared and armour at 4, only the body texture remains, and fewer boxes
		// are drawn than in the sleeping pose.
		load(boss, "sleeping", false);
		boss.setArmorState(4);
		assertEquals(Arrays.asList(mob("blizzarstein")), textures(boss));
		assertTrue(boxes(boss) < sleepingBoxes);
	}

	@Test
	void wickedNikkoriEyesTurnRedNearItsTarget() {
		run("time 18000"); // daylight would remove it
		EntityWickedNikkori ghost = summon("WickedNikkori");
		ghost.func_70624_b(game.player);
		run("tick 1");
		assertEquals(mob("yuurei"), textures(ghost).get(0));
		// The ghost moves to z 3, closer to the player than the summon spot at z 5.5, and its
		// target is set again. One tick later the red-eyed texture must replace the plain one
		// entirely.
		ghost.func_70012_b(0.5D, 64.0D, 3.0D, 0.0F, 0.0F);
		ghost.func_70624_b(game.player);
		run("tick 1");
		assertEquals(mob("yuurei2"), textures(ghost).get(0));
		assertFalse(textures(ghost).contains(mob("yuurei")));
	}
}
