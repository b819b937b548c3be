/*
 * Checks that ranged mobs fire their own projectile class at the player and that some shots behave
 * as expected. Most tests go through assertFires, which sets night, makes the player sturdy,
 * summons the shooter a given distance along z, and waits with tickUntilSeen for the projectile
 * class to join the world. Other tests check damage from afar, a skeleton that throws bones only
 * once hurt, a bone that spares its thrower, and two flyers that must wander near a bound origin
 * without leaving it.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

import velterel.nikkorimod.entity.item.EntityBone;
import velterel.nikkorimod.entity.item.EntityBurnerFire;
import velterel.nikkorimod.entity.item.EntityEliteSkeletonMagic;
import velterel.nikkorimod.entity.item.EntityFalconFire;
import velterel.nikkorimod.entity.item.EntityLightningBlade;
import velterel.nikkorimod.entity.item.EntityPhantomBlocks;
import velterel.nikkorimod.entity.item.EntitySkeletonMagic;
import velterel.nikkorimod.entity.mob.EntityKaoHawk;
import velterel.nikkorimod.entity.mob.EntityWickedPhantom;

/** Ranged shooters: with the player in sight they fire their own projectile at it. */
class ShootersTest extends MobTestBase {

	private void assertFires(String mob, double distance, Class<? extends Entity> shot, int maxTicks) {
		time(18000);
		sturdyPlayer();
		// distance is added to z 0.5. For example, 8 puts the shooter at z 8.5.
		EntityLiving shooter = summon(mob, 0.5, 64, 0.5 + distance);
		// The hawk wanders around a bound origin; bind it near the player so it stays in range.
		if (shooter instanceof EntityKaoHawk) ((EntityKaoHawk) shooter).setBoundOrigin(new BlockPos(0, 66, 4));
		// On failure, the message carries the output of the list command, showing what was in the
		// world.
		assertTrue(tickUntilSeen(shot, maxTicks), mob + " never fired " + shot.getSimpleName() + ", " + runText("list"));
	}

	@Test
	void nikkoriSkeletonFiresSkeletonMagic() {
		assertFires("NikkoriSkeleton", 8, EntitySkeletonMagic.class, 200);
	}

	@Test
	void eliteSkeletonFiresEliteMagic() {
		assertFires("NikkoriSkeletonElite", 8, EntityEliteSkeletonMagic.class, 200);
	}

	@Test
	void burnerFiresBurnerFire() {
		assertFires("NikkoriBurner", 6, EntityBurnerFire.class, 300);
	}

	@Test
	void beetleFiresALightningBlade() {
		assertFires("NikkoriBeetle", 10, EntityLightningBlade.class, 1500);
	}

	@Test
	void kaoHawkFiresFalconFire() {
		assertFires("KaoHawk", 10, EntityFalconFire.class, 1500);
	}

	@Test
	void skeletonMagicHurtsThePlayerFromAfar() {
		time(18000);
		sturdyPlayer();
		summon("NikkoriSkeleton", 0.5, 64, 10.5);
		// Waits up to 800 ticks for the first drop below 1024 health.
		for (int t = 0; t < 800 && game.player.func_110143_aJ() == 1024.0F; t++) run("tick 1");
		float lost = 1024.0F - game.player.func_110143_aJ();
		// Each shot does 2, or 4 on a critical hit; the skeleton never comes into reach.
		assertTrue(lost >= 2.0F, "lost " + lost);
	}

	@Test
	void skeletonRShootsBonesOnlyOnceEnraged() {
		time(18000);
		sturdyPlayer();
		EntityLiving sk = summon("Skeleton_R", 0.5, 64, 8.5);
		// The skeleton must pass 200 calm ticks without a bone, and then one point of
		// player-caused damage must bring a bone within 200 more.
		assertTrue(!tickUntilSeen(EntityBone.class, 200), "shot while calm");
		sk.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F);
		assertTrue(tickUntilSeen(EntityBone.class, 200), "no bone once hurt");
	}

	@Test
	void skeletonRsBoneSparesItsThrower() {
		time(18000);
		EntityLiving sk = summon("Skeleton_R", 0.5, 64, 8.5);
		EntityBone bone = new EntityBone(game.world, sk);
		bone.func_70186_c(0.0D, 1.0D, 0.0D, 0.6F, 0.0F); // straight up: it falls back onto the skeleton
		game.world.func_72838_d(bone);
		for (int t = 0; t < 60 && !bone.field_70128_L; t++) {
			// The skeleton is pinned to its spot every tick, so the bone thrown straight up comes
			// back down onto it.
			sk.func_70107_b(0.5, 64, 8.5);
			run("tick 1");
		}
		assertTrue(bone.field_70128_L, "the bone came down");
		// After the bone lands, the thrower's health must still equal its maximum.
		assertEquals(sk.func_110138_aP(), sk.func_110143_aJ(), 0.01F);
	}

	@Test
	void wickedPhantomThrowsPhantomBlocks() {
		// 114000 is four whole 24000-tick days after 18000, so the hour matches the other night
		// tests while the day count is higher.
		time(4 * 24000 + 18000);
		sturdyPlayer();
		summon("WickedPhantom", 0.5, 68, 8.5);
		assertTrue(tickUntilSeen(EntityPhantomBlocks.class, 400));
	}

	/** The flyers' random wander picks a free spot near their origin and flies there, tick after tick. */
	@Test
	void flyersWanderAroundTheirOrigin() {
		time(4 * 24000 + 18000);
		// The player stays near enough to keep them loaded, out of their follow range.
		run("tp 90 64 0");
		EntityKaoHawk hawk = summon("KaoHawk", 0.5, 66, 0.5);
		EntityWickedPhantom phantom = summon("WickedPhantom", -20.5, 66, 0.5);
		hawk.setBoundOrigin(new BlockPos(0, 66, 0));
		phantom.setBoundOrigin(new BlockPos(-20, 66, 0));
		double hawkPath = 0, phantomPath = 0;
		for (int t = 0; t < 300; t++) {
			// Positions are saved before each tick, so the horizontal step of that tick is added
			// to each path.
			double hx = hawk.field_70165_t, hz = hawk.field_70161_v, px = phantom.field_70165_t, pz = phantom.field_70161_v;
			run("tick 1");
			hawkPath += Math.hypot(hawk.field_70165_t - hx, hawk.field_70161_v - hz);
			phantomPath += Math.hypot(phantom.field_70165_t - px, phantom.field_70161_v - pz);
			// A squared distance under 256 keeps each flyer within 16 blocks of its origin on
			// every tick.
			assertTrue(hawk.func_180425_c().func_177951_i(new BlockPos(0, 66, 0)) < 16 * 16, "hawk strayed to " + hawk.func_180425_c());
			assertTrue(phantom.func_180425_c().func_177951_i(new BlockPos(-20, 66, 0)) < 16 * 16, "phantom strayed to " + phantom.func_180425_c());
		}
		// Each flyer must cover more than 3 blocks horizontally in 300 ticks, must have no target,
		// and must not have been removed.
		assertTrue(hawkPath > 3.0, "hawk flew " + hawkPath);
		assertTrue(phantomPath > 3.0, "phantom flew " + phantomPath);
		assertTrue(hawk.func_70638_az() == null && phantom.func_70638_az() == null);
		assertTrue(!hawk.field_70128_L && !phantom.field_70128_L);
	}
}
