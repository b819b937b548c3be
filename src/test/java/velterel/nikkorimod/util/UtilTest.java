/*
 * Checks helper predicates against fixed inputs. Damage sources from the vanilla library and from
 * NCustomDamageSource are sorted into four arrays; each source must pass its own NElements check
 * and fail the other three. BlockBreakCheck is probed with blocks that must fail both of its
 * checks and blocks that must pass both. NItemPropertyGetter's wind jumper value is read at
 * several world times: with a world, with only a holder, with neither, and with a world whose
 * provider's func_76569_d returns false.
 */
package velterel.nikkorimod.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;

import velterel.nikkorimod.ModTestBase;
import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.item.NCustomItem;

/** The helpers the bosses, weapons and mobs rest on: elements of damage, unbreakable blocks, the wind jumper's night look. */
class UtilTest extends ModTestBase {

	@Test
	void damageIsSortedIntoIceThunderWindAndFire() {
		// The villager only serves as the direct entity handed to each damage factory.
		Entity shot = new EntityVillager(game.world);
		Entity by = game.player;
		// Constants and factory results are listed together, including calls with a null second
		// entity, so each classification must hold whether or not a causing entity is given.
		DamageSource[] ice = {NCustomDamageSource.CDS_ICE, NCustomDamageSource.causeIceDamage(shot, by),
				NCustomDamageSource.causeIceballDamage(shot, by), NCustomDamageSource.causeNotPassIceDamage(shot, null),
				NCustomDamageSource.causeNotPassIceDamage(shot, by), NCustomDamageSource.causeIceSpikeDamage(shot, by),
				NCustomDamageSource.causeIceBlockDamage(shot, by)};
		DamageSource[] thunder = {NCustomDamageSource.CDS_THUNDER, DamageSource.field_180137_b,
				NCustomDamageSource.causeThunderDamage(shot, by), NCustomDamageSource.causeNotpassThunderDamage(shot, by),
				NCustomDamageSource.causeNotpassThunderDamage(shot, null), NCustomDamageSource.causeLightningBladeDamage(shot, by),
				NCustomDamageSource.causeLightningBladeDamage(shot, null)};
		DamageSource[] wind = {NCustomDamageSource.CDS_NIKKORI_TORNADO, NCustomDamageSource.causeNikkoriTornadoDamage(shot, by)};
		DamageSource[] fire = {DamageSource.field_76372_a, DamageSource.field_76370_b, NCustomDamageSource.causeFireMagicDamage(shot, by),
				NCustomDamageSource.causeDoctorFireDamage(shot, game.player), NCustomDamageSource.CDS_DARK_FIRE,
				NCustomDamageSource.causeDarkFireDamage(shot, game.player), NCustomDamageSource.CDS_ERUPTION,
				NCustomDamageSource.causeEruptionDamage(shot, game.player)};
		// Each loop also checks exclusivity: a source that matched two elements would fail the
		// assertFalse line.
		for (DamageSource s : ice) {
			assertTrue(NElements.isIceDamage(s), s.func_76355_l());
			assertFalse(NElements.isThunderDamage(s) || NElements.isWindDamage(s) || NElements.isFireDamage(s), s.func_76355_l());
		}
		for (DamageSource s : thunder) {
			assertTrue(NElements.isThunderDamage(s), s.func_76355_l());
			assertFalse(NElements.isIceDamage(s) || NElements.isWindDamage(s) || NElements.isFireDamage(s), s.func_76355_l());
		}
		for (DamageSource s : wind) {
			assertTrue(NElements.isWindDamage(s), s.func_76355_l());
			assertFalse(NElements.isIceDamage(s) || NElements.isThunderDamage(s) || NElements.isFireDamage(s), s.func_76355_l());
		}
		for (DamageSource s : fire) {
			assertTrue(NElements.isFireDamage(s), s.func_76355_l());
			assertFalse(NElements.isIceDamage(s) || NElements.isThunderDamage(s) || NElements.isWindDamage(s), s.func_76355_l());
		}
		// A plain player attack must match none of the four, which rules out a predicate that
		// returns true for everything.
		DamageSource plain = DamageSource.func_76365_a(game.player);
		assertFalse(NElements.isIceDamage(plain) || NElements.isThunderDamage(plain) || NElements.isWindDamage(plain)
				|| NElements.isFireDamage(plain));
	}

	@Test
	void mobsLeaveTheHostsSpecialBlocksAndTheEyeFrameAlone() {
		// Every block in this list must fail both checks, so the obsidian variant does not open up
		// any of them.
		Block[] kept = {Blocks.field_150357_h, Blocks.field_150384_bq, Blocks.field_150378_br, Blocks.field_150483_bI,
				Blocks.field_185776_dc, Blocks.field_185777_dd, Blocks.field_180401_cv, Blocks.field_185779_df,
				Blocks.field_189881_dj, Blocks.field_180384_M, Blocks.field_185775_db, Blocks.field_150343_Z,
				NCustomBlock.NIKKORI_EYE_FRAME};
		for (Block b : kept) {
			assertFalse(BlockBreakCheck.canDestroyBlock(b), b.toString());
			assertFalse(BlockBreakCheck.canDestroyBlockWithObsidian(b), b.toString());
		}
		for (Block b : new Block[] {Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150364_r}) {
			assertTrue(BlockBreakCheck.canDestroyBlock(b));
			assertTrue(BlockBreakCheck.canDestroyBlockWithObsidian(b));
		}
	}

	@Test
	void theWindJumpersPropertyIsOneAtNightOrWhereThereIsNoSurface() {
		ItemStack jumper = new ItemStack(NCustomItem.NIKKORIWINDJUMPER);
		run("tick 1");
		run("time 6000");
		assertEquals(0.0F, new NItemPropertyGetter().func_185085_a(jumper, game.world, null), 0.0F);
		// 12566 and 12567 bracket the switch: the value is still 0 at 12566 and 1 one tick later,
		// and 23450 reads 0 again.
		run("time 12566");
		assertEquals(0.0F, new NItemPropertyGetter().func_185085_a(jumper, game.world, null), 0.0F);
		run("time 12567");
		// The world argument is null and the player is passed, so the getter must take the world
		// from the holder to see night.
		assertEquals(1.0F, new NItemPropertyGetter().func_185085_a(jumper, null, game.player), 0.0F, "the holder's world is used");
		run("time 23450");
		assertEquals(0.0F, new NItemPropertyGetter().func_185085_a(jumper, game.world, null), 0.0F, "dawn");
		// With neither a world nor a holder, the result must be 0.
		assertEquals(0.0F, new NItemPropertyGetter().func_185085_a(jumper, null, null), 0.0F, "no world at all");
		// A server world on an anonymous provider whose func_76569_d returns false. At time 6000,
		// which reads 0 in the normal world, it must still give 1, matching the message that no
		// surface counts as night.
		WorldServer nether = new WorldServer(new WorldInfo(0L), new WorldProvider() {
			@Override
			public boolean func_76569_d() {
				return false;
			}
		});
		nether.func_72877_b(6000L);
		assertEquals(1.0F, new NItemPropertyGetter().func_185085_a(jumper, nether, null), 0.0F, "no surface counts as night");
	}
}
