/*
 * Builds the DamageSource objects that the mod's weapons, projectiles and bosses deal damage with,
 * and holds a few damage helpers. Each CDS_ constant is one shared instance, so other code, such
 * as NElements, can recognise it with ==. Most cause... factories create a new indirect source
 * named with a .player suffix when an owner entity is given, and otherwise fall back to the
 * matching constant. The last three methods compute a damage value against metal targets and a
 * percentage critical roll.
 */
package velterel.nikkorimod.util;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumHand;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.item.EntityBurnerFire;
import velterel.nikkorimod.entity.item.EntityGhastLazer;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.entity.item.EntityLavaBomb;
import velterel.nikkorimod.entity.item.EntityNessen;
import velterel.nikkorimod.entity.item.EntityPoisonBomb;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersKakizome;
import velterel.nikkorimod.item.NCustomItem;

public class NCustomDamageSource {
	private float hungerDamage = 0.1F;
	private boolean isUnblockable;
	public static final UUID MAGIC_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	private boolean thunder;

	/**
	 * These are shared instances: the name string is the damage type that NElements reads back,
	 * and a chained func_76348_h or func_76349_b marks this one object, so changing a chain here
	 * changes every hit that reuses the constant.
	 */
	public static final DamageSource CDS_INK 					 	= (new DamageSource("cds_ink")).func_76348_h();
	public static final DamageSource CDS_INK_BLOW 				 	= (new DamageSource("cds_ink_blow")).func_76348_h();
	public static final DamageSource CDS_INK_EXPLOSION 			 	= (new DamageSource("cds_ink_explosion")).func_76348_h();
	public static final DamageSource CDS_INK_AIR 			 	 	= (new DamageSource("cds_ink_air")).func_76348_h();
	public static final DamageSource CDS_THUNDER 			 	 	= (new DamageSource("cds_thunder")).func_76348_h();
	/**
	 * The notpass constants, here and CDS_NOTPASS_ICE, are built without the func_76348_h call
	 * that their plain counterparts get.
	 */
	public static final DamageSource CDS_NOTPASS_THUNDER	 	 	= (new DamageSource("cds_notpass_thunder"));
	public static final DamageSource CDS_ICE 				 	 	= (new DamageSource("cds_ice")).func_76348_h();
	public static final DamageSource CDS_NIKKORI_TORNADO 		 	= (new DamageSource("cds_nikkoritornado")).func_76348_h();
	public static final DamageSource CDS_REFLECT 			 	 	= (new DamageSource("cds_reflect")).func_76348_h();
	public static final DamageSource CDS_NOTPASS_ICE 		     	= (new DamageSource("cds_notpass_ice"));
	public static final DamageSource CDS_STONETRAP 			     	= (new DamageSource("cds_stonetrap"));
	/**
	 * Wasp spike and acid gel chain func_76349_b instead, the same call their .player factories
	 * use.
	 */
	public static final DamageSource CDS_WASPSPIKE 			     	= (new DamageSource("cds_waspspike")).func_76349_b();
	public static final DamageSource CDS_ACIDGEL 			     	= (new DamageSource("cds_acidgel")).func_76349_b();
	public static final DamageSource CDS_NIKKORIZOMBIE_FLESH 	 	= (new DamageSource("cds_nikkorizombie_flesh")).func_76348_h();
	public static final DamageSource CDS_DEATHCOUNTOVER 	 	 	= (new DamageSource("cds_deathcountover")).func_76348_h();
	public static final DamageSource CDS_NIKKOLIGATOR_BAIT 	     	= (new DamageSource("cds_nikkoligator_bait"));
	public static final DamageSource CDS_DARK_FIRE 	     	 		= (new DamageSource("cds_darkfire"));
	public static final DamageSource CDS_DISASTER_BAIT 	     	 	= (new DamageSource("cds_disasterbait"));
	public static final DamageSource CDS_ERUPTION 	     	 	 	= (new DamageSource("cds_cursederuption"));
	public static final DamageSource CDS_LIGHTNINGBLADE 	 		= (new DamageSource("cds_lightningblade"));

