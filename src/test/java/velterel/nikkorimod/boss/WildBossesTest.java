/*
 * Tests four bosses: the Wood Hammer, the Queen Wasp, Nikkoridemort and Calamaro. The Wood Hammer
 * sleeps while woods stand near and the Queen Wasp appears when a beehive core is broken.
 * Nikkoridemort summons its chicken only once, even after a save and reload. Calamaro's
 * splash-press landing hurts what stands near. Each boss's own damage multipliers are checked too.
 * Entities are placed by hand and the tests tick until a state changes, with hit, tick and count
 * limits.
 */
package velterel.nikkorimod.boss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

import velterel.nikkorimod.entity.item.EntityBludger;
import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriCalamaro;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriWoodHammer;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort;

/** Bosses: Wood Hammer, Queen Wasp, Nikkoridemort and Calamaro. */
class WildBossesTest extends BossTestBase {

	@Test
	void theWoodHammerSleepsWhileWoodsStandNear() {
		sturdyPlayer();
		EntityNikkoriWoodHammer boss = summon("NikkoriWoodHammer", 0.5, 64, 8.5);
		EntityNikkoryWoods woods = summon("NikkoryWoods", 10.5, 64, 8.5);
		// It stays asleep with the woods 10 blocks away. Once every woods is removed it is still
		// asleep after 60 ticks and awake after 90.
		run("tick 200");
		assertTrue(boss.getSleepingState());
		assertFalse(boss.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		for (EntityNikkoryWoods w : all(EntityNikkoryWoods.class)) w.func_70106_y();
		assertTrue(woods.field_70128_L);
		run("tick 60");
		assertTrue(boss.getSleepingState());
		run("tick 30");
		assertFalse(boss.getSleepingState());
		// Before its fire-up, fire hurts it twice as much.
		boss.func_70097_a(DamageSource.field_76372_a, 10.0F);
		// Fire is doubled, 10 to 20, so 300 drops to 280.
		assertEquals(280.0F, boss.func_110143_aJ(), 0.01F);
	}

	@Test
	void breakingTheBeehiveCoreCallsTheQueenWasp() {
		run("setblock 2 64 2 nikkorimod:BlockBeeHiveCore");
		// Breaking the core must leave air, summon one Queen Wasp and send a chat line containing
		// the quoted phrase.
		List<String> out = run("break 2 64 2");
		assertTrue(out.get(0).endsWith("minecraft:air"), out.get(0));
		assertEquals(1, all(EntityNikkoriQueenWasp.class).size());
		assertTrue(chat(out).get(0).contains("怒り狂う"), out.toString());
	}

	@Test
	void theQueenWaspTakesDoubleFromALooseArrow() {
		EntityNikkoriQueenWasp wasp = summon("NikkoriQueenWasp", 0.5, 66, 8.5);
		// An arrow with no shooter is both the direct and the indirect source. Its 5 damage is
		// doubled to 10, taking 300 to 290, and fall is refused.
		EntityArrow arrow = new EntityArrow(game.world, 0.5D, 66.0D, 6.5D);
		wasp.func_70097_a(DamageSource.func_76356_a(arrow, arrow), 5.0F);
		assertEquals(290.0F, wasp.func_110143_aJ(), 0.01F);
		assertFalse(wasp.func_70097_a(DamageSource.field_76379_h, 5.0F));
	}

	@Test
	void nikkoridemortBringsItsChickenOnceEvenAfterReloading() {
		sturdyPlayer();
		EntityNikkoridemort boss = summon("Nikkoridemort", 0.5, 64, 8.5);
		run("tick 20");
		assertEquals(1, all(EntityNikkoriChicken.class).size());
		// The boss is written to a tag and removed, and a new instance is loaded from the tag at
		// the same spot. Twenty ticks later the chicken count is still 1, so the loaded boss does
		// not spawn another one.
		NBTTagCompound tag = new NBTTagCompound();
		boss.func_70014_b(tag);
		boss.func_70106_y();
		EntityNikkoridemort loaded = new EntityNikkoridemort(game.world);
		loaded.func_70012_b(0.5D, 64.0D, 8.5D, 0.0F, 0.0F);
		loaded.func_70037_a(tag);
		game.world.func_72838_d(loaded);
		run("tick 20");
		assertEquals(1, all(EntityNikkoriChicken.class).size());
	}

	@Test
	void nikkoridemortTakesTripleFromBludgersAndNothingFromMagic() {
		EntityNikkoridemort boss = summon("Nikkoridemort", 0.5, 64, 8.5);
		assertFalse(boss.func_70097_a(DamageSource.field_76376_m, 10.0F));
		EntityBludger bludger = new EntityBludger(game.world);
		// A damage source named cds_bludger with a bludger entity is tripled: 4 becomes 12, taking
		// 200 to 188. Magic is refused.
		boss.func_70097_a(new EntityDamageSource("cds_bludger", bludger), 4.0F);
		assertEquals(188.0F, boss.func_110143_aJ(), 0.01F);
	}

	@Test
	void theCalamarosSplashPressLandingBlastsInkAround() throws Exception {
		// The player is moved 80 blocks along x, leaving only the two villagers, at 4 and 24
		// blocks, near the landing.
		run("tp 80.5 64 0.5");
		EntityVillager near = new EntityVillager(game.world);
		near.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
		game.world.func_72838_d(near);
		EntityVillager far = new EntityVillager(game.world);
		far.func_70012_b(0.5D, 64.0D, 24.5D, 0.0F, 0.0F);
		game.world.func_72838_d(far);
		EntityNikkoriCalamaro boss = summon("NikkoriCalamaro", 0.5, 70, 0.5);
		// The splash-press flag is private, so it is set by reflection before the 6-block drop.
		// The loop ticks until the boss is on the ground, for at most 60 ticks.
		field(boss, "canSplashPress").setBoolean(boss, true);
		int t = 0;
		while (!boss.field_70122_E && t++ < 60) run("tick 1");
		assertTrue(boss.getCalamaroState());
		assertTrue(near.func_110143_aJ() < 19.0F, "the ink hurts what stands 4 blocks off");
		assertEquals(20.0F, far.func_110143_aJ(), 0.0F, "24 blocks is out of range");
		assertEquals(400.0F, boss.func_110143_aJ(), 0.0F, "the calamaro spares itself");
	}
}
