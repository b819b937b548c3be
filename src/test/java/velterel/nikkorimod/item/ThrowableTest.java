package velterel.nikkorimod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;

/** Items: the throwables FaceCapture, SealedFaceCapture and Pinecone (thrown with a right-click). */
class ThrowableTest extends ModTestBase {

	private <T> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Entity e : game.world.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) list.add(type.cast(e));
		return list;
	}

	private int dropped(Item item) {
		int n = 0;
		for (EntityItem e : all(EntityItem.class)) if (e.func_92059_d().func_77973_b() == item) n += e.func_92059_d().func_190916_E();
		return n;
	}

	/** Throws one of the named item straight ahead (pitch 0) or down (pitch 90). */
	private String toss(String item, float pitch) {
		game.player.field_70125_A = pitch;
		run("give nikkorimod:" + item + " 2 mainhand");
		String out = runText("use 0");
		assertTrue(out.contains("use SUCCESS") && out.contains("mainhand 1 "), out);
		return out;
	}

	private EntityVillager villagerAhead() {
		EntityVillager villager = new EntityVillager(game.world);
		villager.func_70012_b(0.5, 64.0, 3.5, 0.0F, 0.0F);
		game.world.func_72838_d(villager);
		return villager;
	}

	@Test
	void faceCaptureSealsANikkoriOfCrazy() {
		run("time 18000"); // at night: by day it may vanish in the sun by itself
		run("summon nikkorimod:NikkoriOfCrazy 0.5 64 3.5");
		toss("FaceCapture", 0.0F);
		String out = runText("tick 5") + runText("list");
		assertTrue(all(EntityNikkoriOfCrazy.class).isEmpty(), "the NikkoriOfCrazy is still there");
		assertEquals(1, dropped(NCustomItem.sealedfacecapture), out);
		assertTrue(all(EntityThrowable.class).isEmpty());
	}

	@Test
	void faceCaptureSealsNothingElse() {
		EntityVillager villager = villagerAhead();
		toss("FaceCapture", 0.0F);
		run("tick 5");
		assertFalse(villager.field_70128_L);
		assertEquals(20.0F, villager.func_110143_aJ(), 1e-6);
		assertEquals(0, dropped(NCustomItem.sealedfacecapture));
	}

	@Test
	void sealedFaceCaptureReleasesAWickedNikkoriWhereItLands() {
		run("time 18000"); // at night: by day it may vanish in the sun at once
		String out = toss("SealedFaceCapture", 90.0F) + runText("tick 3");
		List<EntityWickedNikkori> wicked = all(EntityWickedNikkori.class);
		assertEquals(1, wicked.size(), out);
		// it may teleport at once; the sound marks where it was released
		assertTrue(out.matches("(?s).*entity\\.zombie\\.infect NEUTRAL at 0\\.50 6[45]\\.50 0\\.50.*"), out);
		assertTrue(all(EntityThrowable.class).isEmpty());
	}

	@Test
	void pineconeHitsForOneDamage() {
		EntityVillager villager = villagerAhead();
		toss("Pinecone", 0.0F);
		run("tick 5");
		assertEquals(19.0F, villager.func_110143_aJ(), 1e-6);
		assertTrue(all(EntityThrowable.class).isEmpty());
	}

	@Test
	void pineconeDropsBackOnlySometimesWhenItHitsTheGround() {
		int drops = 0;
		for (int i = 0; i < 60; i++) {
			toss("Pinecone", 90.0F);
			// it reaches the ground within two ticks: one block impact per throw
			run("tick 2");
			int dropped = dropped(NCustomItem.PINECONE);
			assertTrue(dropped <= 1);
			assertTrue(all(EntityThrowable.class).isEmpty(), "the pinecone flies on after hitting the ground");
			if (dropped == 1) drops++;
			for (Entity e : all(Entity.class)) if (e != game.player) e.func_70106_y();
		}
		// one in five: 60 throws give 1-29 drops on every realistic roll
		assertTrue(drops > 0 && drops < 30, "drops in " + drops + " of 60 throws");
	}
}
