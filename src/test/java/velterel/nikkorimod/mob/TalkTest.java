/*
 * Drives right-click conversations with the NikkoriVillager and the Nikkoridemort and counts the
 * chat lines in the harness output to tell whether a mob spoke. The tests put the perfect mask on
 * the player's head slot or leave it off, and space the clicks with ticks to probe the cooldown,
 * the effect of a masked hit and the Nikkoridemort's limit.
 */
package velterel.nikkorimod.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.item.NCustomItem;

/** NikkoriVillager and Nikkoridemort talk (NmobTalk chat) to a player who wears the perfect mask. */
class TalkTest extends MobTestBase {

	/** Right-clicks the mob and returns how many chat lines that click sent. */
	private int talk(EntityLiving mob) {
		// A zero-tick run before the click collects any pending output, so only the run after the
		// click is counted.
		run("tick 0");
		mob.func_184230_a(game.player, EnumHand.MAIN_HAND);
		List<String> out = run("tick 0");
		int n = 0;
		for (String s : out) if (s.startsWith("chat ")) n++;
		return n;
	}

	private void wearPerfectMask() {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorivillager_mask_perfect));
	}

	@Test
	void villagerTalksToAPerfectMaskWearerWithACooldown() {
		time(6000);
		EntityLiving villager = summon("NikkoriVillager", 0.5, 64, 2.5);
		assertEquals(0, talk(villager), "no mask");
		wearPerfectMask();
		assertTrue(talk(villager) >= 1, "masked");
		assertEquals(0, talk(villager), "within the cooldown");
		run("tick 25");
		assertTrue(talk(villager) >= 1, "after the cooldown");
	}

	@Test
	void aMaskedHitEndsTheVillagersTalkForGood() {
		time(6000);
		wearPerfectMask();
		EntityLiving villager = summon("NikkoriVillager", 0.5, 64, 2.5);
		villager.func_70606_j(villager.func_110138_aP());
		villager.func_70097_a(DamageSource.func_76365_a(game.player), 0.5F);
		villager.func_70624_b(null);
		// The 25 ticks after the hit are longer than the cooldown, so a silent click shows that
		// the hit, not the cooldown, ended the talk.
		run("tick 25");
		assertEquals(0, talk(villager));
	}

	@Test
	void nikkoridemortSpeaksEightTimesAtMost() {
		time(6000);
		wearPerfectMask();
		EntityLiving demort = summon("Nikkoridemort", 0.5, 64, 3.5);
		int talks = 0;
		// Ten clicks spaced 21 ticks apart. A count of exactly 8 shows both that the gap clears
		// the cooldown and that the last two clicks hit the cap.
		for (int i = 0; i < 10; i++) {
			if (talk(demort) > 0) talks++;
			run("tick 21");
		}
		assertEquals(8, talks);
	}

	@Test
	void nikkoridemortIgnoresAnUnmaskedPlayer() {
		time(6000);
		EntityLiving demort = summon("Nikkoridemort", 0.5, 64, 3.5);
		assertEquals(0, talk(demort));
	}
}