	/**
	 * The ink shot is the direct entity and indirectEntityIn is the owner. This factory keeps the
	 * plain cds_ink name even when an owner is present, and a null owner still yields a new object
	 * rather than CDS_INK.
	 */
	public static final DamageSource causeInkDamage(EntityInkShoot entityInkShoot, @Nullable Entity indirectEntityIn) {
		return (new EntityDamageSourceIndirect("cds_ink", entityInkShoot, indirectEntityIn)).func_76348_h();
	}

	/**
	 * This overload builds a direct source from the boss itself, named cds_ink_blow so that it can
	 * be told apart from the projectile version above.
	 */
	public static DamageSource causeInkDamage(EntityPaintersKakizome attacker)
	{
		return (new EntityDamageSource("cds_ink_blow", attacker)).func_76348_h();
	}

	/**
	 * With no shooter this returns the library's shared DamageSource.field_76370_b. With a shooter
	 * it builds a fireball-named source marked by both func_76361_j and func_76348_h.
	 */
	public static DamageSource causeFireMagicDamage(Entity fire, @Nullable Entity shootingEntity) {
		return shootingEntity == null ? DamageSource.field_76370_b : (new EntityDamageSourceIndirect("fireball", fire, shootingEntity)).func_76361_j().func_76348_h();
	}

	/**
	 * Most factories below follow this pattern: a non-null owner gives a fresh indirect source
	 * named name + .player, and a null owner returns the shared constant, which NElements also
	 * matches by identity.
	 */
	public static final DamageSource causeThunderDamage(Entity lightning, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_thunder.player", lightning, shootingEntity)).func_76348_h() : CDS_THUNDER;
	}

	public static final DamageSource causeNotpassThunderDamage(Entity lightning, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_notpass_thunder.player", lightning, shootingEntity)) : CDS_NOTPASS_THUNDER;
	}

	public static DamageSource causeIceDamage(Entity ice, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_ice.player", ice, shootingEntity)).func_76348_h() : CDS_ICE;
	}

	public static DamageSource causeNikkoriTornadoDamage(Entity tornado, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_nikkoritornado.player", tornado, shootingEntity)).func_76348_h() : CDS_NIKKORI_TORNADO;
	}

	/**
	 * This shares the cds_ice.player name with causeIceDamage but chains func_76349_b instead. Its
	 * null-shooter fallback is CDS_NOTPASS_ICE, not CDS_ICE.
	 */
	public static DamageSource causeIceballDamage(Entity ice, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_ice.player", ice, shootingEntity)).func_76349_b() : CDS_NOTPASS_ICE;
	}

	public static DamageSource causeNotPassIceDamage(Entity ice, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_notpass_ice.player", ice, shootingEntity)) : CDS_NOTPASS_ICE;
	}

	/**
	 * With no shooter, the spike, ice block and notpass ice factories all fall back to
	 * CDS_NOTPASS_ICE, so NElements.isIceDamage still counts them as ice.
	 */
	public static DamageSource causeIceSpikeDamage(Entity ice, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_icespike.player", ice, shootingEntity)) : CDS_NOTPASS_ICE;
	}

	public static DamageSource causeIceBlockDamage(Entity ice, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_iceblock.player", ice, shootingEntity)).func_76349_b() : CDS_NOTPASS_ICE;
	}

	public static DamageSource causeWaspSpikeDamage(Entity spike, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_waspspike.player", spike, shootingEntity)).func_76349_b() : CDS_WASPSPIKE;
	}

	/**
	 * Both branches build a new source. The null branch only drops the .player suffix and passes
	 * the null owner through, so the result has no indirect entity.
	 */
	public static DamageSource causeWoodBoomerangDamage(Entity spike, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_woodboomerang.player", spike, shootingEntity)).func_76349_b() : (new EntityDamageSourceIndirect("cds_woodboomerang", spike, shootingEntity)).func_76349_b();
	}

