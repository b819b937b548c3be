/*
 * Checks newer mobs: the mask merchant's emerald trade, the chicken's flight back to its demort
 * and its slow fall, the powered gel's split, the snow friend's snowballs and its ice resistance,
 * and the squid's drop. The count and masks helpers add up the stacks in the player's inventory
 * list, so a trade is judged by what the player ends up holding. Each test summons through the
 * base class, then steps ticks or calls entity methods directly.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriGel;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

/** The mobs written this session: mask merchant, NikkoriChicken, NikkoriGel, SnowFriend, NikkoriSquid. */
class NewMobsTest extends MobTestBase {

	private int count(Item item) {
		int n = 0;
		// Sizes of every matching stack are added, so two stacks of 1 count as 2.
		for (ItemStack s : game.player.field_71071_by.field_70462_a) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}

	private int masks() {
		// All four mask items are counted, so whichever one the merchant hands over makes the
		// total 1.
		return count(NCustomItem.nikkorimask) + count(NCustomItem.calamaro_mask) + count(NCustomItem.nikkorivillager_mask)
				+ count(NCustomItem.nikkorivillager_mask_perfect);
	}

	@Test
	void maskMerchantTradesAMaskForItsPriceInEmeralds() {
		EntityLiving merchant = summon("MaskMerchant", 0.5, 64, 2.5);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151166_bC, 64));
		assertTrue(merchant.func_184230_a(game.player, EnumHand.MAIN_HAND));
		// Emeralds paid are 64 minus what is left. For example, 54 left means 10 paid, which is
		// one of the three accepted prices.
		int paid = 64 - game.player.func_184614_ca().func_190916_E();
		assertTrue(paid == 10 || paid == 20 || paid == 40, "paid " + paid);
		assertEquals(1, masks());
	}

	@Test
	void maskMerchantRefusesTooFewEmeralds() {
		EntityLiving merchant = summon("MaskMerchant", 0.5, 64, 2.5);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151166_bC, 9));
		merchant.func_184230_a(game.player, EnumHand.MAIN_HAND);
		// With 9 emeralds, below the lowest accepted price of 10, the stack must stay at 9 and no
		// mask may be given.
		assertEquals(9, game.player.func_184614_ca().func_190916_E());
		assertEquals(0, masks());
	}

	@Test
	void nikkoriChickenFlocksBackToItsDemort() {
		time(6000);
		// The player is moved 60 blocks out on both x and z.
		run("tp 60 64 60");
		game.player.field_71075_bZ.field_75098_d = true;
		summon("Nikkoridemort", 0.5, 64, 0.5);
		// Chickens that come with the demort are removed, so only the test's own chicken is
		// watched.
		for (EntityNikkoriChicken own : all(EntityNikkoriChicken.class)) own.func_70106_y();
		EntityNikkoriChicken chicken = summon("NikkoriChicken", 0.5, 64, 12.5);
		// The demort is searched for within 20 blocks of the chicken's box. The chicken starts 12
		// blocks away and must be within 6 after 100 ticks.
		EntityLiving demort = (EntityLiving) game.world.func_72872_a(velterel.nikkorimod.entity.mob.boss.EntityNikkoridemort.class, chicken.func_174813_aQ().func_186662_g(20)).get(0);
		run("tick 100");
		assertTrue(chicken.func_70032_d(demort) < 6.0F, "chicken at " + chicken.func_70032_d(demort));
	}

	@Test
	void nikkoriChickenFluttersDown() {
		EntityNikkoriChicken chicken = summon("NikkoriChicken", 0.5, 80, 8.5);
		run("tick 20");
		// Over 20 ticks from y 80, the chicken must drop less than 5 blocks, and its vertical
		// speed must stay above -0.2.
		assertTrue(chicken.field_70163_u > 75.0, "fell to " + chicken.field_70163_u);
		assertTrue(chicken.field_70181_x > -0.2, "falling at " + chicken.field_70181_x);
	}

	@Test
	void poweredGelSplitsIntoPoweredGels() {
		EntityNikkoriGel gel = summon("NikkoriGel", 0.5, 64, 12.5);
		// A size 4 powered gel is killed here. Every gel that joins afterwards must be powered and
		// of size 2, with at least two of them.
		gel.func_70799_a(4, true);
		gel.setPowered(true);
		spawned.clear();
		gel.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		run("tick 25");
		int children = 0;
		for (Entity e : spawned) {
			// Any living entity that joins during the split must be a gel.
			assertTrue(e instanceof EntityNikkoriGel || !(e instanceof EntityLiving), e.toString());
			if (e instanceof EntityNikkoriGel) {
				children++;
				assertTrue(((EntityNikkoriGel) e).getPowered());
				assertEquals(2, ((EntityNikkoriGel) e).func_70809_q());
			}
		}
		assertTrue(children >= 2);
	}

	@Test
	void snowFriendThrowsSnowballsAndShrugsOffIce() {
		time(18000);
		sturdyPlayer();
		EntityLiving friend = summon("NikkoriSnowFriend", 0.5, 64, 6.5);
		assertTrue(tickUntilSeen(EntitySnowball.class, 100));
		assertEquals(game.player, friend.func_70638_az());
		friend.func_70097_a(NCustomDamageSource.CDS_ICE, 5.0F);
		// After 5 points from the ice source, health must read exactly 10.
		assertEquals(10.0F, friend.func_110143_aJ(), 0.001F);
	}

	@Test
	void nikkoriSquidDropsNikkorinium() {
		int nikkorinium = 0;
		// Twelve squids are killed through the command by entity id. After each, the nikkorinium
		// lying on the ground is counted and all drops are removed, so no drop is counted twice.
		// At least one must appear over all rounds.
		for (int i = 0; i < 12; i++) {
			EntityLiving squid = summon("NikkoriSquid", 0.5, 64, 4.5);
			run("kill " + squid.func_145782_y());
			nikkorinium += dropped(NCustomItem.nikkorinium);
			removeDrops();
		}
		assertTrue(nikkorinium > 0);
	}
}
