/*
 * Holds six extra creature attributes that Forge's EnumHelper adds to EnumCreatureAttribute at
 * runtime. The fields stay null until SetCustomCreatureAttribute runs, so it must be called before
 * any code compares against them.
 */
package velterel.nikkorimod.entity;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraftforge.common.util.EnumHelper;

public class NCustomCreatureAttribute {

	public static EnumCreatureAttribute CCA_NIKKORI;
	public static EnumCreatureAttribute CCA_NIKKORIFACE;
	public static EnumCreatureAttribute CCA_NIKKORIBOSS;
	public static EnumCreatureAttribute CCA_METAL;
	public static EnumCreatureAttribute CCA_WICKED;
	public static EnumCreatureAttribute CCA_ETCBOSS;

	/**
	 * Each call adds six more enum values and replaces the fields.
	 */
	public static void SetCustomCreatureAttribute() {
		CCA_NIKKORI = EnumHelper.addCreatureAttribute("CCA_NIKKORI");
		CCA_NIKKORIFACE = EnumHelper.addCreatureAttribute("CCA_NIKKORIFACE");
		CCA_NIKKORIBOSS = EnumHelper.addCreatureAttribute("CCA_NIKKORIBOSS");
		CCA_METAL = EnumHelper.addCreatureAttribute("CCA_METAL");
		CCA_WICKED = EnumHelper.addCreatureAttribute("CCA_WICKED");
		CCA_ETCBOSS = EnumHelper.addCreatureAttribute("CCA_ETCBOSS");
	}
}