	public static DamageSource causeWoodSPDamage(Entity spike, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_woodsp.player", spike, shootingEntity)) : (new EntityDamageSourceIndirect("cds_woodsp", spike, shootingEntity));
	}

	/**
	 * This builds a direct rather than indirect source from the attacker, named cds_shieldreflect.
	 * The null fallback CDS_REFLECT is named cds_reflect, so any name check must cover both names.
	 */
	public static DamageSource causeReflectDamage(Entity attacker) {
		return attacker != null ? (new EntityDamageSource("cds_shieldreflect", attacker)).func_76348_h() : CDS_REFLECT;
	}

	/**
	 * In this group the second argument, named target, is passed as the indirect owner entity, and
	 * the suffix depends on whether it is null. Neither branch reuses a constant.
	 */
	public static DamageSource causeGhastBlasterDamage(EntityGhastLazer hotentity, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_ghastblaster.player", hotentity, target)).func_76348_h() : (new EntityDamageSourceIndirect("cds_ghastblaster", hotentity, target)).func_76348_h();
	}

	public static DamageSource causeDoctorFireDamage(Entity hotentity, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_doctorfire.player", hotentity, target)).func_76361_j() : (new EntityDamageSourceIndirect("cds_doctorfire", hotentity, target)).func_76361_j();
	}

	public static DamageSource causeBurnerDamage(EntityBurnerFire burner, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_burner.player", burner, target)).func_76361_j() : (new EntityDamageSourceIndirect("cds_burner", burner, target)).func_76361_j();
	}

	public static DamageSource causeHotAirDamage(EntityLivingBase hotentity, @Nullable EntityLivingBase target) {
		// This chains both func_76348_h and func_76361_j, unlike the doctor fire and burner
		// sources, which only get func_76361_j.
		return target != null ? (new EntityDamageSourceIndirect("cds_hotair.player", hotentity, target)).func_76348_h().func_76361_j() : (new EntityDamageSourceIndirect("cds_hotair", hotentity, target)).func_76348_h().func_76361_j();
	}

	public static DamageSource causeLavaBombDamage(EntityLavaBomb hotentity, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_lavabomb.player", hotentity, target)) : (new EntityDamageSourceIndirect("cds_lavabomb", hotentity, target));
	}

	public static DamageSource causeVisitorBlasterDamage(EntityNessen hotentity, @Nullable EntityLivingBase target) {
		// NElements.isThunderDamage treats both cds_blaster names built here as thunder.
		return target != null ? (new EntityDamageSourceIndirect("cds_blaster.player", hotentity, target)).func_76348_h() : (new EntityDamageSourceIndirect("cds_blaster", hotentity, target)).func_76348_h();
	}

	public static DamageSource causeBlizzardSPDamage(Entity hotentity, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_limitbreakblizzard.player", hotentity, target)).func_76348_h() : (new EntityDamageSourceIndirect("cds_limitbreakblizzard", hotentity, target)).func_76348_h();
	}

	public static DamageSource causeAcidGelDamage(Entity spike, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_acidgel.player", spike, shootingEntity)).func_76349_b() : CDS_ACIDGEL;
	}

    /**
     * Attacked by an explosion.
     */
    public static DamageSource causeInkExplosionDamage(@Nullable InkExplosion explosionIn)
    {
        // The owner is read from the explosion. If either the explosion or its
        // getExplosivePlacedBy is null, a new DamageSource is built on each call instead of
        // reusing CDS_INK_EXPLOSION. Both results carry func_76351_m and func_94540_d rather than
        // the constant's func_76348_h.
        return explosionIn != null && explosionIn.getExplosivePlacedBy() != null ? (new EntityDamageSource("cds_ink_explosion.player", explosionIn.getExplosivePlacedBy())).func_76351_m().func_94540_d() : (new DamageSource("cds_ink_explosion")).func_76351_m().func_94540_d();
    }

