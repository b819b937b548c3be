/*
 * A melee weapon whose behaviour all lives in the base class it configures.
 */
package velterel.nikkorimod.item.weapon;

public class ItemObsidianSword extends AbstractItemMeleeWeapon {

	public ItemObsidianSword()
	{
		super("ObsidianSword", 1200, 7.0F, -2.4D);
	}
}
