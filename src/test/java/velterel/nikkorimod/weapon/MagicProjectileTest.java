/*
 * Fires each charged magic weapon at zombies or a squid placed ahead of the player. It checks
 * which projectile entities appear, the damage and effects they leave, and the cooldowns they set.
 * Weapons are held through WeaponTestBase with optional enchantment levels, charged with use for a
 * number of ticks, and then the world is ticked until the shot has arrived. Several tests fire
 * twice in the same world, removing or turning away from the earlier target before the second
 * shot.
 */
package velterel.nikkorimod.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.enchantment.NCustomEnchantment;
import velterel.nikkorimod.entity.item.EntityClawMagic;
import velterel.nikkorimod.entity.item.EntityCustomLightning;
import velterel.nikkorimod.entity.item.EntityEliteSkeletonMagic;
import velterel.nikkorimod.entity.item.EntityEnergyFishHook;
import velterel.nikkorimod.entity.item.EntityEnergyMagic;
import velterel.nikkorimod.entity.item.EntityFireMagic;
import velterel.nikkorimod.entity.item.EntityJumperEffect;
import velterel.nikkorimod.entity.item.EntityMagicTornado;
import velterel.nikkorimod.entity.item.EntityNikkoriIcicleMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriTornadoMagic;
import velterel.nikkorimod.entity.item.EntityNogravityMagic;
import velterel.nikkorimod.entity.item.EntitySkeletonMagic;
import velterel.nikkorimod.item.NCustomItem;

/** Each charged magic weapon and the projectile it fires. */
class MagicProjectileTest extends WeaponTestBase {

	@Test
	void magicFlameBurnsOnlyAtFullCharge() {
		EntityZombie full = zombie(0.5D, 4.5D);
		hold("MagicFlame", NCustomEnchantment.magiccritical, 15); // always critical: 12 * 2
		run("use 40");
		run("tick 10");
		assertTrue(full.func_70027_ad(), "full charge sets fire");
		// A 24-damage full-charge shot empties the zombie's 20 health, so 0 is expected.
		assertEquals(0.0F, full.func_110143_aJ(), 0.01F);

		EntityZombie half = zombie(-3.5D, 4.5D);
		game.player.field_70177_z = 45.0F; // turn toward the second zombie
		hold("MagicFlame");
		// 20 ticks is half of the 40-tick full charge above, so the flame must hurt without
		// setting fire.
		run("use 20");
		assertEquals(1, all(EntityFireMagic.class).size());
		run("tick 15");
		assertTrue(half.func_110143_aJ() < 20.0F, "hit");
		assertFalse(half.func_70027_ad(), "no fire below full charge");
	}

	@Test
	void lightningMagicCallsBoltsByWideBurn() {
		int[] bolts = {1, 5, 17};
		for (int level = 0; level < 3; level++) {
			// Lightning is looked for in game.world.field_73007_j, so that list is cleared each
			// round to keep the previous level's bolts out of the count. The loop then stops at
			// the first tick that shows any bolts.
			game.world.field_73007_j.clear();
			run("tp 0.5 64 0.5");
			EntityZombie target = zombie(0.5D, 9.5D); // far enough that the wide blast spares the caster
			hold("NikkoriLightning", NCustomEnchantment.wideburn, level);
			run("use 20");
			int n = 0;
			for (int t = 0; t < 30 && n == 0; t++) {
				run("tick");
				for (Object e : game.world.field_73007_j) if (e instanceof EntityCustomLightning) n++;
			}
			assertEquals(bolts[level], n, "wideburn " + level);
			run("tick 5");
			assertTrue(target.func_110143_aJ() < 20.0F, "the centre bolt hurts");
			// The target is removed and 30 ticks run, so the next round starts with no leftover
			// bolts or hurt zombie.
			target.func_70106_y();
			run("tick 30");
		}
	}