    /**
     * Attacked by an explosion.
     */
    public static DamageSource causeInkExplosionDamage(@Nullable EntityLivingBase entityLivingBaseIn)
    {
        // This gives the same result shape as the overload above but takes the owner directly.
        return entityLivingBaseIn != null ? (new EntityDamageSource("cds_ink_explosion.player", entityLivingBaseIn)).func_76351_m().func_94540_d() : (new DamageSource("cds_ink_explosion")).func_76351_m().func_94540_d();
    }

	public static DamageSource causePoisonBombDamage(EntityPoisonBomb hotentity, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_poisonbomb.player", hotentity, target)).func_76348_h() : (new EntityDamageSourceIndirect("cds_poisonbomb", hotentity, target)).func_76348_h();
	}

	public static DamageSource causeStoneTrapDamage(Entity stone, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_stonetrap.player", stone, shootingEntity)) : CDS_STONETRAP;
	}

	/**
	 * This builds a direct source credited to the given entity; a null entity returns
	 * CDS_NIKKOLIGATOR_BAIT.
	 */
	public static DamageSource causeBaitDamage(@Nullable Entity wani) {
		return wani != null ? (new EntityDamageSource("cds_nikkoligator_bait.player", wani)) : CDS_NIKKOLIGATOR_BAIT;
	}

	/**
	 * The dark fire and eruption names built here, together with their constants, are what
	 * NElements.isFireDamage checks beyond the library's own fire flag.
	 */
	public static DamageSource causeDarkFireDamage(Entity entityCursedFire, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_darkfire.player", entityCursedFire, target)) : CDS_DARK_FIRE;
	}

	public static DamageSource causeDisasterBaitDamage(@Nullable EntityLivingBase baitEntity) {
		return baitEntity != null ? (new EntityDamageSource("cds_disasterbait.player", baitEntity)) : CDS_DISASTER_BAIT;
	}

	public static DamageSource causeEruptionDamage(Entity entityCursedEruption, @Nullable EntityLivingBase target) {
		return target != null ? (new EntityDamageSourceIndirect("cds_cursederuption.player", entityCursedEruption, target)) : CDS_ERUPTION;
	}

	/**
	 * NElements.isThunderDamage recognises both the lightning blade name and the
	 * CDS_LIGHTNINGBLADE constant.
	 */
	public static final DamageSource causeLightningBladeDamage(Entity lightning, @Nullable Entity shootingEntity) {
		return shootingEntity != null ? (new EntityDamageSourceIndirect("cds_lightningblade.player", lightning, shootingEntity)) : CDS_LIGHTNINGBLADE;
	}

	/**
	 * Damage dealt to metal targets, raised by the main hand item's enchantment and the obsidian sword.
	 */
	public static int calPlayerAttackVsMetal(EntityLivingBase player) {
		// The value starts from 1. For example, an enchantment bonus of 2 on the obsidian sword
		// gives 1 + 2 + 1 = 4.
		int damage = 1;
		ItemStack mainhand = player.func_184586_b(EnumHand.MAIN_HAND);

		if (mainhand != null)
		{
			// The bonus from NCustomEnchantmentHelper is added before the item check, so the two
			// bonuses stack.
			damage += NCustomEnchantmentHelper.calFacebreakerVSmetal(mainhand);

			if (mainhand.func_77973_b() == NCustomItem.obsidiansword)
			{
				damage += 1;
			}
		}
		return damage;
	}

	/**
	 * Returns true with a chance of criticalChance percent.
	 */
	public static boolean criticalJudge(int criticalChance) {
		// Zero and negative chances return false before a Random is built.
		if (criticalChance <= 0) return false;
		// A new unseeded Random is created on each call.
		Random rand = new Random();
		// nextInt(100) + 1 spans 1 to 100. A chance of 30 is therefore true for 30 of the 100
		// values, and any chance of 100 or more is always true.
		return rand.nextInt(100) + 1 <= criticalChance;
	}

	/**
	 * Calculate critical chance.
	 */
	public static int getCriticalChanceForMagicCriticalEnch(int criticalLevel) {
		// The result is six percent per level, on the scale that criticalJudge reads. Level 3
		// gives 18, and level 17 or above reaches 100 or more, which always succeeds.
		return criticalLevel * 6;
	}
}
