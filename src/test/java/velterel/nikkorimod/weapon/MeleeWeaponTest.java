/*
 * Tests the mod's melee weapons in two ways. Attack commands on targets placed ahead check the
 * player's attributes, the damage and the durability. hitsWithEffect calls the item's hitEntity
 * directly on zombies that are never added to the world, so that random on-hit potion effects can
 * be counted over many tries.
 */
package velterel.nikkorimod.weapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/** Melee swords: main-hand attack modifiers, 1 durability per hit, and their on-hit specials. */
class MeleeWeaponTest extends WeaponTestBase {

	/**
	 * Summons the entity 2 blocks ahead and returns the last loaded entity, which the summon has
	 * just added.
	 */
	EntityLivingBase summon(String name) {
		run("summon nikkorimod:" + name + " 0.5 64 2.5");
		return (EntityLivingBase) game.world.field_72996_f.get(game.world.field_72996_f.size() - 1);
	}

	/** Hits fresh zombies with the held weapon's hitEntity and counts those that got the effect, checking its level and length. */
	int hitsWithEffect(int tries, Potion potion, int amplifier, int duration) {
		// Read once: every try wears this same stack.
		ItemStack stack = game.player.func_184614_ca();
		int n = 0;
		for (int i = 0; i < tries; i++) {
			// A new zombie each try, so an effect from an earlier try is never counted again.
			EntityZombie target = new EntityZombie(game.world);
			stack.func_77973_b().func_77644_a(stack, target, game.player);
			PotionEffect effect = target.func_70660_b(potion);
			if (effect != null) {
				assertEquals(amplifier, effect.func_76458_c());
				assertEquals(duration, effect.func_76459_b());
				n++;
			}
		}
		return n;
	}

	@Test
	void meleeWeaponAddsItsAttackModifiers() {
		EntityZombie target = zombie(0.5D, 2.0D);
		ItemStack mace = hold("NikkoriMace");
		// One tick lets the held mace's modifiers reach the player's attributes before they are
		// read.
		run("tick");
		assertEquals(9.0D, game.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.001D); // 1 + 8
		assertEquals(1.0D, game.player.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e(), 0.001D); // 4 - 3
		run("attack " + target.func_145782_y());
		// 20 - 9: the full attack damage lands.
		assertEquals(11.0F, target.func_110143_aJ(), 0.01F);
		assertEquals(1, mace.func_77952_i());
	}

	@Test
	void nikkorikingsSwordSlaysOfCrazyAndMetalSmile() {
		hold("Nikkoriking's_Sword");
		run("tick");
		assertEquals(15.0D, game.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.001D);
		for (String name : new String[] {"NikkoriOfCrazy", "MetalSmile"}) {
			EntityLivingBase foe = summon(name);
			run("attack " + foe.func_145782_y());
			assertTrue(foe.func_110143_aJ() <= 0.0F, name + " takes 100 more");
			assertTrue(foe.field_70181_x > 0.5D, name + " is thrown up");
			foe.func_70106_y();
		}
		EntityZombie zombie = zombie(0.5D, 2.0D);
		run("attack " + zombie.func_145782_y());
		assertEquals(5.0F, zombie.func_110143_aJ(), 0.01F, "only the sword's damage");
		// Two foes and one zombie: three hits, one durability each.
		assertEquals(3, game.player.func_184614_ca().func_77952_i());
	}

	@Test
	void nikkoryPoisonPoisonsThirtyPercent() {
		ItemStack stack = hold("NikkoryPoison");
		int poisoned = hitsWithEffect(100, MobEffects.field_76436_u, 10, 60);
		// A wide band around 30 of 100, so chance alone rarely fails it.
		assertTrue(poisoned >= 10 && poisoned <= 55, poisoned + " of 100");
		// Each hitEntity call costs one durability, poisoned or not.
		assertEquals(100, stack.func_77952_i());
	}

	@Test
	void nikkoriHudepenSlowsEightyPercent() {
		hold("NikkoriHudepen");
		int slowed = hitsWithEffect(100, MobEffects.field_76421_d, 1, 40);
		// An upper bound below 100 also shows that the slow is not certain.
		assertTrue(slowed >= 60 && slowed < 100, slowed + " of 100");
	}

	@Test
	void poisonIsNotRerolledOnAPoisonedTarget() {
		ItemStack stack = hold("NikkoryPoison");
		EntityZombie target = new EntityZombie(game.world);
		// A weak poison already on: amplifier 0, 5 ticks.
		target.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 5, 0));
		// At 30% a roll, 30 misses in a row would have a chance of 0.7^30, about 2 in 100000. An
		// amplifier still at 0 therefore shows that no amplifier-10 poison replaced it.
		for (int i = 0; i < 30; i++) stack.func_77973_b().func_77644_a(stack, target, game.player);
		assertEquals(0, target.func_70660_b(MobEffects.field_76436_u).func_76458_c());
	}
}