	@Test
	void plosionSplashesHalfTheDamageAround() {
		EntityZombie direct = zombie(0.5D, 4.5D);
		EntityZombie near = zombie(2.5D, 4.5D);
		EntityZombie far = zombie(6.5D, 4.5D);
		hold("NikkoriPlosion");
		run("use 20");
		run("tick 10");
		// The direct zombie's loss sets the expectation for the others. It loses 10, or 20 on a
		// critical; the zombie 2 blocks away must lose half of that, and the one 6 blocks out must
		// lose nothing.
		float lost = 20.0F - direct.func_110143_aJ();
		assertTrue(lost == 10.0F || lost == 20.0F, "direct hit 10, or 20 on a critical: " + lost);
		assertEquals(20.0F - lost / 2.0F, near.func_110143_aJ(), 0.01F);
		assertEquals(20.0F, far.func_110143_aJ(), 0.01F);
	}

	@Test
	void tornadoMagicLeavesCirclingTornadoes() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("NikkoriTornado");
		run("use 20");
		assertEquals(1, all(EntityNikkoriTornadoMagic.class).size());
		run("tick 10");
		// Within 10 ticks the flying magic must have turned into one standing EntityMagicTornado.
		// That tornado is checked again after its 120-tick life.
		assertTrue(all(EntityNikkoriTornadoMagic.class).isEmpty());
		assertEquals(1, all(EntityMagicTornado.class).size());
		run("tick 20");
		assertTrue(target.func_110143_aJ() < 20.0F, "the tornado hurts what it touches");
		run("tick 120");
		assertTrue(all(EntityMagicTornado.class).isEmpty(), "gone after its 120-tick life");

