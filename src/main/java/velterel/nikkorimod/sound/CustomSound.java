/*
 * Creates the mod's sound events and registers them with Forge in one static call. SetCustomSound
 * makes three passes over the same set of sounds. The first pass builds a ResourceLocation under
 * the nikkorimod namespace for each sound. The second wraps each location in a new SoundEvent and
 * stores it in a public static field. The third stamps that same location on the event as its
 * registry name and hands it to the registry that the Forge event carries. The static fields are
 * the shared state other code reads to play sounds, so they hold null until SetCustomSound has
 * run.
 */
package velterel.nikkorimod.sound;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

/**
 * Has no instance members: every field and the one method are static. The SoundEvent fields
 * therefore act as global handles that SetCustomSound fills in and the rest of the mod reads.
 * Adding a sound means touching four places that must agree: a field here, an rl_ local, a
 * constructor line in the second pass and a register line in the third.
 */
public class CustomSound {

	/**
	 * Namespace for every ResourceLocation built in SetCustomSound. Combined with a path it gives
	 * ids such as nikkorimod:mod.kaopad.living, and the game looks the path up as a key in the
	 * sounds.json of the nikkorimod asset domain. Changing this value renames every sound at once.
	 */
	private static final String NIKKORI_MOD_ID = "nikkorimod";

	/**
	 * Starts as null and is assigned only inside SetCustomSound, so anything that reads it before
	 * registration has run gets null rather than a sound. Every SoundEvent field in this class
	 * follows the same rule.
	 */
	public static SoundEvent NIKKORI_OF_CRAZY_LIVING = null;

	/**
	 * The three WICKED_NIKKORI fields map to paths under the mod.wickednikkori prefix. Each field
	 * is paired with a local of the same name plus an rl_ prefix inside SetCustomSound.
	 */
	public static SoundEvent WICKED_NIKKORI_LIVING = null;
	public static SoundEvent WICKED_NIKKORI_NEAR = null;
	public static SoundEvent WICKED_NIKKORI_TELEPORT = null;

	/**
	 * The field names keep the underscore in PIGMAN_Z, but the resource paths drop it, for example
	 * mod.pigmanz.living. Search sounds.json for pigmanz, not the field name.
	 */
	public static SoundEvent PIGMAN_Z_LIVING = null;
	public static SoundEvent PIGMAN_Z_HIT = null;
	public static SoundEvent PIGMAN_Z_FALL = null;
	public static SoundEvent PIGMAN_Z_DEATH = null;

	/**
	 * Only a death sound is declared for this entity. Its path is mod.skeletonr.death, again with
	 * the underscore of the field name removed.
	 */
	public static SoundEvent SKELETON_R_DEATH = null;

	/**
	 * Maps to mod.endermans.death; as with the two groups above, the field's underscore does not
	 * appear in the path.
	 */
	public static SoundEvent ENDERMAN_S_DEATH = null;

	/**
	 * The path keeps the y spelling of the field name, mod.nikkorywoods.living. Most other groups
	 * in this class use the nikkori spelling, so the prefix cannot be assumed.
	 */
	public static SoundEvent NIKKORYWOODS_LIVING = null;

	/**
	 * Maps to mod.kaopad.living, the only sound declared under that prefix.
	 */
	public static SoundEvent KAOPAD_LIVING = null;

	/**
	 * The thirteen fields of this group are spelled BRIZZARD, but every path they map to uses
	 * mod.nikkoriblizzard. Keep the two spellings apart when adding an entry here.
	 */
	public static SoundEvent NIKKORI_BRIZZARD_FREEZEBALL = null;
	public static SoundEvent NIKKORI_BRIZZARD_LIVING = null;
	public static SoundEvent NIKKORI_BRIZZARD_HURT = null;
	public static SoundEvent NIKKORI_BRIZZARD_DEATH = null;
	/**
	 * MEGA_BLIZZARD maps to the single path segment megablizzard; the underscore is dropped, not
	 * turned into a dot.
	 */
	public static SoundEvent NIKKORI_BRIZZARD_MEGA_BLIZZARD = null;
	public static SoundEvent NIKKORI_BRIZZARD_ICEBOMB = null;
	public static SoundEvent NIKKORI_BRIZZARD_CHARGE = null;
	public static SoundEvent NIKKORI_BRIZZARD_AIRSHOOT = null;
	/**
	 * The _01 and _02 suffixes become a bare trailing digit in the paths, ilusion1 and ilusion2.
	 * The SAY pair below follows the same pattern, say1 and say2.
	 */
	public static SoundEvent NIKKORI_BRIZZARD_ILUSION_01 = null;
	public static SoundEvent NIKKORI_BRIZZARD_ILUSION_02 = null;
	public static SoundEvent NIKKORI_BRIZZARD_LIMITBREAK = null;
	public static SoundEvent NIKKORI_BRIZZARD_SAY_01 = null;
	public static SoundEvent NIKKORI_BRIZZARD_SAY_02 = null;

	/**
	 * Three paths under mod.nikkoriminator. The third pass registers ALERT before RELOAD, which
	 * differs from this declaration order, but each field is still registered exactly once.
	 */
	public static SoundEvent NIKKORIMINATOR_RELOAD = null;
	public static SoundEvent NIKKORIMINATOR_ALERT = null;
	public static SoundEvent NIKKORIMINATOR_SHOOT = null;

	/**
	 * Seven sounds under mod.nikkoricalamaro. The field names match the last path segment
	 * directly; MODELER, for example, maps to mod.nikkoricalamaro.modeler.
	 */
	public static SoundEvent NIKKORICALAMARO_MODELER = null;
	public static SoundEvent NIKKORICALAMARO_SPLASH = null;
	public static SoundEvent NIKKORICALAMARO_CHARGE = null;
	public static SoundEvent NIKKORICALAMARO_EXPLOSION = null;
	public static SoundEvent NIKKORICALAMARO_LIVING = null;
	public static SoundEvent NIKKORICALAMARO_HURT = null;
	public static SoundEvent NIKKORICALAMARO_DEATH = null;

	/**
	 * Three sounds under mod.painters, one each for living, hurt and death.
	 */
	public static SoundEvent PAINTERS_LIVING = null;
	public static SoundEvent PAINTERS_HURT = null;
	public static SoundEvent PAINTERS_DEATH = null;

	/**
	 * OTSUROCK_HEATUP_02 maps to mod.otsurock.heatup2, while plain HEATUP maps to heatup with no
	 * digit.
	 */
	public static SoundEvent OTSUROCK_LIVING = null;
	public static SoundEvent OTSUROCK_HEATUP = null;
	public static SoundEvent OTSUROCK_HEATUP_02 = null;

	/**
	 * Both paths squeeze the field's underscore out of the last segment, icespike and icesystem.
	 */
	public static SoundEvent BLIZZARSTEIN_ICE_SPIKE = null;
	public static SoundEvent BLIZZARSTEIN_ICE_SYSTEM = null;

