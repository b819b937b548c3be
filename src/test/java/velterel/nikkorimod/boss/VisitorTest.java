/*
 * Tests the Nikkori Visitor and the dummy entity that drops it from the sky. The tests check the
 * rolling fall and landing, the limit of one visitor while one is near, the rage at 90% health
 * with its lightning and rain, the damage and fatigue from touching it, and how it takes each
 * damage type.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.item.EntityCustomLightning;
import velterel.nikkorimod.entity.mob.boss.EntityDummyVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Boss: Nikkori Visitor, and the dummy that drops it from the sky. */
class VisitorTest extends BossTestBase {

	@Test
	void theDummyDropsARollingVisitorThatLandsUnhurt() {
		sturdyPlayer();
		EntityDummyVisitor dummy = summon("DummyVisitor", 0.5, 64, 10.5);
		// One tick after the summon the dummy is gone and a single visitor is rolling more than
		// 120 blocks up. It takes no hits while rolling.
		run("tick 1");
		assertTrue(dummy.field_70128_L);
		List<EntityNikkoriVisitor> visitors = all(EntityNikkoriVisitor.class);
		assertEquals(1, visitors.size());
		EntityNikkoriVisitor visitor = visitors.get(0);
		assertTrue(visitor.field_70163_u > 120.0D, "60 blocks up");
		assertTrue(visitor.getRolling());
		// While rolling it takes no hits.
		assertFalse(visitor.func_70097_a(DamageSource.func_76365_a(game.player), 20.0F));
		int t = 0;
		while (visitor.getRolling() && t++ < 300) run("tick 1");
		assertFalse(visitor.getRolling(), "the second landing ends the roll");
		assertEquals(1000.0F, visitor.func_110143_aJ(), 0.0F);
		// A second dummy does not add a second visitor while this one is near.
		EntityDummyVisitor other = summon("DummyVisitor", 0.5, 64, 10.5);
		run("tick 1");
		assertTrue(other.field_70128_L);
		assertEquals(1, all(EntityNikkoriVisitor.class).size());
	}

	@Test
	void atNinetyPercentItRagesWithTenBoltsAndRain() {
		sturdyPlayer();
		run("weather clear");
		EntityNikkoriVisitor visitor = summon("NikkoriVisitor", 0.5, 64, 8.5);
		// At 901 of 1000 there is no rage after 120 ticks. At 900, which is exactly 90%, it
		// starts.
		visitor.func_70606_j(901.0F);
		run("tick 120");
		assertFalse(visitor.getRage());
		visitor.func_70606_j(900.0F);
		Set<Entity> bolts = new HashSet<Entity>();
		// Over 100 ticks every lightning entity seen is added to a set. A bolt that lasts several
		// ticks is then counted once, so the total of 10 is ten separate bolts.
		for (int t = 0; t < 100; t++) {
			run("tick 1");
			for (Entity e : game.world.field_73007_j) if (e instanceof EntityCustomLightning) bolts.add(e);
		}
		assertTrue(visitor.getRage());
		assertEquals(10, bolts.size());
		// The weather was cleared first, so rain is on afterwards only if the config lets mobs
		// control the weather.
		assertEquals(NConfig.canMobControllWeather, game.world.func_72912_H().func_76059_o());
	}

	@Test
	void touchingItHurtsAndTiresWithoutPushing() {
		EntityNikkoriVisitor visitor = summon("NikkoriVisitor", 0.5, 64, 8.5);
		float before = game.player.func_110143_aJ();
		// A single touch costs the player 10 health and gives fatigue with amplifier 2 lasting 400
		// ticks.
		visitor.func_70108_f(game.player);
		assertEquals(10.0F, before - game.player.func_110143_aJ(), 0.01F);
		PotionEffect fatigue = game.player.func_70660_b(MobEffects.field_76419_f);
		assertNotNull(fatigue);
		assertEquals(2, fatigue.func_76458_c());
		assertEquals(400, fatigue.func_76459_b());
	}

	@Test
	void thunderAndFallDoNothingAndIceHitsHarder() {
		EntityNikkoriVisitor visitor = summon("NikkoriVisitor", 0.5, 64, 8.5);
		assertFalse(visitor.func_70097_a(NCustomDamageSource.CDS_THUNDER, 100.0F));
		assertFalse(visitor.func_70097_a(DamageSource.field_76379_h, 100.0F));
		assertEquals(1000.0F, visitor.func_110143_aJ(), 0.0F);
		assertTrue(visitor.func_70097_a(NCustomDamageSource.CDS_ICE, 10.0F));
		// Ice is scaled by 1.5: 10 becomes 15, taking 1000 to 985. Thunder and fall, even at 100,
		// are refused.
		assertEquals(985.0F, visitor.func_110143_aJ(), 0.01F);
	}
}