		target.func_70106_y();
		zombie(0.5D, 4.5D);
		// Wideburn 2 must give four standing tornadoes, against one without the enchantment.
		hold("NikkoriTornado", NCustomEnchantment.wideburn, 2);
		run("use 20");
		run("tick 10");
		assertEquals(4, all(EntityMagicTornado.class).size());
	}

	@Test
	void boundsTornadoMagicFliesOffTheWall() {
		// A stone column at z 5, from y 64 to 67, blocks the tornado. After the bounce the magic
		// must be behind the caster at negative z, with its z motion still negative.
		for (int y = 64; y < 68; y++) game.world.func_175656_a(new BlockPos(0, y, 5), Blocks.field_150348_b.func_176223_P());
		hold("NikkoriTornado", NCustomEnchantment.bounds, 1);
		run("use 20");
		run("tick 20"); // bounces on the 7th tick
		EntityNikkoriTornadoMagic magic = all(EntityNikkoriTornadoMagic.class).get(0);
		assertTrue(magic.field_70161_v < 0.0D && magic.field_70179_y < 0.0D, "back past the caster, still heading away: z " + magic.field_70161_v);
	}

	@Test
	void icicleRaisesRowsOfSpikesOnTheGround() {
		hold("NikkoriIcicle");
		run("use 20");
		// Without wideburn there is one row of eight spikes, each at ground level y 64 and between
		// z 1 and 15; 100 ticks later all of them are gone.
		assertEquals(8, all(EntityNikkoriIcicleMagic.class).size());
		for (EntityNikkoriIcicleMagic ice : all(EntityNikkoriIcicleMagic.class)) {
			assertEquals(64.0D, ice.field_70163_u, 0.01D);
			assertTrue(ice.field_70161_v > 1.0D && ice.field_70161_v < 15.0D, "ahead of the caster");
		}
		run("tick 100");
		assertTrue(all(EntityNikkoriIcicleMagic.class).isEmpty());

		hold("NikkoriIcicle", NCustomEnchantment.wideburn, 1);
		run("use 20");
		// Wideburn 1 triples the count to 24: the middle row plus two side rows.
		assertEquals(24, all(EntityNikkoriIcicleMagic.class).size(), "two side rows");
	}

	@Test
	void icicleHurtsWhatStandsInTheRow() {
		// z 4.0 lies inside the row of spikes, which runs between z 1 and 15.
		EntityZombie target = zombie(0.5D, 4.0D);
		hold("NikkoriIcicle");
		run("use 20");
		run("tick 40");
		assertTrue(target.func_110143_aJ() < 20.0F);
	}

	@Test
	void icicleFreezesWaterAndLavaAroundIt() {
		BlockPos lava = new BlockPos(0, 64, 2);
		BlockPos water = new BlockPos(0, 64, 4);
		// The lava two blocks ahead must become obsidian and the water four blocks ahead must
		// become ice once the spikes are raised.
		game.world.func_175656_a(lava, Blocks.field_150353_l.func_176223_P());
		game.world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
		hold("NikkoriIcicle");
		run("use 20");
		run("tick 20");
		assertEquals(Blocks.field_150343_Z, game.world.func_180495_p(lava).func_177230_c());
		assertEquals(Blocks.field_150432_aD, game.world.func_180495_p(water).func_177230_c());
	}

	@Test
	void windJumperDashesAlongTheYawWithCooldown() {
		ItemStack stack = hold("NikkoriWindJumper");
		run("use 0");
		assertEquals(0.88D, game.player.field_70179_y, 0.001D); // 0.8 * (1.1 + 0)
		assertEquals(0.0D, game.player.field_70159_w, 0.001D);
		assertEquals(1, all(EntityJumperEffect.class).size());
		assertEquals(1, stack.func_77952_i());
		// An immediate second use is refused with 15 ticks left. After 15 ticks it succeeds and
		// adds one more point of damage to the stack.
		assertTrue(runText("use 0").contains("use refused, cooldown 15 ticks left"));
		run("tick 15");
		assertTrue(runText("use 0").contains("use SUCCESS"), "15 ticks by day");
		assertEquals(2, stack.func_77952_i());
		run("tick 36");
		assertTrue(all(EntityJumperEffect.class).isEmpty(), "the effect dies after 18 ticks");

		// At time 14000 the cooldown is 180 ticks, so after 100 ticks 80 remain.
		run("time 14000");
		run("use 0");
		run("tick 100");
		assertTrue(runText("use 0").contains("use refused, cooldown 80 ticks left"), "180 ticks at night");
	}

	@Test
	void windJumperCoolsDownLongerNearABoss() {
		// The boss is summoned 20 blocks away, inside the 25-block radius, so the item must still
		// be cooling down 100 ticks after the dash.
		run("summon nikkorimod:NikkoriWoodHammer 0.5 64 20.5");
		hold("NikkoriWindJumper");
		run("use 0");
		run("tick 100");
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKKORIWINDJUMPER), "180 ticks with a boss within 25 blocks");
	}

	@Test
	void energyBoltHitsOnlyOnce() {
		// The second zombie stands right behind the first. Its full 20 health and the missing
		// magic entity show the bolt stopped at its first hit.
		EntityZombie first = zombie(0.5D, 4.5D);
		EntityZombie second = zombie(0.5D, 7.5D);
		hold("EnergyBolt");
		run("use 40");
		assertEquals(1, all(EntityEnergyMagic.class).size());
		run("tick 20");
		assertTrue(first.func_110143_aJ() < 20.0F);
		assertEquals(20.0F, second.func_110143_aJ(), 0.01F);
		assertTrue(all(EntityEnergyMagic.class).isEmpty());
	}

	@Test
	void boundsMagicFliesAwayFromTheWallItBouncesOff() {
		// A stone wall 7 wide and 8 high at z 5 blocks every shot. Each row below gives the
		// weapon, the use command and the ticks to wait before looking.
		for (int x = -3; x < 4; x++) for (int y = 62; y < 70; y++) game.world.func_175656_a(new BlockPos(x, y, 5), Blocks.field_150348_b.func_176223_P());
		for (String[] shot : new String[][] {{"EnergyBolt", "use 40", "tick 15"}, {"NikkoriMagicClaw", "use 0", "tick 15"}, {"MagicFlame", "use 40", "tick 15"},
				{"EnergyFreeze", "use 40", "tick 15"}, {"EliteSkeletonStaff", "use 10", "tick 10"}}) {
			hold(shot[0], NCustomEnchantment.bounds, 1);
			run(shot[1]);
			run(shot[2]); // the wall is hit at tick 8; the skeleton magic hits it at tick 5 and lasts 11 ticks
			// Each weapon's shot is found as an EntityNogravityMagic and removed at the end of its
			// round, so get(0) finds the next weapon's shot.
			EntityNogravityMagic magic = all(EntityNogravityMagic.class).get(0);
			assertTrue(magic.field_70161_v < 0.0D && magic.field_70179_y < 0.0D, shot[0] + " back at the wall: z " + magic.field_70161_v);
			magic.func_70106_y();
		}
	}

	@Test
	void eliteSkeletonStaffLowersDefence() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("EliteSkeletonStaff");
		run("use 10");
		assertEquals(1, all(EntityEliteSkeletonMagic.class).size());
		run("tick 10");
		PotionEffect effect = target.func_70660_b(Nikkorimod.potiondefencedown);
		assertNotNull(effect);
		// func_76458_c must give 1 and func_76459_b more than 280 after 10 ticks of flight,
		// consistent with the 15 seconds in the message at 20 ticks a second.
		assertEquals(1, effect.func_76458_c());
		assertTrue(effect.func_76459_b() > 280, "15 s");
	}

	@Test
	void greenSkullEarringsBlockSkeletonMagic() {
		EntityZombie target = zombie(0.5D, 4.5D);
		target.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.greenskull_earrings));
		hold("EliteSkeletonStaff");
		run("use 10");
		run("tick 10");
		// With the earrings on the zombie's head, the skeleton magic must leave no damage and no
		// defence-down effect, and the magic itself is gone after 10 ticks.
		assertEquals(20.0F, target.func_110143_aJ(), 0.01F);
		assertFalse(target.func_70644_a(Nikkorimod.potiondefencedown));
		assertTrue(all(EntityEliteSkeletonMagic.class).isEmpty());
	}

	@Test
	void clawMagicStrikesThreeTimesAndCoolsDown() {
		EntityZombie first = zombie(0.5D, 3.5D);
		EntityZombie behind = zombie(0.5D, 12.5D);
		hold("NikkoriMagicClaw");
		run("use 0");
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKKORIMAGICCLAW), "15-tick cooldown");
		run("tick 20");
		// At most 8 health left means at least 12 lost: three hits of 4. The zombie at z 12.5 must
		// keep 20, and after 20 ticks the 15-tick cooldown has run out.
		assertTrue(first.func_110143_aJ() <= 8.0F, "three hits of 4 (8 on a critical): " + first.func_110143_aJ());
		assertEquals(20.0F, behind.func_110143_aJ(), 0.01F);
		assertTrue(all(EntityClawMagic.class).isEmpty());
		assertFalse(game.player.func_184811_cZ().func_185141_a(NCustomItem.NIKKORIMAGICCLAW));
	}

	@Test
	void energyFishHookPullsASquid() {
		EntitySquid squid = spawn(new EntitySquid(game.world), 0.5D, 4.5D);
		hold("EnergyFishRod");
		run("use 0");
		assertEquals(1, all(EntityEnergyFishHook.class).size());
		assertTrue(game.player.func_184811_cZ().func_185141_a(NCustomItem.energyfishrod));
		for (int i = 0; i < 10 && squid.field_70179_y >= 0.0D; i++) { // the small squid sits under the hook's path: hold it up in it
			squid.func_70107_b(0.5D, 65.0D, 4.5D);
			squid.field_70159_w = squid.field_70181_x = 0.0D;
			run("tick");
		}
		// Each loop round zeroes the squid's x and y motion, so the z motion compared here is the
		// pull the hook gave in the last tick.
		assertTrue(squid.field_70179_y < -1.0D, "pulled toward the angler: " + squid.field_70179_y);
	}

	@Test
	void skeletonStaffAddsARandomEffect() {
		EntityZombie target = zombie(0.5D, 4.5D);
		hold("SkeletonStaff");
		run("use 10");
		assertEquals(1, all(EntitySkeletonMagic.class).size());
		run("tick 10");
		// Exactly one effect, whichever one the staff picked, must be on the zombie after 10
		// ticks.
		assertEquals(1, target.func_70651_bq().size());
	}
}