	/**
	 * The largest group, fourteen sounds under mod.nikkorivisitor. The second and third passes
	 * handle CHARGE after PUNCH, unlike this declaration order; the order does not matter, because
	 * each entry is built and registered on its own.
	 */
	public static SoundEvent NIKKORIVISITOR_LIVING = null;
	public static SoundEvent NIKKORIVISITOR_HURT = null;
	public static SoundEvent NIKKORIVISITOR_DEATH = null;
	public static SoundEvent NIKKORIVISITOR_CHARGE = null;
	public static SoundEvent NIKKORIVISITOR_BLASTER = null;
	public static SoundEvent NIKKORIVISITOR_BLASTER_2 = null;
	public static SoundEvent NIKKORIVISITOR_PUNCH = null;
	public static SoundEvent NIKKORIVISITOR_SAY_01 = null;
	public static SoundEvent NIKKORIVISITOR_SAY_02 = null;
	public static SoundEvent NIKKORIVISITOR_SAY_03 = null;
	public static SoundEvent NIKKORIVISITOR_SAY_04 = null;
	/**
	 * SAY_WHAT maps to the single segment saywhat.
	 */
	public static SoundEvent NIKKORIVISITOR_SAY_WHAT = null;
	/**
	 * The BIG_SAY pair sits one level deeper than the other sounds of the group, at
	 * mod.nikkorivisitor.big.say1 and mod.nikkorivisitor.big.say2.
	 */
	public static SoundEvent NIKKORIVISITOR_BIG_SAY_01 = null;
	public static SoundEvent NIKKORIVISITOR_BIG_SAY_02 = null;

	/**
	 * The fields are named WICKED_PHANTOM, but the locals that feed them are
	 * rl_WICKEDPHANTOM_LIVING and rl_WICKEDPHANTOM_ATTACK, and the paths are
	 * mod.wickedphantom.living and mod.wickedphantom.attack.
	 */
	public static SoundEvent WICKED_PHANTOM_LIVING = null;
	public static SoundEvent WICKED_PHANTOM_ATTACK = null;

	/**
	 * Four sounds under mod.nikkoridoctor; the last segment is the field suffix in lower case, so
	 * PIKO maps to piko.
	 */
	public static SoundEvent NIKKORIDOCTOR_KEY = null;
	public static SoundEvent NIKKORIDOCTOR_PIKO = null;
	public static SoundEvent NIKKORIDOCTOR_SHIELD = null;
	public static SoundEvent NIKKORIDOCTOR_HURT = null;

	/**
	 * LOCKON maps to mod.ghastblaster.lockon, with no separator inside the last segment.
	 */
	public static SoundEvent GHASTBLASTER_LOCKON = null;
	public static SoundEvent GHASTBLASTER_SHOOT = null;

	/**
	 * Two sounds under mod.maskedmerchant, yes and hurt.
	 */
	public static SoundEvent MASKEDMERCHANT_YES = null;
	public static SoundEvent MASKEDMERCHANT_HURT = null;

	/**
	 * The prefix mod.nikkoriwasp is separate from mod.nikkoriqueenwasp below; neither path nests
	 * inside the other.
	 */
	public static SoundEvent NIKKORIWASP_LIVING = null;

	/**
	 * Two sounds under mod.nikkoriqueenwasp, living and charge.
	 */
	public static SoundEvent NIKKORIQUEENWASP_LIVING = null;
	public static SoundEvent NIKKORIQUEENWASP_CHARGE = null;

	/**
	 * FIRE_01 and FIRE_02 map to fire1 and fire2 under mod.nikkoriwoodhammer, the same suffix
	 * pattern as the SAY fields.
	 */
	public static SoundEvent NIKKORIWOODHAMMER_LIVING = null;
	public static SoundEvent NIKKORIWOODHAMMER_FIRE_01 = null;
	public static SoundEvent NIKKORIWOODHAMMER_FIRE_02 = null;

	/**
	 * Two sounds under mod.nikkorigrass, living and hurt.
	 */
	public static SoundEvent NIKKORIGRASS_LIVING = null;
	public static SoundEvent NIKKORIGRASS_HURT = null;

	/**
	 * Maps to mod.nikkoridirtman.living.
	 */
	public static SoundEvent NIKKORIDIRTMAN_LIVING = null;

	/**
	 * Maps to mod.nikkoricobbleman.trap, the only sound declared for that prefix.
	 */
	public static SoundEvent NIKKORICOBBLEMAN_TRAP = null;

	/**
	 * Uses the nikkory spelling like NIKKORYWOODS: mod.nikkorykong.living, hurt, death and funny.
	 */
	public static SoundEvent NIKKORYKONG_LIVING = null;
	public static SoundEvent NIKKORYKONG_HURT = null;
	public static SoundEvent NIKKORYKONG_DEATH = null;
	public static SoundEvent NIKKORYKONG_FUNNY = null;

	/**
	 * Maps to mod.nikkoriparalyzer.bark.
	 */
	public static SoundEvent NIKKORIPARALYZER_BARK = null;
	
	/**
	 * Maps to mod.nikkoripinecone.spin.
	 */
	public static SoundEvent NIKKORIPINECONE_SPIN = null;
	
	/**
	 * Maps to mod.nikkoribeetle.attack.
	 */
	public static SoundEvent NIKKORIBEETLE_ATTACK = null;
	
	/**
	 * Six sounds under mod.nikkoridisaster. The later passes handle ATTACK before BAIT, the
	 * reverse of this declaration order, with no effect on the result.
	 */
	public static SoundEvent NIKKORIDISASTER_LIVING = null;
	public static SoundEvent NIKKORIDISASTER_DEATH = null;
	public static SoundEvent NIKKORIDISASTER_BAIT = null;
	public static SoundEvent NIKKORIDISASTER_ATTACK = null;
	public static SoundEvent NIKKORIDISASTER_ERUPTION = null;
	public static SoundEvent NIKKORIDISASTER_ERUPTIONCHARGE = null;

	/**
	 * The path is just mod.gansen: the SHOOT word and any group segment in the field name do not
	 * appear in it.
	 */
	public static SoundEvent SHOOT_GANSEN = null;
	
	/**
	 * These names and paths do not line up one to one. SHOOT_MAGIC_01 maps to mod.magic01.
	 * MAGIC_CHARGE_01 to _03 map to mod.magiccharge.lv1 to lv3. MAGIC_LIGHTNING_01 to _03 keep
	 * their zero in mod.magiclightning01 to 03.
	 */
	public static SoundEvent SHOOT_MAGIC_01 = null;
	public static SoundEvent MAGIC_CHARGE_01 = null;
	public static SoundEvent MAGIC_CHARGE_02 = null;
	public static SoundEvent MAGIC_CHARGE_03 = null;
	public static SoundEvent MAGIC_LIGHTNING_01 = null;
	public static SoundEvent MAGIC_LIGHTNING_02 = null;
	public static SoundEvent MAGIC_LIGHTNING_03 = null;

	/**
	 * Maps to mod.attacktarget; the _01 suffix of the field has no counterpart in the path.
	 */
	public static SoundEvent ATTACK_TARGET_01 = null;

	/**
	 * The path is mod.spawntrap.run1, so the ALERT word in the field name does not appear in the
	 * path.
	 */
	public static SoundEvent SPAWNTRAP_ALERT_01 = null;

	/**
	 * These fields carry no group prefix, but their paths live under mod.wickeddylus, as
	 * deathcount1 and deathcount2.
	 */
	public static SoundEvent DEATHCOUNT_01 = null;
	public static SoundEvent DEATHCOUNT_02 = null;

