/*
 * Checks the Nikkori Doctor boss: that the SOS machine summons it, the reflecting shield it raises
 * when hurt, how elemental hits are multiplied, its timed death sequence and where its ghast spell
 * places blasters. Health is set or damaged directly, and the hurt counter is zeroed between hits
 * so that each one is counted.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.item.EntityGhastBlaster;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Boss: Nikkori Doctor. */
class DoctorTest extends BossTestBase {

	@Test
	void theSosMachineCallsTheDoctor() {
		run("give nikkorimod:SOSmachine");
		run("use 80");
		assertEquals(1, all(EntityNikkoriDoctor.class).size());
	}

	@Test
	void atHalfHealthItRaisesTheReflectingShield() {
		sturdyPlayer();
		EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 6.5);
		// 150 is below half of the full 320 found in the elemental test, so the shield should
		// rise. The loop waits up to 400 ticks for the shield state to leave 0.
		doctor.func_70606_j(150.0F);
		int t = 0;
		while (doctor.getShieldState() == 0 && t++ < 400) run("tick 1");
		assertEquals(2, doctor.getShieldState());
		// Shield 2 blocks magic and projectiles and sends other hits back to the attacker.
		assertFalse(doctor.func_70097_a(DamageSource.field_76376_m, 10.0F));
		assertFalse(doctor.func_70097_a(DamageSource.func_76356_a(game.player, game.player), 10.0F));
		float player = game.player.func_110143_aJ();
		float health = doctor.func_110143_aJ();
		doctor.field_70172_ad = 0;
		// With shield 2 up, a 10-damage melee hit costs both the player and the doctor 10.
		assertTrue(doctor.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		assertEquals(10.0F, player - game.player.func_110143_aJ(), 0.01F);
		assertEquals(10.0F, health - doctor.func_110143_aJ(), 0.01F);
		// After 200 more ticks the shield state must have moved off 2.
		run("tick 200");
		assertTrue(doctor.getShieldState() != 2, "the shield runs out");
	}

	@Test
	void fireIceAndThunderHitTwiceAsHard() {
		EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 6.5);
		doctor.func_70097_a(NCustomDamageSource.CDS_ICE, 10.0F);
		// Ice is doubled, 10 to 20, so full health must be 320 to land on 300. Thunder then costs
		// another 20 and a plain player hit costs 10, giving 280 and 270.
		assertEquals(300.0F, doctor.func_110143_aJ(), 0.01F);
		doctor.field_70172_ad = 0;
		doctor.func_70097_a(NCustomDamageSource.CDS_THUNDER, 10.0F);
		assertEquals(280.0F, doctor.func_110143_aJ(), 0.01F);
		doctor.field_70172_ad = 0;
		doctor.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F);
		assertEquals(270.0F, doctor.func_110143_aJ(), 0.01F);
	}

	@Test
	void itDiesInA182TickSequenceEndingInABlast() {
		EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 4.5);
		doctor.func_70097_a(DamageSource.func_76365_a(game.player), 1000.0F);
		// 1000 damage starts the death sequence. The arm state reaches 3 by tick 150 and the body
		// state by tick 170, and the entity is still alive then. The closing blast and the removal
		// both land within the next 15 ticks.
		run("tick 150");
		assertEquals(3, doctor.getArmState());
		run("tick 20");
		assertEquals(3, doctor.getBodyState());
		assertFalse(doctor.field_70128_L);
		float before = game.player.func_110143_aJ();
		run("tick 15");
		assertTrue(game.player.func_110143_aJ() < before, "the closing blast hurts the player");
		assertTrue(doctor.field_70128_L);
	}

	@Test
	void ghastBlastersStandOnTheGround() throws Exception {
		EntityNikkoriDoctor doctor = summon("NikkoriDoctor", 0.5, 64, 6.5);
		doctor.func_70624_b(game.player);
		// The spell method is private, so it is looked up and called by reflection with 1. The
		// blaster that it spawns must stand at the floor height of 64.
		Method spell = EntityNikkoriDoctor.class.getDeclaredMethod("ghastSpell", int.class);
		spell.setAccessible(true);
		spell.invoke(doctor, 1);
		List<EntityGhastBlaster> blasters = all(EntityGhastBlaster.class);
		assertEquals(1, blasters.size());
		assertEquals(64.0D, blasters.get(0).field_70163_u, 0.001D);
	}
}
