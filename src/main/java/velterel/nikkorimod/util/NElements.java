/*
 * Sorts damage sources into the mod's elements: ice, thunder, wind and fire. Each check compares
 * the type name from func_76355_l with names built in NCustomDamageSource and tests identity
 * against its shared constants. Some checks also test the class of the entity from func_76346_g.
 * The first match returns true.
 */
package velterel.nikkorimod.util;

import net.minecraft.util.DamageSource;

import velterel.nikkorimod.entity.item.EntityIceMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriIcicleMagic;
import velterel.nikkorimod.entity.item.EntityNikkoriLightningMagic;
import velterel.nikkorimod.entity.item.EntitySnowGun;

public class NElements {
	/**
	 * Return true if the source is ice-type damage.
	 */
	public static boolean isIceDamage(DamageSource source) {
		// This covers the names from causeIceDamage and causeIceballDamage, the notpass, spike and
		// block names, both ice constants, and hits whose func_76346_g entity belongs to one of
		// three ice entity classes. A new ice factory name has to be added here as well.
		return 	source.func_76355_l() == "cds_ice.player" ? true :
				source == NCustomDamageSource.CDS_ICE ? true :
					(source.func_76346_g() instanceof EntityIceMagic) ? true :
						(source.func_76346_g() instanceof EntityNikkoriIcicleMagic) ? true :
							(source.func_76346_g() instanceof EntitySnowGun) ? true :
								source == NCustomDamageSource.CDS_NOTPASS_ICE ? true :
							source.func_76355_l() == "cds_notpass_ice.player" ? true :
						source.func_76355_l() == "cds_icespike.player" ? true :
				source.func_76355_l() == "cds_iceblock.player";
	}

	/**
	 * Return true if the source is thunder-type damage.
	 */
	public static boolean isThunderDamage(DamageSource source) {
		// This mixes name checks for thunder, blaster, notpass thunder and lightning blade with
		// identity checks on CDS_THUNDER, CDS_LIGHTNINGBLADE and the library's field_180137_b. It
		// also matches any source whose func_76346_g entity is an EntityNikkoriLightningMagic.
		return 	source.func_76355_l() == "cds_thunder.player" ? true :
			source == NCustomDamageSource.CDS_THUNDER ? true :
		(source == DamageSource.field_180137_b ? true : // lightning bolt
		(source.func_76346_g() instanceof EntityNikkoriLightningMagic) ? true :
			source.func_76355_l() == "cds_blaster.player" ? true :
				source.func_76355_l() == "cds_blaster" ? true :
					source.func_76355_l() == "cds_notpass_thunder.player" ? true :
						source.func_76355_l() == "cds_notpass_thunder" ? true :
		source.func_76355_l() == "cds_lightningblade.player" ? true :
		source == NCustomDamageSource.CDS_LIGHTNINGBLADE);
	}

	/**
	 * Return true if the source is wind-type damage.
	 */
	public static boolean isWindDamage(DamageSource source) {
		// Only the tornado sources count as wind.
		return 	source.func_76355_l() == "cds_nikkoritornado.player" ? true :
			source == NCustomDamageSource.CDS_NIKKORI_TORNADO;
	}

	/**
	 * Return true if the source is fire-type damage.
	 */
	public static boolean isFireDamage(DamageSource source) {
		// The library flag is checked first, so every source built with func_76361_j in
		// NCustomDamageSource, such as burner and doctor fire, counts as fire here without needing
		// a name check.
		return 	source.func_76347_k() ? true : // fire damage
			source == NCustomDamageSource.CDS_DARK_FIRE ? true :
				source.func_76355_l() == "cds_darkfire.player" ? true :
					source == NCustomDamageSource.CDS_ERUPTION ? true :
				source.func_76355_l() == "cds_cursederuption.player";
	}
}