	/**
	 * Must run before any of the fields are read. Each call builds fresh SoundEvent objects,
	 * overwrites every static field and registers the new objects. The passes must stay in order:
	 * the third dereferences every field, so moving it above the second would throw
	 * NullPointerException on the first register call. If event is null, the failure comes only in
	 * the third pass, after all fields have already been assigned.
	 */
	public static void SetCustomSound(RegistryEvent.Register<SoundEvent> event) {
		// 魂込めの傾奇ニッカリ
		ResourceLocation rl_NIKKORI_OF_CRAZY_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriofcrazy.living");

		// 邪のニッカリ
		ResourceLocation rl_WICKED_NIKKORI_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickednikkori.living");
		// Each location is kept in a local so the very same object can be used twice: once as the
		// SoundEvent's sound name in the second pass and once as its registry name in the third.
		// This keeps the two ids equal.
		ResourceLocation rl_WICKED_NIKKORI_NEAR = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickednikkori.near");
		ResourceLocation rl_WICKED_NIKKORI_TELEPORT = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickednikkori.teleport");

		// Z助
		ResourceLocation rl_PIGMAN_Z_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.pigmanz.living");
		// Worked example: namespace nikkorimod with path mod.pigmanz.hit gives the id
		// nikkorimod:mod.pigmanz.hit, which needs a mod.pigmanz.hit entry in that namespace's
		// sounds.json.
		ResourceLocation rl_PIGMAN_Z_HIT = new ResourceLocation(NIKKORI_MOD_ID, "mod.pigmanz.hit");
		ResourceLocation rl_PIGMAN_Z_FALL = new ResourceLocation(NIKKORI_MOD_ID, "mod.pigmanz.fall");
		ResourceLocation rl_PIGMAN_Z_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.pigmanz.death");

		// スケリトン・リトル
		ResourceLocation rl_SKELETON_R_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.skeletonr.death");

		// エンダーマンズ
		ResourceLocation rl_ENDERMAN_S_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.endermans.death");

		// ニッカリー・ウッズ
		ResourceLocation rl_NIKKORYWOODS_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorywoods.living");

		// カオPAD
		ResourceLocation rl_KAOPAD_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.kaopad.living");

		// ニッカリ吹雪
		ResourceLocation rl_NIKKORI_BRIZZARD_FREEZEBALL = new ResourceLocation(NIKKORI_MOD_ID,
				"mod.nikkoriblizzard.freezeball");
		// The constructor call wraps onto a second line only for width; the path is still one
		// string literal.
		ResourceLocation rl_NIKKORI_BRIZZARD_LIVING = new ResourceLocation(NIKKORI_MOD_ID,
				"mod.nikkoriblizzard.living");
		ResourceLocation rl_NIKKORI_BRIZZARD_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.hurt");
		ResourceLocation rl_NIKKORI_BRIZZARD_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.death");
		// Every path in this method is distinct. A new entry needs its own path, since that path
		// also becomes the entry's registry name.
		ResourceLocation rl_NIKKORI_BRIZZARD_MEGA_BLIZZARD = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.megablizzard");
		ResourceLocation rl_NIKKORI_BRIZZARD_ICEBOMB = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.icebomb");
		ResourceLocation rl_NIKKORI_BRIZZARD_CHARGE = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.charge");
		ResourceLocation rl_NIKKORI_BRIZZARD_AIRSHOOT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.airshoot");
		// Note the single l in ilusion; the path must match the sounds.json key exactly, so keep
		// this spelling when renaming.
		ResourceLocation rl_NIKKORI_BRIZZARD_ILUSION_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.ilusion1");
		ResourceLocation rl_NIKKORI_BRIZZARD_ILUSION_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.ilusion2");
		ResourceLocation rl_NIKKORI_BRIZZARD_LIMITBREAK = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.limitbreak");
		ResourceLocation rl_NIKKORI_BRIZZARD_SAY_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.say1");
		ResourceLocation rl_NIKKORI_BRIZZARD_SAY_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriblizzard.say2");

		// ニッカリネーター
		ResourceLocation rl_NIKKORIMINATOR_RELOAD = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriminator.reload");
		// Locals are built in declaration order here; only the third pass reorders this group.
		ResourceLocation rl_NIKKORIMINATOR_ALERT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriminator.alert");
		ResourceLocation rl_NIKKORIMINATOR_SHOOT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriminator.shoot");

		// ニッカリカラマロ
		ResourceLocation rl_NIKKORICALAMARO_MODELER = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.modeler");
		// All seven calamaro locals share the prefix mod.nikkoricalamaro and differ only in the
		// last segment.
		ResourceLocation rl_NIKKORICALAMARO_SPLASH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.splash");
		ResourceLocation rl_NIKKORICALAMARO_CHARGE = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.charge");
		ResourceLocation rl_NIKKORICALAMARO_EXPLOSION = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.explosion");
		ResourceLocation rl_NIKKORICALAMARO_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.living");
		ResourceLocation rl_NIKKORICALAMARO_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.hurt");
		ResourceLocation rl_NIKKORICALAMARO_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricalamaro.death");
		
		// ペインターズ
		ResourceLocation rl_PAINTERS_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.painters.living");
		// Built with the same namespace constant as every other location, so a change to
		// NIKKORI_MOD_ID moves these too.
		ResourceLocation rl_PAINTERS_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.painters.hurt");
		ResourceLocation rl_PAINTERS_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.painters.death");
		
		// 越日岩
		ResourceLocation rl_OTSUROCK_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.otsurock.living");
		// heatup and heatup2 are separate paths and so become two independent sounds.
		ResourceLocation rl_OTSUROCK_HEATUP = new ResourceLocation(NIKKORI_MOD_ID, "mod.otsurock.heatup");
		ResourceLocation rl_OTSUROCK_HEATUP_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.otsurock.heatup2");

		// ブリザースタイン
		ResourceLocation rl_BLIZZARSTEIN_ICE_SPIKE = new ResourceLocation(NIKKORI_MOD_ID, "mod.blizzarstein.icespike");
		// icesystem is a single segment under mod.blizzarstein.
		ResourceLocation rl_BLIZZARSTEIN_ICE_SYSTEM = new ResourceLocation(NIKKORI_MOD_ID, "mod.blizzarstein.icesystem");

		// ニッカリビジター
		ResourceLocation rl_NIKKORIVISITOR_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.living");
		// Visitor locals are built in declaration order; CHARGE is created before the BLASTER pair
		// here but after PUNCH in the next pass.
		ResourceLocation rl_NIKKORIVISITOR_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.hurt");
		ResourceLocation rl_NIKKORIVISITOR_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.death");
		ResourceLocation rl_NIKKORIVISITOR_CHARGE = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.charge");
		ResourceLocation rl_NIKKORIVISITOR_BLASTER = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.blaster");
		ResourceLocation rl_NIKKORIVISITOR_BLASTER_2 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.blaster2");
		ResourceLocation rl_NIKKORIVISITOR_PUNCH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.punch");
		ResourceLocation rl_NIKKORIVISITOR_SAY_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.say1");
		ResourceLocation rl_NIKKORIVISITOR_SAY_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.say2");
		ResourceLocation rl_NIKKORIVISITOR_SAY_03 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.say3");
		ResourceLocation rl_NIKKORIVISITOR_SAY_04 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.say4");
		ResourceLocation rl_NIKKORIVISITOR_SAY_WHAT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.saywhat");
		// The extra .big. segment makes this path one level deeper than the other visitor paths.
		ResourceLocation rl_NIKKORIVISITOR_BIG_SAY_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.big.say1");
		ResourceLocation rl_NIKKORIVISITOR_BIG_SAY_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorivisitor.big.say2");

		// 邪のファントム
		ResourceLocation rl_WICKEDPHANTOM_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickedphantom.living");
		// The local's name has no underscore between WICKED and PHANTOM, so it must be referenced
		// by exactly this name in the passes below.
		ResourceLocation rl_WICKEDPHANTOM_ATTACK = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickedphantom.attack");

		// ニッカリー・ドクター
		ResourceLocation rl_NIKKORIDOCTOR_KEY = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridoctor.key");
		// piko is the last path segment for the NIKKORIDOCTOR_PIKO field.
		ResourceLocation rl_NIKKORIDOCTOR_PIKO = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridoctor.piko");
		ResourceLocation rl_NIKKORIDOCTOR_SHIELD = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridoctor.shield");
		ResourceLocation rl_NIKKORIDOCTOR_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridoctor.hurt");

		// ガストブラスター
		ResourceLocation rl_GHASTBLASTER_LOCKON = new ResourceLocation(NIKKORI_MOD_ID, "mod.ghastblaster.lockon");
		// lockon and shoot are the only two ghastblaster paths.
		ResourceLocation rl_GHASTBLASTER_SHOOT = new ResourceLocation(NIKKORI_MOD_ID, "mod.ghastblaster.shoot");

		// マスクド・マーチャント
		ResourceLocation rl_MASKEDMERCHANT_YES = new ResourceLocation(NIKKORI_MOD_ID, "mod.maskedmerchant.yes");
		// Two merchant paths, yes and hurt.
		ResourceLocation rl_MASKEDMERCHANT_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.maskedmerchant.hurt");

		// ニッカリワスプ
		ResourceLocation rl_NIKKORIWASP_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriwasp.living");

		// ニッカリクイーンワスプ
		ResourceLocation rl_NIKKORIQUEENWASP_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriqueenwasp.living");
		// The queen wasp has its own prefix rather than nesting under mod.nikkoriwasp.
		ResourceLocation rl_NIKKORIQUEENWASP_CHARGE = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriqueenwasp.charge");

		// ニッカリーウッドハマー
		ResourceLocation rl_NIKKORIWOODHAMMER_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriwoodhammer.living");
		// fire1 and fire2 drop the zero that the field names carry.
		ResourceLocation rl_NIKKORIWOODHAMMER_FIRE_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriwoodhammer.fire1");
		ResourceLocation rl_NIKKORIWOODHAMMER_FIRE_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriwoodhammer.fire2");

		// ニッカリグラス
		ResourceLocation rl_NIKKORIGRASS_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorigrass.living");
		// Grass has a hurt path but no death path in this method.
		ResourceLocation rl_NIKKORIGRASS_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorigrass.hurt");
		
		// ニッカリダートマン
		ResourceLocation rl_NIKKORIDIRTMAN_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridirtman.living");

		// ニッカリコブルマン
		ResourceLocation rl_NIKKORICOBBLEMAN_TRAP = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoricobbleman.trap");

		// ニッカリーコング
		ResourceLocation rl_NIKKORYKONG_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorykong.living");
		// The kong group has four paths, including funny.
		ResourceLocation rl_NIKKORYKONG_HURT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorykong.hurt");
		ResourceLocation rl_NIKKORYKONG_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorykong.death");
		ResourceLocation rl_NIKKORYKONG_FUNNY = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkorykong.funny");

		// ニッカリパラライザー
		ResourceLocation rl_NIKKORIPARALYZER_BARK = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoriparalyzer.bark");

		// ニッカリパインコーン
		ResourceLocation rl_NIKKORIPINECONE_SPIN = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoripinecone.spin");

		// ニッカリービートル
		ResourceLocation rl_NIKKORIBEETLE_ATTACK = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoribeetle.attack");

		// ニッカリー・ディザスター
		ResourceLocation rl_NIKKORIDISASTER_LIVING = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.living");
		// Disaster locals are built as death, attack, bait, eruption, eruptioncharge; order has no
		// effect, because each local is independent.
		ResourceLocation rl_NIKKORIDISASTER_DEATH = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.death");
		ResourceLocation rl_NIKKORIDISASTER_ATTACK = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.attack");
		ResourceLocation rl_NIKKORIDISASTER_BAIT = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.bait");
		ResourceLocation rl_NIKKORIDISASTER_ERUPTION = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.eruption");
		// eruptioncharge is one segment, distinct from eruption, so the two never share a registry
		// name.
		ResourceLocation rl_NIKKORIDISASTER_ERUPTIONCHARGE = new ResourceLocation(NIKKORI_MOD_ID, "mod.nikkoridisaster.eruptioncharge");
		
		// From here on the paths have no per-entity comment; mod.gansen is the shortest path in
		// the method.
		ResourceLocation rl_SHOOT_GANSEN = new ResourceLocation(NIKKORI_MOD_ID, "mod.gansen");
		
		// mod.magic01 is not nested under any group segment.
		ResourceLocation rl_SHOOT_MAGIC_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magic01");
		// The charge levels nest under mod.magiccharge as lv1, lv2 and lv3.
		ResourceLocation rl_MAGIC_CHARGE_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiccharge.lv1");
		ResourceLocation rl_MAGIC_CHARGE_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiccharge.lv2");
		ResourceLocation rl_MAGIC_CHARGE_03 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiccharge.lv3");
		// The lightning paths keep a two-digit suffix, unlike the charge levels.
		ResourceLocation rl_MAGIC_LIGHTNING_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiclightning01");
		ResourceLocation rl_MAGIC_LIGHTNING_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiclightning02");
		ResourceLocation rl_MAGIC_LIGHTNING_03 = new ResourceLocation(NIKKORI_MOD_ID, "mod.magiclightning03");

		// mod.attacktarget has no trailing digit.
		ResourceLocation rl_ATTACK_TARGET_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.attacktarget");
		
		// run1 is the last segment, although the field is named SPAWNTRAP_ALERT_01.
		ResourceLocation rl_SPAWNTRAP_ALERT_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.spawntrap.run1");
		
		// 邪のディラス
		ResourceLocation rl_DEATHCOUNT_01 = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickeddylus.deathcount1");
		// Both death-count paths share the mod.wickeddylus prefix.
		ResourceLocation rl_DEATHCOUNT_02 = new ResourceLocation(NIKKORI_MOD_ID, "mod.wickeddylus.deathcount2");
		
		// Second pass: each location becomes a new SoundEvent published through its static field.
		// Before this line, every field still holds null on a first call, or the object from a
		// previous call.
		NIKKORI_OF_CRAZY_LIVING = new SoundEvent(rl_NIKKORI_OF_CRAZY_LIVING);

		// Each constructor receives the rl_ local built above, which fixes the sound name the
		// client uses to look up the audio.
		WICKED_NIKKORI_LIVING = new SoundEvent(rl_WICKED_NIKKORI_LIVING);
		WICKED_NIKKORI_NEAR = new SoundEvent(rl_WICKED_NIKKORI_NEAR);
		WICKED_NIKKORI_TELEPORT = new SoundEvent(rl_WICKED_NIKKORI_TELEPORT);

		PIGMAN_Z_LIVING = new SoundEvent(rl_PIGMAN_Z_LIVING);
		PIGMAN_Z_HIT = new SoundEvent(rl_PIGMAN_Z_HIT);
		PIGMAN_Z_FALL = new SoundEvent(rl_PIGMAN_Z_FALL);
		PIGMAN_Z_DEATH = new SoundEvent(rl_PIGMAN_Z_DEATH);

		SKELETON_R_DEATH = new SoundEvent(rl_SKELETON_R_DEATH);

		ENDERMAN_S_DEATH = new SoundEvent(rl_ENDERMAN_S_DEATH);

		NIKKORYWOODS_LIVING = new SoundEvent(rl_NIKKORYWOODS_LIVING);

		KAOPAD_LIVING = new SoundEvent(rl_KAOPAD_LIVING);

		// Brizzard objects are created in declaration order here; the third pass registers them in
		// a different order.
		NIKKORI_BRIZZARD_FREEZEBALL = new SoundEvent(rl_NIKKORI_BRIZZARD_FREEZEBALL);
		NIKKORI_BRIZZARD_LIVING = new SoundEvent(rl_NIKKORI_BRIZZARD_LIVING);
		NIKKORI_BRIZZARD_HURT = new SoundEvent(rl_NIKKORI_BRIZZARD_HURT);
		NIKKORI_BRIZZARD_DEATH = new SoundEvent(rl_NIKKORI_BRIZZARD_DEATH);
		NIKKORI_BRIZZARD_MEGA_BLIZZARD = new SoundEvent(rl_NIKKORI_BRIZZARD_MEGA_BLIZZARD);
		NIKKORI_BRIZZARD_ICEBOMB = new SoundEvent(rl_NIKKORI_BRIZZARD_ICEBOMB);
		NIKKORI_BRIZZARD_CHARGE = new SoundEvent(rl_NIKKORI_BRIZZARD_CHARGE);
		NIKKORI_BRIZZARD_AIRSHOOT = new SoundEvent(rl_NIKKORI_BRIZZARD_AIRSHOOT);
		NIKKORI_BRIZZARD_ILUSION_01 = new SoundEvent(rl_NIKKORI_BRIZZARD_ILUSION_01);
		NIKKORI_BRIZZARD_ILUSION_02 = new SoundEvent(rl_NIKKORI_BRIZZARD_ILUSION_02);
		NIKKORI_BRIZZARD_LIMITBREAK = new SoundEvent(rl_NIKKORI_BRIZZARD_LIMITBREAK);
		NIKKORI_BRIZZARD_SAY_01 = new SoundEvent(rl_NIKKORI_BRIZZARD_SAY_01);
		NIKKORI_BRIZZARD_SAY_02 = new SoundEvent(rl_NIKKORI_BRIZZARD_SAY_02);

		NIKKORIMINATOR_RELOAD = new SoundEvent(rl_NIKKORIMINATOR_RELOAD);
		NIKKORIMINATOR_ALERT = new SoundEvent(rl_NIKKORIMINATOR_ALERT);
		NIKKORIMINATOR_SHOOT = new SoundEvent(rl_NIKKORIMINATOR_SHOOT);

		NIKKORICALAMARO_MODELER = new SoundEvent(rl_NIKKORICALAMARO_MODELER);
		NIKKORICALAMARO_SPLASH = new SoundEvent(rl_NIKKORICALAMARO_SPLASH);
		NIKKORICALAMARO_CHARGE = new SoundEvent(rl_NIKKORICALAMARO_CHARGE);
		NIKKORICALAMARO_EXPLOSION = new SoundEvent(rl_NIKKORICALAMARO_EXPLOSION);
		NIKKORICALAMARO_LIVING = new SoundEvent(rl_NIKKORICALAMARO_LIVING);
		NIKKORICALAMARO_HURT = new SoundEvent(rl_NIKKORICALAMARO_HURT);
		NIKKORICALAMARO_DEATH = new SoundEvent(rl_NIKKORICALAMARO_DEATH);
		
		PAINTERS_LIVING = new SoundEvent(rl_PAINTERS_LIVING);
		PAINTERS_HURT = new SoundEvent(rl_PAINTERS_HURT);
		PAINTERS_DEATH = new SoundEvent(rl_PAINTERS_DEATH);

		OTSUROCK_LIVING = new SoundEvent(rl_OTSUROCK_LIVING);
		OTSUROCK_HEATUP = new SoundEvent(rl_OTSUROCK_HEATUP);
		OTSUROCK_HEATUP_02 = new SoundEvent(rl_OTSUROCK_HEATUP_02);

		BLIZZARSTEIN_ICE_SPIKE = new SoundEvent(rl_BLIZZARSTEIN_ICE_SPIKE);
		BLIZZARSTEIN_ICE_SYSTEM = new SoundEvent(rl_BLIZZARSTEIN_ICE_SYSTEM);

		NIKKORIVISITOR_LIVING = new SoundEvent(rl_NIKKORIVISITOR_LIVING);
		NIKKORIVISITOR_HURT = new SoundEvent(rl_NIKKORIVISITOR_HURT);
		NIKKORIVISITOR_DEATH = new SoundEvent(rl_NIKKORIVISITOR_DEATH);
		// CHARGE is constructed after PUNCH here; only the field it lands in matters, not its
		// position.
		NIKKORIVISITOR_BLASTER = new SoundEvent(rl_NIKKORIVISITOR_BLASTER);
		NIKKORIVISITOR_BLASTER_2 = new SoundEvent(rl_NIKKORIVISITOR_BLASTER_2);
		NIKKORIVISITOR_PUNCH = new SoundEvent(rl_NIKKORIVISITOR_PUNCH);
		NIKKORIVISITOR_CHARGE = new SoundEvent(rl_NIKKORIVISITOR_CHARGE);
		NIKKORIVISITOR_SAY_01 = new SoundEvent(rl_NIKKORIVISITOR_SAY_01);
		NIKKORIVISITOR_SAY_02 = new SoundEvent(rl_NIKKORIVISITOR_SAY_02);
		NIKKORIVISITOR_SAY_03 = new SoundEvent(rl_NIKKORIVISITOR_SAY_03);
		NIKKORIVISITOR_SAY_04 = new SoundEvent(rl_NIKKORIVISITOR_SAY_04);
		NIKKORIVISITOR_SAY_WHAT = new SoundEvent(rl_NIKKORIVISITOR_SAY_WHAT);
		NIKKORIVISITOR_BIG_SAY_01 = new SoundEvent(rl_NIKKORIVISITOR_BIG_SAY_01);
		NIKKORIVISITOR_BIG_SAY_02 = new SoundEvent(rl_NIKKORIVISITOR_BIG_SAY_02);

		// The WICKED_PHANTOM fields take the rl_WICKEDPHANTOM locals; a rename of either side must
		// keep this pairing.
		WICKED_PHANTOM_LIVING = new SoundEvent(rl_WICKEDPHANTOM_LIVING);
		WICKED_PHANTOM_ATTACK = new SoundEvent(rl_WICKEDPHANTOM_ATTACK);

		NIKKORIDOCTOR_KEY = new SoundEvent(rl_NIKKORIDOCTOR_KEY);
		NIKKORIDOCTOR_PIKO = new SoundEvent(rl_NIKKORIDOCTOR_PIKO);
		NIKKORIDOCTOR_SHIELD = new SoundEvent(rl_NIKKORIDOCTOR_SHIELD);
		NIKKORIDOCTOR_HURT = new SoundEvent(rl_NIKKORIDOCTOR_HURT);

		GHASTBLASTER_LOCKON = new SoundEvent(rl_GHASTBLASTER_LOCKON);
		GHASTBLASTER_SHOOT = new SoundEvent(rl_GHASTBLASTER_SHOOT);

		MASKEDMERCHANT_YES = new SoundEvent(rl_MASKEDMERCHANT_YES);
		MASKEDMERCHANT_HURT = new SoundEvent(rl_MASKEDMERCHANT_HURT);

		NIKKORIWASP_LIVING = new SoundEvent(rl_NIKKORIWASP_LIVING);

		NIKKORIQUEENWASP_LIVING = new SoundEvent(rl_NIKKORIQUEENWASP_LIVING);
		NIKKORIQUEENWASP_CHARGE = new SoundEvent(rl_NIKKORIQUEENWASP_CHARGE);

		NIKKORIWOODHAMMER_LIVING = new SoundEvent(rl_NIKKORIWOODHAMMER_LIVING);
		NIKKORIWOODHAMMER_FIRE_01 = new SoundEvent(rl_NIKKORIWOODHAMMER_FIRE_01);
		NIKKORIWOODHAMMER_FIRE_02 = new SoundEvent(rl_NIKKORIWOODHAMMER_FIRE_02);

		NIKKORIGRASS_LIVING = new SoundEvent(rl_NIKKORIGRASS_LIVING);
		NIKKORIGRASS_HURT = new SoundEvent(rl_NIKKORIGRASS_HURT);
		
		NIKKORIDIRTMAN_LIVING = new SoundEvent(rl_NIKKORIDIRTMAN_LIVING);

		NIKKORICOBBLEMAN_TRAP = new SoundEvent(rl_NIKKORICOBBLEMAN_TRAP);

		NIKKORYKONG_LIVING = new SoundEvent(rl_NIKKORYKONG_LIVING);
		NIKKORYKONG_HURT = new SoundEvent(rl_NIKKORYKONG_HURT);
		NIKKORYKONG_DEATH = new SoundEvent(rl_NIKKORYKONG_DEATH);
		NIKKORYKONG_FUNNY = new SoundEvent(rl_NIKKORYKONG_FUNNY);

		NIKKORIPARALYZER_BARK = new SoundEvent(rl_NIKKORIPARALYZER_BARK);
		
		NIKKORIPINECONE_SPIN = new SoundEvent(rl_NIKKORIPINECONE_SPIN);
		
		NIKKORIBEETLE_ATTACK = new SoundEvent(rl_NIKKORIBEETLE_ATTACK);
		
		// Each disaster field gets the local whose name ends the same way, regardless of the line
		// order.
		NIKKORIDISASTER_LIVING = new SoundEvent(rl_NIKKORIDISASTER_LIVING);
		NIKKORIDISASTER_DEATH = new SoundEvent(rl_NIKKORIDISASTER_DEATH);
		NIKKORIDISASTER_ATTACK = new SoundEvent(rl_NIKKORIDISASTER_ATTACK);
		NIKKORIDISASTER_BAIT = new SoundEvent(rl_NIKKORIDISASTER_BAIT);
		NIKKORIDISASTER_ERUPTION = new SoundEvent(rl_NIKKORIDISASTER_ERUPTION);
		NIKKORIDISASTER_ERUPTIONCHARGE = new SoundEvent(rl_NIKKORIDISASTER_ERUPTIONCHARGE);

		// Each single-entry field below is built the same way as the grouped ones.
		SHOOT_GANSEN = new SoundEvent(rl_SHOOT_GANSEN);
		
		// The magic fields are assigned in declaration order.
		SHOOT_MAGIC_01 = new SoundEvent(rl_SHOOT_MAGIC_01);
		MAGIC_CHARGE_01 = new SoundEvent(rl_MAGIC_CHARGE_01);
		MAGIC_CHARGE_02 = new SoundEvent(rl_MAGIC_CHARGE_02);
		MAGIC_CHARGE_03 = new SoundEvent(rl_MAGIC_CHARGE_03);
		MAGIC_LIGHTNING_01 = new SoundEvent(rl_MAGIC_LIGHTNING_01);
		MAGIC_LIGHTNING_02 = new SoundEvent(rl_MAGIC_LIGHTNING_02);
		MAGIC_LIGHTNING_03 = new SoundEvent(rl_MAGIC_LIGHTNING_03);
		
		ATTACK_TARGET_01 = new SoundEvent(rl_ATTACK_TARGET_01);
		
		SPAWNTRAP_ALERT_01 = new SoundEvent(rl_SPAWNTRAP_ALERT_01);
		
		// The last assignments of the second pass; after this line no field is null.
		DEATHCOUNT_01 = new SoundEvent(rl_DEATHCOUNT_01);
		DEATHCOUNT_02 = new SoundEvent(rl_DEATHCOUNT_02);
		
		// Third pass. setRegistryName returns the same SoundEvent, so its result can go straight
		// to register. Forge does not let a registry name be set on an entry that already has one;
		// this works because each object was created fresh in the second pass.
		event.getRegistry().register(NIKKORI_OF_CRAZY_LIVING.setRegistryName(rl_NIKKORI_OF_CRAZY_LIVING));

		// Each line fetches the registry from the event again; every call reaches the one
		// SoundEvent registry the event carries.
		event.getRegistry().register(WICKED_NIKKORI_LIVING.setRegistryName(rl_WICKED_NIKKORI_LIVING));
		event.getRegistry().register(WICKED_NIKKORI_NEAR.setRegistryName(rl_WICKED_NIKKORI_NEAR));
		event.getRegistry().register(WICKED_NIKKORI_TELEPORT.setRegistryName(rl_WICKED_NIKKORI_TELEPORT));

		// Each entry is named with the very location it was constructed with, so its registry id
		// and sound name match.
		event.getRegistry().register(PIGMAN_Z_LIVING.setRegistryName(rl_PIGMAN_Z_LIVING));
		event.getRegistry().register(PIGMAN_Z_HIT.setRegistryName(rl_PIGMAN_Z_HIT));
		event.getRegistry().register(PIGMAN_Z_FALL.setRegistryName(rl_PIGMAN_Z_FALL));
		event.getRegistry().register(PIGMAN_Z_DEATH.setRegistryName(rl_PIGMAN_Z_DEATH));

		event.getRegistry().register(SKELETON_R_DEATH.setRegistryName(rl_SKELETON_R_DEATH));

		event.getRegistry().register(ENDERMAN_S_DEATH.setRegistryName(rl_ENDERMAN_S_DEATH));

		event.getRegistry().register(NIKKORYWOODS_LIVING.setRegistryName(rl_NIKKORYWOODS_LIVING));

		event.getRegistry().register(KAOPAD_LIVING.setRegistryName(rl_KAOPAD_LIVING));

		// This group is registered as freezeball, icebomb, megablizzard, charge, airshoot, the two
		// illusions, limitbreak, death, hurt, living and the two says. That covers all thirteen
		// fields, each once.
		event.getRegistry().register(NIKKORI_BRIZZARD_FREEZEBALL.setRegistryName(rl_NIKKORI_BRIZZARD_FREEZEBALL));
		event.getRegistry().register(NIKKORI_BRIZZARD_ICEBOMB.setRegistryName(rl_NIKKORI_BRIZZARD_ICEBOMB));
		event.getRegistry().register(NIKKORI_BRIZZARD_MEGA_BLIZZARD.setRegistryName(rl_NIKKORI_BRIZZARD_MEGA_BLIZZARD));
		event.getRegistry().register(NIKKORI_BRIZZARD_CHARGE.setRegistryName(rl_NIKKORI_BRIZZARD_CHARGE));
		event.getRegistry().register(NIKKORI_BRIZZARD_AIRSHOOT.setRegistryName(rl_NIKKORI_BRIZZARD_AIRSHOOT));
		event.getRegistry().register(NIKKORI_BRIZZARD_ILUSION_01.setRegistryName(rl_NIKKORI_BRIZZARD_ILUSION_01));
		event.getRegistry().register(NIKKORI_BRIZZARD_ILUSION_02.setRegistryName(rl_NIKKORI_BRIZZARD_ILUSION_02));
		event.getRegistry().register(NIKKORI_BRIZZARD_LIMITBREAK.setRegistryName(rl_NIKKORI_BRIZZARD_LIMITBREAK));
		event.getRegistry().register(NIKKORI_BRIZZARD_DEATH.setRegistryName(rl_NIKKORI_BRIZZARD_DEATH));
		event.getRegistry().register(NIKKORI_BRIZZARD_HURT.setRegistryName(rl_NIKKORI_BRIZZARD_HURT));
		event.getRegistry().register(NIKKORI_BRIZZARD_LIVING.setRegistryName(rl_NIKKORI_BRIZZARD_LIVING));
		event.getRegistry().register(NIKKORI_BRIZZARD_SAY_01.setRegistryName(rl_NIKKORI_BRIZZARD_SAY_01));
		event.getRegistry().register(NIKKORI_BRIZZARD_SAY_02.setRegistryName(rl_NIKKORI_BRIZZARD_SAY_02));

		// ALERT is registered before RELOAD here.
		event.getRegistry().register(NIKKORIMINATOR_ALERT.setRegistryName(rl_NIKKORIMINATOR_ALERT));
		event.getRegistry().register(NIKKORIMINATOR_RELOAD.setRegistryName(rl_NIKKORIMINATOR_RELOAD));
		event.getRegistry().register(NIKKORIMINATOR_SHOOT.setRegistryName(rl_NIKKORIMINATOR_SHOOT));

		// Calamaro entries are registered in declaration order.
		event.getRegistry().register(NIKKORICALAMARO_MODELER.setRegistryName(rl_NIKKORICALAMARO_MODELER));
		event.getRegistry().register(NIKKORICALAMARO_SPLASH.setRegistryName(rl_NIKKORICALAMARO_SPLASH));
		event.getRegistry().register(NIKKORICALAMARO_CHARGE.setRegistryName(rl_NIKKORICALAMARO_CHARGE));
		event.getRegistry().register(NIKKORICALAMARO_EXPLOSION.setRegistryName(rl_NIKKORICALAMARO_EXPLOSION));
		event.getRegistry().register(NIKKORICALAMARO_LIVING.setRegistryName(rl_NIKKORICALAMARO_LIVING));
		event.getRegistry().register(NIKKORICALAMARO_HURT.setRegistryName(rl_NIKKORICALAMARO_HURT));
		event.getRegistry().register(NIKKORICALAMARO_DEATH.setRegistryName(rl_NIKKORICALAMARO_DEATH));

		// All three painters entries use their matching rl_ locals.
		event.getRegistry().register(PAINTERS_LIVING.setRegistryName(rl_PAINTERS_LIVING));
		event.getRegistry().register(PAINTERS_HURT.setRegistryName(rl_PAINTERS_HURT));
		event.getRegistry().register(PAINTERS_DEATH.setRegistryName(rl_PAINTERS_DEATH));

		// Otsurock entries are registered in declaration order.
		event.getRegistry().register(OTSUROCK_LIVING.setRegistryName(rl_OTSUROCK_LIVING));
		event.getRegistry().register(OTSUROCK_HEATUP.setRegistryName(rl_OTSUROCK_HEATUP));
		event.getRegistry().register(OTSUROCK_HEATUP_02.setRegistryName(rl_OTSUROCK_HEATUP_02));

		// The two blizzarstein entries are registered here.
		event.getRegistry().register(BLIZZARSTEIN_ICE_SPIKE.setRegistryName(rl_BLIZZARSTEIN_ICE_SPIKE));
		event.getRegistry().register(BLIZZARSTEIN_ICE_SYSTEM.setRegistryName(rl_BLIZZARSTEIN_ICE_SYSTEM));

		// Visitor entries follow the same order as the second pass, with CHARGE after PUNCH.
		event.getRegistry().register(NIKKORIVISITOR_LIVING.setRegistryName(rl_NIKKORIVISITOR_LIVING));
		event.getRegistry().register(NIKKORIVISITOR_HURT.setRegistryName(rl_NIKKORIVISITOR_HURT));
		event.getRegistry().register(NIKKORIVISITOR_DEATH.setRegistryName(rl_NIKKORIVISITOR_DEATH));
		event.getRegistry().register(NIKKORIVISITOR_BLASTER.setRegistryName(rl_NIKKORIVISITOR_BLASTER));
		event.getRegistry().register(NIKKORIVISITOR_BLASTER_2.setRegistryName(rl_NIKKORIVISITOR_BLASTER_2));
		event.getRegistry().register(NIKKORIVISITOR_PUNCH.setRegistryName(rl_NIKKORIVISITOR_PUNCH));
		event.getRegistry().register(NIKKORIVISITOR_CHARGE.setRegistryName(rl_NIKKORIVISITOR_CHARGE));
		event.getRegistry().register(NIKKORIVISITOR_SAY_01.setRegistryName(rl_NIKKORIVISITOR_SAY_01));
		event.getRegistry().register(NIKKORIVISITOR_SAY_02.setRegistryName(rl_NIKKORIVISITOR_SAY_02));
		event.getRegistry().register(NIKKORIVISITOR_SAY_03.setRegistryName(rl_NIKKORIVISITOR_SAY_03));
		event.getRegistry().register(NIKKORIVISITOR_SAY_04.setRegistryName(rl_NIKKORIVISITOR_SAY_04));
		event.getRegistry().register(NIKKORIVISITOR_SAY_WHAT.setRegistryName(rl_NIKKORIVISITOR_SAY_WHAT));
		event.getRegistry().register(NIKKORIVISITOR_BIG_SAY_01.setRegistryName(rl_NIKKORIVISITOR_BIG_SAY_01));
		event.getRegistry().register(NIKKORIVISITOR_BIG_SAY_02.setRegistryName(rl_NIKKORIVISITOR_BIG_SAY_02));

		// The phantom fields are registered with the rl_WICKEDPHANTOM locals, matching the names
		// they were built with.
		event.getRegistry().register(WICKED_PHANTOM_LIVING.setRegistryName(rl_WICKEDPHANTOM_LIVING));
		event.getRegistry().register(WICKED_PHANTOM_ATTACK.setRegistryName(rl_WICKEDPHANTOM_ATTACK));

		// Doctor entries are registered in declaration order.
		event.getRegistry().register(NIKKORIDOCTOR_KEY.setRegistryName(rl_NIKKORIDOCTOR_KEY));
		event.getRegistry().register(NIKKORIDOCTOR_PIKO.setRegistryName(rl_NIKKORIDOCTOR_PIKO));
		event.getRegistry().register(NIKKORIDOCTOR_SHIELD.setRegistryName(rl_NIKKORIDOCTOR_SHIELD));
		event.getRegistry().register(NIKKORIDOCTOR_HURT.setRegistryName(rl_NIKKORIDOCTOR_HURT));

		// The two ghastblaster entries are registered here.
		event.getRegistry().register(GHASTBLASTER_LOCKON.setRegistryName(rl_GHASTBLASTER_LOCKON));
		event.getRegistry().register(GHASTBLASTER_SHOOT.setRegistryName(rl_GHASTBLASTER_SHOOT));

		// The two merchant entries are registered here.
		event.getRegistry().register(MASKEDMERCHANT_YES.setRegistryName(rl_MASKEDMERCHANT_YES));
		event.getRegistry().register(MASKEDMERCHANT_HURT.setRegistryName(rl_MASKEDMERCHANT_HURT));

		// The wasp entry is registered on its own.
		event.getRegistry().register(NIKKORIWASP_LIVING.setRegistryName(rl_NIKKORIWASP_LIVING));

		// The queen wasp entries are registered next.
		event.getRegistry().register(NIKKORIQUEENWASP_LIVING.setRegistryName(rl_NIKKORIQUEENWASP_LIVING));
		event.getRegistry().register(NIKKORIQUEENWASP_CHARGE.setRegistryName(rl_NIKKORIQUEENWASP_CHARGE));

		// The three woodhammer entries are registered here.
		event.getRegistry().register(NIKKORIWOODHAMMER_LIVING.setRegistryName(rl_NIKKORIWOODHAMMER_LIVING));
		event.getRegistry().register(NIKKORIWOODHAMMER_FIRE_01.setRegistryName(rl_NIKKORIWOODHAMMER_FIRE_01));
		event.getRegistry().register(NIKKORIWOODHAMMER_FIRE_02.setRegistryName(rl_NIKKORIWOODHAMMER_FIRE_02));

		// The two grass entries are registered here.
		event.getRegistry().register(NIKKORIGRASS_LIVING.setRegistryName(rl_NIKKORIGRASS_LIVING));
		event.getRegistry().register(NIKKORIGRASS_HURT.setRegistryName(rl_NIKKORIGRASS_HURT));
		
		// The dirtman entry is registered on its own.
		event.getRegistry().register(NIKKORIDIRTMAN_LIVING.setRegistryName(rl_NIKKORIDIRTMAN_LIVING));

		// The cobbleman entry is registered on its own.
		event.getRegistry().register(NIKKORICOBBLEMAN_TRAP.setRegistryName(rl_NIKKORICOBBLEMAN_TRAP));

		// The four kong entries are registered here.
		event.getRegistry().register(NIKKORYKONG_LIVING.setRegistryName(rl_NIKKORYKONG_LIVING));
		event.getRegistry().register(NIKKORYKONG_HURT.setRegistryName(rl_NIKKORYKONG_HURT));
		event.getRegistry().register(NIKKORYKONG_DEATH.setRegistryName(rl_NIKKORYKONG_DEATH));
		event.getRegistry().register(NIKKORYKONG_FUNNY.setRegistryName(rl_NIKKORYKONG_FUNNY));

		// The paralyzer entry is registered on its own.
		event.getRegistry().register(NIKKORIPARALYZER_BARK.setRegistryName(rl_NIKKORIPARALYZER_BARK));
		
		// The pinecone entry is registered on its own.
		event.getRegistry().register(NIKKORIPINECONE_SPIN.setRegistryName(rl_NIKKORIPINECONE_SPIN));
		
		// The beetle entry is registered on its own.
		event.getRegistry().register(NIKKORIBEETLE_ATTACK.setRegistryName(rl_NIKKORIBEETLE_ATTACK));
		
		// Disaster entries follow the same order as the second pass, with attack before bait.
		event.getRegistry().register(NIKKORIDISASTER_LIVING.setRegistryName(rl_NIKKORIDISASTER_LIVING));
		event.getRegistry().register(NIKKORIDISASTER_DEATH.setRegistryName(rl_NIKKORIDISASTER_DEATH));
		event.getRegistry().register(NIKKORIDISASTER_ATTACK.setRegistryName(rl_NIKKORIDISASTER_ATTACK));
		event.getRegistry().register(NIKKORIDISASTER_BAIT.setRegistryName(rl_NIKKORIDISASTER_BAIT));
		event.getRegistry().register(NIKKORIDISASTER_ERUPTION.setRegistryName(rl_NIKKORIDISASTER_ERUPTION));
		event.getRegistry().register(NIKKORIDISASTER_ERUPTIONCHARGE.setRegistryName(rl_NIKKORIDISASTER_ERUPTIONCHARGE));
		
		// Single-path sounds are registered like the grouped ones, with no special case.
		event.getRegistry().register(SHOOT_GANSEN.setRegistryName(rl_SHOOT_GANSEN));
		
		// All seven magic entries are registered in declaration order.
		event.getRegistry().register(SHOOT_MAGIC_01.setRegistryName(rl_SHOOT_MAGIC_01));
		event.getRegistry().register(MAGIC_CHARGE_01.setRegistryName(rl_MAGIC_CHARGE_01));
		event.getRegistry().register(MAGIC_CHARGE_02.setRegistryName(rl_MAGIC_CHARGE_02));
		event.getRegistry().register(MAGIC_CHARGE_03.setRegistryName(rl_MAGIC_CHARGE_03));
		event.getRegistry().register(MAGIC_LIGHTNING_01.setRegistryName(rl_MAGIC_LIGHTNING_01));
		event.getRegistry().register(MAGIC_LIGHTNING_02.setRegistryName(rl_MAGIC_LIGHTNING_02));
		event.getRegistry().register(MAGIC_LIGHTNING_03.setRegistryName(rl_MAGIC_LIGHTNING_03));
		
		// The attack-target entry is registered on its own.
		event.getRegistry().register(ATTACK_TARGET_01.setRegistryName(rl_ATTACK_TARGET_01));
		
		// The spawntrap entry is registered on its own.
		event.getRegistry().register(SPAWNTRAP_ALERT_01.setRegistryName(rl_SPAWNTRAP_ALERT_01));
		
		// The last two register calls; once they return, every field declared above is
		// constructed, named and in the registry.
		event.getRegistry().register(DEATHCOUNT_01.setRegistryName(rl_DEATHCOUNT_01));
		event.getRegistry().register(DEATHCOUNT_02.setRegistryName(rl_DEATHCOUNT_02));
	}

}
