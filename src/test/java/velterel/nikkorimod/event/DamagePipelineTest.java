/*
 * Checks how much of a hit on the player the mod's damage handling leaves. hurt posts a
 * LivingHurtEvent directly on the Forge bus and returns the changed amount, so most cases see only
 * the mod's changes; the earrings test and the shield-breaking test use the player's own damage
 * method to run the whole hit. wear and effect set up armour and potion effects before each check,
 * and amounts are compared to within 1e-4. The shield tests raise SHIELD, a plain blocking item,
 * then read the player's cooldown tracker and the lines recorded by game.world.
 */
package velterel.nikkorimod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriZombie;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

/** Event handlers: damage pipeline (EventEntity.ArmorResist through NCustomDamageCal on LivingHurtEvent). */
class DamagePipelineTest extends ModTestBase {

	/** What the mod's LivingHurtEvent handler leaves of a hit on the player, as the host posts it before armour. */
	private float hurt(DamageSource source, float amount) {
		// Built and posted here rather than by an attack, so vanilla armour and hurt-resistance
		// time play no part.
		LivingHurtEvent event = new LivingHurtEvent(game.player, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		// The amount after every listener has run; the handlers cut or multiply it in place.
		return event.getAmount();
	}

	private DamageSource hitBy(EntityLivingBase mob) {
		return DamageSource.func_76358_a(mob);
	}

	private void wear(Item chest, Item legs, Item feet) {
		// Replaces all three slots on each call so that one test can swap sets; the head slot is
		// left as it was.
		game.player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(chest));
		game.player.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(legs));
		game.player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(feet));
	}

	private void effect(Potion potion, int amplifier) {
		// 200 ticks outlasts each test; the amplifier is the effect level minus one.
		game.player.func_70690_d(new PotionEffect(potion, 200, amplifier));
	}

	@Test
	void hardEarringsDoubleARealHit() {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.hard_earrings));
		// A full hit through the player's damage method: the earrings double 3 to 6, and 20 health
		// minus 6 leaves 14.
		game.player.func_70097_a(hitBy(new EntityZombie(game.world)), 3.0F);
		assertEquals(14.0F, game.player.func_110143_aJ(), 1.0E-4F);
	}

	@Test
	void pineconeHelmetTriplesOnlyFire() {
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.PINECONE_HELMET));
		// Fire sources triple, 2 becoming 6, the mod's dark fire included; a zombie hit stays at
		// 2.
		assertEquals(6.0F, hurt(DamageSource.field_76372_a, 2.0F), 1.0E-4F);
		assertEquals(6.0F, hurt(NCustomDamageSource.CDS_DARK_FIRE, 2.0F), 1.0E-4F);
		assertEquals(2.0F, hurt(hitBy(new EntityZombie(game.world)), 2.0F), 1.0E-4F);
	}

	@Test
	void nikkoriProtectionCutsNikkoriHitsOnlyAndKeepsOne() {
		effect(Nikkorimod.potionnikkoriprotection, 0);
		EntityNikkoriZombie nikkori = new EntityNikkoriZombie(game.world);
		// Amplifier 0 takes 2 off Nikkori hits, so 6 becomes 4; the wicked one and plain zombies
		// are not affected.
		assertEquals(4.0F, hurt(hitBy(nikkori), 6.0F), 1.0E-4F);
		assertEquals(4.0F, hurt(hitBy(new EntityNikkoriOfCrazy(game.world)), 6.0F), 1.0E-4F);
		assertEquals(6.0F, hurt(hitBy(new EntityZombie(game.world)), 6.0F), 1.0E-4F);
		assertEquals(6.0F, hurt(hitBy(new EntityWickedNikkori(game.world)), 6.0F), 1.0E-4F);
		// Removed so that only the amplifier-2 effect applies.
		game.player.func_184589_d(Nikkorimod.potionnikkoriprotection);
		effect(Nikkorimod.potionnikkoriprotection, 2);
		// The cut stops at 1, so a 5-point hit leaves 1 rather than dropping to zero or below.
		assertEquals(1.0F, hurt(hitBy(nikkori), 5.0F), 1.0E-4F);
	}

	@Test
	void thunderResistDownRaisesOnlyThunder() {
		effect(Nikkorimod.potionthunderregistdown, 1);
		// Amplifier 1 raises thunder by 40 %: 5 becomes 7 for both thunder sources checked, while
		// ice stays at 5.
		assertEquals(7.0F, hurt(NCustomDamageSource.CDS_THUNDER, 5.0F), 1.0E-4F);
		assertEquals(7.0F, hurt(DamageSource.field_180137_b, 5.0F), 1.0E-4F);
		assertEquals(5.0F, hurt(NCustomDamageSource.CDS_ICE, 5.0F), 1.0E-4F);
	}

	@Test
	void defenceDownRaisesEveryHit() {
		effect(Nikkorimod.potiondefencedown, 2);
		// Amplifier 2 adds 60 %, 20 % per level: 5 becomes 8.
		assertEquals(8.0F, hurt(DamageSource.field_76376_m, 5.0F), 1.0E-4F);
	}

	@Test
	void protectionComesBeforeBothMultipliers() {
		effect(Nikkorimod.potionnikkoriprotection, 0);
		effect(Nikkorimod.potionthunderregistdown, 1);
		effect(Nikkorimod.potiondefencedown, 0);
		// Thunder tied to a Nikkori zombie, so protection and both multipliers all apply.
		DamageSource thunderFromNikkori = NCustomDamageSource.causeNotpassThunderDamage(new EntityZombie(game.world), new EntityNikkoriZombie(game.world));
		// (6 - 2) * 1.4 * 1.2
		assertEquals(6.72F, hurt(thunderFromNikkori, 6.0F), 1.0E-4F);
	}

	@Test
	void fullSetsReduceNikkoriHits() {
		EntityNikkoriZombie nikkori = new EntityNikkoriZombie(game.world);
		wear(NCustomItem.chestplatesusmile, NCustomItem.leggingssusmile, NCustomItem.bootssusmile);
		// Full sets cut a Nikkori hit of 10 to 8 for susmile, 6 for nicobalt, 5 for beetle, 4 for
		// nikkori and 1 for nikorihalcon.
		assertEquals(8.0F, hurt(hitBy(nikkori), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenicobalt, NCustomItem.leggingsnicobalt, NCustomItem.bootsnicobalt);
		assertEquals(6.0F, hurt(hitBy(nikkori), 10.0F), 1.0E-4F);
		wear(NCustomItem.CHESTPLATE_NIKKORIBEETLE, NCustomItem.LEGGINGS_NIKKORIBEETLE, NCustomItem.BOOTS_NIKKORIBEETLE);
		assertEquals(5.0F, hurt(hitBy(nikkori), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikkori, NCustomItem.leggingsnikkori, NCustomItem.bootsnikkori);
		assertEquals(4.0F, hurt(hitBy(nikkori), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikorihalcon, NCustomItem.leggingsnikorihalcon, NCustomItem.bootsnikorihalcon);
		assertEquals(1.0F, hurt(hitBy(nikkori), 10.0F), 1.0E-4F);
		// Not against non-nikkori mobs, nor unblockable hits.
		assertEquals(10.0F, hurt(hitBy(new EntityZombie(game.world)), 10.0F), 1.0E-4F);
		// func_76348_h marks the source as unblockable, which turns the set bonus off.
		assertEquals(10.0F, hurt(hitBy(nikkori).func_76348_h(), 10.0F), 1.0E-4F);
	}

	@Test
	void mixedSetGivesNothing() {
		wear(NCustomItem.chestplatenikorihalcon, NCustomItem.leggingsnikorihalcon, NCustomItem.bootsnikkori);
		// Two nikorihalcon pieces with nikkori boots do not count as a set.
		assertEquals(10.0F, hurt(hitBy(new EntityNikkoriZombie(game.world)), 10.0F), 1.0E-4F);
	}

	@Test
	void setsCapCrazyNikkoriInsteadOfSubtracting() {
		EntityNikkoriOfCrazy crazy = new EntityNikkoriOfCrazy(game.world);
		wear(NCustomItem.CHESTPLATE_NIKKORIBEETLE, NCustomItem.LEGGINGS_NIKKORIBEETLE, NCustomItem.BOOTS_NIKKORIBEETLE);
		// Against Crazy Nikkori, sets cap the hit instead: beetle caps at 18, so 30 becomes 18
		// while 10 stays 10; nikkori caps at 12, nikorihalcon at 8 and susmile at 28.
		assertEquals(18.0F, hurt(hitBy(crazy), 30.0F), 1.0E-4F);
		assertEquals(10.0F, hurt(hitBy(crazy), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikkori, NCustomItem.leggingsnikkori, NCustomItem.bootsnikkori);
		assertEquals(12.0F, hurt(hitBy(crazy), 30.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikorihalcon, NCustomItem.leggingsnikorihalcon, NCustomItem.bootsnikorihalcon);
		assertEquals(8.0F, hurt(hitBy(crazy), 30.0F), 1.0E-4F);
		wear(NCustomItem.chestplatesusmile, NCustomItem.leggingssusmile, NCustomItem.bootssusmile);
		assertEquals(28.0F, hurt(hitBy(crazy), 30.0F), 1.0E-4F);
	}

	@Test
	void setsGiveSmallerCutsAgainstWickedMobs() {
		EntityWickedNikkori wicked = new EntityWickedNikkori(game.world);
		wear(NCustomItem.chestplatesusmile, NCustomItem.leggingssusmile, NCustomItem.bootssusmile);
		// Wicked hits of 10: susmile takes nothing off, nicobalt and beetle take 1, nikkori 3 and
		// nikorihalcon 6; a 3-point hit against nikorihalcon stops at 1.
		assertEquals(10.0F, hurt(hitBy(wicked), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenicobalt, NCustomItem.leggingsnicobalt, NCustomItem.bootsnicobalt);
		assertEquals(9.0F, hurt(hitBy(wicked), 10.0F), 1.0E-4F);
		wear(NCustomItem.CHESTPLATE_NIKKORIBEETLE, NCustomItem.LEGGINGS_NIKKORIBEETLE, NCustomItem.BOOTS_NIKKORIBEETLE);
		assertEquals(9.0F, hurt(hitBy(wicked), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikkori, NCustomItem.leggingsnikkori, NCustomItem.bootsnikkori);
		assertEquals(7.0F, hurt(hitBy(wicked), 10.0F), 1.0E-4F);
		wear(NCustomItem.chestplatenikorihalcon, NCustomItem.leggingsnikorihalcon, NCustomItem.bootsnikorihalcon);
		assertEquals(4.0F, hurt(hitBy(wicked), 10.0F), 1.0E-4F);
		assertEquals(1.0F, hurt(hitBy(wicked), 3.0F), 1.0E-4F);
	}

	@Test
	void configLetsCrazyNikkoriBypassArmour() {
		// The field is static, so it is put back in finally for the tests that follow.
		boolean saved = NConfig.cNikkori_AttackByPassArmor;
		try {
			NConfig.cNikkori_AttackByPassArmor = true;
			wear(NCustomItem.chestplatenikorihalcon, NCustomItem.leggingsnikorihalcon, NCustomItem.bootsnikorihalcon);
			DamageSource source = hitBy(new EntityNikkoriOfCrazy(game.world));
			assertEquals(30.0F, hurt(source, 30.0F), 1.0E-4F);
			// The handler changes the source object itself, so the same source reports bypassing
			// armour afterwards.
			assertTrue(source.func_76363_c(), "the hit now bypasses vanilla armour too");
			// Other nikkori mobs are still reduced.
			assertEquals(1.0F, hurt(hitBy(new EntityNikkoriZombie(game.world)), 10.0F), 1.0E-4F);
		} finally {
			NConfig.cNikkori_AttackByPassArmor = saved;
		}
	}

	/** A plain shield: an item used by blocking, as the vanilla shield is. */
	private static final Item SHIELD = new Item() {
		// The BLOCK action lets the player hold the item up as a shield while using it.
		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BLOCK;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A long use time, so blocking lasts through the whole test.
			return 72000;
		}
	};

	private void raiseShield() {
		// The off hand holds the shield and starts using it.
		game.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(SHIELD));
		game.player.func_184598_c(EnumHand.OFF_HAND);
		assertTrue(game.player.func_184587_cr());
		// Clears the recorded lines so that only output from the coming hit is checked.
		game.world.recorded.clear();
	}

	@Test
	void shieldBreaksOnThunderIceAndBaitHits() {
		DamageSource[] breakers = {
				NCustomDamageSource.CDS_NOTPASS_THUNDER,
				NCustomDamageSource.CDS_NOTPASS_ICE,
				NCustomDamageSource.causeDisasterBaitDamage(new EntityZombie(game.world)) };
		for (DamageSource source : breakers) {
			// Resets the shield's cooldown so that each source starts with a usable shield.
			game.player.func_184811_cZ().func_185145_a(SHIELD, 0);
			raiseShield();
			// Zero hurt-resistance time, so this hit is not ignored after the previous one.
			game.player.field_70172_ad = 0;
			game.player.func_70097_a(source, 1.0F);
			// A breaking hit stops the blocking, puts the shield on cooldown and records the break
			// message.
			assertFalse(game.player.func_184587_cr(), source.func_76355_l());
			assertTrue(game.player.func_184811_cZ().func_185141_a(SHIELD), source.func_76355_l());
			assertTrue(game.world.recorded.stream().anyMatch(s -> s.contains("nc.msg.player.setshieldbreak")), game.world.recorded.toString());
		}
	}

	@Test
	void shieldSurvivesOtherHitsAndBreaksOnlyWhenRaised() {
		raiseShield();
		// A plain thunder hit leaves the raised shield up and without a cooldown.
		hurt(NCustomDamageSource.CDS_THUNDER, 1.0F);
		assertTrue(game.player.func_184587_cr());
		assertFalse(game.player.func_184811_cZ().func_185141_a(SHIELD));
		// The shield is lowered before the breaking source, so no cooldown may follow, since only
		// a raised shield breaks.
		game.player.func_184602_cy();
		hurt(NCustomDamageSource.CDS_NOTPASS_THUNDER, 1.0F);
		assertFalse(game.player.func_184811_cZ().func_185141_a(SHIELD));
	}
}
